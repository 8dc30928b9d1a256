package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfflineFileInfo
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.work.FileDownloadWork
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.model.work.OfficeSnapshotCreateWork
import com.zalvono.dsdrive.model.work.OfficeSnapshotGetWork
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import kotlin.concurrent.thread

/**
 * Fetches the files kept for offline access one after another on a thread of its own: the server's
 * current file info by permanent link, then, unless that version is already kept, the content into
 * [OfflineAccessHelper]'s folder of the link (an office file's snapshot too). Each step is reported to [OfflineManager].
 */
class OfflineDownloadHelper(
    private val mOfflineManager: OfflineManager,
    private val mWorkEnvironment: WorkEnvironment,
    private val mOfflineAccessHelper: OfflineAccessHelper
) {
    private val mQueue = LinkedHashMap<String, OfflineFileInfo>()
    private var mWorker: Thread? = null

    fun addTask(info: OfflineFileInfo) = synchronized(mQueue) { mQueue[info.linkId] = info }

    fun removeTask(linkId: String) = synchronized(mQueue) { mQueue.remove(linkId) }

    fun startDownloadWork() = synchronized(mQueue) {
        if (mWorker?.isAlive != true) {
            mWorker = thread(name = "offline-download") {
                while (!Thread.currentThread().isInterrupted) download(next() ?: break)
            }
        }
    }

    fun terminate() {
        synchronized(mQueue) { mQueue.clear() }
        mWorker?.interrupt()
    }

    /** The next task; none ends the worker, under the lock, so a task added meanwhile starts a new one. */
    private fun next(): OfflineFileInfo? = synchronized(mQueue) {
        mQueue.keys.firstOrNull()?.let { mQueue.remove(it) } ?: null.also { mWorker = null }
    }

    private fun download(info: OfflineFileInfo) {
        val linkId = info.linkId
        // Left waiting; the manager queues it again once Wi-Fi is there.
        if (info.isWaitingWifi() && mOfflineManager.isWifiNeeded) return
        val get = SimpleWorkStatusHandler<FileInfo>().also(FileGetWork.getInstanceByPermanentLink(mWorkEnvironment, linkId)::run)
        val fileInfo = get.result.takeIf { get.exception == null }
        if (fileInfo == null || fileInfo.isRemoved) {
            // Deleted on the server (or in its recycle bin): said so, and not fetched again.
            val gone = fileInfo != null || isNodeNotExist(get.exception)
            mOfflineManager.updateTaskStatus(linkId, if (gone) Status.NotFound else Status.Waiting)
            return
        }
        val target = mOfflineAccessHelper.getRegularFile(fileInfo, true)
        if (!(info.hasDownloaded() && info.isSameVersion(fileInfo) && target?.exists() == true)) {
            mOfflineManager.updateTaskStatus(linkId, Status.Downloading)
            val work = object : FileDownloadWork(mWorkEnvironment, target!!, listOf(fileInfo.fileId), "",
                downloadType = FileRepositoryNet.DownloadType.PREVIEW) {
                init {
                    observableProgress.subscribe { mOfflineManager.updateDownloadProgress(linkId, it, fileInfo.size) }
                }
            }
            if (result(work::run) == null) {
                mOfflineManager.updateTaskStatus(linkId, Status.Waiting)
                return
            }
        }
        if (fileInfo.isSynoOfficeFile && !keepSnapshot(fileInfo)) {
            mOfflineManager.updateTaskStatus(linkId, Status.Waiting)
            return
        }
        mOfflineManager.updateUI(fileInfo)
        mOfflineManager.setFileDownloadFinish(linkId, fileInfo.hash, fileInfo.watermarkVersionId, fileInfo.enableWatermark)
    }

    private fun isNodeNotExist(e: Exception?): Boolean = ((e as? WorkException)?.exception ?: e).let {
        it is WebApiErrorException && it.webApiError.errorCode == SynologyDriveExceptionInterpreter.WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST
    }

    /** An office file opens from its snapshot: the server makes that of this version, which is kept beside the file. */
    private fun keepSnapshot(fileInfo: FileInfo): Boolean {
        val target = mOfflineAccessHelper.getOfficeSnapshot(fileInfo.permanentLink, fileInfo.hash)
        return target.exists() ||
            (result(OfficeSnapshotCreateWork(mWorkEnvironment, fileInfo.permanentLink, "")::run) != null &&
                result(OfficeSnapshotGetWork(mWorkEnvironment, fileInfo.permanentLink, "", target, true, true)::run) != null)
    }

    /** The work's result on this thread, or null when it failed. */
    private fun <T> result(work: (SimpleWorkStatusHandler<T>) -> Unit): T? =
        SimpleWorkStatusHandler<T>().also(work).takeIf { it.exception == null }?.result
}
