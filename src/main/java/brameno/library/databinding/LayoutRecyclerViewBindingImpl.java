package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRecyclerViewBindingImpl extends BaseBinding {
    public LayoutRecyclerViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
