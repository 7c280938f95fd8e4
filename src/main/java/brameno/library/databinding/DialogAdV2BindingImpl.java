package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAdV2BindingImpl extends BaseBinding {
    public DialogAdV2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
