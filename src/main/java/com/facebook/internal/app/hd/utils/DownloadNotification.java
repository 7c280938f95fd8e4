/*
 * Builds and reposts one download-progress notification for a single file, with small and big
 * custom layouts. Each state method rebuilds the layouts through buildRemoteViews for a
 * DownloadCause, stores them on the shared builder, and posts it under one fixed id, so each call
 * replaces the previous notification. The poster bitmap loads asynchronously after construction
 * and shows only in layouts built after it arrives. The pause, cancel and resume buttons send
 * intents to DownloadService. completed() hands off to DownloadNotificationGroup, which posts a
 * separate finished notification.
 */
package com.facebook.internal.app.hd.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.model.FilePlayer;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.studio.movies.debug.helper.NotificationChannelHelper;
import com.studio.movies.debug.network.model.Movix;
import com.facebook.internal.app.hd.services.DownloadService;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import brameno.library.R;
import brameno.library.utils.BitmapManager;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;

import org.joda.time.DateTime;

public class DownloadNotification {
    /**
     * Because the id is fixed, every notify call updates the same notification rather than adding
     * a new one.
     */
    public static final int NOTIFICATION_DOWNLOADING_ID = -2;
    private Context context = null;
    private Movix movix = null;
    private FilePlayer filePlayer = null;
    private NotificationCompat.Builder builder = null;
    /**
     * Stays null until the asynchronous load in loadPosterBitmap delivers a result;
     * buildRemoteViews reads it and completed passes it on.
     */
    private Bitmap posterBitmap = null;

    /**
     * A null filePlayer leaves movix null as well: titles fall back to the app name and no poster
     * is loaded. The builder is created before any layout is built, because buildRemoteViews
     * writes to it.
     */
    public DownloadNotification(@NonNull Context context, @Nullable FilePlayer filePlayer) {
        this.context = context;
        if (filePlayer != null) {
            this.filePlayer = filePlayer;
            this.movix = filePlayer.getMovix();
        }
        this.builder = createBuilder();
        loadPosterBitmap();
    }

    /**
     * Besides returning the layout, this sets the shared builder's title and, for some causes, its
     * content text, so the collapsed system text follows the most recent build. currentBytes,
     * totalBytes and speed are used only for RUNNING, and speed only when it is non-null.
     */
    private RemoteViews buildRemoteViews(@LayoutRes int layout, DownloadCause downloadCause, long currentBytes, long totalBytes, @Nullable SpeedCalculator speed) {
        String time;
        String statusLine = " | ";
        // Follows the device clock setting: at 14:05 the line reads " | 14:05" in 24-hour mode and
        // " | 02:05 PM" otherwise. Resolution and speed are appended after it with the same
        // separator when present.
        if (DateFormat.is24HourFormat(this.context)) {
            time = new DateTime().toString("HH:mm");
        } else {
            time = new DateTime().toString("hh:mm a");
        }
        statusLine = statusLine + time;
        if (this.filePlayer != null) {
            statusLine = statusLine + " | " + this.filePlayer.getResolution();
        }
        if (speed != null) {
            statusLine = statusLine + " | " + speed.speed();
        }
        CharSequence title;
        this.builder.setContentTitle(this.context.getString(com.hzn.lib.R.string.app_name));

        //remote
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), layout);
        remoteViews.setImageViewResource(megicia.hd.movie.R.id.smallIcon, brameno.library.R.drawable.ic_cloud_download_blue_dark_24dp);
        remoteViews.setTextViewText(com.facebook.R.id.time, statusLine);
        if (this.movix == null) {
            title = this.context.getString(com.hzn.lib.R.string.app_name);
        } else {
            title = this.movix.getTitleWithYearInHtml();
        }
        remoteViews.setTextViewText(com.facebook.R.id.title, title);
        // The poster slot is hidden first and shown only once a bitmap exists, so layouts built
        // before the load finishes have no empty image area.
        remoteViews.setInt(com.facebook.R.id.image, "setVisibility", View.GONE);
        if (this.posterBitmap != null) {
            remoteViews.setImageViewBitmap(com.facebook.R.id.image, this.posterBitmap);
            remoteViews.setInt(com.facebook.R.id.image, "setVisibility", View.VISIBLE);
        }
        // All optional views start hidden and each cause turns on only what it needs. Causes with
        // no case, such as RETRY and COMPLETED, end up with just the icon, title, status line and
        // poster.
        remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.GONE);
        remoteViews.setInt(megicia.hd.movie.R.id.progressBar, "setVisibility", View.GONE);
        remoteViews.setInt(megicia.hd.movie.R.id.downloadProgressStatus, "setVisibility", View.GONE);
        remoteViews.setInt(megicia.hd.movie.R.id.actionPause, "setVisibility", View.GONE);
        remoteViews.setInt(megicia.hd.movie.R.id.actionCancel, "setVisibility", View.GONE);
        remoteViews.setInt(megicia.hd.movie.R.id.actionResume, "setVisibility", View.GONE);
        switch (downloadCause) {
            // PREPARE has no break and falls through into CONNECTED, so both show the
            // prepare-download message and content text.
            case PREPARE:
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
            case CONNECTED:
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(megicia.hd.movie.R.string.prepare_download));
                builder.setContentText(context.getString(megicia.hd.movie.R.string.prepare_download));
                break;
            case FAILED:
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(megicia.hd.movie.R.string.download_failed));
                builder.setContentText(context.getString(megicia.hd.movie.R.string.download_failed));
                break;
            case PAUSED:
                remoteViews.setInt(com.facebook.R.id.message, "setVisibility", View.VISIBLE);
                remoteViews.setTextViewText(com.facebook.R.id.message, context.getString(megicia.hd.movie.R.string.download_paused));
                builder.setContentText(context.getString(megicia.hd.movie.R.string.download_paused));
                // Paused offers cancel and resume, while RUNNING offers cancel and pause, so the
                // visible buttons match the current state.
                remoteViews.setInt(megicia.hd.movie.R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(megicia.hd.movie.R.id.actionResume, "setVisibility", View.VISIBLE);
                break;
            case RUNNING:
                remoteViews.setTextViewText(megicia.hd.movie.R.id.downloadProgressStatus, ConvertValueUtil.getProgressDisplayLine(currentBytes, totalBytes));
                // The progress bar takes int values, so byte counts past that range are shifted down to fit.
                int shift = Math.max(0, 33 - Long.numberOfLeadingZeros(totalBytes));
                // Example: a 4 GiB file has totalBytes 2^32 with 31 leading zeros, so shift is 2
                // and the bar maximum becomes 2^30; at 1 GiB downloaded the progress is 2^28,
                // still one quarter. Totals below 2^31, and a total of 0, give shift 0 and pass
                // through unchanged.
                remoteViews.setProgressBar(megicia.hd.movie.R.id.progressBar, (int) (totalBytes >> shift), (int) (currentBytes >> shift), false);
                builder.setContentText(context.getString(R.string.downloading));
                remoteViews.setInt(megicia.hd.movie.R.id.progressBar, "setVisibility", View.VISIBLE);
                remoteViews.setInt(megicia.hd.movie.R.id.downloadProgressStatus, "setVisibility", View.VISIBLE);
                remoteViews.setInt(megicia.hd.movie.R.id.actionCancel, "setVisibility", View.VISIBLE);
                remoteViews.setInt(megicia.hd.movie.R.id.actionPause, "setVisibility", View.VISIBLE);
                break;
        }
        //action
        remoteViews.setOnClickPendingIntent(megicia.hd.movie.R.id.actionPause, getPausePendingIntent(context));
        remoteViews.setOnClickPendingIntent(megicia.hd.movie.R.id.actionCancel, getStopPendingIntent(context));
        remoteViews.setOnClickPendingIntent(megicia.hd.movie.R.id.actionResume, getResumePendingIntent(context));
        return remoteViews;
    }

    /**
     * On success the bitmap is reduced through BitmapManager.scaleDown with 200 and stored. The
     * callback runs on the UI-thread executor and does not repost the notification, so the poster
     * first appears at the next state update. On failure it only logs, leaving posterBitmap null.
     */
    private void loadPosterBitmap() {
        if (movix == null)
            return;
        DataSource<CloseableReference<CloseableImage>> src = movix.getPosterImageDataSource();
        if (src == null)
            return;
        src.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                Log.i(dataSource);
            }

            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                posterBitmap = BitmapManager.scaleDown(bitmap, 200, false);
                Log.i("Bitmap original size : " + bitmap.getWidth() + "x" + bitmap.getHeight());
                Log.i("Bitmap resize : " + posterBitmap.getWidth() + "x" + posterBitmap.getHeight());
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Passes zero byte counts and no speed, for states that draw no progress bar.
     */
    private RemoteViews createCustomViews(@LayoutRes int layout, DownloadCause downloadCause) {
        return buildRemoteViews(layout, downloadCause, 0, 0, null);
    }

    /**
     * From Android O onward a notification needs a channel, so the channel-less builder is
     * replaced by one on the downloading channel. Ongoing keeps the notification from being swiped
     * away during the download, and tapping it opens the app.
     */
    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.getNotificationChannelDownloading(this.context);
            builder = new NotificationCompat.Builder(this.context, channel.getId());
        }
        builder.setSmallIcon(R.drawable.ic_cloud_download_black_24dp);
        builder.setAutoCancel(true);
        builder.setOngoing(true);
        builder.setShowWhen(true);
        builder.setContentTitle(this.context.getString(com.hzn.lib.R.string.app_name));
        builder.setContentText(this.context.getString(megicia.hd.movie.R.string.prepare_download));
        builder.setGroup("Downloading");
        builder.setColor(ContextCompat.getColor(this.context, megicia.hd.movie.R.color.colorPrimaryDark));

        //open app
        builder.setContentIntent(getPendingIntentApp(this.context));
        return builder;
    }

    /**
     * Also used by DownloadNotificationGroup. NEW_TASK is needed to start an activity from a
     * non-activity context. FLAG_UPDATE_CURRENT makes a matching PendingIntent with request code 0
     * take this intent's extras instead of keeping old ones.
     */
    public static PendingIntent getPendingIntentApp(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_DOWNLOADING");
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * From Android O, getForegroundService starts the service as a foreground service, which must
     * then call startForeground soon after starting; older versions use a plain service start. The
     * stop and resume intents below follow the same pattern.
     */
    private PendingIntent getPausePendingIntent(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                PendingIntent.getForegroundService(context, 0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getService(context, 0, DownloadService.getIntentPause(context), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getStopPendingIntent(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                PendingIntent.getForegroundService(context, 0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getService(context, 0, DownloadService.getIntentStop(context), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getResumePendingIntent(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                PendingIntent.getForegroundService(context, 0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getService(context, 0, DownloadService.getIntentResume(context), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Any Throwable from building or posting is logged and swallowed, so the download callbacks
     * that call this method are never interrupted by a notification failure.
     */
    private void notifyProgress() {
        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this.context);
            notificationManagerCompat.notify(NOTIFICATION_DOWNLOADING_ID, this.builder.build());
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    //download
    public void started() {
        // Only the small layout is set here; the big layout stays as the builder already holds it.
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.PREPARE));
        notifyProgress();
    }

    public void connected() {
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.CONNECTED));
        // Clearing the big layout leaves the notification with no separate expanded view in this
        // state.
        this.builder.setCustomBigContentView(null);
        notifyProgress();
    }

    public void canceled() {
    }

    public void error(Exception exception) {
        Log.e(exception);
        // Both layouts show the failure message, and buildRemoteViews also switches the builder's
        // content text to it.
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.FAILED));
        this.builder.setCustomBigContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_big, DownloadCause.FAILED));
        notifyProgress();
    }

    public void pause() {
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.PAUSED));
        this.builder.setCustomBigContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_big, DownloadCause.PAUSED));
        notifyProgress();
    }

    public void progress(long currentBytes, long totalBytes, SpeedCalculator speed) {
        // Runs on each progress update and builds two RemoteViews with real byte counts each time
        // before reposting.
        this.builder.setCustomContentView(buildRemoteViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.RUNNING, currentBytes, totalBytes, speed));
        this.builder.setCustomBigContentView(buildRemoteViews(megicia.hd.movie.R.layout.notification_downloading_big, DownloadCause.RUNNING, currentBytes, totalBytes, speed));
        notifyProgress();
    }

    public void retry() {
        // RETRY has no case in buildRemoteViews, so the layouts show no message, and the content
        // text stays whatever the previous state set.
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.RETRY));
        this.builder.setCustomBigContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_big, DownloadCause.RETRY));
        notifyProgress();
    }

    public void completed() {
        // COMPLETED also has no case, so this notification keeps only its title, status line and
        // poster. The DownloadNotificationGroup constructor then posts a separate notification,
        // receiving posterBitmap as it stands: null if the poster never loaded.
        this.builder.setCustomContentView(createCustomViews(megicia.hd.movie.R.layout.notification_downloading_small, DownloadCause.COMPLETED));
        this.builder.setCustomBigContentView(null);
        notifyProgress();
        new DownloadNotificationGroup(this.context, this.movix, this.filePlayer, this.posterBitmap);
    }

    /**
     * Returns the same builder that the state methods change, so edits made through it appear at
     * the next notify.
     */
    public NotificationCompat.Builder getBuilder() {
        return this.builder;
    }
}
