package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFooterEmptyBindingImpl extends BaseBinding {
    public ItemFooterEmptyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
