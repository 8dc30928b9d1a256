/*
 * Copies content URIs in a background worker, waits for it to finish, then turns its output into
 * an upload task started through the upload service. Each startFileCopyWork call launches a
 * coroutine in the process-wide scope on the IO dispatcher. That coroutine enqueues the worker
 * request and keeps its own job in activeWorks under the work id while it waits. release sets a
 * flag under the same lock and cancels every recorded job together with its work, so later calls
 * do nothing. setContext must run before any other method, since every path reads mAppContext.
 */
package com.zalvono.dsdrive.worker

import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.service.UploadService
import com.zalvono.dsdrive.util.NotificationPermissionUtils
import com.zalvono.dsdrive.util.UploadNotificationUtil
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylibx.applog.core.SyLog
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FileCopyWorkManager {
    companion object {
        private const val TAG = "FileCopyWorkManager"
    }

    /**
     * Assigned only by setContext; reading it before then throws because it is lateinit.
     */
    lateinit var mAppContext: Context
        private set

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mNotificationRepositoryNet: NotificationRepositoryNet

    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager

    @Named("processLifecycleScope")
    @Inject
    lateinit var mProcessLifecycleScope: CoroutineScope
    @Named("io")
    @Inject
    lateinit var mIoDispatcher: CoroutineDispatcher

    /**
     * Guards released and activeWorks, which are read and changed both from IO coroutines and from
     * release.
     */
    private val lock = Any()
    private var released = false
    /**
     * Holds an entry only from just after enqueue until the work reaches a finished state or
     * release clears the map.
     */
    private val activeWorks = mutableMapOf<UUID, Job>()

    /**
     * The check throws IllegalStateException for an Activity or any other non-application context,
     * so no short-lived context is kept by this long-lived object.
     */
    @Inject
    fun setContext(context: Context) {
        mAppContext = context
        check(mAppContext === mAppContext.applicationContext) {
            "FileCopyWorkManager requires Application context, but received: ${context::class.simpleName}"
        }
    }

    fun startFileCopyWork(uris: List<Uri>, targetFolder: String, deleteAfterCopy: Boolean) {
        UploadNotificationUtil.generateFileCopyChannelIfNeeded(mAppContext)
        mProcessLifecycleScope.launch(mIoDispatcher) {
            synchronized(lock) {
                // Checking first avoids building and enqueuing a request once release has run.
                if (released) return@launch
            }

            val workRequest = try {
                FileCopyWorker.createWorkRequest(mAppContext, uris, targetFolder, deleteAfterCopy)
            } catch (e: Exception) {
                SyLog.e(TAG, "Failed to create file copy work request", e)
                return@launch
            }

            val workId = workRequest.id
            WorkManager.getInstance(mAppContext).enqueue(workRequest)

            // Checked again because release may run between the first check and the enqueue; such
            // work is missing from activeWorks, so release cannot cancel it and it is cancelled
            // here instead.
            val cancelledByRelease = synchronized(lock) {
                if (released) {
                    true
                } else {
                    activeWorks[workId] = coroutineContext.job
                    false
                }
            }

            if (cancelledByRelease) {
                WorkManager.getInstance(mAppContext).cancelWorkById(workId)
                return@launch
            }

            // Posts an in-app status message only when notifications cannot be shown.
            onWorkStart()

            val result = try {
                val workInfoFlow = WorkManager.getInstance(mAppContext)
                    .getWorkInfoByIdFlow(workId)
                // Suspends until the state is SUCCEEDED, FAILED or CANCELLED; null emissions from
                // before the work is known are skipped. The output file is deleted even if reading
                // the result throws.
                workInfoFlow.filterNotNull().first { it.state.isFinished }.let { workInfo ->
                    try {
                        FileCopyWorker.getResult(workInfo)
                    } finally {
                        FileCopyWorker.deleteOutputFile(workInfo)
                    }
                }
            } finally {
                // Runs whether the wait completes, throws or is cancelled, so the map never keeps
                // an entry for finished work.
                synchronized(lock) {
                    activeWorks.remove(workId)
                }
            }
            // Not reached on cancellation, because cancellation is thrown out of first and passes
            // through the finally block.
            onWorkFinished(result)
        }
    }

    /**
     * Stops both the waiting coroutine and the WorkManager work for every registered id; calling
     * it again finds an empty map and only sets the flag again.
     */
    fun release() {
        synchronized(lock) {
            released = true
            activeWorks.forEach { (workId, job) ->
                job.cancel()
                WorkManager.getInstance(mAppContext).cancelWorkById(workId)
                SyLog.d(TAG, "Cancelled file copy work on release: $workId")
            }
            activeWorks.clear()
        }
    }

    private fun onWorkStart() {
        if (NotificationPermissionUtils.isNotificationAvailable(mAppContext).not()) {
            mAppStatusManager.notifyAppStatus(
                AppStatus.generateInstance(
                    AppStatusType.Info,
                    mAppContext.getString(R.string.msg_upload_file_copy)
                )
            )
        }
    }

    private fun onWorkFinished(result: FileCopyWorker.FileCopyResult?) {
        when (result) {
            is FileCopyWorker.FileCopyResult.Success -> handleFileCopyWorkerSuccess(result.output)
            is FileCopyWorker.FileCopyResult.Failure -> handleFileCopyWorkerFailure(result)
            // A null result is ignored without logging.
            null -> {}
        }
    }

    private fun handleFileCopyWorkerSuccess(parsedOutput: FileCopyWorker.ParsedOutput) {
        val (uploadTasks, targetFolder) = parsedOutput
        showUploadingToast(uploadTasks)
        uploadFiles(uploadTasks, targetFolder)
    }

    private fun handleFileCopyWorkerFailure(failure: FileCopyWorker.FileCopyResult.Failure) {
        SyLog.e(TAG, "File copy failed: ${failure.error} (${failure.message})")
    }

    private fun uploadFiles(files: Collection<UploadTaskFileInfo>, targetFolder: String) {
        val upload = TaskInfoUpload(files, targetFolder, mNotificationRepositoryNet)
        mBackgroundTaskManager.addUploadTask(upload)
        UploadService.start(mAppContext, mBackgroundTaskManager)
    }

    private fun showUploadingToast(files: Collection<UploadTaskFileInfo>) {
        if (files.isNotEmpty()) {
            // For example, one file named a.jpg formats msg_upload_start with "a.jpg", while three
            // files format msg_upload_multi_start with 3.
            val contextText = if (files.size == 1) {
                // single file
                val textResId = R.string.msg_upload_start
                val fileName = files.first().run { name }
                mAppContext.getString(textResId, fileName)
            } else {
                // multiple files
                val textResId = R.string.msg_upload_multi_start
                val fileCount = files.size
                mAppContext.getString(textResId, fileCount)
            }
            // The text is built either way, but it is posted only when SynologyCompat allows a
            // toast when upload tasks start.
            if (SynologyCompat.TaskAction.isShowToastForTaskStart(TaskAction.Upload)) {
                notifyAppStatusToShowToast(contextText)
            }
        }
    }

    private fun notifyAppStatusToShowToast(message: String) {
        val appStatus = AppStatus.generateInstance(AppStatusType.Info, message)
        mAppStatusManager.notifyAppStatus(appStatus)
    }
}
