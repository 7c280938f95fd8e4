package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPlayBillingBindingImpl extends BaseBinding {
    public FragmentPlayBillingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
