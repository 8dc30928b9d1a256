package com.zalvono.dsdrive.download

import android.content.Context
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.work.FileDownloadDeletedWork
import com.zalvono.dsdrive.model.work.FileDownloadWork
import com.zalvono.dsdrive.model.work.OfficeExportDownloadWork
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.sylib.security.KsHelper
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.executor.WorkTask
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Single
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Runs the signed-in user's downloads one after another: each request's file (an office file as its
 * export; for a folder or several items, their zip archive) is fetched into the given file.
 * Signing out stops them all.
 */
class DownloadTaskManager {
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mLocalFileHelper: LocalFileHelper
    @Inject
    lateinit var mKsHelper: KsHelper

    private val mExecutor = Executors.newSingleThreadExecutor()
    private val mRunning = LinkedHashMap<String, WorkTask<*, *, *>>()
    private val mKeys = HashMap<DownloadFilesRequestInfo, String>()

    /** Gives the written file, or the download's error. */
    fun download(workEnvironment: WorkEnvironment, request: DownloadFilesRequestInfo, targetFile: File): Single<File> {
        targetFile.parentFile?.mkdirs()
        val archiveName = if (request.isCacheOriginalFile) "" else targetFile.name
        // A file of the recycle bin is fetched in its last version; an office file comes as its export (.docx, .xlsx, .pptx).
        val removed = request.fileInfos.singleOrNull()?.takeIf { it.isRemoved }
        val office = request.fileInfoWithLocalCache?.takeIf { it.isSynoOfficeFile }
        val work = if (removed != null) {
            FileDownloadDeletedWork.generateInstanceForSingleFile(workEnvironment, removed.fileId, targetFile, archiveName)
        } else if (office != null) {
            OfficeExportDownloadWork.generateInstanceForSingleFile(workEnvironment, office.fileId, null,
                targetFile.parentFile, targetFile.name)
        } else {
            FileDownloadWork(workEnvironment, targetFile, request.fileInfos.map { it.fileId },
                archiveName, false, request.sharingToken, FileRepositoryNet.DownloadType.PREVIEW)
        }
        val handler = SimpleRxWorkStatusHandler<File>()
        val key = request.queryId ?: targetFile.path
        val task = WorkExecutorFactory.generateWorkTask(work, handler)
        synchronized(mRunning) { mRunning[key] = task; mKeys[request] = key }
        task.executeOnExecutor(mExecutor)
        return handler.single.doFinally { synchronized(mRunning) { mRunning.remove(key); mKeys.remove(request) } }
    }

    /** Stops the request's download, whether waiting or running. */
    fun cancel(request: DownloadFilesRequestInfo): Boolean =
        synchronized(mRunning) { mRunning.remove(mKeys.remove(request) ?: request.queryId) }?.cancel(true) ?: false

    val isDownloading: Boolean
        get() = synchronized(mRunning) { mRunning.isNotEmpty() }

    /** Signing out: every download, waiting or running, stops. */
    fun logoutAndStop() {
        val tasks = synchronized(mRunning) { ArrayList(mRunning.values).also { mRunning.clear(); mKeys.clear() } }
        tasks.forEach { it.cancel(true) }
    }
}
