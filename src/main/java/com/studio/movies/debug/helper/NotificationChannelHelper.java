/*
 * Builds Android notification channels for three kinds of notification, registers each one with
 * the system NotificationManager and returns it so callers can post on it. Each public getter
 * creates a new channel with a fixed id, name and importance. It then sets the badge, vibration,
 * light and lock-screen options and passes the channel through registerChannel before returning
 * it. Every method needs API 26 or later, the level where channels exist.
 */
package com.studio.movies.debug.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationChannelHelper {
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void registerChannel(Context context, NotificationChannel notificationChannel) {
        // Calling a getter again re-registers a channel whose id already exists; the platform
        // accepts this and does not throw, so repeated calls are harmless.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloaded(Context context) {
        // Low importance, with badge, vibration and lights turned off, keeps download
        // notifications from making sound. VISIBILITY_PUBLIC still shows their full content on the
        // lock screen.
        NotificationChannel channel = new NotificationChannel("megicia.hd.movie.downloaded", "Downloaded", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        registerChannel(context, channel);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloading(Context context) {
        NotificationChannel channel = new NotificationChannel("megicia.hd.movie.downloading", "Downloading", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        registerChannel(context, channel);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelMovix(Context context) {
        // High importance lets these notifications make sound and appear as heads-up. Unlike the
        // two download channels, badges stay on here and vibration and lights keep their defaults.
        NotificationChannel channel = new NotificationChannel("megicia.hd.movie.movies", "Movies", NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        registerChannel(context, channel);
        return channel;
    }
}
