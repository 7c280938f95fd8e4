package com.fabric.legacy;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service, which is not rebuilt here: it logs the exception.
 */
public class MyCrashlytics {
    public static void logException(Exception exception) {
        Log.e("MyCrashlytics", exception.getMessage(), exception);
    }
}
