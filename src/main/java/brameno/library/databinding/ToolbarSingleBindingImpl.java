package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToolbarSingleBindingImpl extends BaseBinding {
    public ToolbarSingleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
