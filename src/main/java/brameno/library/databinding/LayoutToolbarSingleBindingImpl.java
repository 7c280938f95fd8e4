package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutToolbarSingleBindingImpl extends BaseBinding {
    public LayoutToolbarSingleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
