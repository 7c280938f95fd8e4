package com.studio.movies.debug.ui.views;

import static megicia.hd.movie.ApiRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.network.model.Movix;
import com.uwetrottmann.tmdb2.entities.Movie;
import com.uwetrottmann.tmdb2.entities.Videos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import megicia.hd.movie.ApiRule;
import megicia.hd.movie.R;

@RunWith(RobolectricTestRunner.class)
public class TrailerViewTest {
    @Rule
    public ApiRule api = new ApiRule();

    private final List<String> calls = new ArrayList<>();
    private TrailerView view;

    /**
     * A headless fragment, added by tag with no container, hosts the view's requests. setup waits
     * only for the first callback.
     */
    private void setup(String id) {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        BaseFragment fragment = new BaseFragment();
        // commitNow attaches the fragment before setupUI receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        view = new TrailerView(activity);
        activity.setContentView(view);
        view.setupUI(fragment, new Gson().fromJson("{\"id\":\"" + id + "\"}", Movix.class), new TrailerView.Callback() {
            public void getImdb(String id, String imdb) {
                calls.add(id + " " + imdb);
            }

            public void onError() {
                calls.add("error");
            }
        });
        until(() -> !calls.isEmpty());
    }

    private static Videos.Video video(String id) {
        Videos.Video video = new Videos.Video();
        video.id = id;
        video.name = "Clip " + id;
        return video;
    }

    /**
     * Builds a Movie that has only videos.results set, one entry per id.
     */
    private void addMore(String... ids) {
        Movie movie = new Movie();
        movie.videos = new Videos();
        movie.videos.results = new ArrayList<>();
        for (String id : ids)
            movie.videos.results.add(video(id));
        view.addMoreTrailer(movie);
    }

    @Test
    public void showsARowPerTrailerAndGivesTheImdbId() {
        setup("m1");
        assertEquals(List.of("m1 tt0000001"), calls);
        assertEquals(View.VISIBLE, view.getVisibility());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Rows are bound after layout, so the child count is polled. Each row is a TextView.
        until(() -> list.getChildCount() == 2);
        assertEquals("Official Trailer", ((TextView) list.getChildAt(0)).getText().toString());

        addMore("t2", "t3");
        // Only one of the two trailers is added: the count goes from 2 to 3, and the new last item
        // is t3.
        assertEquals(3, view.adapter.getItemCount());
        assertEquals("Clip t3", view.adapter.getObjects().get(2).getName());
    }

    @Test
    public void staysHiddenWithoutTrailersAndAddMoreShowsIt() {
        for (String id : new String[]{"m2", "m9"}) {
            calls.clear();
            setup(id);
            // calls is non-empty here because setup waited for it. So for both a movie without
            // trailers and an unknown id, the only callback is onError.
            assertTrue(calls.stream().allMatch("error"::equals));
            assertEquals(View.GONE, view.getVisibility());
        }
        // view is now the one built for m9, hidden until a trailer is added.
        addMore("t5");
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
