package brameno.library.utils;

import android.content.Context;
import android.os.Build;

public class ApplicationUtil {
    /**
     * False on an emulator build, told by its fingerprint or model.
     */
    public static boolean isDeviceSupported(Context context) {
        return !(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for"));
    }
}
