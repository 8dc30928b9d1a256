/*
 * Routes sync requests into the shared task queue and reports queue changes to lifecycle-bound
 * observers. Each request looks up the task's TaskInfo through SyncManager and skips tasks in
 * conflict status. Batches go to the back of the queue through offerTasks, while single urgent
 * tasks go to the front through offerImmediateTask, and both paths mark queued tasks as Preparing.
 * Removals and logout are posted as Event values on one LiveEvent that observers subscribe to
 * through observeEvent.
 */
package com.zalvono.dsdrive.sync.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.util.ObjectProvider
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.util.post

internal object TaskQueueManager {
    private const val TAG = "TaskQueueManager"
    /**
     * Starts at Event.Nope, so it always holds a value before any removal or logout is posted.
     */
    private val eventLiveEvent = LiveEvent<Event>(Event.Nope)
    internal val taskQueue: TaskQueue = ObjectProvider.provideTaskQueue()

    internal fun observeEvent(lifecycleOwner: LifecycleOwner, observer: Observer<Event>) {
        eventLiveEvent.observe(lifecycleOwner, observer)
    }

    private fun notifyTaskRemove(taskId: Long) {
        eventLiveEvent.post(Event.Remove(taskId))
    }

    private fun notifyLogout() {
        eventLiveEvent.post(Event.Logout)
    }

    internal fun logoutStop() {
        notifyLogout()
    }

    internal fun syncAll(includeManual: Boolean = false) {
        SyncLogger.i(TAG, "Sync all tasks")
        // Tasks in conflict status are dropped before ordering, so a full sync never re-queues
        // them.
        val taskList = if (includeManual) {
            SyncManager.allTaskInfo
        } else {
            SyncManager.autoSyncEnabledTaskInfo
        }
            .filterNot {
                it.status.isConflictError()
            }

        val taskMap = taskList.associateBy { it.taskId }
        // Order follows getSortedTaskIdList, and tasks whose id is not in that list are dropped.
        // For example, sorted ids [3, 1, 2] with tasks 1 and 3 left after filtering give [3, 1].
        val sortedTasks = SyncManager.getSortedTaskIdList()
            .mapNotNull { taskMap[it] }

        offerTasks(sortedTasks)
    }

    internal fun syncBackground(taskId: Long) {
        // An unknown task id does nothing, because getTaskInfo returns null and run is skipped.
        SyncManager.getTaskInfo(taskId)?.run {
            if (status.isConflictError()) {
                SyncLogger.d(TAG, "Task ${this.taskId} is in Conflict status, skip queueing")
                // run is inline, so this return leaves syncBackground itself.
                return
            }
            if (autoSyncEnabled) {
                SyncLogger.i(TAG, "Sync task : $taskId")
                offerTasks(listOf(this))
            } else {
                SyncLogger.i(TAG, "Task $taskId is not enable auto sync, skip")
            }
        }
    }

    internal fun removeTask(taskId: Long) {
        SyncManager.getTaskInfo(taskId)?.run {
            SyncLogger.i(TAG, "Remove task : $taskId")
            // Sync items are removed before the queue entry, and resolveConflictTasks runs only
            // after both steps.
            SyncItemManager.removeTaskSyncItem(this.taskId)
            removeTaskFromQueue(this)
            SyncManager.resolveConflictTasks()
        }
    }

    internal fun addTask(
        taskId: Long,
        action: Action,
        needCleanDB: Boolean,
        conditionChange: Boolean
    ) {
        SyncManager.getTaskInfo(taskId)?.run {
            if (status.isConflictError()) {
                SyncLogger.d(TAG, "Task ${this.taskId} is in Conflict status, skip queueing")
                return
            }

            // SyncEdit removes any queued entry for the task and then re-offers the same instance
            // at the front. Every other action offers a copy() of it instead.
            val immediatelyExecutable = when (action) {
                Action.SyncEdit -> {
                    SyncLogger.i(TAG, "Edit task: $taskId, remove current first")
                    removeTaskFromQueue(this)
                    this
                }
                else -> {
                    copy()
                }
            }

            SyncLogger.i(TAG, "Sync task ASAP: $taskId")
            offerImmediateTask(immediatelyExecutable, action, needCleanDB, conditionChange)
        }
    }

    internal fun clearQueue() {
        taskQueue.clear()
    }

    internal fun offerTasks(taskList: List<TaskInfo>) {
        // Only the ids that offerDistinct returns are marked Preparing.
        taskQueue.offerDistinct(taskList)
            .forEach {
                SyncManager.updateTaskStatus(taskId = it, syncStatus = SyncStatus.Preparing)
            }
    }

    internal fun offerImmediateTask(
        task: TaskInfo,
        action: Action,
        needCleanDB: Boolean,
        conditionChange: Boolean
    ) {
        taskQueue.offerToFirst(task, action, needCleanDB, conditionChange)
        // The task is marked Preparing unconditionally, whatever offerToFirst did.
        SyncManager.updateTaskStatus(taskId = task.taskId, syncStatus = SyncStatus.Preparing)
    }

    internal fun removeTaskFromQueue(task: TaskInfo) {
        taskQueue.remove(task)
        // Observers receive Remove with this id only after the queue entry is removed.
        notifyTaskRemove(task.taskId)
    }

    fun isRunning(taskId: Long): Boolean {
        return taskQueue.isRunOrQueueing(taskId)
    }

    /**
     * Passed through addTask to offerToFirst together with the task.
     */
    enum class Action {
        SyncAll,
        SyncNow,
        SyncEdit,
        SyncBackground,
        StopByLogout,
    }

    sealed class Event {
        object Nope : Event()
        object Stop : Event()
        object Logout : Event()
        class Remove(val taskId: Long) : Event()
    }
}
