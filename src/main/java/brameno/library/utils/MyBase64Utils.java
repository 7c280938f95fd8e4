package brameno.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class MyBase64Utils {
    public static String encode(String text) {
        // NO_WRAP keeps the result on one line, with no line breaks added every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
