/*
 * Mirrors the running uploads of a BackgroundTaskManager in one data-sync foreground notification.
 * start() stores the manager in a static field before starting the service, and onStartCommand()
 * reads it and goes foreground. It then either stops at once or subscribes to the manager's task
 * stream on the main thread. Each emission rebuilds the notification until no upload remains.
 */
package com.zalvono.dsdrive.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.model.data.TaskInfo;
import com.zalvono.dsdrive.model.data.TaskInfoUpload;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.util.UploadNotificationUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the uploads of the background task list going while the app is not in front: a
 * foreground service whose notification follows them ("Uploading n files", their progress) and
 * that ends when none is left. When the system ends it for running too long, the uploads stop and
 * a notification tells why.
 */
public class UploadService extends Service {
    /**
     * Separate ids keep the timeout notice alive when stop() removes the progress notification.
     */
    static final int NOTIFICATION_ID_PROGRESS = 3001;
    static final int NOTIFICATION_ID_TIMEOUT = 3002;

    /** The task list whose uploads the service follows (the signed-in user's). */
    private static BackgroundTaskManager sBackgroundTaskManager;

    /**
     * Non-null only while subscribed, so repeated start commands do not subscribe twice.
     */
    private Disposable mDisposableTasks;

    /** Follows the uploads of the task list in the foreground until none is left. */
    public static void start(Context context, BackgroundTaskManager backgroundTaskManager) {
        // Must be set before the service starts, because onStartCommand reads it.
        sBackgroundTaskManager = backgroundTaskManager;
        ContextCompat.startForegroundService(context, new Intent(context, UploadService.class));
    }

    /** Removes the notice that the system stopped the uploads for running too long. */
    public static void cancelTimeoutNotification(Context context) {
        NotificationManager manager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID_TIMEOUT);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UploadNotificationUtil.INSTANCE.generateUploadFileChannelIfNeeded(this);
        BackgroundTaskManager manager = sBackgroundTaskManager;
        List<TaskInfoUpload> uploads = manager != null ? runningUploads(manager.getTasks()) : new ArrayList<>();
        // startForeground comes before any early stop because a service started with
        // startForegroundService must call it promptly. With no uploads, the bar is indeterminate
        // and the title reads "uploading".
        ServiceCompat.startForeground(this, NOTIFICATION_ID_PROGRESS, buildNotification(uploads),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        // A null manager (none passed to start() in this process) or no running upload ends the
        // service right away.
        if (manager == null || uploads.isEmpty()) {
            stop();
            return START_NOT_STICKY;
        }
        if (mDisposableTasks == null) {
            mDisposableTasks = manager.getObservableTasks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tasks -> onTasksChanged(runningUploads(tasks)));
        }
        return START_NOT_STICKY;
    }

    private void onTasksChanged(List<TaskInfoUpload> uploads) {
        // When the last upload ends, the service shuts down instead of showing an empty
        // notification.
        if (uploads.isEmpty()) {
            stop();
            return;
        }
        NotificationManager manager = ContextCompat.getSystemService(this, NotificationManager.class);
        if (manager != null) {
            // Posting under the same id updates the existing notification, and setOnlyAlertOnce
            // keeps these updates silent.
            manager.notify(NOTIFICATION_ID_PROGRESS, buildNotification(uploads));
        }
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        doOnTimeout();
    }

    /**
     * Called from the system's foreground time-limit callback. It cancels each upload that is
     * still running, posts an auto-cancelling notice under its own id, then stops.
     */
    void doOnTimeout() {
        BackgroundTaskManager manager = sBackgroundTaskManager;
        if (manager != null) {
            for (TaskInfoUpload upload : runningUploads(manager.getTasks())) {
                manager.cancelUploadTask(upload);
            }
        }
        Notification notification = new NotificationCompat.Builder(this, UploadNotificationUtil.ChannelType.UPLOAD.getChannelId())
                .setSmallIcon(R.drawable.icon_notification_24)
                .setContentTitle(getString(R.string.msg_upload_stopped_title))
                .setContentText(getString(R.string.msg_upload_stopped_timeout))
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID_TIMEOUT, notification);
        }
        stop();
    }

    private void stop() {
        if (mDisposableTasks != null) {
            mDisposableTasks.dispose();
            // Cleared so that a later onStartCommand subscribes afresh.
            mDisposableTasks = null;
        }
        // REMOVE takes the progress notification down together with the foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Disposes again in case the service is destroyed without going through stop().
        if (mDisposableTasks != null) {
            mDisposableTasks.dispose();
        }
        super.onDestroy();
    }

    private Notification buildNotification(List<TaskInfoUpload> uploads) {
        int files = 0;
        int progress = 0;
        // Files are summed and progress is averaged per upload. For example, uploads of 3 files at
        // 40 and 1 file at 80 give 4 files and (40+80)/2 = 60 on a 0–100 bar.
        for (TaskInfoUpload upload : uploads) {
            files += upload.getCount();
            progress += upload.getProgress();
        }
        // With exactly one file, the title names the first item of the first upload; otherwise it
        // shows the count. When uploads is empty, files is 0, and setContentTitle ignores this
        // title.
        String title = files == 1
                ? getString(R.string.msg_upload_start, uploads.get(0).getItemNames().iterator().next())
                : getString(R.string.msg_upload_multi_start, files);
        return new NotificationCompat.Builder(this, UploadNotificationUtil.ChannelType.UPLOAD.getChannelId())
                .setSmallIcon(R.drawable.icon_notification_24)
                .setContentTitle(uploads.isEmpty() ? getString(R.string.uploading) : title)
                .setProgress(100, uploads.isEmpty() ? 0 : progress / uploads.size(), uploads.isEmpty())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /** The uploads of the list that have not ended. */
    static List<TaskInfoUpload> runningUploads(List<? extends TaskInfo> tasks) {
        List<TaskInfoUpload> uploads = new ArrayList<>();
        for (TaskInfo task : tasks) {
            // Only uploads whose status is still processing count; other task kinds and finished
            // uploads are skipped.
            if (task instanceof TaskInfoUpload && task.getStatus().isProcessing()) {
                uploads.add((TaskInfoUpload) task);
            }
        }
        return uploads;
    }
}
