/*
 * Tracks which files are kept for offline access and drives their download queue. The map from
 * link ID to OfflineFileInfo is the shared state and also the lock. Tasks enter it from the local
 * repository in init and refresh, or one at a time through setOfflineAccessible, and each entry is
 * mirrored into the repository and handed to OfflineDownloadHelper. The download side reports back
 * through updateTaskStatus, updateDownloadProgress and setFileDownloadFinish, which update entries
 * and push link IDs or flags to subjects the UI observes. init must run after injection and before
 * use, and release undoes its registrations.
 */
package com.zalvono.dsdrive.model.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.event.OfficeFileEvent
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.OfflineFileInfo
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal
import com.zalvono.dsdrive.model.update.FileEventUpdaterUpdateWholeFileInfo
import com.zalvono.dsdrive.model.update.UpdateEvent
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.Utils
import com.zalvono.dsdrive.util.idleResource.CountingIdlingResourceUtil
import com.zalvono.sylib.util.NetworkUtils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OfflineManager {

    // injected
    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject
    lateinit var mAppStatusManager: AppStatusManager
    @Inject
    lateinit var mOfflineDownloadHelper: OfflineDownloadHelper
    @Inject
    lateinit var mOfflineAccessHelper: OfflineAccessHelper
    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    // local
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Keyed by permanent link. Every method that changes it, or changes the entries in it,
     * synchronizes on this map. Reads such as isFileDownloaded and hasFileDownloaded go straight
     * to it without the lock.
     */
    private val mOfflineFileInfoMap = HashMap<String, OfflineFileInfo>()
    /**
     * Only one downloaded/total pair is kept for the whole queue, so it describes whichever file
     * last reported progress.
     */
    private var mDownloadedSize = 0L
    private var mTotalSize = 0L
    private val mSubjectTaskChanged = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays the last link ID to new subscribers, so a screen that opens
     * mid-download still gets the latest progress. The two PublishSubjects only deliver events
     * emitted after subscription.
     */
    private val mSubjectProgressChanged = BehaviorSubject.create<String>()
    private val mSubjectNetworkChanged = PublishSubject.create<Boolean>()
    /**
     * Stamped by startDownload and compared by autoRefresh to hold automatic refreshes to at most
     * one per hour.
     */
    private var mLatestRefreshTimeInterval = 0L

    val observableTaskChanged: Observable<Boolean> get() = mSubjectTaskChanged
    val observableProgressChanged: Observable<String> get() = mSubjectProgressChanged
    val observableNetworkChanged: Observable<Boolean> get() = mSubjectNetworkChanged

    /**
     * from preference
     */
    val isWifiOnly: Boolean get() = mPreferenceUtilities.isOfflineSyncWifiOnly
    /**
     * True only when the wifi-only preference is on and wifi is not connected. For example,
     * wifi-only on and mobile data connected gives true, which blocks refresh.
     */
    val isWifiNeeded: Boolean get() = !NetworkUtils.isWifiConnected(mContext) && isWifiOnly

    val downloadingProgressText: String
        get() = Utils.getFileSizeStringWithThreeDigits(mDownloadedSize) + " / " +
                Utils.getFileSizeStringWithThreeDigits(mTotalSize)
    /**
     * When nothing has been sized yet, a zero total reads as 100 rather than dividing by zero.
     * Example: 512 of 2048 bytes gives 512*100/2048 = 25. The multiply is done in Long before
     * narrowing to Int.
     */
    val downloadingProgress: Int get() = if (mTotalSize == 0L) 100 else (mDownloadedSize * 100 / mTotalSize).toInt()
    fun hasOfflineAccessFiles(): Boolean = mOfflineFileInfoMap.isNotEmpty()

    private fun registerProgressReceiver() {

        // The guard keeps init from registering a second receiver when called again.
        if (mBroadcastReceiver != null) {
            return
        }

        val intentFilter = IntentFilter()

        intentFilter.addAction(CONNECTIVITY_ACTION)

        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                if (intent != null) {

                    if (CONNECTIVITY_ACTION == intent.action) {
                        updateTaskForNetworkConnected()
                    }
                }
            }
        }
        // This registration is with LocalBroadcastManager, so only intents sent through the same
        // local manager, such as one from getConnectivityChangedIntent, reach it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver!!, intentFilter)
    }

    fun updateUI(fileInfo: FileInfo) {

        // The insert runs on its own thread and is not awaited, so the UI event below can be
        // delivered before the row is written.
        thread { mFileRepositoryLocal.insert(fileInfo) }

        notifyUpdateUiEvent(fileInfo)
    }

    private fun initTask() {

        // Any previous in-memory state is discarded and rebuilt from the repository. Every stored
        // file is reset to a waiting state and queued again, whatever status it had before.
        synchronized(mOfflineFileInfoMap) {
            mOfflineFileInfoMap.clear()

            val list = mFileRepositoryLocal.queryOfflineFiles()

            for (info in list) {
                if (isWifiOnly) {
                    info.setStatusWaitingWifi()
                } else {
                    info.setStatusWaiting()
                }

                mOfflineFileInfoMap[info.linkId] = info
                mOfflineDownloadHelper.addTask(info)
            }

            if (list.isNotEmpty()) {
                startDownload()
            }
        }
    }

    fun init() {

        // Progress counters are zeroed so the text and percentage don't show figures from an
        // earlier session.
        mDownloadedSize = 0
        mTotalSize = 0

        registerProgressReceiver()

        initTask()

        if (!eventReceiver.isRegistered(this)) {
            eventReceiver.register(this)
        }
    }

    fun clear() {
        synchronized(mOfflineFileInfoMap) {
            // An explicit iterator lets entries be removed while walking the map without a
            // ConcurrentModificationException. Each entry is dequeued, marked inaccessible and has
            // its local file deleted before it is dropped.
            val each = mOfflineFileInfoMap.entries.iterator()

            while (each.hasNext()) {
                val linkId = each.next().key
                mOfflineDownloadHelper.removeTask(linkId)
                mFileRepositoryLocal.setOfflineInaccessible(linkId)
                removeOfflineFileById(linkId)
                each.remove()
            }
        }
        mSubjectTaskChanged.onNext(false)
    }

    private fun startDownload() {
        mLatestRefreshTimeInterval = System.currentTimeMillis()
        mOfflineDownloadHelper.startDownloadWork()
    }

    private fun addTask(fileInfo: FileInfo, wifiOnly: Boolean) {
        val linkId = fileInfo.permanentLink
        // The wifi-only choice comes from the caller, not from the preference, so a single file
        // can differ from the global setting.
        val status = if (wifiOnly) Status.Waiting_Wifi else Status.Waiting
        val offlineFileInfo = OfflineFileInfo(linkId, "", status)

        synchronized(mOfflineFileInfoMap) {
            mFileRepositoryLocal.setOfflineAccessible(offlineFileInfo)
            mOfflineFileInfoMap[linkId] = offlineFileInfo
            mOfflineDownloadHelper.addTask(offlineFileInfo)
            // The download work is started on every add, even when other tasks are already queued.
            startDownload()
        }

        mSubjectTaskChanged.onNext(true)
    }

    private fun removeTask(linkId: String) {
        synchronized(mOfflineFileInfoMap) {
            mOfflineFileInfoMap.remove(linkId)
            mOfflineDownloadHelper.removeTask(linkId)
            mFileRepositoryLocal.setOfflineInaccessible(linkId)
            removeOfflineFileById(linkId)
        }
        // False tells observers a task was removed; true in addTask means one was added.
        mSubjectTaskChanged.onNext(false)
    }

    fun updateTaskStatus(linkId: String, status: Status) {

        synchronized(mOfflineFileInfoMap) {
            val info = mOfflineFileInfoMap[linkId] ?: return

            // Downloading updates the entry silently, because progress events follow.
            // CheckingUpdate is ignored and leaves the stored status as it was. RemoveNeeded drops
            // the task, re-entering the same lock, which is allowed because JVM monitors are
            // reentrant. Every other status is stored and announced with the link ID.
            when (status) {
                Status.Downloading -> info.status = status
                Status.CheckingUpdate -> return
                Status.RemoveNeeded -> removeTask(linkId)
                else -> {
                    info.status = status
                    mSubjectProgressChanged.onNext(linkId)
                }
            }
        }
    }

    fun updateDownloadProgress(linkId: String, downloadedSize: Long, totalSize: Long) {

        synchronized(mOfflineFileInfoMap) {
            val info = mOfflineFileInfoMap[linkId] ?: return

            // A progress report implies the file is downloading, so an entry still marked waiting
            // is switched over here.
            if (!info.isDownloading()) {
                info.setStatusDownloading()
            }

            mDownloadedSize = downloadedSize
            mTotalSize = totalSize

            mSubjectProgressChanged.onNext(linkId)
        }
    }

    /**
     * Removes stale local rows that share a permanent link with an offline file but carry a
     * different file ID than the fresh server result. Example: the result holds link L with ID 7
     * while the repository has rows for L with IDs 7 and 3; the row with ID 3 is deleted.
     */
    fun deduplicate(newResult: FileSetResult) {

        val linkList = ArrayList<String>()
        val idList = ArrayList<String>()

        idList.addAll(newResult.fileEntryList
            .filterIsInstance(FileInfo::class.java)
            .filter { mOfflineFileInfoMap.keys.contains(it.permanentLink) }
            .map { it.fileId })

        linkList.addAll(newResult.fileEntryList
            .filterIsInstance(FileInfo::class.java)
            .filter { mOfflineFileInfoMap.keys.contains(it.permanentLink) }
            .map { it.permanentLink })

        val ret = mFileRepositoryLocal.queryFileByPermanentLinkList(linkList)
                .filter { !idList.contains(it.fileId) }

        if (ret.isNotEmpty()) {
            mFileRepositoryLocal.deleteFilesPermanently(ret)
        }

    }

    fun deduplicate(fileList: List<FileInfo>): List<FileInfo> {

        // Entries are keyed by permanent link, so when two files share a link the later one in the
        // list wins. Because a HashMap is used, the returned order is not the input order.
        val fileInfoMap = HashMap<String, FileInfo>()

        for (fileInfo in fileList) {
            val offlineFileInfo = mOfflineFileInfoMap[fileInfo.permanentLink]
            if (offlineFileInfo != null) {
                // Offline files carry the time offline access was set so callers can show it.
                fileInfo.offlineAccessSetTime = offlineFileInfo.setTime
            }
            fileInfoMap[fileInfo.permanentLink] = fileInfo
        }

        return fileInfoMap.values.toList()
    }

    fun refresh() {

        // A manual refresh without any network reports an info status to the user. Missing wifi
        // under the wifi-only setting returns silently.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            val message = mContext.getString(R.string.error_offline_update_no_network)
            val appStatus = AppStatus.generateInstance(AppStatusType.Info, message)
            mAppStatusManager.notifyAppStatus(appStatus)
            return
        }

        if (!isWifiNeeded) {
            refreshTasks()
        }
    }

    fun autoRefresh() {
        val currentTime = ObjectProvider.provideSystemTime()

        // One hour in milliseconds. With the last start at 0, a call at 3,599,999 does nothing and
        // a call at 3,600,000 refreshes.
        if (currentTime - mLatestRefreshTimeInterval >= 3600 * 1000) {
            refreshTasksSilently()
        }
    }

    private fun refreshTasksSilently() {
        if (NetworkUtils.isNetworkConnected(mContext) && !isWifiNeeded) {
            refreshTasks()
        }
    }

    private fun refreshTasks() {
        synchronized(mOfflineFileInfoMap) {
            // Only the first downloading entry found is kept, so its live state and progress
            // survive the rebuild.
            val downloadingInfo = mOfflineFileInfoMap.values.firstOrNull { it.isDownloading() }
            // Files the server no longer has stay listed as gone and are not fetched again.
            val gone = mOfflineFileInfoMap.values.filter { it.status == Status.NotFound }
            mOfflineFileInfoMap.clear()

            if (downloadingInfo != null) {
                mOfflineFileInfoMap[downloadingInfo.linkId] = downloadingInfo
            }
            gone.forEach { mOfflineFileInfoMap[it.linkId] = it }

            // The kept entries are filtered out here so they are not reset to waiting or queued a
            // second time.
            val list = mFileRepositoryLocal.queryOfflineFiles().filter { it != downloadingInfo && it !in gone }

            for (info in list) {
                if (isWifiOnly) {
                    info.setStatusWaitingWifi()
                } else {
                    info.setStatusWaiting()
                }

                mOfflineFileInfoMap[info.linkId] = info
                mOfflineDownloadHelper.addTask(info)
            }

            if (list.isNotEmpty()) {
                startDownload()
            }
        }
    }

    fun isOfflineAccessible(fileInfo: FileInfo): Boolean {
        // True only when the map holds an entry for the file's permanent link, whatever that
        // entry's status.
        return !mOfflineFileInfoMap.isEmpty() && mOfflineFileInfoMap[fileInfo.permanentLink] != null
    }

    fun setOfflineAccessible(fileInfo: FileInfo, wifiOnly: Boolean) {
        CountingIdlingResourceUtil.incrementOfflineAccess()
        addTask(fileInfo, wifiOnly)
    }

    fun setOfflineInaccessible(fileInfo: FileInfo) {
        removeTask(fileInfo.permanentLink)
    }

    fun isFileDownloading(linkId: String): Boolean {
        // An unknown link or an empty map both read as not downloading.
        return if (mOfflineFileInfoMap.isNotEmpty()) mOfflineFileInfoMap[linkId]?.isDownloading() ?: false else false
    }

    fun hasFileDownloaded(linkId: String): Boolean {
        return mOfflineFileInfoMap[linkId]?.hasDownloaded() ?: false
    }

    fun isFileDownloaded(linkId: String): Boolean {
        return mOfflineFileInfoMap[linkId]?.status?.isDownloaded ?: false
    }

    fun getOfflineFileStatus(linkId: String): Status {

        // A link with no entry is reported as Processing, the state between the user's request and
        // the task appearing.
        val info = mOfflineFileInfoMap[linkId] ?: return Status.Processing

        return when (info.status) {
            // A waiting file that already has a local copy is shown as checking for updates. A
            // file with no copy shows whether the wait is for any network or, in the wifi branch,
            // for wifi specifically. Statuses not listed, such as Downloading, map to Preparing.
            Status.Waiting -> when {
                info.hasDownloaded() -> Status.CheckingUpdate
                !NetworkUtils.isNetworkConnected(mContext) -> Status.Waiting_Network
                else -> Status.Waiting
            }
            Status.Waiting_Wifi -> when {
                info.hasDownloaded() -> Status.CheckingUpdate
                !NetworkUtils.isNetworkConnected(mContext) -> Status.Waiting_Network
                isWifiNeeded -> Status.Waiting_Wifi
                else -> Status.Waiting
            }
            Status.Downloaded -> Status.Downloaded
            Status.NotFound -> Status.NotFound
            else -> Status.Preparing
        }
    }

    fun getOfflineFileSetTime(linkId: String): Date? {
        return mOfflineFileInfoMap[linkId]?.setTime
    }

    fun release() {

        // Teardown stops downloads before unregistering, so no further callbacks are expected from
        // the helper once it is terminated.
        mOfflineDownloadHelper.terminate()

        if (eventReceiver.isRegistered(this)) {
            eventReceiver.unregister(this)
        }

        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver!!)
        }
    }

    fun setFileDownloadFinish(linkId: String, hash: String, watermarkVersionId: String, enableWaterMark: Boolean) {

        synchronized(mOfflineFileInfoMap) {

            // Finish reports for links that were removed while downloading are dropped.
            if (mOfflineFileInfoMap.isEmpty()) {
                return
            }

            val info = mOfflineFileInfoMap[linkId] ?: return

            info.setStatusDownloaded()
            info.syncTime = Date()
            info.hash = hash
            info.watermarkVersionId = watermarkVersionId
            info.enableWatermark = enableWaterMark

            // The status write to the repository runs on a separate thread. The in-memory entry
            // and the progress event are updated at once.
            thread { mFileRepositoryLocal.updateOfflineFileStatus(info) }

            mSubjectProgressChanged.onNext(linkId)
        }
    }

    private fun removeOfflineFileById(linkId: String) {
        mOfflineAccessHelper.removeOfflineFile(linkId)
    }

    private fun updateTaskForNetworkConnected() {
        synchronized(mOfflineFileInfoMap) {
            // On losing the network, observers get true and nothing is queued.
            if (!NetworkUtils.isNetworkConnected(mContext)) {
                mSubjectNetworkChanged.onNext(true)
                return
            }

            // Entries waiting for wifi are queued again whenever there is a network, while plain
            // waiting entries are queued only when wifi is not required.
            val list = mOfflineFileInfoMap.values.filter { it.isWaitingWifi() || (it.isWaiting() && !isWifiNeeded) }

            for (info in list) {
                mOfflineDownloadHelper.addTask(info)
            }

            if (list.isNotEmpty()) {
                startDownload()
            }
        }
    }

    private fun notifyUpdateUiEvent(fileInfo: FileInfo) {
        val event = UpdateEvent.generateInstance(
            FileEventUpdaterUpdateWholeFileInfo(fileInfo),
            true)
        mFileUpdateEventManager.notifyEvent(event)
    }

    fun getOfficeSnapshot(linkId: String): String? {
        // Returns null when the file has no stored offline record or no snapshot file exists for
        // its stored hash.
        val fileInfo = mFileRepositoryLocal.queryOfflineFileInfo(linkId) ?: return null
        val file = mOfflineAccessHelper.getOfficeSnapshotCheckOnly(linkId, fileInfo.hash)
        if (file != null && file.exists()) {
            return OfficeRepositoryLocal.getSnapshotFromFile(file)
        }
        return null
    }

    fun getOfficeAttachment(linkId: String, fileName: String, hash: String?): File {
        return mOfflineAccessHelper.getOfficeFile(linkId, fileName, hash)
    }

    /**
     * Only the local copies are deleted; map entries and repository rows are left, so a later
     * refresh can download them again.
     */
    fun deleteOfflineFiles(fileInfo: Collection<FileInfo>) {
        for (file in fileInfo) {
            removeOfflineFileById(file.permanentLink)
        }
    }

    /**
     * Runs on a background thread via EventBus. It deletes the local copies of every offline file
     * affected by the update: all of them for an API update, otherwise only the matching document,
     * slide or sheet files. It then requeues them when network conditions allow.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onOfficeFileEvent(event: OfficeFileEvent) {
        val targetFiles = mFileRepositoryLocal.queryOfflineFileInfoList().filter {
            event.isAPIUpdate || (it.isSynoDoc && event.isDocUpdate) || (it.isSynoSlide && event.isSlideUpdate) || (it.isSynoSheet && event.isSheetUpdate)
        }
        deleteOfflineFiles(targetFiles)
        refreshTasksSilently()
    }

    companion object {
        const val CONNECTIVITY_ACTION = "OFFLINE_MANAGER__CONNECTIVITY_ACTION"

        @JvmStatic
        fun getReceiver(): EventBus {
            return eventReceiver
        }

        /**
         * A private EventBus instance rather than the default bus, so events reach
         * onOfficeFileEvent only when posted through getReceiver.
         */
        private var eventReceiver = EventBus.builder().build()

        fun getConnectivityChangedIntent(): Intent {
            return Intent(CONNECTIVITY_ACTION)
        }
    }
}
