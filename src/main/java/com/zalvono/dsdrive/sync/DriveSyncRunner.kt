/*
 * Connects the generic SyncRunner to the Drive server. Each remote operation builds a file work,
 * runs it through run() with the current WorkEnvironment, and turns the returned FileInfo into a
 * RemoteEntry keyed by its path relative to the task's remote root. listRemote() walks the server
 * folder page by page, and the other hooks each map onto a single work. A missing result becomes
 * an IOException.
 */
package com.zalvono.dsdrive.sync

import android.app.Notification
import android.content.Context
import com.zalvono.beefiles.hash.DriveFileDigest
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.work.FileCreateFolderWork
import com.zalvono.dsdrive.model.work.FileDeleteWork
import com.zalvono.dsdrive.model.work.FileDownloadWork
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.model.work.FileListWork
import com.zalvono.dsdrive.model.work.FileUploadForSyncWork
import com.zalvono.dsdrive.sync.core.SyncRunner
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.util.SyncGeneralUtil
import com.zalvono.dsdrive.sync.util.SyncNotificationManager
import com.zalvono.dsdrive.util.isSynoOfficeFile
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import java.io.File
import java.io.IOException

/**
 * The app's sync runner: the server side of a task is its Drive folder, reached through the file
 * works in the signed-in session.
 */
class DriveSyncRunner(context: Context, private val toolProvider: DriveSyncToolProvider) : SyncRunner(context) {

    /**
     * A getter, so each work uses whatever environment the network repository holds at that
     * moment.
     */
    private val workEnvironment: WorkEnvironment
        get() = toolProvider.fileRepositoryNet.workEnvironment

    override val notificationId: Int = SyncNotificationManager.NOTIFICATION_ID

    override fun generateNotification(): Notification =
        SyncNotificationManager.generateNotification(context, context.getString(R.string.notify_title_syncing), true)

    override fun onProgress(task: TaskInfo, done: Int, total: Int) {
        SyncNotificationManager.notifyProgress(context, context.getString(R.string.notify_title_syncing), done, total)
    }

    /**
     * Reads the handler right after run returns. A captured exception is rethrown; otherwise the
     * result is returned, and it may be null, so the caller must check it.
     */
    private fun <R> run(work: AbstractWork<R>): R? {
        val handler = SimpleWorkStatusHandler<R>()
        work.run(handler)
        handler.exception?.let { throw it }
        return handler.result
    }

    /**
     * Root "/d/Docs/" and "/a.txt" give "/d/Docs/a.txt". The trailing slash is removed so that a
     * root written without one gives the same result.
     */
    private fun remotePath(task: TaskInfo, relativePath: String) = task.remoteRoot.removeSuffix("/") + relativePath

    /**
     * The inverse of remotePath: display path "/d/Docs/a.txt" under root "/d/Docs" becomes
     * "/a.txt", which keys the listing map.
     */
    private fun entryOf(task: TaskInfo, info: FileInfo) = RemoteEntry(
        relativePath = info.displayPath.removePrefix(task.remoteRoot.removeSuffix("/")),
        fileId = info.fileId,
        isFolder = info.isFolder,
        size = info.size,
        modifiedTime = info.modifiedDate.time,
        hash = info.hash,
        permanentLink = info.permanentLink
    )

    override fun listRemote(task: TaskInfo): Map<String, RemoteEntry>? {
        // Any failure, a null result or a root that is not a folder yields null rather than an
        // empty map.
        val root = try {
            run(FileGetWork.getInstanceByFileId(workEnvironment, task.remoteRoot))
        } catch (e: Exception) {
            null
        } ?: return null
        if (!root.isFolder) return null
        val result = HashMap<String, RemoteEntry>()
        fun walk(folder: String) {
            val query = FileSetQuery(DataSource.generateInstanceForFolder(folder), SortConfig.generateForDefault())
            var offset = 0
            while (true) {
                // A missing page throws, so a partly read listing is never returned.
                val page = run(FileListWork(workEnvironment, query, offset, PAGE)) ?: throw IOException("No listing of $folder")
                page.fileEntryList.filterIsInstance<FileInfo>().forEach {
                    val entry = entryOf(task, it)
                    result[entry.relativePath] = entry
                    // Folders are recorded as entries too, and the walk enters them only when the
                    // task syncs subfolders.
                    if (it.isFolder && task.syncSubFolder) walk(it.displayPath)
                }
                // A short page ends the folder. For example, 2300 entries arrive as 1000, 1000 and
                // 300 from offsets 0, 1000 and 2000; exactly 1000 entries cost one more request
                // that returns none.
                if (page.fileEntryList.size < PAGE) break
                offset += page.fileEntryList.size
            }
        }
        walk(task.remoteRoot)
        return result
    }

    override fun remoteRootChangeId(task: TaskInfo): Long? =
        SyncGeneralUtil.fetchRemoteRootChangeId(task, toolProvider.fileRepositoryNet, toolProvider.fileRepositoryLocal)

    override fun createRemoteFolder(task: TaskInfo, relativePath: String): RemoteEntry {
        val info = run(FileCreateFolderWork(workEnvironment, remotePath(task, relativePath)))
            ?: throw IOException("Can't create ${remotePath(task, relativePath)}")
        return entryOf(task, info)
    }

    override fun upload(task: TaskInfo, relativePath: String, file: File): RemoteEntry {
        val target = remotePath(task, relativePath)
        // Splits the target path for the work: "/d/Docs/sub/a.txt" uploads as "a.txt" into
        // "/d/Docs/sub", with "/" used when there is no parent.
        val info = run(FileUploadForSyncWork(workEnvironment, file, File(target).name, File(target).parent ?: "/"))
            ?: throw IOException("Can't upload $target")
        return entryOf(task, info)
    }

    override fun download(task: TaskInfo, entry: RemoteEntry, target: File) {
        run(FileDownloadWork(workEnvironment, target, listOf(entry.fileId), "", true, null, FileRepositoryNet.DownloadType.PREVIEW))
            ?: throw IOException("Can't download ${entry.relativePath}")
        // Stamps the server's modification time on the device copy when it is known, so
        // getLocalFileToOpen's lastModified check treats the copy as current.
        if (entry.modifiedTime > 0) target.setLastModified(entry.modifiedTime)
        // A synced office file opens on the device from the snapshot of its version.
        if (entry.relativePath.isSynoOfficeFile()) toolProvider.syncOfficeSnapshotHelper.keepSnapshot(entry.permanentLink)
    }

    override fun deleteRemote(task: TaskInfo, entry: RemoteEntry) {
        // The result is ignored, but a failure still surfaces through the exception rethrown by
        // run().
        run(FileDeleteWork(workEnvironment, listOf(entry.fileId)))
    }

    /**
     * A null digest gives an empty hash.
     */
    override fun hashOf(file: File): String = DriveFileDigest(file).digest()?.hash ?: ""

    companion object {
        private const val PAGE = 1000
    }
}
