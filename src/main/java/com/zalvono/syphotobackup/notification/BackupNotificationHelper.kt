/*
 * Builds photo backup's notifications on the channel that the app's BackupNotificationConfig
 * names, creating that channel when it is missing. The two ongoing notifications are returned
 * built but are not posted here. The timeout and new-folder notifications are posted under fixed
 * ids, so each one replaces its own earlier copy. The new-folder notification carries add and
 * ignore actions that are sent as broadcasts to PBBroadcastReceiver.
 */
package com.zalvono.syphotobackup.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.zalvono.syphotobackup.R
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.trigger.PBBroadcastReceiver

/** The notifications of photo backup: running, scanning, timed out, a new folder with media. */
object BackupNotificationHelper {
    private const val ID_SERVICE_TIMEOUT = 10002
    private const val ID_NEW_SOURCE = 10003

    /**
     * Read on each call, so SyPhotoBackup must hold a config before any notification is built.
     */
    private val config get() = SyPhotoBackup.notificationConfig

    fun getBackupServiceNotification(context: Context): Notification =
        builder(context, context.getString(R.string.str_backup_in_process)).setOngoing(true).build()

    fun getBackupScanningNotification(context: Context): Notification =
        builder(context, context.getString(R.string.str_backup_scanning)).setOngoing(true).build()

    fun notifyBackupServiceTimeout(context: Context) {
        manager(context).notify(ID_SERVICE_TIMEOUT,
            builder(context, context.getString(R.string.str_backup_paused_timeout)).setAutoCancel(true).build())
    }

    /** Offers a folder with photos that backup does not cover yet: add it or ignore it. */
    fun notifyNewSrcFound(context: Context, path: String) {
        // Request codes 1 and 2 keep the two PendingIntents apart. FLAG_UPDATE_CURRENT writes the
        // latest path into each one, so both buttons carry the folder of the newest call.
        val add = PendingIntent.getBroadcast(context, 1, PBBroadcastReceiver.getAddIntent(context, path),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val ignore = PendingIntent.getBroadcast(context, 2, PBBroadcastReceiver.getIgnoreIntent(context, path),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = builder(context, context.getString(R.string.str_backup_new_source, path))
            .setAutoCancel(true)
            .addAction(0, context.getString(R.string.str_backup_add_source), add)
            .addAction(0, context.getString(R.string.str_backup_ignore_source), ignore)
            .build()
        manager(context).notify(ID_NEW_SOURCE, notification)
    }

    /**
     * Takes the application context from SyPhotoBackup, so it needs no caller context.
     */
    fun cancelNewSrcFoundNotification() {
        manager(SyPhotoBackup.appContext).cancel(ID_NEW_SOURCE)
    }

    private fun builder(context: Context, text: String): NotificationCompat.Builder {
        val manager = manager(context)
        // Created only when absent, at low importance, so these notifications make no sound.
        if (manager.getNotificationChannel(config.channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(config.channelId, config.channelName, NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(context, config.channelId)
            .setSmallIcon(config.smallIcon)
            .setContentTitle(context.getString(R.string.backup_title_photo))
            .setContentText(text)
            .setContentIntent(config.getContentIntent(context))
    }

    private fun manager(context: Context) = context.getSystemService(NotificationManager::class.java)
}
