package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutButtonSelectionHorizontalBindingImpl extends BaseBinding {
    public LayoutButtonSelectionHorizontalBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
