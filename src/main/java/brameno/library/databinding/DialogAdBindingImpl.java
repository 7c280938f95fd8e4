package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAdBindingImpl extends BaseBinding {
    public DialogAdBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
