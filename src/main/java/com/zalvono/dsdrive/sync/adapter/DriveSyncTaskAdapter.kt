/*
 * Builds the rows of the sync-task list. The base adapter creates each holder through
 * doCreateViewHolder and then calls the bind hooks to fill the local folder name, the task-type
 * label, the direction label with the remote path, and the status badge. onBindRemotePath also
 * reads the current item back from the adapter, so it depends on the holder's adapter position.
 */
package com.zalvono.dsdrive.sync.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemSyncTaskViewBinding
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.ui.tasks.adapter.AbsTaskListAdapter
import com.zalvono.dsdrive.sync.util.SyncStatusHelper
import com.zalvono.dsdrive.util.getConvertedPath

class DriveSyncTaskAdapter : AbsTaskListAdapter() {
    override fun doCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSyncTaskViewBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemSyncTaskViewBinding) : ViewHolder(binding.root) {
        private val statusIcon: ImageView = binding.statusIcon
        private val rootLayout: ConstraintLayout = binding.itemLayout
        private val localFolder: TextView = binding.localFolder
        private val remotePath: TextView = binding.remotePath
        private val moreButton: FrameLayout = binding.moreButton
        private val syncWay: TextView = binding.tvSyncWay
        private val taskType: TextView = binding.taskType

        override fun onBindLocalFolderName(name: String) {
            localFolder.text = name
        }

        override fun onBindSyncTypeName(type: TaskInfo.TaskType) {
            // The when covers every TaskType, so adding a type requires a new label here: Sync
            // shows two-way, Backup one-way upload, Pin one-way download.
            val resId = when (type) {
                TaskInfo.TaskType.Sync -> R.string.sync_type_two_way
                TaskInfo.TaskType.Backup -> R.string.sync_type_one_way_upload
                TaskInfo.TaskType.Pin -> R.string.sync_type_one_way_download
            }

            taskType.text = binding.root.context.getString(resId)
        }

        override fun onBindRemotePath(path: String) {
            // The direction comes from the item's task type, not from the path argument, so the
            // holder must be bound to a valid position when this runs.
            val item = getItem(adapterPosition)
            val context = binding.root.context
            // If forceDownload is true the label reads "sync from" plus a colon, otherwise "sync
            // to" plus a colon.
            syncWay.text = context.getString(if (item.taskType.forceDownload()) R.string.str_sync_from else R.string.str_sync_to) + context.getString(R.string.colon)
            remotePath.text = path.getConvertedPath()
        }

        /**
         * The status badge is hidden whenever the status has no icon resource; unlike the
         * local-file list, no local-change check applies here.
         */
        override fun onBindStatus(status: SyncStatus) {
            val iconId = SyncStatusHelper.getIconRes(status)
            if (iconId == null) {
                statusIcon.visibility = View.GONE
            } else {
                statusIcon.setImageResource(iconId)
                statusIcon.visibility = View.VISIBLE
            }
        }

        /**
         * The whole row receives the item click, and the more button opens the menu anchored on
         * getMoreMenuAnchorView.
         */
        override fun onBindViewEvent(itemClickListener: View.OnClickListener, moreClickListener: View.OnClickListener) {
            rootLayout.setOnClickListener(itemClickListener)
            moreButton.setOnClickListener(moreClickListener)
        }

        override fun getMoreMenuAnchorView(): View = moreButton
    }
}
