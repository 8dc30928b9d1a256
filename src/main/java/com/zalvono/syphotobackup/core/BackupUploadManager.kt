package com.zalvono.syphotobackup.core

import com.zalvono.syphotobackup.db.BackupQueueTable

/** Uploads one queued media file to the server; the app hands its own to SyPhotoBackup.Config. */
interface BackupUploadManager {
    /** Blocks until the file is uploaded or failed. */
    fun doPhotoBackup(task: BackupQueueTable): PhotoBackupResult

    /** Stops the upload that doPhotoBackup is waiting for. */
    fun cancelCurrentTask()

    data class PhotoBackupResult @JvmOverloads constructor(
        val result: BackupResult,
        val exception: Exception? = null,
        val errorCode: Int = -1,
    )
}
