package com.zalvono.syphotobackup.db

import android.content.ContentUris
import android.net.Uri
import com.zalvono.syphotobackup.item.MediaStoreSource

/**
 * A media file waiting for upload: its MediaStore row ([source], [dbId]), its folder [path] and
 * [fileName], its times, and the backup target it goes to ([backupRecordPath]).
 */
data class BackupQueueTable(
    val source: MediaStoreSource,
    val dbId: Long,
    val path: String,
    val fileName: String,
    val dateAddedSec: Long,
    val dateTakenMillis: Long,
    val dateModifiedSec: Long,
    val backupRecordPath: String,
) {
    val uri: Uri
        get() = ContentUris.withAppendedId(source.uri, dbId)
}
