package com.studio.movies.debug.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.studio.movies.debug.dao.DatabasePreference;
import com.studio.movies.debug.work.DbWork;

/**
 * The app: on start it starts Fresco (without native code) and okdownload, makes the bundled database the local one when none is recorded yet, and
 * schedules the check for a newer one. WorkManager is initialised on demand.
 */
public class MyApplication extends brameno.library.base.MyApplication implements Configuration.Provider {
    /**
     * Set in onCreate, null before it.
     */
    private static DatabasePreference databasePreference;

    @Override
    public void onCreate() {
        super.onCreate();
        // Buffer memory chunks and the Java transcoder are what Fresco needs with native code
        // disabled.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
        // okdownload's provider is not in the manifest: the app hands it the context instead.
        OkDownloadProvider.context = this;
        databasePreference = new DatabasePreference(this);
        // The bundled database is installed only when no name is recorded. Later starts keep the
        // recorded one.
        if (TextUtils.isEmpty(databasePreference.getDbName()))
            DbWork.initLocalDatabase(this);
        // The check is scheduled on every start.
        DbWork.scheduleCheckNewDB(this);
    }

    public static DatabasePreference getDatabasePreference() {
        return databasePreference;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
