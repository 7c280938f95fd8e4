package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNavigationAd3BindingImpl extends BaseBinding {
    public LayoutNavigationAd3BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
