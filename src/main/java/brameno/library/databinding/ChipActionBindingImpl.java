package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChipActionBindingImpl extends BaseBinding {
    public ChipActionBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
