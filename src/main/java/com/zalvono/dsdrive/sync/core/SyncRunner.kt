package com.zalvono.dsdrive.sync.core

import android.app.Notification
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncItemManager
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.internal.TaskQueue
import com.zalvono.dsdrive.sync.internal.TaskQueueManager
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.util.SyncUtils
import com.zalvono.sylibx.synofile.SAFUtils
import com.zalvono.sylibx.synofile.SynoFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Runs the queued sync tasks one after another. For each it lists both folders, compares them
 * with what the last run recorded, and copies, deletes or keeps each file by the task's mode:
 * two-way (Sync), upload only (Backup: nothing is ever deleted on the server) or download only
 * (Pin: nothing is ever uploaded). A file changed on both sides is a conflict: with
 * conflictKeepLatest the newer side wins, else the server's; with conflictRename the losing copy is
 * kept beside it under a new name, else it is overwritten. The server side is the subclass's.
 */
abstract class SyncRunner(protected val context: Context) {

    /** A server file or folder, its path relative to the task's server folder ("/a/b.txt"). */
    class RemoteEntry(
        val relativePath: String,
        val fileId: String,
        val isFolder: Boolean,
        val size: Long,
        val modifiedTime: Long,
        val hash: String,
        val permanentLink: String = "",
        val changeId: Long = 0L
    )

    abstract val notificationId: Int

    abstract fun generateNotification(): Notification

    open fun init() {}

    open fun release() {}

    /** Everything under the task's server folder by relative path; null when that folder is gone. */
    protected abstract fun listRemote(task: TaskInfo): Map<String, RemoteEntry>?

    protected abstract fun createRemoteFolder(task: TaskInfo, relativePath: String): RemoteEntry

    /** Uploads [file] to [relativePath], replacing a file there. */
    protected abstract fun upload(task: TaskInfo, relativePath: String, file: File): RemoteEntry

    protected abstract fun download(task: TaskInfo, entry: RemoteEntry, target: File)

    protected abstract fun deleteRemote(task: TaskInfo, entry: RemoteEntry)

    /** The server folder's change id now, kept so that folder watching sees later changes. */
    protected open fun remoteRootChangeId(task: TaskInfo): Long? = null

    /** Called as a run moves on, for the progress shown. */
    protected open fun onProgress(task: TaskInfo, done: Int, total: Int) {}

    /** Runs the queue until it is empty, then calls [onFinished]. */
    suspend fun startSync(owner: LifecycleOwner, onFinished: () -> Unit = {}) {
        withContext(Dispatchers.IO) {
            val queue = TaskQueueManager.taskQueue
            SyncItemManager.notifyWorkingTaskCount(queue.size())
            queue.runAll { item -> runItem(owner, item) }
            SyncItemManager.notifyWorkingTaskCount(0)
        }
        onFinished()
    }

    private fun runItem(owner: LifecycleOwner, item: TaskQueue.Item) {
        val task = SyncManager.getTaskInfo(item.task.taskId) ?: return
        if (task.deleted || task.status.isConflictError()) return
        if (task.syncWifiOnly && !DelegateUtils.isWifiConnected()) {
            // Left for a run on Wi-Fi; its last outcome stands.
            SyncLogger.i(TAG, "Task ${task.taskId} syncs over Wi-Fi only, skip")
            SyncManager.updateTaskStatus(task.taskId, SyncItemManager.getTaskSyncItem(task.taskId).lastStatus)
            return
        }
        SyncLogger.currentTask = task
        try {
            if (item.needCleanDB) {
                SyncManager.cleanRecords(task.taskId)
            }
            SyncManager.updateTaskStatus(task.taskId, SyncStatus.Syncing)
            val status = syncTask(owner, task)
            SyncManager.updateTaskStatus(task.taskId, status)
        } catch (e: Exception) {
            DelegateUtils.throwNonFatal(TAG, "Sync task failed", e)
            SyncManager.updateTaskStatus(task.taskId, SyncStatus.failed(e))
        } finally {
            SyncItemManager.notifyWorkingTaskCount(TaskQueueManager.taskQueue.size())
            SyncLogger.currentTask = null
        }
    }

    /** Syncs one task; its resulting status. */
    fun syncTask(owner: LifecycleOwner, task: TaskInfo): SyncStatus {
        val localRoot = File(task.localRoot)
        if (!SyncUtils.checkPathPermission(task.localRoot).isGranted) {
            return if (localRoot.exists()) SyncStatus.NoPermission else SyncStatus.NotFound
        }
        val remote = listRemote(task) ?: if (task.type.forceDownload()) {
            return SyncStatus.NotFound
        } else {
            createRemoteFolder(task, "")
            emptyMap()
        }
        val local = listLocal(task)
        val records = SyncManager.getRecordsForScan(task.taskId).associateBy { it.relativePath }
        SyncItemManager.acquireForService(owner, task.taskId, records.values.toList())

        val paths = (local.keys + remote.keys + records.keys).toSortedSet()
        var failed = false
        // Folders whose deletion on one side was carried over to the other this run, with all under them.
        val gone = ArrayList<String>()
        paths.forEachIndexed { index, path ->
            onProgress(task, index, paths.size)
            try {
                if (gone.any { path.startsWith("$it/") }) SyncManager.removeRecord(task.taskId, path)
                else if (syncPath(task, path, local[path], remote[path], records[path]) {
                        paths.all { !it.startsWith("$path/") || isUnchanged(local[it], remote[it], records[it]) }
                    }) gone.add(path)
            } catch (e: Exception) {
                failed = true
                SyncLogger.w(TAG, "Sync $path failed", e)
                records[path]?.let {
                    it.status = SyncStatus.failed(e)
                    SyncManager.saveRecord(it)
                }
            }
            SyncItemManager.notifySyncItemStatusUpdate(task.taskId, path)
        }
        SyncItemManager.release(owner, task.taskId)
        remoteRootChangeId(task)?.let { SyncManager.updateRemoteRootChangeId(task.taskId, it) }
        return if (failed) SyncStatus.Failed else SyncStatus.Success
    }

    private fun listLocal(task: TaskInfo): Map<String, SynoFile> {
        val root = SynoFile(task.localRoot)
        val result = HashMap<String, SynoFile>()
        fun walk(folder: SynoFile) {
            folder.listFiles().filter { !SyncUtils.containsReserveFile(it) }.forEach {
                result[relativeOf(task, it)] = it
                if (it.isDirectory && task.syncSubFolder) walk(it)
            }
        }
        walk(root)
        return result
    }

    private fun relativeOf(task: TaskInfo, file: File) = file.path.removePrefix(task.localRoot.removeSuffix("/"))

    private fun localFileOf(task: TaskInfo, path: String) = SynoFile(task.localRoot.removeSuffix("/") + path)

    /** Left out by the task's type filters, size limit or sub-folder setting. */
    private fun isFiltered(task: TaskInfo, path: String, isFolder: Boolean, size: Long): Boolean {
        if (!task.syncSubFolder && path.count { it == '/' } > 1) return true
        if (isFolder) return false
        if (!task.acceptableContentType(com.zalvono.dsdrive.sync.util.DelegateUtils.getContentTypeByFileName(path))) return true
        return task.limitSize > 0 && size > task.limitSize
    }

    /** True when [path] is a folder deleted on both sides by this call (see syncFolder). */
    private fun syncPath(task: TaskInfo, path: String, localFile: SynoFile?, remoteEntry: RemoteEntry?, record: SyncRecord?,
                         unchangedBeneath: () -> Boolean): Boolean {
        val isFolder = localFile?.isDirectory ?: remoteEntry?.isFolder ?: record?.isFolder ?: false
        val size = localFile?.length() ?: remoteEntry?.size ?: 0L
        if (isFiltered(task, path, isFolder, size)) {
            if (localFile == null && remoteEntry == null) {
                SyncManager.removeRecord(task.taskId, path)
            } else if (record == null || record.status.isSkipped()) {
                SyncManager.saveRecord(stub(task, path, localFile, remoteEntry).also { it.status = SyncStatus.Skipped })
            }
            return false
        }
        val type = task.type
        if (isFolder) {
            return syncFolder(task, path, localFile, remoteEntry, record, unchangedBeneath)
        }
        val synced = syncedOf(record)
        val localChanged = isLocalChanged(localFile, synced)
        val remoteChanged = isRemoteChanged(remoteEntry, synced)

        when {
            localFile != null && remoteEntry != null -> when {
                localChanged && remoteChanged -> resolveConflict(task, path, localFile, remoteEntry)
                localChanged && !type.forceDownload() -> uploadFile(task, path, localFile)
                remoteChanged && !type.forceUpload() -> downloadFile(task, path, remoteEntry)
                localChanged || remoteChanged -> when {
                    // A one-way task sends its own side over the other's.
                    type.forceUpload() -> uploadFile(task, path, localFile)
                    else -> downloadFile(task, path, remoteEntry)
                }
                else -> Unit
            }
            localFile != null -> when {
                type.forceDownload() -> if (synced != null) {
                    localFile.delete(); SyncManager.removeRecord(task.taskId, path)
                }
                type.isSync() && synced != null && !localChanged -> {
                    // Removed on the server since the last run.
                    localFile.delete(); SyncManager.removeRecord(task.taskId, path)
                }
                else -> uploadFile(task, path, localFile)
            }
            remoteEntry != null -> when {
                type.forceUpload() -> if (synced != null) SyncManager.removeRecord(task.taskId, path)
                type.isSync() && synced != null && !remoteChanged && !task.ignoreLocalRemove -> {
                    // Removed on the device since the last run.
                    deleteRemote(task, remoteEntry); SyncManager.removeRecord(task.taskId, path)
                }
                else -> downloadFile(task, path, remoteEntry)
            }
            else -> SyncManager.removeRecord(task.taskId, path)
        }
        return false
    }

    /**
     * A two-way task's folder deleted on one side since the last run is deleted on the other too, as
     * a file is, unless something under it there is new or changed (then it is made again); true then.
     */
    private fun syncFolder(task: TaskInfo, path: String, localFile: SynoFile?, remoteEntry: RemoteEntry?, record: SyncRecord?,
                           unchangedBeneath: () -> Boolean): Boolean {
        var remote = remoteEntry
        var local = localFile
        val deleted by lazy { task.type.isSync() && task.syncSubFolder && isUnchanged(localFile, remoteEntry, record) && unchangedBeneath() }
        if (remote == null && local != null && !task.type.forceDownload()) {
            if (deleted) { local.deleteRecursively(); SyncManager.removeRecord(task.taskId, path); return true }
            remote = createRemoteFolder(task, path)
        }
        if (local == null && remote != null && !task.type.forceUpload()) {
            if (!task.ignoreLocalRemove && deleted) { deleteRemote(task, remote); SyncManager.removeRecord(task.taskId, path); return true }
            local = localFileOf(task, path).also { it.mkdirs() }
        }
        if (local == null && remote == null) {
            SyncManager.removeRecord(task.taskId, path)
            return false
        }
        val item = stub(task, path, local, remote)
        item.status = SyncStatus.Success
        item.syncNow()
        SyncManager.saveRecord(item)
        return false
    }

    /** Synced by the last run and changed on neither side since, as syncPath judges a file. */
    private fun isUnchanged(localFile: SynoFile?, remoteEntry: RemoteEntry?, record: SyncRecord?): Boolean {
        val synced = syncedOf(record) ?: return false
        return (localFile?.isDirectory == true || !isLocalChanged(localFile, synced)) &&
                (remoteEntry?.isFolder == true || !isRemoteChanged(remoteEntry, synced))
    }

    /** The record of a path the last run synced, else null. */
    private fun syncedOf(record: SyncRecord?) = record?.takeIf { it.lastSyncTime >= 0 && it.status.isFinished && !it.status.isSkipped() }

    private fun isLocalChanged(localFile: SynoFile?, synced: SyncRecord?) =
        localFile != null && (synced == null || localFile.lastModified() > synced.lastSyncTime || localFile.length() != synced.size)

    private fun isRemoteChanged(remoteEntry: RemoteEntry?, synced: SyncRecord?) = remoteEntry != null && (synced == null ||
            remoteEntry.fileId != synced.fileId || (remoteEntry.hash.isNotEmpty() && remoteEntry.hash != synced.hash))

    private fun resolveConflict(task: TaskInfo, path: String, localFile: SynoFile, remoteEntry: RemoteEntry) {
        if (remoteEntry.size == localFile.length() && remoteEntry.hash.isNotEmpty() && remoteEntry.hash == hashOf(localFile)) {
            saveSynced(task, path, localFile, remoteEntry)
            return
        }
        val localWins = when {
            task.type.forceUpload() -> true
            task.type.forceDownload() -> false
            task.conflictKeepLatest -> localFile.lastModified() > remoteEntry.modifiedTime
            else -> false
        }
        if (task.conflictRename) {
            // The losing copy stays beside the winner under a new name, and syncs as a new file.
            val keep = SAFUtils.resolveConflict(File(localFile.parentFile, conflictName(localFile.name)), SAFUtils.ConflictAction.Rename)!!
            if (localWins) {
                download(task, remoteEntry, keep)
                if (!task.type.forceUpload()) uploadFile(task, relativeOf(task, keep), SynoFile(keep))
                uploadFile(task, path, localFile)
            } else {
                SAFUtils.moveFile(localFile, keep)
                if (!task.type.forceDownload()) uploadFile(task, relativeOf(task, keep), SynoFile(keep))
                downloadFile(task, path, remoteEntry)
            }
        } else if (localWins) {
            uploadFile(task, path, localFile)
        } else {
            downloadFile(task, path, remoteEntry)
        }
    }

    private fun conflictName(name: String): String {
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(0, dot) + CONFLICT_SUFFIX + name.substring(dot) else name + CONFLICT_SUFFIX
    }

    protected open fun hashOf(file: File): String = ""

    private fun uploadFile(task: TaskInfo, path: String, localFile: SynoFile) {
        val entry = upload(task, path, localFile)
        saveSynced(task, path, localFile, entry)
    }

    private fun downloadFile(task: TaskInfo, path: String, entry: RemoteEntry) {
        val target = localFileOf(task, path)
        target.parentFile?.mkdirs()
        val temp = File(target.path + SyncUtils.DOWNLOADING_SUFFIX)
        download(task, entry, temp)
        if (target.exists()) target.delete()
        if (!temp.renameTo(target)) {
            temp.delete()
            throw java.io.IOException("Can't write $target")
        }
        saveSynced(task, path, target, entry)
    }

    private fun saveSynced(task: TaskInfo, path: String, localFile: SynoFile, entry: RemoteEntry) {
        val record = stub(task, path, localFile, entry)
        record.updateFileInfo(task.type, entry.fileId, entry.permanentLink, entry.hash, entry.changeId, size = localFile.length())
        // The run's own writes count as synced.
        record.lastSyncTime = maxOf(record.lastSyncTime, localFile.lastModified())
        record.status = SyncStatus.Success
        SyncManager.saveRecord(record)
    }

    private fun stub(task: TaskInfo, path: String, localFile: SynoFile?, remoteEntry: RemoteEntry?): SyncRecord {
        return if (localFile != null && localFile.exists()) {
            SyncRecord.createStub(task, localFile).also { r ->
                remoteEntry?.let { r.fileId = it.fileId; r.permanentLink = it.permanentLink; r.hash = it.hash }
            }
        } else {
            val e = remoteEntry!!
            SyncRecord(task.taskId, path, e.modifiedTime, e.size, e.hash, fileId = e.fileId, permanentLink = e.permanentLink,
                changeId = e.changeId, isFolder = e.isFolder,
                contentType = com.zalvono.dsdrive.sync.util.DelegateUtils.getContentTypeByFileName(path))
        }
    }

    companion object {
        private const val TAG = "SyncRunner"
        const val CONFLICT_SUFFIX = "_Conflict"
    }
}
