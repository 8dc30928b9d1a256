package com.zalvono.syphotobackup.notification

import android.app.PendingIntent
import android.content.Context

/** How the app wants photo backup's notifications to look and where a tap leads. */
interface BackupNotificationConfig {
    val channelId: String
    val channelName: String
    val smallIcon: Int

    fun getContentIntent(context: Context): PendingIntent?
}
