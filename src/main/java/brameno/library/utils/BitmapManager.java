package brameno.library.utils;

import android.graphics.Bitmap;

public class BitmapManager {
    /**
     * A copy whose longer side is maxSize, in the same ratio.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float maxSize, boolean filter) {
        float ratio = Math.min(maxSize / bitmap.getWidth(), maxSize / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(ratio * bitmap.getWidth()), Math.round(ratio * bitmap.getHeight()), filter);
    }
}
