package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutAutocompleteDropdownBindingImpl extends BaseBinding {
    public LayoutAutocompleteDropdownBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
