package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSpinnerBindingImpl extends BaseBinding {
    public ItemSpinnerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
