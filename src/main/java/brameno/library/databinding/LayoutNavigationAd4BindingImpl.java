package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutNavigationAd4BindingImpl extends BaseBinding {
    public LayoutNavigationAd4BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
