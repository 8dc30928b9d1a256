package com.zalvono.dsdrive.sync.data

import java.io.Serializable

/**
 * The sync state of one synced file or task. A local-file DataSource carries it and keeps it in its
 * bundle, so it is serializable. A folder's (or task's) [combinedStatus] sums up its children's.
 */
class SyncItem(
    val taskId: Long,
    val relativePath: String,
    val isFolder: Boolean,
    status: SyncStatus = SyncStatus.Unknown
) : Serializable {

    /** The current state. */
    var status: SyncStatus = status
        private set

    /** The state the last finished run left (Unknown: never synced). */
    var lastStatus: SyncStatus = if (status.isWorking) SyncStatus.Unknown else status
        private set

    var lastSyncTime: Long = -1L
    var fileId: String = ""
    var size: Long = -1L

    private val children = ArrayList<SyncItem>()

    /**
     * A failed child fails its folder, a child still working keeps it working, else the folder's
     * own state.
     */
    val combinedStatus: SyncStatus
        get() {
            if (status.isFailed() || status.isWorking) return status
            val childStatuses = synchronized(children) { children.map { it.combinedStatus } }
            return childStatuses.firstOrNull { it.isFailed() }
                ?: childStatuses.firstOrNull { it.isWorking }
                ?: status
        }

    fun addChild(item: SyncItem) = synchronized(children) { children.add(item) }

    fun clearChild() = synchronized(children) { children.clear() }

    /** An item made for a task that doesn't exist. */
    fun isDummy(): Boolean = taskId < 0

    fun updateStatusFile(newStatus: SyncStatus) {
        status = newStatus
        if (!newStatus.isWorking) {
            lastStatus = newStatus
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        fun dummy(): SyncItem = SyncItem(-1L, "/", true)
    }
}
