package brameno.library.utils;

/**
 * The library's logger over android.util.Log.
 */
public class Log {
    private static final String TAG = "brameno";

    public static void i(Object message) {
        android.util.Log.i(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
