package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutAd300x250BindingImpl extends BaseBinding {
    public LayoutAd300x250BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
