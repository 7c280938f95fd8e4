package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutWebviewBindingImpl extends BaseBinding {
    public LayoutWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
