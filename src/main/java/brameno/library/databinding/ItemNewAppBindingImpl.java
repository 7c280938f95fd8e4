package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNewAppBindingImpl extends BaseBinding {
    public ItemNewAppBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
