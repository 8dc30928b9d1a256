package com.zalvono.dsdrive.sync.util

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.sync.internal.SyncItemManager
import com.zalvono.dsdrive.sync.service.SyncService

/**
 * The one notification of folder sync: the foreground notice of a run or of folder watching, and
 * the run's progress while it lasts.
 */
object SyncNotificationManager {
    const val NOTIFICATION_ID = 9100
    const val CHANNEL_ID = "FolderSyncChannel"

    private fun ensureChannel(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notify_channel_folder_sync), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun generateNotification(context: Context, title: String, ongoing: Boolean, progress: Pair<Int, Int>? = null): Notification {
        ensureChannel(context)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(true)
            .apply {
                progress?.let { (done, total) ->
                    setProgress(total, done, total <= 0)
                    setContentText("$done / $total")
                }
            }
            .build()
    }

    /** Shows [title] with the run's progress in place of the current notice. */
    fun notifyProgress(context: Context, title: String, done: Int, total: Int) {
        context.getSystemService(NotificationManager::class.java)
            ?.notify(NOTIFICATION_ID, generateNotification(context, title, true, Pair(done, total)))
    }

    /**
     * Once the sync service stops, its notice gives way to the outcome (any task failed or not),
     * for as long as the app runs.
     */
    fun observeServiceLiveForever(application: Application) {
        SyncService.life.aliveLiveData.observeForever { alive ->
            if (alive == false && SyncItemManager.hasTaskFailed()) {
                application.getSystemService(NotificationManager::class.java)?.notify(
                    NOTIFICATION_ID,
                    generateNotification(application, application.getString(R.string.notify_title_sync_failed), false)
                )
            }
        }
    }
}
