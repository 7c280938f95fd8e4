package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPagerBindingImpl extends BaseBinding {
    public FragmentPagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
