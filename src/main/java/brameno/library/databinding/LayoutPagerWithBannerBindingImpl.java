package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPagerWithBannerBindingImpl extends BaseBinding {
    public LayoutPagerWithBannerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
