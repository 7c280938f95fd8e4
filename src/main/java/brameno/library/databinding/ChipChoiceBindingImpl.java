package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChipChoiceBindingImpl extends BaseBinding {
    public ChipChoiceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
