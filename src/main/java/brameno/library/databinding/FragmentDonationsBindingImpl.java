package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDonationsBindingImpl extends BaseBinding {
    public FragmentDonationsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
