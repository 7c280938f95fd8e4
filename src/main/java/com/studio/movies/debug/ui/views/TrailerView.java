/*
 * Shows a movie's trailers in a horizontal list that stays hidden until it has items. setupUI
 * builds the adapter and starts a detail request whose DetailObserver fills the list.
 * addMoreTrailer can then merge trailers from a Movie's videos, skipping those whose id is already
 * listed. Both paths rely on the adapter that setupUI creates, so it must be called first.
 */
package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.LayoutTrailerBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.model.Trailer;
import com.studio.movies.debug.network.request.RequestDetail;
import com.studio.movies.debug.network.task.TaskDetail;
import com.studio.movies.debug.ui.adapter.TrailerAdatper;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.Videos;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TrailerView extends FrameLayout {

    private LayoutTrailerBinding binding;

    public TrailerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrailerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutTrailerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // In the layout editor the view stays visible for preview. At runtime it starts hidden
        // until trailers arrive.
        if (isInEditMode()) return;

        setVisibility(GONE);
    }

    public void setupUI(@Nonnull final BaseFragment fragment, @NonNull final Movix movix, @NonNull final Callback callback) {
        // The adapter field is package-private so DetailObserver can fill it directly.
        adapter = new TrailerAdatper(fragment);

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(adapter);

        TaskDetail task = new TaskDetail(new RequestDetail(movix));
        // The subscription goes into the fragment's CompositeDisposable, so the request is tied to
        // that fragment.
        fragment.getCompositeDisposable().add(task.start(new DetailObserver(this, task, callback, movix)));
    }


    public interface Callback {
        void getImdb(String id, String imdb);

        void onError();
    }

    TrailerAdatper adapter;

    public void addMoreTrailer(Movie movie) {
        // A movie with no videos, or no results in them, leaves the list and its visibility
        // unchanged.
        if (movie.videos == null || movie.videos.results == null) return;

        List<Trailer> trailers = new ArrayList<>();
        for (Videos.Video video : movie.videos.results) trailers.add(new Trailer(video));

        addTrailers(trailers);
    }

    /**
     * Adds each trailer whose id matches none of the adapter's current items. For example, with
     * ids {a, b} listed and {b, c} given, only c is added, the count becomes 3 and the view is
     * shown.
     */
    private void addTrailers(List<Trailer> trailers) {
        for (Trailer item : trailers) {
            boolean hasItem = false;
            for (Trailer existingItem : adapter.getObjects()) {
                if (existingItem.getId().equals(item.getId())) {
                    hasItem = true;
                }
            }

            if (!hasItem) adapter.addItem(item);
        }

        adapter.notifyDataSetChanged();
        // The view is hidden only if the adapter is still empty after the merge.
        setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);
    }
}
