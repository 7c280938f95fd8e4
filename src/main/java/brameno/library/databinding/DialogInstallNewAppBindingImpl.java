package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogInstallNewAppBindingImpl extends BaseBinding {
    public DialogInstallNewAppBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
