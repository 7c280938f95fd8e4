package com.studio.movies.debug.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.studio.movies.debug.dao.DatabasePreference;
import com.studio.movies.debug.work.DbWork;

/**
 * The app: on start it makes the bundled database the local one when none is recorded yet, and
 * schedules the check for a newer one. WorkManager is initialised on demand.
 */
public class MyApplication extends brameno.library.base.MyApplication implements Configuration.Provider {
    private static DatabasePreference databasePreference;

    @Override
    public void onCreate() {
        super.onCreate();
        databasePreference = new DatabasePreference(this);
        if (TextUtils.isEmpty(databasePreference.getDbName()))
            DbWork.initLocalDatabase(this);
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
