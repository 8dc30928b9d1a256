/*
 * Hands out notification IDs for upload notifications and builds their channels and the file-copy
 * progress notification. A caller first ensures the channel exists, then takes an ID from
 * generateNotificationId and builds with createFileCopyNotificationBuilder. When the notification
 * is finished, the caller hands the ID back through releaseNotificationId. IDs are reserved in a
 * shared set guarded by one lock, so concurrent callers never get the same free ID from this
 * object. Channel creation runs only once per channel ID, and later calls leave the existing
 * channel as it is.
 */
package com.zalvono.dsdrive.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zalvono.dsdrive.R

object UploadNotificationUtil {
    /**
     * Guards occupiedIds so that the collision check and the reservation in
     * allocateUniqueNotificationId happen as one step.
     */
    private val occupiedIdsLock = Any()
    /**
     * IDs handed out and not yet released. It only shrinks through releaseNotificationId, so
     * callers that never release keep their IDs reserved.
     */
    private val occupiedIds = mutableSetOf<Int>()
    private const val PROGRESS_MAX = 100
    private const val MAX_ID_SEARCH_ATTEMPTS = 10000
    private const val SINGLE_FILE_COUNT = 1

    /**
     * Each entry bundles a channel ID, a name resource and an importance level, which
     * createChannelIfNeeded reads when it builds the channel.
     */
    enum class ChannelType(
        val channelId: String,
        @StringRes val channelNameResId: Int,
        val importance: Int
    ) {
        UPLOAD(
            "UploadFileChannel",
            R.string.uploading,
            NotificationManagerCompat.IMPORTANCE_LOW
        ),
        FILE_COPY(
            "UploadFileCopyChannel",
            R.string.noti_upload_file_copy_channel_title,
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
    }

    /**
     * Generate a unique notification ID for upload notifications
     * Uses current system time as base and decrements to avoid collisions
     *
     * @param context Application context
     * @return A unique integer ID for the notification
     */
    fun generateNotificationId(context: Context): Int {
        // The time value is converted with toInt and used as the starting candidate, which the
        // search then walks downward.
        val currentTime = ObjectProvider.provideSystemTime().toInt()
        var notificationId = currentTime
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        // If the system service is unavailable, the search only avoids IDs that this object has
        // already reserved.
        val activeNotificationIds = notificationManager?.activeNotifications?.map { it.id }?.toSet() ?: emptySet()

        return allocateUniqueNotificationId(notificationId, activeNotificationIds)
    }

    /**
     * Walks down from baseId until it finds a value that is neither showing nor reserved here. For
     * example, with base 500 and active IDs {500, 499}, it reserves and returns 498.
     */
    private fun allocateUniqueNotificationId(baseId: Int, activeNotificationIds: Set<Int>): Int {
        val occupied = activeNotificationIds

        synchronized(occupiedIdsLock) {
            var notificationId = baseId
            var attempts = 0

            // The search stops after MAX_ID_SEARCH_ATTEMPTS decrements, and whatever value it has
            // reached at that point is reserved.
            while ((occupied.contains(notificationId) || occupiedIds.contains(notificationId)) &&
                attempts < MAX_ID_SEARCH_ATTEMPTS
            ) {
                notificationId--
                attempts++
            }

            occupiedIds += notificationId
            return notificationId
        }
    }

    /**
     * Removing an ID that was never reserved has no effect.
     */
    fun releaseNotificationId(notificationId: Int) {
        synchronized(occupiedIdsLock) {
            occupiedIds.remove(notificationId)
        }
    }

    /**
     * Create the notification channel for file upload notifications if it does not exist yet
     */
    fun generateUploadFileChannelIfNeeded(context: Context) {
        createChannelIfNeeded(context, ChannelType.UPLOAD)
    }

    /**
     * Create the notification channel for file copy notifications if it does not exist yet
     */
    fun generateFileCopyChannelIfNeeded(context: Context) {
        createChannelIfNeeded(context, ChannelType.FILE_COPY)
    }

    private fun createChannelIfNeeded(context: Context, channelType: ChannelType) {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        // Returning early here means an existing channel keeps its original settings. Later edits
        // to a ChannelType's importance or name do not reach devices where the channel already
        // exists.
        if (notificationManager.getNotificationChannel(channelType.channelId) != null) {
            return
        }

        val channelName = context.getString(channelType.channelNameResId)
        val channel = NotificationChannel(
            channelType.channelId,
            channelName,
            channelType.importance
        ).apply {
            // The channel is created with no vibration, lights, badge or sound, whatever its
            // importance.
            enableVibration(false)
            enableLights(false)
            setShowBadge(false)
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Create a notification builder for file copy progress
     */
    fun createFileCopyNotificationBuilder(
        context: Context,
        currentIndex: Int,
        totalCount: Int,
        fileProgress: Int
    ): NotificationCompat.Builder {
        // A totalCount of zero or less is treated as a single file, and progress is clamped to
        // 0..100. For example, totalCount 3, currentIndex 0 and progress 150 give the
        // multiple-file text with the arguments (100, 1, 3).
        val safeTotalCount = totalCount.coerceAtLeast(SINGLE_FILE_COUNT)
        val clampedProgress = fileProgress.coerceIn(0, PROGRESS_MAX)

        // currentIndex is zero-based, so one is added to show it as a position.
        val contentText = if (safeTotalCount > SINGLE_FILE_COUNT) {
            context.getString(
                R.string.noti_upload_file_copy_description_multiple,
                clampedProgress,
                currentIndex + 1,
                safeTotalCount
            )
        } else {
            context.getString(
                R.string.noti_upload_file_copy_description_single,
                clampedProgress
            )
        }

        // setOnlyAlertOnce lets repeated progress updates refresh the same notification without
        // alerting again.
        return NotificationCompat.Builder(context, ChannelType.FILE_COPY.channelId)
            .setContentTitle(context.getString(ChannelType.FILE_COPY.channelNameResId))
            .setContentText(contentText)
            .setSmallIcon(R.drawable.icon_notification_24)
            .setProgress(PROGRESS_MAX, clampedProgress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomHeadsUpContentView(
                RemoteViews(
                    context.packageName,
                    R.layout.notification_heads_up_file_copy
                )
            ).apply {
                // Below Android S, a custom expanded layout is also set, filled with the same
                // title and text. From S onward, only the heads-up view is custom.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val bigView = RemoteViews(context.packageName, R.layout.notification_big_file_copy)
                    bigView.setTextViewText(
                        R.id.notification_title,
                        context.getString(ChannelType.FILE_COPY.channelNameResId)
                    )
                    bigView.setTextViewText(R.id.notification_text, contentText)
                    setCustomBigContentView(bigView)
                }
            }
    }
}
