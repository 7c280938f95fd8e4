package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemDonationBindingImpl extends BaseBinding {
    public ItemDonationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
