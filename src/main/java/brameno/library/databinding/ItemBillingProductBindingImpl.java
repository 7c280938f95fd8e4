package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemBillingProductBindingImpl extends BaseBinding {
    public ItemBillingProductBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
