package com.zalvono.dsdrive.model.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.sylib.security.KsHelper
import java.io.File

/**
 * The app's download of a request's items into a file on the device, as the task list shows it.
 * Kept in the task table: the items by id, the target file's path and the sharing token (encrypted
 * with the device key), so it is listed again, and can be retried, after a restart.
 */
class TaskInfoDownload(
    val request: DownloadFilesRequestInfo,
    val targetFile: File,
    private val mKsHelper: KsHelper
) : TaskInfoTransfer {
    @Volatile
    private var mStatus = TaskInfo.Status.Init

    @Volatile
    private var mProgress = 0

    private val mExceptions: MutableList<Exception> = ArrayList()

    override fun getTaskId(): String = request.queryId ?: targetFile.path

    override fun getStatus(): TaskInfo.Status = mStatus

    override fun isRemote(): Boolean = false

    override fun getProgress(): Int = mProgress

    override fun getAction(): TaskAction = TaskAction.None

    override fun getItemNames(): Collection<String> = request.fileInfos.map { it.name }

    override fun getExceptions(): Collection<Exception> = synchronized(mExceptions) { ArrayList(mExceptions) }

    override fun getDataSourcesForRefreshing(): Collection<DataSource> = emptyList()

    /** The download's new state: its progress, or its end (with the error it ended on, if any). */
    fun update(status: TaskInfo.Status, progress: Int, exception: Exception? = null) {
        mStatus = status
        mProgress = progress
        exception?.let { synchronized(mExceptions) { mExceptions.add(it) } }
    }

    override val transferInfo: TaskInfoTransfer.TransferInfo
        get() = TaskInfoTransfer.TransferInfo(taskId, false, GSON.toJson(request.fileInfos.map { it.fileId }),
            request.sharingToken?.let { mKsHelper.encrypt(it) } ?: "", targetFile.path, false)

    companion object {
        private val GSON = Gson()

        /**
         * The stored download, its items as this device knows them (else as the server gives them);
         * null when the row can't be read or an item is gone. It shows as ended when its file is
         * there, else as cancelled (to be retried).
         */
        @JvmStatic
        fun fromTransferInfo(
            info: TaskInfoTransfer.TransferInfo,
            fileRepositoryNet: FileRepositoryNet,
            fileRepositoryLocal: FileRepositoryLocal,
            ksHelper: KsHelper
        ): TaskInfoDownload? {
            val ids: List<String> = runCatching {
                GSON.fromJson<List<String>>(info.contentList, object : TypeToken<List<String>>() {}.type)
            }.getOrNull() ?: return null
            if (ids.isEmpty()) return null
            val fileInfos = ids.map { id ->
                fileRepositoryLocal.queryFile(id) ?: runCatching { fileRepositoryNet.getFileInfoById(id) }.getOrNull() ?: return null
            }
            val token = info.sharingToken.ifEmpty { null }?.let { ksHelper.decrypt(it) }
            val request = DownloadFilesRequestInfo(fileInfos.map { DownloadableFileInfo(it) }, token, info.id)
            return TaskInfoDownload(request, File(info.targetInfo), ksHelper).apply {
                mStatus = if (targetFile.exists()) TaskInfo.Status.Finished else TaskInfo.Status.Cancelled
                mProgress = if (targetFile.exists()) 100 else 0
            }
        }
    }
}
