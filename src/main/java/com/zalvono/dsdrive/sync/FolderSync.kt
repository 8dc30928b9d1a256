package com.zalvono.dsdrive.sync

import android.content.Context
import androidx.lifecycle.LiveData
import com.zalvono.dsdrive.sync.core.SyncRunnerConfig
import com.zalvono.dsdrive.sync.data.SyncWorkingState
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncItemManager
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.internal.TaskQueueManager
import com.zalvono.dsdrive.sync.service.FileWatchService
import com.zalvono.dsdrive.sync.util.MergeUtils
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.util.isUnderOf
import com.zalvono.dsdrive.sync.worker.SyncWorkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

/**
 * Folder sync as the app sees it: set up for the signed-in account, the tasks pairing a device
 * folder with a server folder, and their runs.
 */
object FolderSync {
    private const val TAG = "FolderSync"
    private const val SETUP_WAIT_MS = 10_000L
    private const val SETUP_POLL_MS = 200L

    private lateinit var mRunnerConfig: SyncRunnerConfig

    val runnerConfig: SyncRunnerConfig
        get() = mRunnerConfig

    @Volatile
    private var isSessionRunning = false

    /** What sync is doing as a whole. */
    val syncingStatusLiveData: LiveData<SyncWorkingState>
        get() = SyncItemManager.syncWorkingStateLiveData

    /** Whether a server folder is a task's own folder (it can be cancelled), under one, or neither. */
    enum class TaskCreated {
        None, Created, UnderTask;

        fun showCancel(): Boolean = this == Created
    }

    @JvmStatic
    fun init(context: Context) {
        SyncManager.init(context)
        FileWatchService.serviceClass = DriveFileWatchService::class.java
    }

    @JvmStatic
    fun setConfig(config: SyncRunnerConfig) {
        mRunnerConfig = config
    }

    private fun accountOf(dsId: String?, uid: Long) = "${dsId ?: ""}:$uid"

    /** The account to show tasks of before sign-in completes. */
    @JvmStatic
    fun presetAccountInfo(address: String, dsId: String?, uid: Long, isHttps: Boolean, supportSync: Boolean) {
        SyncManager.setAccount(address, accountOf(dsId, uid), isHttps)
        SyncLogger.i(TAG, "Preset account, support sync: $supportSync")
    }

    /**
     * Signed in: the account's tasks are loaded, their scheduled runs and folder watching set up, and
     * those due queued; without server support sync stays off.
     */
    @JvmStatic
    fun setupWhenLoginWithServerInfo(context: Context, address: String, dsId: String?, uid: Long, isHttps: Boolean, supportSync: Boolean) {
        init(context)
        presetAccountInfo(address, dsId, uid, isHttps, supportSync)
        if (!supportSync) {
            SyncLogger.w(TAG, "Server doesn't support sync")
            isSessionRunning = false
            return
        }
        val count = SyncItemManager.loadTaskSyncItem()
        SyncItemManager.notifyWorkingTaskCount(0)
        isSessionRunning = true
        if (count > 0) {
            SyncManager.scheduleWorks(context)
            FileWatchService.updateWatching(context)
        }
    }

    /** Sign-out: runs stop and scheduled runs are dropped. */
    @JvmStatic
    fun logout(context: Context) {
        isSessionRunning = false
        TaskQueueManager.logoutStop()
        TaskQueueManager.clearQueue()
        if (androidx.work.WorkManager.isInitialized()) {
            SyncWorkerManager.revokeAll(context)
        }
        FileWatchService.stop(context)
    }

    /**
     * Waits (blocking, while [scope] is active) a while for sign-in to set sync up; true when it
     * has.
     */
    @JvmStatic
    fun awaitSetup(context: Context, scope: CoroutineScope): Boolean {
        var waited = 0L
        while (!isSessionRunning && waited < SETUP_WAIT_MS && scope.isActive) {
            Thread.sleep(SETUP_POLL_MS)
            waited += SETUP_POLL_MS
        }
        return isSessionRunning
    }

    fun getAllTasks(): List<TaskInfo> = SyncManager.getAllTaskInfo()

    fun getTask(taskId: Long): TaskInfo? = SyncManager.getTaskInfo(taskId)

    /**
     * Saves a new task (tasks already under its server folder are merged into it) or an edited one,
     * and syncs it now.
     */
    fun saveTask(context: Context, taskInfo: TaskInfo, isQuick: Boolean = false) {
        if (taskInfo.taskId == 0L) {
            MergeUtils.createWithMerge(taskInfo, isQuick) { SyncManager.saveTask(context, it) }
        } else {
            SyncManager.saveTask(context, taskInfo)
        }
        FileWatchService.updateWatching(context)
    }

    fun removeTask(context: Context, taskId: Long) {
        SyncManager.removeTask(context, taskId)
        SyncManager.resolveConflictTasks()
        FileWatchService.updateWatching(context)
    }

    fun syncNow(context: Context, taskId: Long) = SyncManager.syncTaskNow(context, taskId)

    fun syncAll(context: Context) {
        TaskQueueManager.syncAll(includeManual = true)
        SyncManager.startSyncService(context)
    }

    /** Whether a task syncs this server folder. */
    @JvmStatic
    fun syncTaskCreated(remotePath: String): TaskCreated {
        val tasks = SyncManager.getAllTaskInfo()
        return when {
            tasks.any { it.remoteRoot.equals(remotePath, true) } -> TaskCreated.Created
            tasks.any { remotePath.isUnderOf(it.remoteRoot) } -> TaskCreated.UnderTask
            else -> TaskCreated.None
        }
    }

    /**
     * The device copy of a server file that a task keeps, when it is there and no older than the
     * server's ([modifiedTime], ms).
     */
    @JvmStatic
    fun getLocalFileToOpen(displayPath: String, modifiedTime: Long): File? {
        val task = SyncManager.getAllTaskInfo().firstOrNull { displayPath.isUnderOf(it.remoteRoot) } ?: return null
        val file = File(task.localRoot, displayPath.substring(task.remoteRoot.removeSuffix("/").length))
        return file.takeIf { it.isFile && it.lastModified() >= modifiedTime }
    }
}
