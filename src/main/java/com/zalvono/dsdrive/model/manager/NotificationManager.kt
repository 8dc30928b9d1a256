package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.zalvono.dsdrive.model.data.Notification
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.util.AvatarHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * The signed-in user's notification feed as the notification list shows it: newest first, the
 * comments, replies and mentions on one file folded into one row, and a divider row before the
 * entries already seen. What was seen is the time of the newest entry when the list was last read,
 * kept in a file of the app's folder.
 */
class NotificationManager @Inject constructor() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mNotificationRepositoryNet: NotificationRepositoryNet

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mAvatarHelper: AvatarHelper

    @Inject
    lateinit var mCoroutineDispatcher: CoroutineDispatcher

    private val mNotificationList = MutableStateFlow<List<Notification>>(emptyList())
    private var mNewestTime = 0L

    /** The rows of the list, as the last refresh left them. */
    val notificationList: StateFlow<List<Notification>>
        get() = mNotificationList

    private val readTimeFile: File
        get() = File(mAppInfoHelper.filesDir, READ_TIME_FILE)

    /** The time of the newest entry seen (0: none). */
    var lastReadTime: Long
        get() = readTimeFile.takeIf { it.exists() }?.readText()?.trim()?.toLongOrNull() ?: 0L
        private set(value) = readTimeFile.writeText(value.toString())

    /** Loads the feed from the server and makes the list's rows from it. */
    suspend fun refresh(): List<Notification> = withContext(mCoroutineDispatcher) {
        val feed = mNotificationRepositoryNet.loadNotifications().awaitFirst().sortedByDescending { it.time }
        mNewestTime = feed.firstOrNull()?.time ?: 0L
        val rows = toRows(feed, lastReadTime)
        mNotificationList.value = rows
        rows
    }

    /** How many rows are newer than what was seen. */
    val unreadCount: Int
        get() = lastReadTime.let { seen -> mNotificationList.value.takeWhile { !it.isDivider() }.count { it.time > seen } }

    /** Marks everything the last refresh brought as seen; the next refresh puts it under the divider. */
    fun markAllRead() {
        if (mNewestTime > lastReadTime) {
            lastReadTime = mNewestTime
        }
    }

    /** The address of the sender's photo. */
    fun getAvatarUrl(notification: Notification): String = mAvatarHelper.getAvatarUrl(notification.senderUid)

    companion object {
        private const val READ_TIME_FILE = "notification_read_time"

        /**
         * Folds each groupable entry into the newest row of the same type and file, and puts a
         * divider before the first entry no newer than readTime (none when all are older or none is).
         */
        @JvmStatic
        fun toRows(feed: List<Notification>, readTime: Long): List<Notification> {
            val rows = ArrayList<Notification>()
            var dividerAdded = false
            for (item in feed) {
                val old = item.time <= readTime
                if (old && !dividerAdded) {
                    if (rows.isNotEmpty()) rows.add(Notification())
                    dividerAdded = true
                }
                val section = if (dividerAdded) rows.subList(rows.indexOfLast { it.isDivider() } + 1, rows.size) else rows
                if (item.canGroup && section.any { it.canGroup && it.mergeNotification(item) }) continue
                rows.add(item)
            }
            return rows
        }
    }
}
