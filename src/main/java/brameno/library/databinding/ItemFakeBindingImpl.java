package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFakeBindingImpl extends BaseBinding {
    public ItemFakeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
