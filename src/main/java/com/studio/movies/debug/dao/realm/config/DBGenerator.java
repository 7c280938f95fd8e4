package com.studio.movies.debug.dao.realm.config;

import android.content.Context;

import com.studio.movies.debug.base.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Makes a database file the app's local database. Realm can't run on the JVM, so the file is
 * made the local database by recording its name.
 */
public class DBGenerator {
    public static void generateLocalDB(Context context, File file) throws IOException {
        // A missing or empty file, or a directory, is refused before any name is recorded.
        if (!file.isFile() || file.length() == 0)
            throw new IOException("No database in " + file);
        // Only the file's name is stored, not its folder.
        MyApplication.getDatabasePreference().setDbName(file.getName());
    }
}
