/*
 * Records, for each media file and backup target, whether backup handled it, and separately which
 * files it skipped. These live in two PBDatabase tables keyed by uri and record_path. Each write
 * replaces any earlier row with the same key, so the latest outcome wins. Each check counts
 * matching rows and answers true for one or more. queryMD5Exist matches on content across all
 * uris, isRecorded on uri and modify time, and isSkipped on uri alone.
 */
package com.zalvono.syphotobackup.db

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.zalvono.syphotobackup.item.BackupRecordItem
import com.zalvono.syphotobackup.item.SkippedFilesItem

/** The files that backup has handled for each target, and the ones it skipped. */
class BackupDbManager internal constructor(private val database: PBDatabase) {
    /**
     * Fetched from the helper on each use instead of kept in a field.
     */
    private val db get() = database.writableDatabase

    /**
     * With the (uri, record_path) key, CONFLICT_REPLACE makes a file handled again overwrite its
     * old md5, uploaded flag and modify time rather than add a second row.
     */
    fun insertBackupRecord(record: BackupRecordItem) {
        val values = ContentValues().apply {
            put("uri", record.uri)
            put("record_path", record.backupRecordPath)
            put("md5", record.md5)
            put("uploaded", if (record.isUploaded) 1 else 0)
            put("modified", record.fileModifiedTimeStamp)
        }
        db.insertWithOnConflict(PBDatabase.TABLE_RECORD, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Whether a file with this content went to this target already. */
    fun queryMD5Exist(md5: String, backupRecordPath: String): Boolean =
        DatabaseUtils.queryNumEntries(db, PBDatabase.TABLE_RECORD, "md5 = ? AND record_path = ? AND uploaded = 1",
            arrayOf(md5, backupRecordPath)) > 0

    /** Whether this media file, as last modified at [modifiedSec], was handled for this target. */
    fun isRecorded(uri: String, backupRecordPath: String, modifiedSec: Long): Boolean =
        DatabaseUtils.queryNumEntries(db, PBDatabase.TABLE_RECORD, "uri = ? AND record_path = ? AND modified >= ?",
            arrayOf(uri, backupRecordPath, modifiedSec.toString())) > 0

    fun insertSkippedFile(uri: String, backupRecordPath: String, type: SkippedFilesItem.SkippedType) {
        val values = ContentValues().apply {
            put("uri", uri)
            put("record_path", backupRecordPath)
            put("type", type.name)
        }
        db.insertWithOnConflict(PBDatabase.TABLE_SKIPPED, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The skip type is not matched, so a file skipped for any reason counts.
     */
    fun isSkipped(uri: String, backupRecordPath: String): Boolean =
        DatabaseUtils.queryNumEntries(db, PBDatabase.TABLE_SKIPPED, "uri = ? AND record_path = ?",
            arrayOf(uri, backupRecordPath)) > 0
}
