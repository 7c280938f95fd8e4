package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChipBindingImpl extends BaseBinding {
    public ChipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
