package com.zalvono.syphotobackup.item

import android.content.Context
import com.zalvono.syphotobackup.db.BackupQueueTable

/**
 * One handled media file of one backup target: uploaded or passed over, with its content's MD5 and
 * the MediaStore modify time it had.
 */
data class BackupRecordItem(
    val uri: String,
    val backupRecordPath: String,
    val md5: String,
    val isUploaded: Boolean,
    val fileModifiedTimeStamp: Long,
) {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun getFromTask(context: Context, task: BackupQueueTable, isUploaded: Boolean, md5: String) =
            BackupRecordItem(task.uri.toString(), task.backupRecordPath, md5, isUploaded, task.dateModifiedSec)
    }
}
