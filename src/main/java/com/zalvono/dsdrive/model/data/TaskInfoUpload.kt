package com.zalvono.dsdrive.model.data

import android.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.dsdrive.model.exception.UploadFailException
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.ui.util.TaskFileInfo
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * The app's upload of device files into one server folder: the files go one after another; each
 * failure is kept (with its file) and the failures are reported to the server's notification feed
 * when the task ends. Kept in the task table (transferInfo) so it is listed again after a restart.
 */
class TaskInfoUpload @JvmOverloads constructor(
    files: Collection<UploadTaskFileInfo>,
    val targetId: String,
    private val mNotificationRepositoryNet: NotificationRepositoryNet,
    private val mSharingToken: String? = null,
    private val mTaskId: String = UUID.randomUUID().toString()
) : TaskInfoTransfer {
    private val mFiles: MutableList<UploadTaskFileInfo> = ArrayList(files)
    private val mExceptions: MutableList<Exception> = ArrayList()

    /** The files sent, or failed, in this task so far (by position). */
    private val mDone: MutableSet<Int> = HashSet()

    @Volatile
    private var mStatus = TaskInfo.Status.Init

    @Volatile
    private var mProgress = 0

    @Volatile
    private var mCancelled = false

    @Volatile
    private var mRunningThread: Thread? = null

    val count: Int
        get() = mFiles.size

    val files: List<UploadTaskFileInfo>
        get() = synchronized(mFiles) { ArrayList(mFiles) }

    override fun getTaskId(): String = mTaskId

    override fun getStatus(): TaskInfo.Status = mStatus

    override fun isRemote(): Boolean = false

    override fun getProgress(): Int = mProgress

    override fun getAction(): TaskAction = TaskAction.Upload

    override fun getItemNames(): Collection<String> = files.map { it.name }

    override fun getExceptions(): Collection<Exception> = synchronized(mExceptions) { ArrayList(mExceptions) }

    override fun getDataSourcesForRefreshing(): Collection<DataSource> =
        listOf(DataSource.generateInstanceForFolder(targetId))

    override val transferInfo: TaskInfoTransfer.TransferInfo
        get() = TaskInfoTransfer.TransferInfo(mTaskId, true, GSON.toJson(files.map { it.getInnerInfo() }),
            mSharingToken ?: "", targetId, false)

    /**
     * Sends the files not sent yet, one after another, on an io thread: Preparing while a file's
     * digest is made, then InProgress with its bytes sent; completes when every file is done or the
     * task is cancelled.
     */
    fun start(fileRepositoryNet: FileRepositoryNet): Observable<Pair<TaskInfo.Status, ProgressInfo>> =
        Observable.create<Pair<TaskInfo.Status, ProgressInfo>> { emitter ->
            mCancelled = false
            mStatus = TaskInfo.Status.InProgress
            val total = count
            for (index in 0 until total) {
                if (mCancelled) break
                val file = synchronized(mFiles) { mFiles[index] }
                if (synchronized(mFiles) { index in mDone }) continue
                mStatus = TaskInfo.Status.Preparing
                emitter.onNext(Pair(mStatus, ProgressInfo(index, 0, 0)))
                val work = fileRepositoryNet.generateUploadWork(file, targetId, mSharingToken)
                val progress = work.observableProgress.subscribe({ sent ->
                    mStatus = TaskInfo.Status.InProgress
                    val percent = if (file.size > 0) (sent * 100 / file.size).toInt().coerceAtMost(100) else 100
                    mProgress = (index * 100 + percent) / total
                    emitter.onNext(Pair(mStatus, ProgressInfo(index, sent, percent)))
                }, {})
                val handler = SimpleRxWorkStatusHandler<FileInfo>()
                // Sent on this thread, so that cancel() can interrupt the request under way.
                mRunningThread = Thread.currentThread()
                if (!mCancelled) work.run(handler)
                mRunningThread = null
                Thread.interrupted()
                progress.dispose()
                if (mCancelled) break
                val failure = handler.observable.ignoreElements().blockingGet()
                val done = if (failure == null) {
                    file.newStateInstance(TaskFileInfo.Status.SUCCESS)
                } else {
                    addException(file, failure)
                    file.newStateInstance(TaskFileInfo.Status.FAILED)
                }
                synchronized(mFiles) {
                    mFiles[index] = done as UploadTaskFileInfo
                    mDone.add(index)
                }
                mProgress = (index + 1) * 100 / total
            }
            mStatus = if (mCancelled) TaskInfo.Status.Cancelled else TaskInfo.Status.Finished
            reportFailures()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())

    /** Stops the file being sent; the files not sent stay ready for a retry. */
    fun cancel() {
        mCancelled = true
        mRunningThread?.interrupt()
        mStatus = TaskInfo.Status.Cancelled
    }

    /** Some failure may go away on a second try (a corrupted file never does). */
    fun canRetry(): Boolean = getExceptions().any { UploadFailException.isRetryableException(it) }

    /** The files whose failure may go away are made ready to be sent again, their failures dropped. */
    fun prepareRetry() {
        synchronized(mExceptions) {
            val retryable = mExceptions.filter { UploadFailException.isRetryableException(it) }
            val names = retryable.mapNotNull { (it as? UploadFailException)?.uploadTaskFileInfo?.file }
            synchronized(mFiles) {
                mFiles.forEachIndexed { index, file ->
                    if (file.file in names) {
                        mFiles[index] = file.newStateInstance(TaskFileInfo.Status.READY) as UploadTaskFileInfo
                        mDone.remove(index)
                    }
                }
            }
            mExceptions.removeAll(retryable)
        }
        mStatus = TaskInfo.Status.Init
    }

    private fun addException(file: UploadTaskFileInfo, failure: Throwable) {
        val cause = (failure as? WorkException)?.exception ?: failure
        val exception = when (cause) {
            is WebApiErrorException -> UploadFailException.WebApi(file, cause)
            is Exception -> UploadFailException.Other(file, cause)
            else -> UploadFailException.Other(file, RuntimeException(cause))
        }
        synchronized(mExceptions) { mExceptions.add(exception) }
    }

    private fun reportFailures() {
        val failures = getExceptions().filterIsInstance<UploadFailException>()
        if (failures.isEmpty()) return
        val content = NotificationTaskContent(TaskAction.Upload, false)
        failures.forEach {
            val code = (it.exception as? WebApiErrorException)?.webApiError?.errorCode ?: 0
            content.addErrorContext(it.fileName, FileInfo.Type.file, targetId + "/" + it.fileName, code)
        }
        runCatching { mNotificationRepositoryNet.createNotification(content).subscribe({}, {}) }
    }

    companion object {
        private val GSON = Gson()

        /** The stored task, its files as they were; null when the row can't be read. */
        @JvmStatic
        fun fromTransferInfo(info: TaskInfoTransfer.TransferInfo, notificationRepositoryNet: NotificationRepositoryNet): TaskInfoUpload? {
            val inner: List<UploadTaskFileInfo.InnerInfo> = runCatching {
                GSON.fromJson<List<UploadTaskFileInfo.InnerInfo>>(info.contentList,
                    object : TypeToken<List<UploadTaskFileInfo.InnerInfo>>() {}.type)
            }.getOrNull() ?: return null
            if (inner.isEmpty()) return null
            val files = inner.map { UploadTaskFileInfo.fromInnerInfo(it) }
            return TaskInfoUpload(files, info.targetInfo, notificationRepositoryNet, info.sharingToken.ifEmpty { null }, info.id).apply {
                files.forEachIndexed { index, file -> if (file.getStatus() != TaskFileInfo.Status.READY) mDone.add(index) }
                mStatus = if (mDone.size < files.size) TaskInfo.Status.Cancelled else TaskInfo.Status.Finished
            }
        }
    }
}
