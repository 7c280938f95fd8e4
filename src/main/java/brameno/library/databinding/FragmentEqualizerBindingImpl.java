package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEqualizerBindingImpl extends BaseBinding {
    public FragmentEqualizerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
