package com.studio.movies.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.network.model.Trailer;

import java.util.ArrayList;
import java.util.List;

import megicia.hd.movie.R;

/**
 * The trailers of a title, a row each with its name.
 */
public class TrailerAdatper extends RecyclerView.Adapter<TrailerAdatper.ViewHolder> {
    private final BaseFragment fragment;
    private final List<Trailer> objects = new ArrayList<>();

    public TrailerAdatper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the live list, so changes made through it bypass the adapter and need a notify call.
     */
    public List<Trailer> getObjects() {
        return objects;
    }

    /**
     * Does not notify the RecyclerView, so callers must call notifyDataSetChanged or similar
     * afterwards.
     */
    public void addItem(Trailer trailer) {
        objects.add(trailer);
    }

    public void clear() {
        objects.clear();
    }

    /**
     * Copies the given items in, so later changes to that list do not reach the adapter. A null
     * list would throw here.
     */
    public void setObjects(List<Trailer> trailers) {
        objects.clear();
        objects.addAll(trailers);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of the item layout must be a TextView, or this cast fails.
        return new ViewHolder((TextView) LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_trailer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(objects.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
