/*
 * Lists sync tasks: each TaskItem joins a stored TaskInfo with its current SyncStatus, bindView
 * hands the parts to the subclass's holder one at a time, and clicks go back through the adapter's
 * two listeners. ListAdapter diffs each submitted list and matches rows by task id.
 */
package com.zalvono.dsdrive.sync.ui.tasks.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import java.io.File

/**
 * The sync tasks: each row shows the device folder, the mode, the server folder and the state.
 */
abstract class AbsTaskListAdapter : ListAdapter<AbsTaskListAdapter.TaskItem, AbsTaskListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Not a data class, so two items are equal only when they are the same object; the diff
     * callback compares their parts instead.
     */
    class TaskItem(val taskInfo: TaskInfo, val status: SyncStatus) {
        val taskId: Long get() = taskInfo.taskId
        val taskType: TaskInfo.TaskType get() = taskInfo.type
        /**
         * The last segment of the device path, for example "/storage/emulated/0/DCIM" gives
         * "DCIM".
         */
        val localFolderName: String get() = File(taskInfo.localRoot).name
        val remotePath: String get() = taskInfo.remoteRoot
    }

    /**
     * Read when a click happens, not when the row is bound, so a listener set or cleared later
     * still applies; null makes the click do nothing.
     */
    var itemClickListener: ((TaskItem) -> Unit)? = null
    var moreClickListener: ((TaskItem, anchor: View) -> Unit)? = null

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = doCreateViewHolder(parent)

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    abstract fun doCreateViewHolder(parent: ViewGroup): ViewHolder

    abstract inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        fun bindView(item: TaskItem) {
            onBindLocalFolderName(item.localFolderName)
            onBindSyncTypeName(item.taskType)
            onBindRemotePath(item.remotePath)
            onBindStatus(item.status)
            onBindViewEvent(
                { itemClickListener?.invoke(item) },
                { moreClickListener?.invoke(item, getMoreMenuAnchorView()) }
            )
        }

        abstract fun onBindLocalFolderName(name: String)
        abstract fun onBindSyncTypeName(type: TaskInfo.TaskType)
        abstract fun onBindRemotePath(path: String)
        abstract fun onBindStatus(status: SyncStatus)
        abstract fun onBindViewEvent(itemClickListener: View.OnClickListener, moreClickListener: View.OnClickListener)
        abstract fun getMoreMenuAnchorView(): View
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TaskItem>() {
            override fun areItemsTheSame(oldItem: TaskItem, newItem: TaskItem) = oldItem.taskId == newItem.taskId
            // A row is rebound when the state differs or either TaskInfo check reports a change in
            // config or path; other TaskInfo fields alone cause no rebind.
            override fun areContentsTheSame(oldItem: TaskItem, newItem: TaskItem) =
                oldItem.status == newItem.status && !oldItem.taskInfo.isConfigChanged(newItem.taskInfo) &&
                        !oldItem.taskInfo.isPathChanged(newItem.taskInfo)
        }
    }
}
