/*
 * Answers the shared backup notification interface with fixed values: the channel id from the
 * companion constant, a channel name read from resources on each access, and a drawable id for the
 * small icon.
 */
package com.zalvono.dsdrive.backup

import android.app.PendingIntent
import android.content.Context
import com.zalvono.dsdrive.R
import com.zalvono.syphotobackup.notification.BackupNotificationConfig

/** Photo backup's notifications: the app's channel and icon; a tap opens the app. */
class PhotoBackupNotificationConfig(private val context: Context) : BackupNotificationConfig {
    override val channelId: String
        get() = CHANNEL_ID

    override val channelName: String
        get() = context.getString(R.string.backup_title_photo)

    override val smallIcon: Int
        get() = R.drawable.icon_notification_24

    override fun getContentIntent(context: Context): PendingIntent? {
        // This uses the context passed in, not the one the class holds. If there is no launch
        // intent for this package, the notification gets no tap action. FLAG_IMMUTABLE is required
        // from API 31. FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with request code
        // 0.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val CHANNEL_ID = "PhotoBackupChannel"
    }
}
