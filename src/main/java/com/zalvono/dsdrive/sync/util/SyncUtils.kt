package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.sync.data.SyncItem
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.sylibx.synofile.GrantStatus
import com.zalvono.sylibx.synofile.SynoFile
import java.io.File

object SyncUtils {
    /** Suffix of a file being downloaded; it is renamed to its name once complete. */
    const val DOWNLOADING_SUFFIX = ".syncdownload"

    fun createSyncItemFromTaskInfo(taskInfo: TaskInfo): SyncItem =
        SyncItem(taskInfo.taskId, "/", true, taskInfo.status)

    /** The task's item, or a dummy one when the task doesn't exist. */
    fun loadTaskInfoAsSyncItem(taskId: Long): SyncItem =
        SyncManager.getTaskInfo(taskId)?.let { createSyncItemFromTaskInfo(it) } ?: SyncItem.dummy()

    /**
     * The task's item in [status] and one item a record, keyed by relative path, each under its
     * folder's item (or the task's).
     */
    fun constructSyncItem(status: SyncStatus, records: List<SyncRecord>): Pair<SyncItem, HashMap<String, SyncItem>> {
        val taskId = records.firstOrNull()?.taskId ?: -1L
        val taskItem = SyncItem(taskId, "/", true, status)
        val map = HashMap<String, SyncItem>()
        records.forEach { record ->
            map[record.relativePath] = SyncItem(record.taskId, record.relativePath, record.isFolder, record.status).also {
                it.lastSyncTime = record.lastSyncTime
                it.fileId = record.fileId
                it.size = record.size
            }
        }
        map.values.forEach { item ->
            val parent = File(item.relativePath).parent
            (map[parent] ?: taskItem).addChild(item)
        }
        return Pair(taskItem, map)
    }

    /** A local folder is known by its file key; a local file's key goes to the record's fileKey. */
    fun getLocalFileId(file: SynoFile): String = if (file.isDirectory) file.fileKey ?: "" else ""

    fun checkPathPermission(path: String): GrantStatus = GrantStatus.of(File(path))

    /** Files that folder sync itself keeps in a synced folder and never syncs. */
    fun containsReserveFile(file: File): Boolean = file.name.endsWith(DOWNLOADING_SUFFIX)
}
