/*
 * Supplies fixed, non-remote TaskInfo entries, such as section headers and backup or sync rows,
 * for a task list. Every instance reports Finished, zero progress and empty name, exception and
 * refresh collections. Headers carry one of the constant ids, while the other factories use a
 * localized title as the id.
 */
package com.zalvono.dsdrive.model.data

import android.content.Context
import com.zalvono.dsdrive.R

class TaskInfoItem(
    private val mAction: TaskAction,
    private val id: String = ""
) : TaskInfo {
    /**
     * Ids for the three header entries; these tell the headers apart, since all three share
     * TaskAction.Header.
     */
    companion object {
        const val HEADER_ID_BACKUP = "backup"
        const val HEADER_ID_MANUAL = "manual"
        const val HEADER_ID_SYNC = "sync"

        fun getTaskForBackupHeader(): TaskInfoItem {
            return TaskInfoItem(TaskAction.Header, HEADER_ID_BACKUP)
        }

        fun getTaskForSyncHeader(): TaskInfoItem {
            return TaskInfoItem(TaskAction.Header, HEADER_ID_SYNC)
        }

        fun getTaskForManualHeader(): TaskInfoItem {
            return TaskInfoItem(TaskAction.Header, HEADER_ID_MANUAL)
        }

        /**
         * The id is the translated title, so it differs between device languages and is not a
         * stable key.
         */
        fun getTaskForPhotoBackup(context: Context): TaskInfoItem {
            return TaskInfoItem(
                TaskAction.PhotoBackup,
                context.getString(R.string.backup_title_photo)
            )
        }

        fun getTaskForWeChatBackup(context: Context): TaskInfoItem {
            return TaskInfoItem(
                TaskAction.WechatBackup,
                context.getString(R.string.backup_title_wechat)
            )
        }

        fun getTaskForSync(context: Context): TaskInfoItem {
            return TaskInfoItem(
                TaskAction.Sync,
                context.getString(R.string.navi_sync)
            )
        }
    }

    override fun getTaskId(): String {
        return id
    }

    override fun getAction(): TaskAction {
        return mAction
    }

    override fun getStatus(): TaskInfo.Status {
        return TaskInfo.Status.Finished
    }

    /**
     * A new empty list on each call, so additions by one caller reach no other.
     */
    override fun getItemNames(): Collection<String> {
        return ArrayList()
    }

    override fun getProgress(): Int {
        return 0
    }

    override fun getExceptions(): Collection<Exception> {
        return ArrayList()
    }

    override fun isRemote(): Boolean {
        return false
    }

    override fun getDataSourcesForRefreshing(): Collection<DataSource> {
        return ArrayList()
    }
}
