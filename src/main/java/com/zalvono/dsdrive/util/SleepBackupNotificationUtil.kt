/*
 * Posts and removes the sleep-mode backup reminder: a single notification under a fixed id, on a
 * high-importance channel, that opens SleepBackupEntryActivity when tapped.
 * pushNotificationIfNecessary shows it only when SleepBackupUtil reports an outdated task,
 * SleepBackupActivity is not at the top of the app's first task, and the current time has passed
 * the stored next-show time. Each push of that kind then moves the next-show time forward by a
 * growing back-off kept in PreferenceUtilities. init must be called first to supply the
 * preferences. Before that, the time check always passes and no back-off is recorded.
 */
package com.zalvono.dsdrive.util

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat

import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.SleepBackupActivity
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity
import com.zalvono.dsdrive.model.preference.PreferenceUtilities

import kotlin.math.min

object SleepBackupNotificationUtil {

    /**
     * Set only by init. While it is null, the next-show time reads as 0 and updates to the time
     * and back-off are skipped.
     */
    private var mPreferenceUtilities: PreferenceUtilities? = null

    private const val NOTIFICATION_CHANNEL_ID = "SynologyDriveSleepBackup"
    /**
     * A fixed id makes each push replace the previous notification, and lets removeNotification
     * cancel it without tracking any state.
     */
    private const val NOTIFICATION_ID = 18

    // One day added to the back-off after each notification, capped at three days
    private const val BACK_OFF_INTERVAL = 86400000L
    private const val MAX_BACK_OFF_INTERVAL = 259200000L

    const val PARAM_IS_FROM_NOTIFICATION = "isFromNotification"

    fun init(preferenceUtilities: PreferenceUtilities) {
        mPreferenceUtilities = preferenceUtilities
    }

    fun pushNotificationIfNecessary(context: Context) {
        if (SleepBackupUtil.hasOutDatedTask() && !isSleepTimeBackupProcessing() && shouldPushNotification()) {
            internalPushNotification(context)
            updatePreferenceNotificationTimeAndBackOff()
        }
    }

    /**
     * Posts without any checks and leaves the stored next-show time and back-off unchanged.
     */
    fun pushNotification(context: Context) {
        internalPushNotification(context)
    }

    fun removeNotificationIfNecessary(context: Context) {
        // Clears the reminder only when the backup is complete and no outdated task remains.
        if (SleepBackupUtil.isBackupComplete() && !SleepBackupUtil.hasOutDatedTask()) {
            removeNotification(context)
        }
    }

    fun removeNotification(context: Context) {
        getNotificationManager(context)?.cancel(NOTIFICATION_ID)
    }

    private fun isSleepTimeBackupProcessing(): Boolean {
        // Failing to get the activity manager, an empty task list, or a task with no top activity
        // all count as not processing. Only the first app task is inspected.
        val activityManager: ActivityManager = getActivityManager() ?: return false
        val appTask: List<ActivityManager.AppTask> = activityManager.appTasks
        if (appTask.isEmpty()) {
            return false
        }
        val taskInfo: ActivityManager.RecentTaskInfo = appTask.first().taskInfo
        val componentName: ComponentName = getTopActivityComponentName(taskInfo) ?: return false
        return componentName.className == SleepBackupActivity::class.java.name
    }

    @VisibleForTesting
    fun testIsSleepTimeBackupProcessing(): Boolean {
        return isSleepTimeBackupProcessing()
    }

    private fun getActivityManager(): ActivityManager? {
        return when (val systemService = App.context.getSystemService(Context.ACTIVITY_SERVICE)) {
            is ActivityManager -> systemService
            else -> null
        }
    }

    private fun getTopActivityComponentName(recentTaskInfo: ActivityManager.RecentTaskInfo): ComponentName? {
        return recentTaskInfo.topActivity
    }

    @VisibleForTesting
    private fun shouldPushNotification(): Boolean {
        val nextTime = mPreferenceUtilities?.getNextShowSleepBackupNotificationTime() ?: 0L
        return ObjectProvider.provideSystemTime() > nextTime
    }

    @VisibleForTesting
    fun testShouldPushNotification(): Boolean {
        return shouldPushNotification()
    }

    @VisibleForTesting
    private fun updatePreferenceNotificationTimeAndBackOff() {
        val preferenceUtilities = mPreferenceUtilities ?: return
        val interval = preferenceUtilities.getSleepBackupNotificationBackOff()
        // The stored back-off is applied first and then grown. For example, with a stored back-off
        // of one day, the next push may come a day later and the back-off becomes two days, then
        // three, after which it stays at three days.
        preferenceUtilities.setNextShowSleepBackupNotificationTime(ObjectProvider.provideSystemTime() + interval)
        preferenceUtilities.setSleepBackupNotificationBackOff(
            min(interval + BACK_OFF_INTERVAL, MAX_BACK_OFF_INTERVAL))
    }

    @VisibleForTesting
    fun testUpdatePreferenceNotificationTimeAndBackOff() {
        updatePreferenceNotificationTimeAndBackOff()
    }

    private fun internalPushNotification(context: Context) {
        val notification = getNotification(context)
        getNotificationManager(context)?.notify(NOTIFICATION_ID, notification)
    }

    private fun getNotification(context: Context): Notification {
        generateChannelIfNeeded(context)
        // Auto-cancel dismisses the notification once it is tapped, so removeNotification matters
        // only while it is still shown.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notification_24)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.sleepmode_notification_titile))
            .setContentText(context.getString(R.string.sleepmode_notification_message))
            .setContentIntent(makePendingIntent(context))
        return builder.build()
    }

    private fun generateChannelIfNeeded(context: Context) {
        val manager = getNotificationManager(context) ?: return
        // The channel is created only when it is absent, so a channel created earlier keeps its
        // existing settings. The channel must exist before a notification can be posted on it on
        // platforms that use channels.
        if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.str_sleepmode), NotificationManager.IMPORTANCE_HIGH).let {
                getNotificationManager(context)?.createNotificationChannel(it)
            }
        }
    }

    private fun getNotificationManager(context: Context): NotificationManager? {
        return when (val notificationManager: Any? = context.getSystemService(Context.NOTIFICATION_SERVICE)) {
            is NotificationManager -> notificationManager
            else -> null
        }
    }

    private fun makePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SleepBackupEntryActivity::class.java)
        intent.putExtra(PARAM_IS_FROM_NOTIFICATION, true)
        // FLAG_UPDATE_CURRENT refreshes the extras of any existing pending intent that has the
        // same request code and target. FLAG_IMMUTABLE stops the receiver from altering the
        // intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }


}
