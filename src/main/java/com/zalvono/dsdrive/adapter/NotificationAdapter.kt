/*
 * Renders notifications in a RecyclerView with two row kinds, chosen from each entry's viewType. A
 * divider row shows the earlier-notifications text, and an item row is filled by ItemHolder.bind.
 * getTitle builds the title from the sender count and the kind of notification. A failed task also
 * shows its first file with an error message: the entry's error code becomes an exception through
 * the notification manager's net repository, then text through the Drive exception interpreter.
 * Taps on item rows are emitted on observableOnClickNotification, while divider rows emit nothing.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemNoNotificationDividerViewBinding
import com.zalvono.dsdrive.model.data.Notification
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.manager.NotificationManager
import com.zalvono.dsdrive.util.AvatarHelper
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.ui3.util.FileInfoHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * The notification list: a row a notification (the sender's photo, what happened to which file,
 * the error of a failed task, when), and the divider before the entries already seen.
 */
class NotificationAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mNotificationManager: NotificationManager

    @Inject
    lateinit var mFileInfoHelper: FileInfoHelper

    @Inject
    lateinit var mAvatarHelper: AvatarHelper

    @Inject
    @field:Named("drive")
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    /**
     * setNotifications replaces this list whole. Positions index it directly for both the view
     * type and the binding.
     */
    private val mNotifications = ArrayList<Notification>()
    private val mSubjectOnClick = PublishSubject.create<Notification>()

    val observableOnClickNotification: Observable<Notification>
        get() = mSubjectOnClick

    @Inject
    fun setNotificationManager(notificationManager: NotificationManager) {
        // Overwrites the manager field that injection set just before, and getErrorText uses
        // whichever manager was set last.
        mNotificationManager = notificationManager
    }

    fun setNotifications(notifications: List<Notification>) {
        mNotifications.clear()
        mNotifications.addAll(notifications)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mNotifications.size

    /**
     * The view type comes from the data, so the divider's place is decided by whoever builds the
     * notification list.
     */
    override fun getItemViewType(position: Int): Int = mNotifications[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the divider type gets the item layout.
        return if (Notification.isDividerType(viewType)) {
            DividerHolder(ItemNoNotificationDividerViewBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.item_notification, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = mNotifications[position]
        when (holder) {
            is DividerHolder -> holder.binding.root.setText(R.string.notification_earlier)
            is ItemHolder -> holder.bind(notification)
        }
    }

    /** The row's text: who did what on which file, or how a task of one's own ended. */
    fun getTitle(notification: Notification): String {
        // With several senders, one name is followed by the count of the others; for example, a
        // sender count of 3 passes 2 to the format.
        val sender = if (notification.isSingleSender()) {
            notification.senderDisplayName
        } else {
            mContext.getString(R.string.notification_and_others, notification.senderDisplayName, notification.getSenderCount() - 1)
        }
        // Checked in this order. An entry that is none of the three kinds and lists files reads as
        // failed with the file count, and one that lists no files reads as done.
        return when {
            notification.isComment() -> mContext.getString(R.string.notification_comment, sender, notification.fileName)
            notification.isCommentReply() -> mContext.getString(R.string.notification_comment_reply, sender, notification.fileName)
            notification.isMention() -> mContext.getString(R.string.notification_mention, sender, notification.fileName)
            // For example, a Delete whose fileNames has two entries gets the delete action text
            // and 2 in the failed format.
            isFailedTask(notification) ->
                mContext.getString(R.string.notification_task_failed, getActionName(notification.fileAction), notification.fileNames.size)
            else -> mContext.getString(R.string.notification_task_done, getActionName(notification.fileAction))
        }
    }

    /** The message of the error of a failed task's file at index (the first by default), as the Drive errors read. */
    fun getErrorText(notification: Notification, index: Int = 0): String =
        mDriveExceptionInterpreter.interpreteException(mNotificationManager.mNotificationRepositoryNet.getErrorException(notification.errorCodeAt(index)))

    /**
     * Any action other than the four listed falls back to the upload text.
     */
    private fun getActionName(action: TaskAction): String = mContext.getString(
        when (action) {
            TaskAction.Copy -> R.string.notification_task_copy
            TaskAction.Move -> R.string.notification_task_move
            TaskAction.Delete -> R.string.notification_task_delete
            TaskAction.Restore -> R.string.notification_task_restore
            else -> R.string.notification_task_upload
        }
    )

    private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val avatar: SimpleDraweeView = view.findViewById(R.id.avatar_icon)
        private val title: TextView = view.findViewById(R.id.tv_notification_title)
        private val error: TextView = view.findViewById(R.id.tv_notification_error)
        private val time: TextView = view.findViewById(R.id.tv_notification_time)

        fun bind(notification: Notification) {
            title.text = getTitle(notification)
            val failed = isFailedTask(notification)
            error.visibility = if (failed) View.VISIBLE else View.GONE
            if (failed) {
                // first() cannot throw here, because a failed task has a non-empty fileNames. Only
                // the first file and the error at index 0 are shown.
                error.text = "${notification.fileNames.first()}: ${getErrorText(notification)}"
            }
            // Scaled by 1000 into the milliseconds that getRelativeTimeSpanString takes, then
            // shown relative to now.
            time.text = DateUtils.getRelativeTimeSpanString(notification.time * 1000)
            // A negative uid means no avatar. Passing null clears any image a recycled row still
            // shows, and the cast selects the String overload.
            if (notification.senderUid >= 0) avatar.setImageURI(mAvatarHelper.getAvatarUrl(notification.senderUid)) else avatar.setImageURI(null as String?)
            // Set again on each bind, so a tap reports the notification this row now shows.
            itemView.setOnClickListener { mSubjectOnClick.onNext(notification) }
        }
    }

    private class DividerHolder(val binding: ItemNoNotificationDividerViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** A task of one's own that names files: each named file failed (see NotificationTaskContent). */
    private fun isFailedTask(notification: Notification): Boolean =
        !notification.isComment() && !notification.isCommentReply() && !notification.isMention() && notification.fileNames.isNotEmpty()
}
