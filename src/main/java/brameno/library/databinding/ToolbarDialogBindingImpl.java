package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ToolbarDialogBindingImpl extends BaseBinding {
    public ToolbarDialogBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
