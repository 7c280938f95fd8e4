package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogWelcomeBindingImpl extends BaseBinding {
    public DialogWelcomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
