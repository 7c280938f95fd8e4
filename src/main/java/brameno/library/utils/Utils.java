package brameno.library.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class Utils {
    /**
     * Copies the asset to the path, replacing what is there.
     */
    public static void copyAssetsFile(Context context, String asset, String path) throws IOException {
        // Both streams are closed even when the copy fails, and a failure midway can leave a
        // partly written file at the path.
        try (Source source = Okio.source(context.getAssets().open(asset)); BufferedSink sink = Okio.buffer(Okio.sink(new File(path)))) {
            sink.writeAll(source);
        }
    }
}
