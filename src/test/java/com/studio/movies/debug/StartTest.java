package com.studio.movies.debug;

import static megicia.hd.movie.ApiRule.run;
import static megicia.hd.movie.ApiRule.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.task.TaskConfig;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;
import com.studio.movies.debug.work.DbWork;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import megicia.hd.movie.ApiRule;
import megicia.hd.movie.R;
import megicia.hd.movie.TestWorkManager;
import stubapi.StubApi;

/**
 * The start of the app: README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * The Robolectric application. It is shared by all launches and by the worker calls in this
     * class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the splash screen through create, start and resume, then returns its message view. A
     * null data string gives an intent with no Uri, as for a plain launch.
     */
    private TextView launch(String data) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        if (data != null)
            intent.setData(Uri.parse(data));
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get().findViewById(R.id.message);
    }

    @Test
    public void startCachesTheConfigAndRecordsTheBundledDatabase() {
        // These hold before any activity starts: the application's own startup must already have
        // recorded movies.db and copied it into the files directory.
        assertEquals("movies.db", MyApplication.getDatabasePreference().getDbName());
        assertTrue(new File(context.getFilesDir(), "movies.db").length() > 0);
        launch(null);
        // The splash screen caches the fetched config in the background, so reload is polled. The
        // served config names movies_2.db, which differs from the bundled name.
        until(() -> Config.reload().getApp() != null);
        assertEquals("movies_2.db", Config.getInstance().getApp().getDbName());
    }

    @Test
    public void deepLinkShowsTheMovieOrTheFailure() {
        TextView message = launch("megicia://movie/m1");
        until(() -> message.getText().toString().equals("The Silent Sea (2021)"));
        // Stopping the server early makes the next request fail. ApiRule.after then calls stop
        // again, which does nothing.
        api.stop();
        TextView failed = launch("megicia://movie/m1");
        until(() -> failed.getText().toString().equals(context.getString(R.string.load_failed)));
    }

    private static void runWorker(Context context) throws Exception {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(DbWork.class)).getResult().get();
    }

    @Test
    public void localDatabaseFromTheAssetOrTheWorker() throws Exception {
        // With no name recorded, the bundled asset is copied and its name recorded.
        MyApplication.getDatabasePreference().setDbName(null);
        DbWork.initLocalDatabase(context);
        assertEquals("movies.db", MyApplication.getDatabasePreference().getDbName());
        // The system assets lack movies.db, so the copy fails. get(0) needs this to be the first
        // MyCrashlytics log in the test.
        DbWork.initLocalDatabase(new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });
        assertTrue(ShadowLog.getLogsForTag("MyCrashlytics").get(0).msg.endsWith("movies.db"));

        // Caching the config gives the worker the remote name movies_2.db to compare against.
        run(new TaskConfig()).body.getResult().saveToCache(context);
        // Queued work is cancelled on the current instance before it is replaced by one whose
        // executors run work on the calling thread.
        WorkManager.getInstance(context).cancelAllWork().getResult().get();
        TestWorkManager.init(context);
        File downloaded = new File(context.getFilesDir(), "movies_2.db");
        // The recorded name already equals the config's, so the worker must not download. The
        // sleep and the idle give any posted step time to run before absence is checked.
        MyApplication.getDatabasePreference().setDbName("movies_2.db");
        runWorker(context);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(downloaded.exists());

        // With the old name recorded, the worker downloads movies_2.db and records it. The file's
        // bytes must equal those the server serves.
        MyApplication.getDatabasePreference().setDbName("movies.db");
        runWorker(context);
        until(() -> "movies_2.db".equals(MyApplication.getDatabasePreference().getDbName()));
        assertArrayEquals(StubApi.class.getResourceAsStream("files/movies_2.db").readAllBytes(), Files.readAllBytes(downloaded.toPath()));
    }
}
