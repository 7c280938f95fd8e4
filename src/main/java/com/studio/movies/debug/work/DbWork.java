/*
 * Keeps the local database current in the background. scheduleCheckNewDB queues a one-time job
 * that runs after 10 seconds. The job compares the stored database name with the one in the app
 * Config. When they differ, it downloads the file from the Config URL into the app's files
 * directory and builds the local database from it. initLocalDatabase builds the database instead
 * from a file bundled in the assets.
 */
package com.studio.movies.debug.work;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fabric.legacy.MyCrashlytics;
import com.facebook.ads.internal.MobileInternal;
import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.dao.realm.config.DBGenerator;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.request.RequestFileDownload;
import com.studio.movies.debug.network.task.TaskFileDownload;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import brameno.library.utils.Log;
import brameno.library.utils.Utils;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import retrofit2.Response;

public class DbWork extends Worker {
    public DbWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void scheduleCheckNewDB(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DbWork.class)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }

    @NonNull
    @Override
    public Result doWork() {
        updateDbIfNeeded(getApplicationContext());
        // Returns success however the check ends, including when the download fails or is never
        // started.
        return Result.success();
    }

    /**
     * Check new db version -> update local db
     */
    private static void updateDbIfNeeded(Context context) {
        Log.i("ifNeedToDownloadDb");

        final Config config = Config.getInstance();
        // With no Config loaded there is nothing to compare against, so the job does nothing.
        if (config == null) return;

        String existDbName = MyApplication.getDatabasePreference().getDbName();
        String updateDbName = config.getApp().getDbName();
        // A download starts when no name is stored yet or the names differ. For example, a stored
        // "a.db" against a configured "b.db" triggers it, while equal names skip it.
        if (TextUtils.isEmpty(existDbName) || !existDbName.equals(updateDbName)) {
            downloadDbFile(context);
        }
    }

    /**
     * Download db file from server
     */
    private static void downloadDbFile(Context context) {
        Log.i("LOG >> downloadFile()");
        Config configModel = Config.getInstance();
        // Config is read again here and may be null; a null or empty URL skips the download
        // without any log.
        String dbUrl = configModel == null ? null : configModel.getApp().getDb();

        if (!TextUtils.isEmpty(dbUrl)) {
            Log.i("LOG >> " + Uri.parse(dbUrl).getLastPathSegment());

            RequestFileDownload requestFileDownload = new RequestFileDownload(dbUrl);
            TaskFileDownload taskFileDownload = new TaskFileDownload(requestFileDownload);
            new CompositeDisposable().add(
                    taskFileDownload.start(taskFileDownload.new SimpleObserver() {
                        @Override
                        public void onNext(@NonNull Response response) {
                            // Unsuccessful responses are dropped silently; only exceptions reach
                            // onError.
                            if (!response.isSuccessful())
                                return;
                            // Saved under the URL's last path segment, then made the local database.
                            File file = new File(context.getFilesDir(), Uri.parse(dbUrl).getLastPathSegment());
                            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                                sink.writeAll(((ResponseBody) response.body()).source());
                                // The flush comes before generateLocalDB, so the whole file is on
                                // disk before the database is built from it.
                                sink.flush();
                                DBGenerator.generateLocalDB(context, file);
                            } catch (IOException e) {
                                // A write or generation failure is only logged, and the job result
                                // is unaffected.
                                Log.e(e);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e(e);
                        }
                    })
            );
        }
    }

    public static void initLocalDatabase(Context context) {
        Log.i("initLocalDatabase");

        final String filename = MobileInternal.data();
        // The asset is copied to a file of the same name in the app's files directory, and the
        // database is built from that copy.
        final String path = context.getFilesDir().getAbsolutePath() + File.separator + filename;

        try {
            Utils.copyAssetsFile(context, filename, path);

            DBGenerator.generateLocalDB(context, new File(path));
        } catch (IOException e) {
            Log.e(e);
            // A failed copy or build is logged and also reported as an exception that names the
            // asset filename.
            MyCrashlytics.logException(new Exception("No file database exist : filename : " + filename));
        }
    }


}
