package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogProgressBindingImpl extends BaseBinding {
    public DialogProgressBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
