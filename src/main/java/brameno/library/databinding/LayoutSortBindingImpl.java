package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSortBindingImpl extends BaseBinding {
    public LayoutSortBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
