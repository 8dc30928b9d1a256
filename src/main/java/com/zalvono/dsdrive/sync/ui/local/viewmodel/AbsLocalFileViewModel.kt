/*
 * Drives a browser over one sync task's local folder tree. initLoad looks up the task, records its
 * root and type, acquires the task's sync-item data for the UI owner, copies it into a map and
 * lists the root; only after that do the navigation calls act. Navigation moves mCurrentPath and a
 * stack of folder names together, then lists the new folder on the IO dispatcher. Each listed file
 * is paired with the SyncItem keyed by its root-relative path, and the sorted list is published
 * through pageItems. Task and permission failures go out through errorState, and releaseMemoryMap
 * hands the acquired data back.
 */
package com.zalvono.dsdrive.sync.ui.local.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvono.dsdrive.sync.data.SyncItem
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncItemManager
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.ui.local.adapter.AbsLocalFileAdapter
import com.zalvono.dsdrive.sync.util.post
import com.zalvono.dsdrive.sync.util.SyncUtils
import com.zalvono.sylibx.synofile.GrantStatus
import com.zalvono.sylibx.synofile.SynoFile

import java.io.File
import java.util.HashMap
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class AbsLocalFileViewModel : ViewModel() {
    companion object {
        private const val TAG = "AbsLocalFileViewModel"
    }

    private var invalidCount = 0
    private var mTaskId = -1L
    var localRoot = ""
        private set
    var taskType = TaskInfo.TaskType.Sync
        private set

    private val mErrorState = MutableSharedFlow<ErrorState>()
    val errorState: SharedFlow<ErrorState> = mErrorState

    /**
     * Starts with isInitial true, so the first page published after it is flagged for animation.
     */
    private val mPageItems = MutableStateFlow(PageItems(false, emptyList(), "", true))
    val pageItems: Flow<PageItems> = mPageItems.asSharedFlow()

    private val mCurrentPathExistLiveData = MutableLiveData<Boolean>()
    val currentPathExistLiveData: LiveData<Boolean> = mCurrentPathExistLiveData

    private var mCurrentPath = ""

    private val mLoadingFlag = AtomicBoolean(false)

    private val mSyncItemLock = ReentrantReadWriteLock()
    /**
     * Looked up with keys built by getRelativePath; mSyncItemLock guards it because refresh can
     * rewrite it while a listing copies it.
     */
    private val syncItems = HashMap<String, SyncItem>()

    private val mHistoryLock = ReentrantReadWriteLock()
    /**
     * Holds folder names (File.name), not full paths. The root's name is pushed first in initLoad,
     * so the stack has one more entry than the current depth below the root.
     */
    private val mStackHistory = Stack<String>()
    private val isInitLoaded = AtomicBoolean(false)

    protected open fun isLoaded() = isInitLoaded.get()

    /**
     * Runs on the IO dispatcher; a missing or deleted task emits TaskNotFound and leaves the view
     * model unloaded, so every navigation call stays a no-op.
     */
    fun initLoad(owner: LifecycleOwner, taskId: Long) {
        mTaskId = taskId
        viewModelScope.launch(Dispatchers.IO) {
            val taskInfo = SyncManager.getTaskInfo(mTaskId)
            if (taskInfo == null || taskInfo.deleted) {
                notifyErrorState(ErrorState.TaskNotFound(mTaskId))
                return@launch
            }

            localRoot = taskInfo.localRoot
            taskType = taskInfo.type
            mCurrentPath = localRoot
            pushHistory(mCurrentPath)
            SyncItemManager.acquireForUI(owner, mTaskId)
            reloadSyncItemMap()
            loadFileList()
            // Set last, so navigation is refused until the root listing has at least been started.
            isInitLoaded.set(true)
        }
    }

    /**
     * While initLoad has not yet set a path, this relaunches itself every 200 ms; otherwise it
     * posts whether the current folder exists on disk.
     */
    fun checkCurrentPathExist() {
        viewModelScope.launch(Dispatchers.IO) {
            val path = mCurrentPath
            if (path.isNotEmpty()) {
                post(mCurrentPathExistLiveData, SynoFile(path).exists())
            } else {
                // retry again
                delay(200)
                checkCurrentPathExist()
            }
        }
    }

    /**
     * Pairs with the acquireForUI call made in initLoad for the same owner and task.
     */
    fun releaseMemoryMap(owner: LifecycleOwner) {
        SyncItemManager.release(owner, mTaskId)
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            reloadSyncItemMap()
            loadFileList(withAnimation = true)
        }
    }

    fun goFolder(path: String) {
        if (!isLoaded()) {
            return
        }
        mCurrentPath = path
        pushHistory(path)
        loadFileList()
    }

    /**
     * Returns false at the root or when the current path lies outside the root. Only then does it
     * move up one level, pop one name and list again.
     */
    fun goParent(): Boolean {
        if (!isLoaded()) {
            return false
        }
        if (mCurrentPath == localRoot) {
            return false
        }
        if (!mCurrentPath.startsWith(localRoot)) {
            return false
        }

        // A path with no parent falls back to the root.
        mCurrentPath = File(mCurrentPath).parent ?: localRoot
        popHistory()
        loadFileList()
        return true
    }

    fun goParentWithTimes(times: Int): Boolean {
        if (!isLoaded()) {
            return false
        }
        if (times == 0) {
            return false
        }

        // The root entry must stay, e.g. history [A, docs, sub] allows at most times = 2, which
        // walks from sub back to the root A.
        if (historySize() <= times) {
            return false
        }

        repeat(times) {
            mCurrentPath = File(mCurrentPath).parent ?: localRoot
            popHistory()
        }

        loadFileList()
        return true
    }

    fun isUnderCurrentPath(path: String): Boolean {
        // Takes a root-relative path, e.g. root "/sd/A", current "/sd/A/docs", path "/docs/x.txt"
        // gives true; the trailing slash keeps "/docs2/y" from matching.
        return (localRoot + path).startsWith("$mCurrentPath/")
    }

    abstract fun getFileNameComparator(): Comparator<String>

    /**
     * Only one listing runs at a time: a request made while another is in flight is not queued;
     * the current folder is listed again once the running listing ends if the path has changed.
     */
    private fun loadFileList(parent: String = mCurrentPath, withAnimation: Boolean = false) {
        // already loading
        if (mLoadingFlag.getAndSet(true)) {
            return
        }

        // Permission is checked on the task root, not on the folder being listed; a denial clears
        // the loading flag so later calls can retry.
        val grantStatus = SyncUtils.checkPathPermission(localRoot)
        if (!grantStatus.isGranted) {
            mLoadingFlag.set(false)
            notifyErrorState(ErrorState.NoRootPermission(grantStatus, localRoot))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The map is copied under the read lock, so the file walk below runs without holding
            // it.
            val syncItemMap = mSyncItemLock.read {
                HashMap(syncItems)
            }
            val comparator: Comparator<String> = getFileNameComparator()

            val uiSyncItemList = SynoFile(parent).listFiles()
                .filter { !SyncUtils.containsReserveFile(it) }
                .map { smdFile ->
                    AbsLocalFileAdapter.UiSyncItem(
                            file = smdFile,
                            syncItem = syncItemMap[getRelativePath(smdFile.path)])
                }
                .sortedWith { o1, o2 ->
                    if (o1.isFolder == o2.isFolder) {
                        // Folders sort before files; items of the same kind are ordered by the
                        // subclass comparator, e.g. folder "b" precedes file "a".
                        comparator.compare(o1.name, o2.name)
                    } else {
                        if (o1.isFolder) -1 else 1
                    }
                }

            // A listing whose folder is no longer current is dropped rather than shown.
            if (parent == mCurrentPath) {
                notifyPageItems(withAnimation, uiSyncItemList)
            }
            mLoadingFlag.set(false)
            // Relists the folder chosen while this listing ran; a request refused by the flag is
            // caught here.
            if (parent != mCurrentPath) {
                loadFileList()
            }
        }
    }

    private fun getRelativePath(path: String): String {
        // Strips the root and any trailing slash and ensures a leading one, e.g. root "/sd/A" and
        // "/sd/A/docs/" give "/docs", while the root itself gives "/".
        val s = path.replace(localRoot, "").trimEnd('/')
        if (s.startsWith("/")) {
            return s
        } else {
            return "/$s"
        }
    }

    private fun reloadSyncItemMap() {
        mSyncItemLock.write {
            val existingSyncItemMap = SyncItemManager.getFileSyncItemMap(mTaskId)
            syncItems.clear()
            syncItems.putAll(existingSyncItemMap)
        }
    }

    private fun notifyPageItems(withAnimation: Boolean, itemList: List<AbsLocalFileAdapter.UiSyncItem>) {
        // Animation is requested when asked for or when the previous value was the initial
        // placeholder; the new value's isInitial defaults to false.
        mPageItems.value = PageItems(mPageItems.value.isInitial || withAnimation, itemList, mCurrentPath)
    }

    private fun notifyErrorState(state: ErrorState) {
        // The shared flow has no replay, so a state emitted while nothing collects is not kept for
        // later collectors.
        viewModelScope.launch {
            mErrorState.emit(state)
        }
    }

    fun getSyncItem(path: String): SyncItem? {
        val relativePath = getRelativePath(path)
        return mSyncItemLock.read {
            syncItems[relativePath]
        }
    }

    /**
     * Returns folder names from the root down, the order in which they were pushed.
     */
    fun getPath(): Array<String> = mStackHistory.toTypedArray()

    private fun historySize(): Int {
        return mHistoryLock.read {
            mStackHistory.size
        }
    }

    private fun pushHistory(path: String) {
        mHistoryLock.write {
            mStackHistory.push(File(path).name)
        }
    }

    private fun popHistory() {
        mHistoryLock.write {
            if (mStackHistory.isNotEmpty()) {
                mStackHistory.pop()
            }
        }
    }

    /**
     * fullPath is the folder the items were listed from; isInitial marks only the placeholder
     * created before any listing.
     */
    class PageItems(
            val withAnimation: Boolean,
            val items: List<AbsLocalFileAdapter.UiSyncItem>,
            val fullPath: String,
            val isInitial : Boolean = false
    )

    /**
     * Each case's toString names the task id or the root and its grant status.
     */
    sealed class ErrorState {
        class NoRootPermission(val grantStatus: GrantStatus, val localRoot: String) : ErrorState() {
            override fun toString(): String {
                return "Grant status [${grantStatus}] for : ${localRoot}"
            }
        }

        class TaskNotFound(val taskId: Long) : ErrorState() {
            override fun toString(): String {
                return "Task ID :${taskId} not found"
            }
        }
    }
}
