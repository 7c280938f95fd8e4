package com.facebook.internal.app.hd.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.utils.DownloadNotification;
import com.google.gson.Gson;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

/**
 * Downloads one file with okdownload to DropPlayUtil's location, in the foreground, showing its
 * states in DownloadNotification. The notification's intents pause, resume and stop it.
 */
public class DownloadService extends Service {
    private static final String EXTRA_FILE_PLAYER = "FilePlayer";
    private static final String ACTION_PAUSE = "PAUSE";
    private static final String ACTION_RESUME = "RESUME";
    private static final String ACTION_STOP = "STOP";

    private DownloadTask task;
    private DownloadNotification notification;
    private SpeedCalculator speed;
    private long lastOffset;

    public static Intent getIntent(Context context, FilePlayer filePlayer) {
        // The file travels as JSON and is parsed back with Gson in onStartCommand.
        return new Intent(context, DownloadService.class).putExtra(EXTRA_FILE_PLAYER, filePlayer.toJson());
    }

    public static Intent getIntentPause(Context context) {
        return new Intent(context, DownloadService.class).setAction(ACTION_PAUSE);
    }

    public static Intent getIntentResume(Context context) {
        return new Intent(context, DownloadService.class).setAction(ACTION_RESUME);
    }

    public static Intent getIntentStop(Context context) {
        return new Intent(context, DownloadService.class).setAction(ACTION_STOP);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No action means a new download. Pause, resume and stop carry only an action and do
        // nothing when no task exists.
        String action = intent.getAction();
        if (action == null) {
            start(new Gson().fromJson(intent.getStringExtra(EXTRA_FILE_PLAYER), FilePlayer.class));
        } else if (task != null) {
            switch (action) {
                case ACTION_PAUSE:
                    // The listener ignores the CANCELED end that this causes, so the notification
                    // keeps its paused state.
                    task.cancel();
                    notification.pause();
                    break;
                case ACTION_RESUME:
                    task.enqueue(listener);
                    break;
                case ACTION_STOP:
                    task.cancel();
                    // Cleared so that any later callbacks of the cancelled task fail the identity
                    // check.
                    task = null;
                    stopForeground(true);
                    stopSelf();
                    break;
            }
        }
        // The service isn't restarted after being killed. A download then needs a new start
        // intent.
        return START_NOT_STICKY;
    }

    private void start(FilePlayer filePlayer) {
        // A new download replaces the running one, so only one task runs at a time.
        if (task != null)
            task.cancel();
        notification = new DownloadNotification(this, filePlayer);
        // The notification is shown before the download is queued, as a foreground service start
        // requires.
        startForeground(DownloadNotification.NOTIFICATION_DOWNLOADING_ID, notification.getBuilder().build());
        File file = DropPlayUtil.getDownloadFile(filePlayer);
        // Progress is shown once a second at most.
        task = new DownloadTask.Builder(filePlayer.getUrl(), file.getParentFile())
                .setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(1000)
                .build();
        task.enqueue(listener);
    }

    /**
     * Callbacks of a task that was stopped or replaced are ignored.
     */
    private final DownloadListener1 listener = new DownloadListener1() {
        @Override
        public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            if (task == DownloadService.this.task)
                notification.started();
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            if (task == DownloadService.this.task)
                notification.retry();
        }

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            if (task != DownloadService.this.task)
                return;
            // Speed is measured afresh on each connection, from the offset the download resumes
            // at.
            speed = new SpeedCalculator();
            lastOffset = currentOffset;
            notification.connected();
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            if (task != DownloadService.this.task)
                return;
            // Bytes since the last callback. For example, offsets 1,000,000 then 1,350,000 add
            // 350,000.
            speed.downloading(currentOffset - lastOffset);
            lastOffset = currentOffset;
            notification.progress(currentOffset, totalLength, speed);
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
            // Pause and stop cause CANCELED ends, and they handle the notification themselves.
            if (task != DownloadService.this.task || cause == EndCause.CANCELED)
                return;
            if (cause == EndCause.COMPLETED)
                notification.completed();
            else
                notification.error(realCause);
            // A finished download leaves only its "downloaded" notification; a failed one stays shown.
            stopForeground(cause == EndCause.COMPLETED);
            // The service ends after one download either way. A new pick starts it again.
            stopSelf();
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
