package com.zalvono.dsdrive.sync.internal

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.zalvono.dsdrive.sync.data.SyncItem
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.db.entities.UpdatePathInfo
import com.zalvono.dsdrive.sync.service.SyncService
import com.zalvono.dsdrive.sync.util.ObjectProvider
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.util.isUnderOf
import com.zalvono.dsdrive.sync.worker.SyncWorkerManager

/**
 * The sync tasks of the signed-in account and their records, over the sync database; and the
 * starting of a sync run.
 */
object SyncManager {
    private const val TAG = "SyncManager"

    @Volatile
    private var mDB: SyncDB? = null

    /** The account whose tasks are shown and synced; empty before one is set. */
    @Volatile
    var address: String = ""
        private set
    @Volatile
    var account: String = ""
        private set
    @Volatile
    var https: Boolean = true
        private set

    val isInitialized: Boolean
        get() = mDB != null

    /** Opens the sync database, or opens it again when the one held was closed. */
    fun init(context: Context) {
        if (mDB?.isOpen != true) {
            synchronized(this) {
                if (mDB?.isOpen != true) {
                    mDB = ObjectProvider.provideSyncDB(context)
                }
            }
        }
    }

    /** Uses [db] as the sync database (one built elsewhere, e.g. in memory). */
    fun initDatabase(db: SyncDB) {
        mDB = db
    }

    fun setAccount(address: String, account: String, https: Boolean) {
        this.address = address
        this.account = account
        this.https = https
    }

    private val db: SyncDB
        get() = mDB ?: throw IllegalStateException("FolderSync is not initialized")

    private fun isOfAccount(task: TaskInfo) = task.address == address && task.account == account

    /** The account's tasks that aren't deleted, in id order. */
    fun getAllTaskInfo(): List<TaskInfo> =
        if (mDB == null) emptyList() else db.taskInfoDao().getAll().filter { isOfAccount(it) && !it.deleted }

    val allTaskInfo: List<TaskInfo>
        @JvmName("allTaskInfoList") get() = getAllTaskInfo()

    val cachedTaskInfoList: List<TaskInfo>
        get() = getAllTaskInfo()

    val autoSyncEnabledTaskInfo: List<TaskInfo>
        get() = getAllTaskInfo().filter { it.autoSyncEnabled }

    fun getTaskInfo(taskId: Long): TaskInfo? = if (mDB == null) null else db.taskInfoDao().getById(taskId)

    /** Task ids, the one synced longest ago first (never synced ones before all). */
    fun getSortedTaskIdList(): List<Long> {
        val times = db.syncRecordDao().getLatestSyncTimes()
        return getAllTaskInfo().map { it.taskId }.sortedBy { times[it] ?: Long.MIN_VALUE }
    }

    fun updateTaskStatus(taskId: Long, syncStatus: SyncStatus) {
        db.taskInfoDao().updateStatus(taskId, syncStatus)
        SyncItemManager.getTaskSyncItem(taskId).updateStatusFile(syncStatus)
        SyncItemManager.notifyTaskSyncItemUpdate(taskId)
    }

    fun writeTaskStatusToDb(taskId: Long, item: SyncItem) {
        db.taskInfoDao().updateStatus(taskId, item.status)
    }

    fun updateRemoteRootChangeId(taskId: Long, changeId: Long) {
        getTaskInfo(taskId)?.let { db.taskInfoDao().insert(it.copy(remoteRootChangeId = changeId)) }
    }

    fun getSyncRecords(taskId: Long): List<SyncRecord> = db.syncRecordDao().getValidRecords(taskId)

    fun getRecordsForScan(taskId: Long): List<SyncRecord> = db.syncRecordDao().getRecordsForScan(taskId)

    fun saveRecord(record: SyncRecord): Boolean = db.syncRecordDao().insert(record)

    fun removeRecord(taskId: Long, path: String) = db.syncRecordDao().cleanByPath(taskId, path)

    fun cleanRecords(taskId: Long) {
        db.syncRecordDao().cleanByTaskId(taskId)
        db.updatePathInfoDao().cleanByTaskId(taskId)
        db.fileKeyVerifyDao().clearFileKeyVerifyById(taskId)
    }

    fun getUpdatePathInfoById(taskId: Long): List<UpdatePathInfo> = db.updatePathInfoDao().getByTaskId(taskId)

    /** Another stored task (deleted ones too) on the same two folders. */
    fun findReCreateTaskByPath(taskInfo: TaskInfo): TaskInfo? = db.taskInfoDao().getAll().firstOrNull {
        it.taskId != taskInfo.taskId && isOfAccount(it) &&
                it.remoteRoot.equals(taskInfo.remoteRoot, true) && it.localRoot.equals(taskInfo.localRoot, true)
    }

    /** Removes the task and all it stored. */
    fun hardRemoveTaskInfo(taskId: Long) {
        cleanRecords(taskId)
        db.taskProfileDao().delete(taskId)
        db.taskInfoDao().delete(taskId)
    }

    /** Stores a new task under the account; returns it with its id. */
    fun simpleInsertDBTask(taskInfo: TaskInfo): TaskInfo =
        db.taskInfoDao().insert(taskInfo.copy(address = address, account = account, https = https))

    /**
     * Saves a new or edited task and queues it to sync at once; a task whose folders overlap
     * another's is stored in conflict and not queued.
     */
    fun saveTask(context: Context, taskInfo: TaskInfo): TaskInfo {
        val old = if (taskInfo.taskId == 0L) null else getTaskInfo(taskInfo.taskId)
        var saved = simpleInsertDBTask(taskInfo)
        if (hasConflict(saved)) {
            db.taskInfoDao().updateStatus(saved.taskId, SyncStatus.ConflictError)
            saved = getTaskInfo(saved.taskId) ?: saved
        } else if (saved.status.isConflictError()) {
            db.taskInfoDao().updateStatus(saved.taskId, SyncStatus.Unknown)
            saved = getTaskInfo(saved.taskId) ?: saved
        }
        val needCleanDB = old != null && old.isNeedCleanDB(saved)
        if (needCleanDB) {
            cleanRecords(saved.taskId)
        }
        SyncItemManager.loadTaskSyncItem()
        SyncItemManager.notifyTaskSyncItemUpdate(saved.taskId)
        val action = if (old == null) TaskQueueManager.Action.SyncNow else TaskQueueManager.Action.SyncEdit
        TaskQueueManager.addTask(saved.taskId, action, needCleanDB, old?.isFileConditionChanged(saved) == true)
        scheduleWorks(context)
        startSyncService(context)
        return saved
    }

    /** True when the task's server or device folder lies within another task's, or holds one. */
    fun hasConflict(task: TaskInfo): Boolean = getAllTaskInfo().any {
        it.taskId != task.taskId && (it.remoteRoot.isUnderOf(task.remoteRoot) || task.remoteRoot.isUnderOf(it.remoteRoot) ||
                it.localRoot.isUnderOf(task.localRoot) || task.localRoot.isUnderOf(it.localRoot))
    }

    /** Tasks left in conflict by a task now gone get their chance again. */
    fun resolveConflictTasks() {
        getAllTaskInfo().filter { it.status.isConflictError() && !hasConflict(it) }.forEach {
            updateTaskStatus(it.taskId, SyncStatus.Unknown)
        }
    }

    fun removeTask(context: Context, taskId: Long) {
        SyncLogger.i(TAG, "Remove task $taskId")
        TaskQueueManager.removeTask(taskId)
        hardRemoveTaskInfo(taskId)
        SyncItemManager.loadTaskSyncItem()
        scheduleWorks(context)
    }

    /** Scheduled runs follow the tasks' settings (once the app's WorkManager is up). */
    fun scheduleWorks(context: Context) {
        if (androidx.work.WorkManager.isInitialized()) {
            SyncWorkerManager.scheduleIfNeed(context)
        }
    }

    /** Moves a merged task's records into [newTask], under the sub-folder it covered. */
    fun updateRecordTask(oldTask: TaskInfo, newTask: TaskInfo) {
        val prefix = oldTask.remoteRoot.removePrefix(newTask.remoteRoot.removeSuffix("/")).removeSuffix("/")
        db.syncRecordDao().getRecords(oldTask.taskId).forEach {
            db.syncRecordDao().insert(it.copy(taskId = newTask.taskId, relativePath = prefix + it.relativePath))
        }
        db.syncRecordDao().cleanByTaskId(oldTask.taskId)
    }

    fun syncTaskNow(context: Context, taskId: Long) {
        TaskQueueManager.addTask(taskId, TaskQueueManager.Action.SyncNow, needCleanDB = false, conditionChange = false)
        startSyncService(context)
    }

    fun syncTaskBackground(context: Context, taskId: Long) {
        TaskQueueManager.syncBackground(taskId)
        startSyncService(context)
    }

    fun startSyncService(context: Context) {
        if (TaskQueueManager.taskQueue.size() == 0) {
            return
        }
        try {
            ContextCompat.startForegroundService(context, Intent(context, SyncService::class.java))
        } catch (e: IllegalStateException) {
            // Not allowed to start a foreground service now: the expedited work runs the queue.
            SyncLogger.w(TAG, "Start service failed, schedule work", e)
            com.zalvono.dsdrive.sync.worker.FolderSyncExpeditedWorker.scheduleWork(context)
        }
    }
}
