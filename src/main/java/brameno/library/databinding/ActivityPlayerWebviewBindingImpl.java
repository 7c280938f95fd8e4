package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPlayerWebviewBindingImpl extends BaseBinding {
    public ActivityPlayerWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
