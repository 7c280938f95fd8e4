package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewBandBindingImpl extends BaseBinding {
    public ViewBandBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
