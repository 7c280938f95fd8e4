package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutButtonSelectionBindingImpl extends BaseBinding {
    public LayoutButtonSelectionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
