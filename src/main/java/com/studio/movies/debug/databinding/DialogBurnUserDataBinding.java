package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import brameno.library.databinding.BaseBinding;
import megicia.hd.movie.R;

public class DialogBurnUserDataBinding extends BaseBinding {
    public final Button action;

    public DialogBurnUserDataBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null when the layout has no view with this id.
        action = root.findViewById(R.id.action);
    }
}
