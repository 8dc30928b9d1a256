package com.zalvono.syphotobackup.core

import com.zalvono.syphotobackup.db.BackupQueueDbHelper
import com.zalvono.syphotobackup.db.BackupQueueTable
import java.util.concurrent.ConcurrentLinkedQueue

/** The upload queue in memory, loaded from BackupQueueDbHelper when it runs empty. */
internal object PBTaskManager {
    private val queue = ConcurrentLinkedQueue<BackupQueueTable>()

    @Synchronized
    fun peek(): BackupQueueTable? {
        if (queue.isEmpty()) {
            queue.addAll(BackupQueueDbHelper.loadAll())
        }
        return queue.peek()
    }

    @Synchronized
    fun poll(): BackupQueueTable? = queue.poll()

    @Synchronized
    fun add(task: BackupQueueTable) {
        BackupQueueDbHelper.insertBackupQueueTable(task)
        if (queue.isNotEmpty() && !queue.contains(task)) {
            queue.add(task)
        }
    }

    /** Forgets the queue in memory; the next peek loads it again. */
    @Synchronized
    fun reload() {
        queue.clear()
    }

    @Synchronized
    fun clear() {
        queue.clear()
        BackupQueueDbHelper.clear()
    }
}
