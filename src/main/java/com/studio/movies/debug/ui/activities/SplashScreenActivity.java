package com.studio.movies.debug.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.studio.movies.debug.callback.RequestCallback;
import com.studio.movies.debug.eventbus.MovixByDeepLinkEventBus;
import com.studio.movies.debug.helper.TaskGetMovixByIdHelper;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.response.ResponseConfig;
import com.studio.movies.debug.network.response.ResponseMovix;
import com.studio.movies.debug.network.task.TaskConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

import brameno.library.eventbus.EnumEventBus;
import io.reactivex.disposables.CompositeDisposable;
import megicia.hd.movie.R;
import retrofit2.Response;

/**
 * The launcher: fetches and caches the config; opened by a deep link (e.g. megicia://movie/m1),
 * it fetches that movie and shows its title.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        message = findViewById(R.id.message);
        // Registered before any request starts, so an error event from the deep link request
        // cannot arrive before this screen listens.
        EventBus.getDefault().register(this);

        TaskConfig task = new TaskConfig();
        // Added to the disposable so that onDestroy can stop it.
        compositeDisposable.add(task.start(task.new SimpleObserver() {
            @Override
            public void onNext(Response response) {
                // A failed or empty config leaves the cached one as it was.
                ResponseConfig config = getResponseObject();
                if (config != null && config.getResult() != null)
                    config.getResult().saveToCache(SplashScreenActivity.this);
            }
        }));

        Uri data = getIntent().getData();
        // Only a deep link starts the movie fetch; a plain launch loads only the config.
        if (data != null)
            TaskGetMovixByIdHelper.execute(this, new RequestMovixByIds(Collections.singletonList(data.getLastPathSegment())), getClass().getSimpleName(), new RequestCallback<RequestMovixByIds, Response, ResponseMovix>() {
                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(Response response, ResponseMovix movies) {
                    // Only the first movie is shown, and a null or empty result counts as a
                    // failure.
                    if (movies != null && movies.getResult() != null && !movies.getResult().isEmpty())
                        message.setText(movies.getResult().get(0).getTitleWithYearInHtml());
                    else
                        message.setText(R.string.load_failed);
                }
            });
    }

    /**
     * The failure of the deep link's request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovixByDeepLink(MovixByDeepLinkEventBus event) {
        if (event.getType() == EnumEventBus.ERROR)
            message.setText(R.string.load_failed);
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing keep further events and request callbacks from reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        super.onDestroy();
    }
}
