package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNewAppBindingImpl extends BaseBinding {
    public LayoutNewAppBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
