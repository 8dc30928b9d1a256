/*
 * Keeps the in-memory sync models for each task (a task-level SyncItem, a per-file SyncItem map
 * and update path infos) and announces their changes through LiveData signals. Callers acquire a
 * task with a LifecycleOwner. The service path rebuilds the file map from the records it passes
 * in. The UI path reuses a cached map or loads one from SyncManager. Each acquire registers a
 * Watcher whose observer calls release when the owner is destroyed. When the last watcher of a
 * task is released, the file map is dropped. All maps are guarded by one ReentrantLock, and
 * signals are sent through post.
 */
package com.zalvono.dsdrive.sync.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.dsdrive.sync.data.SyncItem
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.data.SyncWorkingState
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import com.zalvono.dsdrive.sync.db.entities.UpdatePathInfo
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.SyncUtils
import com.zalvono.dsdrive.sync.util.post
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SyncItemManager {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Main.immediate runs
     * lifecycle observer add/remove on the main thread, and runs them at once when the caller is
     * already on it.
     */
    private val mainScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Must be reentrant: acquire holds it while loadFileSyncItemMap and getTaskSyncItem lock it
     * again.
     */
    private val mLock = ReentrantLock()
    private val mFileSyncItemMapUpdate = MutableLiveData<Boolean>()
    val fileSyncItemMapUpdateLiveData: LiveData<Boolean> = mFileSyncItemMapUpdate

    private val mSyncStatusUpdate = MutableLiveData<Pair<Long, String>>()
    val syncStatusUpdateLiveData: LiveData<Pair<Long, String>> = mSyncStatusUpdate

    private val mTaskSyncItemUpdate = MutableLiveData<Long>()
    val taskSyncItemUpdateLiveData: LiveData<Long> = mTaskSyncItemUpdate

    private val mSyncWorkingState = MutableLiveData<SyncWorkingState>()
    val syncWorkingStateLiveData: LiveData<SyncWorkingState> = mSyncWorkingState

    private val mTaskSyncItemMap = HashMap<Long, SyncItem>()                     // mapping of each task and its status
    private val mUpdatePathInfoList = HashMap<Long, List<UpdatePathInfo>>()      // update path infos of each task
    private val mFileSyncItemMap = HashMap<Long, HashMap<String, SyncItem>>()   // model data; file status, file name as map key
    private val mWatcherMap = HashMap<Long, HashSet<Watcher>>()   // lifecycle watchers of each task

    fun acquireForService(
        owner: LifecycleOwner,
        taskId: Long,
        records: List<SyncRecord>
    ) = acquire(owner, taskId, true, records)

    fun acquireForUI(owner: LifecycleOwner, taskId: Long) =
        acquire(owner, taskId, false, listOf())

    private fun acquire(
        owner: LifecycleOwner,
        taskId: Long,
        isService: Boolean,
        records: List<SyncRecord>
    ) {
        // Registering the observer is launched on the main scope, apart from the locked
        // bookkeeping below, so off the main thread it may run after acquire returns.
        val watcher = Watcher(owner, taskId)
        mainScope.launch {
            watcher.observe()
        }

        mLock.lock()
        try {
            var fileSyncItemMap: HashMap<String, SyncItem>

            var watcherSet = mWatcherMap[taskId]
            if (watcherSet == null) {
                watcherSet = HashSet()
            }
            mWatcherMap[taskId] = watcherSet
            // Watcher equality ignores taskId, so a second acquire by the same owner for this task
            // replaces nothing and adds no duplicate.
            watcherSet.add(watcher)

            // The service always rebuilds from the given records. The UI only loads when no map is
            // cached, so a cached map is reused even though validRecords is fetched.
            if (isService) {
                fileSyncItemMap = loadFileSyncItemMap(taskId, true, records)
            } else {
                val validRecords = SyncManager.getSyncRecords(taskId)
                val tempFileSyncItemMap = mFileSyncItemMap[taskId]
                fileSyncItemMap = if (tempFileSyncItemMap != null) {
                    tempFileSyncItemMap
                } else {
                    loadFileSyncItemMap(taskId, false, validRecords)
                }
            }

            mFileSyncItemMap[taskId] = fileSyncItemMap
            notifyFileSyncItemMapUpdate()
        } finally {
            mLock.unlock()
        }
    }

    fun release(owner: LifecycleOwner, taskId: Long) {
        mLock.lock()
        try {
            // A task that was never acquired, or is already fully released, is ignored.
            val watcherSet = mWatcherMap[taskId] ?: return
            val probe = Watcher(owner, taskId)
            // The stored instance is looked up because each Watcher has its own observer, and only
            // the registered one can be removed. The probe is the fallback when the owner is not
            // in the set.
            val watcher = watcherSet.firstOrNull { it == probe } ?: probe
            mainScope.launch {
                watcher.release()
            }
            watcherSet.remove(watcher)
            // Once the last owner leaves, the task-level item survives with its children cleared,
            // while the file map is removed entirely.
            if (watcherSet.isEmpty()) {
                mWatcherMap.remove(taskId)
                mTaskSyncItemMap[taskId]?.clearChild()
                mFileSyncItemMap.remove(taskId)?.clear()
                System.gc()
            }

        } finally {
            mLock.unlock()
        }
    }

    /**
     * Replaces the whole task map with one item per task from SyncManager and returns the count.
     * The delegate is told after the lock is released.
     */
    fun loadTaskSyncItem(): Int {
        mLock.lock()
        val count = try {
            mTaskSyncItemMap.clear()
            for (taskInfo in SyncManager.getAllTaskInfo()) {
                mTaskSyncItemMap[taskInfo.taskId] = SyncUtils.createSyncItemFromTaskInfo(taskInfo)
            }
            mTaskSyncItemMap.size
        } finally {
            mLock.unlock()
        }
        DelegateUtils.onTaskCountChanged(count)
        return count
    }

    fun getTaskSyncItem(taskId: Long): SyncItem {
        mLock.lock()
        try {
            // Dummy items are returned but not cached, so a later call tries the load again.
            return mTaskSyncItemMap[taskId] ?: SyncUtils.loadTaskInfoAsSyncItem(taskId).also { item ->
                if (!item.isDummy()) {
                    mTaskSyncItemMap[taskId] = item
                }
            }

        } finally {
            mLock.unlock()
        }
    }

    fun removeTaskSyncItem(taskId: Long) {
        mLock.lock()
        try {
            mTaskSyncItemMap.remove(taskId)?.clearChild()
        } finally {
            mLock.unlock()
        }
        notifyTaskSyncItemUpdate(taskId)
    }

    fun getFileSyncItemMap(taskId: Long): HashMap<String, SyncItem> {
        mLock.lock()
        try {
            // Returns the cached map instance itself, not a copy. The empty fallback is not
            // stored.
            return mFileSyncItemMap[taskId] ?: HashMap()
        } finally {
            mLock.unlock()
        }
    }

    fun getUpdatePathInfo(taskId: Long, relativePath: String): UpdatePathInfo? {
        mLock.lock()
        try {
            // Linear scan that returns the first info whose relativePath matches, or null when the
            // task has none loaded.
            return mUpdatePathInfoList[taskId]?.firstOrNull { it.relativePath == relativePath }
        } finally {
            mLock.unlock()
        }
    }

    private fun loadFileSyncItemMap(
        taskId: Long,
        isService: Boolean,
        records: List<SyncRecord>
    ): HashMap<String, SyncItem> {
        // Only the service forces Syncing. The UI keeps the task item's current status when
        // building the items.
        val syncingStatus = if (isService) SyncStatus.Syncing else null
        mLock.lock()
        try {
            val taskSyncItem = getTaskSyncItem(taskId)
            // The first element becomes the task-level item and the second the per-file map keyed
            // by name.
            val pair = SyncUtils.constructSyncItem(syncingStatus ?: taskSyncItem.status, records)
            mTaskSyncItemMap[taskId] = pair.first
            if (isService) {
                SyncManager.writeTaskStatusToDb(taskId, pair.first)
            }
            mFileSyncItemMap[taskId] = pair.second
            // For the service, every file item is also marked Syncing, after the map is stored and
            // before listeners are notified.
            syncingStatus?.let {
                for (item in pair.second) {
                    item.value.updateStatusFile(it)
                }
            }
            notifyFileSyncItemMapUpdate()

            val result = pair.second
            // Path infos are refreshed on every load, so getUpdatePathInfo reflects the last
            // acquire that loaded records.
            mUpdatePathInfoList[taskId] = SyncManager.getUpdatePathInfoById(taskId)
            return result
        } finally {
            mLock.unlock()
        }
    }

    fun notifyTaskSyncItemUpdate(taskId: Long) = post(mTaskSyncItemUpdate, taskId)

    fun notifyWorkingTaskCount(count: Int) {
        val hasFailedTask = hasTaskFailed()
        val hasWorkingTask = count > 0
        // The never-synced count is only queried when nothing failed and nothing is working, since
        // it cannot change the result otherwise.
        val neverSyncTaskCount = if (hasFailedTask || hasWorkingTask) {
            0
        } else {
            neverSyncTaskCount()
        }

        // Failure outranks work, work outranks never-synced tasks. For example, count=2 with no
        // failure gives Syncing(2), and count=0 with three tasks whose lastStatus is unknown gives
        // NotSynced(3).
        val state = when {
            hasFailedTask -> SyncWorkingState.Error
            hasWorkingTask -> SyncWorkingState.Syncing(count)
            neverSyncTaskCount > 0 -> SyncWorkingState.NotSynced(neverSyncTaskCount)
            else -> SyncWorkingState.Completed
        }

        notifySyncWorkingState(state)
    }

    /**
     * Takes the lock on its own, so together with neverSyncTaskCount it does not give one atomic
     * snapshot.
     */
    internal fun hasTaskFailed(): Boolean {
        mLock.lock()
        try {
            if (mTaskSyncItemMap.isEmpty()) {
                return false
            }

            return mTaskSyncItemMap.values.any { it.status.isFailed() }
        } finally {
            mLock.unlock()
        }
    }

    internal fun neverSyncTaskCount(): Int {
        mLock.lock()
        try {
            if (mTaskSyncItemMap.isEmpty()) {
                return 0
            }
            // Counts tasks whose last status is unknown, which notifyWorkingTaskCount reports as
            // not yet synced.
            return mTaskSyncItemMap.values.count { it.lastStatus.isUnknown() }
        } finally {
            mLock.unlock()
        }
    }

    internal fun notifySyncWorkingState(state: SyncWorkingState) {
        post(mSyncWorkingState, state)
    }

    fun notifySyncItemStatusUpdate(taskId: Long, path: String) =
        post(mSyncStatusUpdate, Pair(taskId, path))

    private fun notifyFileSyncItemMapUpdate() = post(mFileSyncItemMapUpdate, true)

    /**
     * Binds one owner to one task. Equality and hash use only the owner, so a probe built in
     * release matches the stored watcher.
     */
    internal class Watcher(val lifecycleOwner: LifecycleOwner, val taskId: Long) {
        fun observe() {
            lifecycleOwner.lifecycle.addObserver(observer)
        }

        fun release() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Watcher)
                return false
            return this.lifecycleOwner == other.lifecycleOwner
        }

        override fun hashCode(): Int {
            return lifecycleOwner.hashCode()
        }

        override fun toString(): String {
            return "[Watcher : TaskId: $taskId => $lifecycleOwner]"
        }

        // Only onDestroy acts. The other callbacks just delegate to the default implementations.
        private val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Calls SyncItemManager.release for this owner and task, which also unregisters
                // this observer on the main scope.
                release(lifecycleOwner, taskId)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        }
    }
}
