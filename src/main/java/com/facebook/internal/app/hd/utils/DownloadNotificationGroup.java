/*
 * Posts a one-off download-finished notification as a side effect of construction; the object
 * keeps no state. It uses the downloaded channel on Android O and later, and titles the entry with
 * the movie title or the app name. It attaches the poster as the large icon and a tap intent that
 * opens the app, and groups the entry under "Downloaded".
 */
package com.facebook.internal.app.hd.utils;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.model.FilePlayer;
import com.studio.movies.debug.helper.NotificationChannelHelper;
import com.studio.movies.debug.network.model.Movix;
import com.hzn.lib.R;

public class DownloadNotificationGroup {
    /**
     * Serves as both category and group key, so finished-download notifications bundle together,
     * apart from the "Downloading" group used for progress.
     */
    public static final String NOTIFICATION_DOWNLOADED_GROUP = "Downloaded";

    DownloadNotificationGroup(@NonNull Context context, @NonNull Movix movix, @NonNull FilePlayer filePlayer, @Nullable Bitmap posterBitmap) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.getNotificationChannelDownloaded(context);
            builder = new NotificationCompat.Builder(context, channel.getId());
        }
        //generate title and description
        String title = movix == null ? context.getString(R.string.app_name) : movix.getTitleWithYearInHtml().toString();
        // A null movix gives the app name as the title; a non-null filePlayer turns the message
        // into "<downloaded text> (<resolution>)".
        String description = context.getString(megicia.hd.movie.R.string.video_downloaded) + (filePlayer != null ? " (" + filePlayer.getResolution() + ")" : "");

        //create builder
        builder.setSmallIcon(brameno.library.R.drawable.ic_done_black_24dp);
        builder.setAutoCancel(true);
        // Not ongoing and auto-cancelled, so the user can swipe it away or dismiss it with a tap,
        // unlike the progress notification.
        builder.setOngoing(false);
        builder.setShowWhen(true);
        builder.setLargeIcon(posterBitmap);
        builder.setColor(ContextCompat.getColor(context, brameno.library.R.color.red_90));
        builder.setColorized(true);
        builder.setContentTitle(title);
        builder.setContentText(description);

        builder.setColor(ContextCompat.getColor(context, brameno.library.R.color.red_90));
        builder.setCategory(NOTIFICATION_DOWNLOADED_GROUP);
        builder.setGroup(NOTIFICATION_DOWNLOADED_GROUP);

        //open app
        builder.setContentIntent(DownloadNotification.getPendingIntentApp(context));
        if (posterBitmap != null)
            builder.setLargeIcon(posterBitmap);

        //build
        int notificationId = (int) System.currentTimeMillis();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(notificationId, builder.build());
    }
}
