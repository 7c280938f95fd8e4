package brameno.library.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRatingDefaultBindingImpl extends BaseBinding {
    public DialogRatingDefaultBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
