package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.databinding.BaseBinding;
import megicia.hd.movie.R;

public class LayoutTrailerBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    public LayoutTrailerBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static LayoutTrailerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This goes through the mapper, which must list layout_trailer to return this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_trailer, parent, attachToParent);
    }
}
