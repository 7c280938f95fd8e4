package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEqualizerBindingLandImpl extends BaseBinding {
    public FragmentEqualizerBindingLandImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
