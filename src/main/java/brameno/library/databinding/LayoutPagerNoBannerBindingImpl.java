package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPagerNoBannerBindingImpl extends BaseBinding {
    public LayoutPagerNoBannerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
