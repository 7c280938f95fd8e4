package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNavigationAd1BindingImpl extends BaseBinding {
    public LayoutNavigationAd1BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
