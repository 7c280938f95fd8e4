package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends BaseBinding {
    public ToolbarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
