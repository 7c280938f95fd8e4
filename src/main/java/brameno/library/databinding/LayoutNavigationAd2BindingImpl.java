package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNavigationAd2BindingImpl extends BaseBinding {
    public LayoutNavigationAd2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
