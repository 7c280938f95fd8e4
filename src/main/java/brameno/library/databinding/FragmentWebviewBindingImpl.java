package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWebviewBindingImpl extends BaseBinding {
    public FragmentWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
