package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NativeAdLayoutBindingImpl extends BaseBinding {
    public NativeAdLayoutBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
