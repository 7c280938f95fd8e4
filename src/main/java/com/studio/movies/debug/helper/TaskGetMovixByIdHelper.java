/*
 * Runs one request that looks up items by id and sends the outcome to an optional callback. On
 * failure it also posts an event-bus error when the caller names itself as the splash screen. A
 * TaskMovixByIds is built from the request and started with an observer that handles two signals:
 * onError logs, may post the event and forwards the error, while onNext forwards the raw response
 * together with the parsed result.
 */
package com.studio.movies.debug.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.callback.RequestCallback;
import com.studio.movies.debug.eventbus.MovixByDeepLinkEventBus;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.response.ResponseMovix;
import com.studio.movies.debug.network.task.TaskMovixByIds;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class TaskGetMovixByIdHelper {
    public static void execute(@NonNull Context context, @NonNull RequestMovixByIds request, @Nullable String source, @Nullable RequestCallback<RequestMovixByIds, Response, ResponseMovix> callback) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        TaskMovixByIds task = new TaskMovixByIds(request);
        compositeDisposable.add(
                task.start(task.new SimpleObserver() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The error is logged before any branching, so it is recorded even when
                        // both source and callback are null.
                        Log.e(throwable);

                        // The source must equal the splash screen's simple class name exactly. For
                        // a null, empty or different source no event is posted, so only the
                        // splash-screen flow receives the ERROR event, and its payload is null.
                        if (!TextUtils.isEmpty(source))
                            if (source.equals(SplashScreenActivity.class.getSimpleName())) {
                                MovixByDeepLinkEventBus event = new MovixByDeepLinkEventBus(EnumEventBus.ERROR, null);
                                EventBus.getDefault().post(event);
                            }

                        if (callback != null)
                            callback.onError(throwable);
                    }

                    @Override
                    public void onNext(Response response) {
                        // getResponseObject comes from the task's SimpleObserver, so the callback
                        // gets both the Retrofit response and the parsed result. With a null
                        // callback a successful response is dropped.
                        if (callback != null)
                            callback.onNext(response, getResponseObject());
                    }
                })
        );
    }
}
