package brameno.library.utils;

import java.text.DecimalFormat;

public class ConvertValueUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * E.g. "1.5 MB / 10 MB".
     */
    public static String getProgressDisplayLine(long current, long total) {
        return size(current) + " / " + size(total);
    }

    private static String size(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("#.#").format(value) + " " + UNITS[unit];
    }
}
