package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutInformationBannerBindingImpl extends BaseBinding {
    public LayoutInformationBannerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
