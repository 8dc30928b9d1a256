package com.zalvono.dsdrive.sync.internal

import com.zalvono.dsdrive.sync.db.entities.TaskInfo

/**
 * The tasks waiting to sync, each at most once, and the one running.
 */
internal class TaskQueue {
    class Item(
        val task: TaskInfo,
        val action: TaskQueueManager.Action,
        val needCleanDB: Boolean,
        val conditionChange: Boolean
    )

    private val events = EventQueue<Item>()

    @Volatile
    var runningTaskId: Long? = null
        private set

    private fun isQueued(taskId: Long) = synchronized(events) { events.queue.any { it.task.taskId == taskId } }

    /** Queues the tasks not already queued or running; returns the ids queued. */
    fun offerDistinct(tasks: List<TaskInfo>): List<Long> = synchronized(events) {
        tasks.filter { !isRunOrQueueing(it.taskId) }.map {
            events.push(Item(it, TaskQueueManager.Action.SyncAll, needCleanDB = false, conditionChange = false))
            it.taskId
        }
    }

    /** Puts the task first, in place of any entry it had. */
    fun offerToFirst(task: TaskInfo, action: TaskQueueManager.Action, needCleanDB: Boolean, conditionChange: Boolean) =
        synchronized(events) {
            events.queue.removeIf { it.task.taskId == task.taskId }
            events.pushFirst(Item(task, action, needCleanDB, conditionChange))
        }

    fun remove(task: TaskInfo) = synchronized(events) {
        events.queue.removeIf { it.task.taskId == task.taskId }
    }

    fun clear() = synchronized(events) { events.clear() }

    fun size(): Int = synchronized(events) { events.queue.size }

    fun isRunOrQueueing(taskId: Long): Boolean = runningTaskId == taskId || isQueued(taskId)

    /**
     * Runs the queued tasks one by one until the queue is empty; false when another caller is
     * already running them.
     */
    fun runAll(block: (Item) -> Unit): Boolean {
        if (!events.startLoop()) {
            return false
        }
        events.loopToEmpty { item ->
            runningTaskId = item.task.taskId
            try {
                block(item)
            } finally {
                runningTaskId = null
            }
            EventQueue.LoopAction.Continue
        }
        return true
    }
}
