/*
 * Runs one backup queue entry in three steps. doPhotoBackup picks the server folder from the
 * settings and the media's times, then copies the content URI into a cache file. upload runs a
 * PhotoUploadWork on a single-thread executor and blocks until the handler emits. toResult turns
 * errors into PhotoBackupResult codes. mCurrentTask holds the running work task so that
 * cancelCurrentTask can cancel it, and it is cleared when the upload ends.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.work.PhotoUploadWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.executor.WorkTask
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import com.zalvono.syphotobackup.core.BackupResult
import com.zalvono.syphotobackup.core.BackupUploadManager
import com.zalvono.syphotobackup.core.BackupUploadManager.PhotoBackupResult
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.db.BackupQueueTable
import com.zalvono.syphotobackup.util.MediaTimeUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Uploads a queued photo or video to the photo backup target (in a folder per month taken when the
 * settings say so), through a copy in the cache, with the time it was last changed.
 */
class PhotoBackupUploadManager @Inject constructor() : BackupUploadManager {
    @Inject
    lateinit var mPhotoBackupManager: PhotoBackupManager

    /**
     * One thread serves every upload from this instance, so their work tasks run one after
     * another.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Volatile so that a cancel from another thread sees the task that upload set.
     */
    @Volatile
    private var mCurrentTask: WorkTask<*, *, *>? = null

    override fun doPhotoBackup(task: BackupQueueTable): PhotoBackupResult {
        val context = SyPhotoBackup.appContext
        val settings = mPhotoBackupManager.backupSettings
        val time = MediaTimeUtils.getFileATMTime(context, task.uri, task.dateAddedSec, task.dateTakenMillis, task.dateModifiedSec)
        // Month folders are used only when the time is positive; a zero or negative time falls
        // back to the target root. Because the format runs in UTC, 86400000 ms gives 1970-01
        // whatever the device's zone is.
        val folder = if (settings.isCreateFolderByDate && time.mCreateTimeMillis > 0) {
            // the taken time is the wall clock stored as UTC
            val month = SimpleDateFormat(DATE_FOLDER_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            File(settings.backupRecordPath, month.format(Date(time.mCreateTimeMillis))).path
        } else {
            settings.backupRecordPath
        }
        // The cache file keeps the display name, so the server gets the same name. mkdirs creates
        // the cache folder on first use and does nothing when it already exists.
        val cacheFile = File(File(context.cacheDir, FOLDER_UPLOAD_CACHE).apply { mkdirs() }, task.fileName)
        try {
            // A null stream is reported the same way as the FileNotFoundException below.
            val input = context.contentResolver.openInputStream(task.uri)
                ?: return PhotoBackupResult(BackupResult.PHOTOBACKUP_FILE_NOT_EXIST)
            input.use { cacheFile.outputStream().use { output -> it.copyTo(output) } }
            // expectedFileSize is read from the finished copy, so both streams must be closed
            // before this call, which the use blocks ensure.
            return upload(UploadTaskFileInfo(cacheFile, task.fileName, cacheFile.expectedFileSize(), time.mModifyTimeSec), folder)
        } catch (e: FileNotFoundException) {
            return PhotoBackupResult(BackupResult.PHOTOBACKUP_FILE_NOT_EXIST, e)
        } catch (e: IOException) {
            return PhotoBackupResult(BackupResult[e], e)
        } finally {
            // Runs on every path, including the early return and exceptions, so no copy stays in
            // the cache.
            cacheFile.delete()
        }
    }

    private fun upload(taskFileInfo: UploadTaskFileInfo, folder: String): PhotoBackupResult {
        val handler = SimpleRxWorkStatusHandler<FileInfo?>()
        val work = PhotoUploadWork(mPhotoBackupManager.workEnvironment, taskFileInfo, folder)
        val workTask = WorkExecutorFactory.generateWorkTask(work, handler)
        // Set before execution starts, so a cancel that arrives during the upload reaches this
        // task.
        mCurrentTask = workTask
        try {
            workTask.executeOnExecutor(executor)
            // blockingGet waits on the calling thread until the work emits a FileInfo or fails.
            // Any emitted value becomes SUCCESS, and any error goes through toResult, so work
            // failures come back as results instead of exceptions.
            return handler.single
                .map { PhotoBackupResult(BackupResult.SUCCESS) }
                .onErrorReturn { toResult(it) }
                .blockingGet()
        } finally {
            // Cleared even when the upload fails, so a later cancel cannot reach a finished task.
            mCurrentTask = null
        }
    }

    override fun cancelCurrentTask() {
        mCurrentTask?.cancel(true)
    }

    /**
     * A WorkException is unwrapped to its first inner exception, recursively; if it holds none,
     * the result is UNKNOWN with the wrapper kept.
     */
    private fun toResult(throwable: Throwable): PhotoBackupResult = when (throwable) {
        is WorkException -> throwable.exceptionList.firstOrNull()?.let { toResult(it) }
            ?: PhotoBackupResult(BackupResult.UNKNOWN, throwable)
        is WebApiErrorException -> {
            val code = throwable.webApiError.errorCode
            when {
                // The quota check runs before the code checks, so a quota error wins whatever its
                // code. A code of 103 that is not a quota error maps to NO_SUCH_API.
                SynologyDriveExceptionInterpreter.isQuotaFullError(throwable) ->
                    PhotoBackupResult(BackupResult.UPLOAD_EXCEED_QUOTA, throwable, code)
                // no such API or method: the server's Drive has no photo backup
                code == 102 || code == 103 -> PhotoBackupResult(BackupResult.NO_SUCH_API, throwable, code)
                // no home folder (My Drive) to write in
                code == 1027 -> PhotoBackupResult(BackupResult.NO_SPACE_PERMISSION, throwable, code)
                else -> PhotoBackupResult(BackupResult.API_ERROR, throwable, code)
            }
        }
        is Exception -> PhotoBackupResult(BackupResult[throwable], throwable)
        else -> PhotoBackupResult(BackupResult.UNKNOWN)
    }

    companion object {
        private const val FOLDER_UPLOAD_CACHE = "PhotoBackupCache"
        private const val DATE_FOLDER_FORMAT = "yyyy-MM"
    }
}
