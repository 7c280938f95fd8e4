package com.studio.movies.debug.dao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The name of the local database in use, kept in the SharedPreferences.
 */
public class DatabasePreference {
    private static final String DB_NAME = "dbName";
    private final SharedPreferences preferences;

    public DatabasePreference(Context context) {
        preferences = context.getSharedPreferences("DatabasePreference", Context.MODE_PRIVATE);
    }

    public String getDbName() {
        // Null until a name is set, which MyApplication treats as a first start.
        return preferences.getString(DB_NAME, null);
    }

    public void setDbName(String dbName) {
        // apply() writes in the background. The new value is readable at once.
        preferences.edit().putString(DB_NAME, dbName).apply();
    }
}
