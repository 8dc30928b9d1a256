/*
 * Drains the photo backup queue one task at a time on the calling thread, uploading each file or
 * recording why it was skipped. proceedUpload loops while the service status is not STOP, checks
 * pause state, conditions, storage permission and the activation setting, then peeks the head
 * task. Within this class a task leaves the queue only through updateLastUploadTimeStamp, which
 * writes a backup record and polls it; results that pause the service leave the task at the head.
 * Each break from the loop calls mCallback.onPBStopped, and uploadTaskCounter batches image
 * database refresh notifications.
 */
package com.zalvono.syphotobackup.core

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import com.zalvono.sylib.util.IOUtils
import com.zalvono.syphotobackup.core.BackupUploadManager.PhotoBackupResult
import com.zalvono.syphotobackup.db.BackupQueueDbHelper
import com.zalvono.syphotobackup.db.BackupQueueTable
import com.zalvono.syphotobackup.item.BackupRecordItem
import com.zalvono.syphotobackup.item.SkippedFilesItem
import com.zalvono.syphotobackup.util.PBUtils
import com.zalvono.syphotobackup.util.PermissionUtil
import com.zalvono.syphotobackup.util.ServiceStatus

internal class BackupExecutor(
    private val mCallback: BackupCallback,
) {

    /**
     * Successful uploads since the last image database notification; reset to 0 only by
     * updateImageDb.
     */
    private var uploadTaskCounter = 0

    internal fun proceedUpload(statusChangeListener: PBServiceStatusChangeListener) {
        try {
            // Blocks the calling thread for 6000 ms before starting; an interrupt only shortens
            // the wait and is logged.
            Thread.sleep(DELAY_LOAD_JOBS_DURATION)
        } catch (e: InterruptedException) {
            Log.e(LOG_TAG, "Load jobs delay has been interrupted")
        }
        PBServiceManager.updateStatus(ServiceStatus.STARTED)

        // Each pass either handles one task or breaks; a pause set during a pass makes the next
        // pass exit at the isPaused check.
        while (PBServiceManager.getStatus() !== ServiceStatus.STOP) {
            if (PBServiceManager.isPaused) {
                // photo backup is paused
                mCallback.onPBStopped()
                break
            }

            // check all conditions again
            if (!statusChangeListener.checkAll()) {
                mCallback.onPBStopped()
                break
            }

            if (!PermissionUtil.hasPermission(SyPhotoBackup.appContext, PermissionUtil.readExternalStoragePermissions)) {
                pausePhotoBackup(ServiceStatus.ERROR_NO_STORAGE_PERMISSION)
                break
            }

            // Peek, not poll: the task stays queued until a backup record is written for it.
            val currentTask = PBTaskManager.peek()
            if (currentTask != null) {
                if (!SyPhotoBackup.backupSettings.isBackupActivated) {
                    // photo backup has been stopped
                    stopPhotoBackup()
                    break
                }

                // check if file exists
                var cursor: Cursor? = null
                // The cursor is kept so the finally block can close it; a null cursor or zero rows
                // count as missing, since the expression reads as (count ?: 0) > 0.
                val fileExist = { SyPhotoBackup.appContext.contentResolver
                    .query(currentTask.uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
                    .also { cursor = it }?.count ?: 0 > 0 }()
                try {
                    if (fileExist) {
                        PBServiceManager.updateStatus(ServiceStatus.UPLOADING)
                        determineFileToUpload(currentTask)
                    } else {
                        // A vanished file is recorded as not uploaded with the FILE_DELETED marker
                        // and dequeued, so the loop moves on.
                        updateLastUploadTimeStamp(currentTask, false, "FILE_DELETED")
                    }
                } finally {
                    IOUtils.closeSilently(cursor)
                }
            } else {
                // all photos have been uploaded
                PBServiceManager.updateStatus(ServiceStatus.STOP)
                // An empty queue ends the run and flushes any pending image database notification.
                updateImageDb()
                mCallback.onPBStopped()
                break
            }
        }
    }

    private fun determineFileToUpload(currentTask: BackupQueueTable) {
        // The hash is computed before the video check so skipped videos also get it in their
        // record.
        val fileMD5 = PBUtils.getFileMD5(SyPhotoBackup.appContext, currentTask.uri)
        if (SyPhotoBackup.backupSettings.isUploadPhotoOnly && currentTask.source.isVideo) {
            // skip video while only want to upload photos
            updateLastUploadTimeStamp(currentTask, false, fileMD5)
            return
        }

        PBServiceManager.writeLogText("Upload file: ${currentTask.path}${currentTask.fileName}")
        // The duplicate lookup is skipped for the FILE_DELETED marker and checks only records of
        // the task's backupRecordPath; a match is handled like an upload without sending the file.
        val result: PhotoBackupResult =
            if (fileMD5 != "FILE_DELETED" && SyPhotoBackup.backupDbManager.queryMD5Exist(fileMD5, currentTask.backupRecordPath)) {
                // MD5 match
                PhotoBackupResult(BackupResult.PHOTOBACKUP_DUPLICATE_MD5)
            } else {
                // upload file
                SyPhotoBackup.uploadManager.doPhotoBackup(currentTask)
            }
        checkUploadResult(currentTask, result, fileMD5)
    }

    private fun checkUploadResult(currentTask: BackupQueueTable, result: PhotoBackupResult, md5: String) {
        // The stored last exception reflects only the latest result and is cleared when that
        // result has none.
        if (result.exception != null) {
            SyPhotoBackup.backupSettings.setLastBackupException(result.exception.toString())
        } else {
            SyPhotoBackup.backupSettings.clearLastBackupException()
        }

        PBServiceManager.writeLogText("result: ${result.result.name}")
        when (result.result) {
            // Example with updateImageRepoPeriod 10: the tenth success calls updateImageDb, which
            // notifies and resets the counter to 0.
            BackupResult.SUCCESS -> {
                updateLastUploadTimeStamp(currentTask, true, md5)
                uploadTaskCounter++
                if (uploadTaskCounter >= SyPhotoBackup.updateImageRepoPeriod) {
                    updateImageDb()
                }
            }
            // Recorded as uploaded but not counted in uploadTaskCounter, so duplicates never
            // trigger an image database refresh.
            BackupResult.PHOTOBACKUP_DUPLICATE_MD5 -> {
                //save last time(not insert into MD5 table) and continue to next task
                updateLastUploadTimeStamp(currentTask, true, md5)
                return
            }
            // The pausing branches do not dequeue, so the same task is at the head when the
            // service resumes.
            BackupResult.NO_SPACE_PERMISSION -> {
                pausePhotoBackup(ServiceStatus.ERROR_NO_SPACE_PERMISSION)
                return
            }
            BackupResult.FAILED_CONNECTION -> {
                // reconnect immediately and remain the uploading queue status
                pausePhotoBackup(ServiceStatus.RECONNECTING)
                return
            }
            BackupResult.NETWORK_ERROR -> {
                pausePhotoBackup(ServiceStatus.NO_NETWORK)
                return
            }
            BackupResult.NO_SUCH_API -> {
                pausePhotoBackup(ServiceStatus.ERROR_NO_SUCH_API)
                return
            }
            BackupResult.UPLOAD_EXCEED_QUOTA -> {
                pausePhotoBackup(ServiceStatus.ERROR_EXCEED_QUOTA)
                return
            }
            BackupResult.CANCELED -> {
                if (SyPhotoBackup.backupSettings.isUploadPhotoOnly && currentTask.source.isVideo) {
                    updateLastUploadTimeStamp(currentTask, false, md5)
                    return
                }
            }
            // The skipped-file entry uses the item URI built from the source URI and dbId, and the
            // record keeps the real hash.
            BackupResult.FILE_FORMAT_UNSUPPORTED -> {
                // set the timstamp to the db
                val fileUri = ContentUris.withAppendedId(currentTask.source.uri, currentTask.dbId)
                SyPhotoBackup.backupDbManager.insertSkippedFile(fileUri.toString(), currentTask.backupRecordPath, SkippedFilesItem.SkippedType.UNSUPPORTED_FORMAT)
                updateLastUploadTimeStamp(currentTask, false, md5)
                return
            }
            // Unlike unsupported formats, the record stores the FILE_DELETED marker instead of the
            // hash.
            BackupResult.PHOTOBACKUP_FILE_NOT_EXIST, BackupResult.FILE_CORRUPTED -> {
                val fileUri = ContentUris.withAppendedId(currentTask.source.uri, currentTask.dbId)
                SyPhotoBackup.backupDbManager.insertSkippedFile(fileUri.toString(), currentTask.backupRecordPath, SkippedFilesItem.SkippedType.CORRUPTED_FILE)
                updateLastUploadTimeStamp(currentTask, false, "FILE_DELETED")
                return
            }
            BackupResult.API_ERROR -> {
                // The API's error code is passed on to the status; other pauses use the default
                // -1.
                pausePhotoBackup(ServiceStatus.ERROR_API, result.errorCode)
                return
            }
            BackupResult.CERTIFICATE_UNTRUSTED -> {
                pausePhotoBackup(ServiceStatus.ERROR_CERTIFICATE_UNTRUSTED)
            }
            BackupResult.UNKNOWN -> {
                val exception: Exception? = result.exception
                pausePhotoBackup(ServiceStatus.ERROR_UNKNOWN)
                PBServiceManager.writeLogText("ERROR_UNKNOWN: " + exception?.message)
                return
            }
        }
    }

    /**
     * The record is written before the task leaves the database queue and the in-memory queue, and
     * poll removes the same head that proceedUpload peeked. Returns the file's modified timestamp
     * taken from the record.
     */
    private fun updateLastUploadTimeStamp(task: BackupQueueTable, isUploaded: Boolean, md5: String): Long {
        val backupRecord = BackupRecordItem.getFromTask(SyPhotoBackup.appContext, task, isUploaded, md5)
        SyPhotoBackup.backupDbManager.insertBackupRecord(backupRecord)

        BackupQueueDbHelper.removeBackupQueueTable(task)
        PBTaskManager.poll()
        PBServiceManager.resetAutoRetry()
        return backupRecord.fileModifiedTimeStamp
    }

    private fun stopPhotoBackup() {
        // Cancels the service and reports the stop; the caller breaks out of the loop itself.
        PBServiceManager.cancelService()
        mCallback.onPBStopped()
    }

    fun pausePhotoBackup(
        newStatus: ServiceStatus,
        errorCode: Int = -1,
    ) {
        // Set first so the loop in proceedUpload stops on its next pass, since this method does
        // not break it.
        PBServiceManager.isPaused = true
        SyPhotoBackup.uploadManager.cancelCurrentTask()

        PBServiceManager.updateStatus(newStatus, errorCode)
        // RECONNECTING reconnects at once; other statuses schedule an auto retry only when marked
        // recoverable.
        if (newStatus == ServiceStatus.RECONNECTING) {
            SyPhotoBackup.callbackHandler.doReconnect()
        } else if (newStatus.isAutoRetryRecoverable) {
            PBServiceManager.setAutoRetry()
        }
        Log.i(LOG_TAG, "Backup paused, status = $newStatus, errorCode = $errorCode")

        // Flushes pending image database notifications before reporting the stop.
        updateImageDb()
        mCallback.onPBStopped()
    }

    private fun updateImageDb() {
        // only notify when files were uploaded since the last update
        if (uploadTaskCounter > 0) {
            SyPhotoBackup.callbackHandler.updateImageDb()
            // Resetting here starts a new batch for the period check in checkUploadResult.
            uploadTaskCounter = 0
        }
    }

    companion object {
        private const val LOG_TAG = "BackupExecutor"
        private const val DELAY_LOAD_JOBS_DURATION = 6 * 1000L
    }
}
