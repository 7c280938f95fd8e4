package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RealmSearchBarBindingImpl extends BaseBinding {
    public RealmSearchBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
