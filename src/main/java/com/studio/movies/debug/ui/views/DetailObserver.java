/*
 * Delivers the result of a detail request for one movie to a TrailerView and its Callback. A
 * successful response with a result that has an IMDb id beginning with "tt" is passed to the
 * callback, and a non-empty trailer list replaces the adapter contents and shows the view. Errors
 * and empty results hide the view and call onError. The view's adapter must already exist, which
 * TrailerView.setupUI ensures by building it before it starts the task.
 */
package com.studio.movies.debug.ui.views;

import android.text.TextUtils;
import android.view.View;

import com.studio.movies.debug.network.model.Detail;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.request.RequestDetail;
import com.studio.movies.debug.network.response.ResponseDetail;
import com.studio.movies.debug.network.task.TaskDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class DetailObserver extends BaseNetwork<RequestDetail, Response, ResponseDetail>.SimpleObserver {
    final TrailerView trailerView;
    final TrailerView.Callback callback;
    final Movix movix;

    DetailObserver(TrailerView trailerView, TaskDetail task, TrailerView.Callback callback, Movix movix) {
        // The qualified super call makes the given task the enclosing BaseNetwork instance, which
        // the inner SimpleObserver class requires.
        task.super();

        this.trailerView = trailerView;
        this.callback = callback;
        this.movix = movix;
    }

    @Override
    public void onError(Throwable e) {
        Log.i("LOG >> onError >> result : " + e);
        trailerView.setVisibility(View.GONE);
        callback.onError();
    }

    @Override
    public void onNext(Response response) {
        Log.i("LOG >> onNext >> result : " + response);
        if (response.isSuccessful()) {
            ResponseDetail data = getResponseObject();
            if (data != null && data.getResult() != null) {
                final Detail detail = data.getResult();
                if (detail != null) {
                    String imdb = detail.getImdb();
                    // An id such as "tt1234567" is forwarded with the movie's id, while an empty
                    // id or one like "1234567" counts as an error.
                    if (!TextUtils.isEmpty(imdb) && imdb.startsWith("tt")) {
                        callback.getImdb(movix.getId(), imdb);
                    } else {
                        callback.onError();
                    }

                    // The IMDb branch above does not end the method, so a bad id with no trailers
                    // calls onError twice: once there and once below.
                    if (detail.getTrailers().size() > 0) {
                        // Clearing before setObjects makes the trailer list replace the adapter
                        // contents instead of adding to them.
                        trailerView.adapter.clear();
                        trailerView.adapter.setObjects(detail.getTrailers());
                        trailerView.adapter.notifyDataSetChanged();
                        trailerView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }


        // Reached on an unsuccessful response, a null result or an empty trailer list.
        trailerView.setVisibility(View.GONE);
        callback.onError();

    }
}
