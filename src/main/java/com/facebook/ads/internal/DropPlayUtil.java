package com.facebook.ads.internal;

import android.net.Uri;
import android.os.Environment;

import com.facebook.ads.model.FilePlayer;

import java.io.File;

public class DropPlayUtil {
    /**
     * Where a file is downloaded: the public Download folder, under the URL's last path segment.
     */
    public static File getDownloadFile(FilePlayer filePlayer) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Two URLs with the same last segment map to the same file. A URL with no path segment
        // gives a null name.
        return new File(folder, Uri.parse(filePlayer.getUrl()).getLastPathSegment());
    }

    /**
     * Only the name is checked, not the size or the content.
     */
    public static boolean isAlreadyDownloaded(FilePlayer filePlayer) {
        return getDownloadFile(filePlayer).exists();
    }
}
