package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutExoplayerBindingImpl extends BaseBinding {
    public LayoutExoplayerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
