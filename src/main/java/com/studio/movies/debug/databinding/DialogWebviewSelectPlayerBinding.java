package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.databinding.BaseBinding;
import megicia.hd.movie.R;

public class DialogWebviewSelectPlayerBinding extends BaseBinding {
    public final Button close;
    public final RecyclerView recyclerView;

    /**
     * Null fields where the layout lacks an id.
     */
    public DialogWebviewSelectPlayerBinding(DataBindingComponent component, View root) {
        super(component, root);
        close = root.findViewById(R.id.close);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
