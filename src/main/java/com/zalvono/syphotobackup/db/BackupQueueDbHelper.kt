/*
 * Keeps the upload queue in PBDatabase's queue table, reached through the shared SyPhotoBackup
 * database, with one row per media row and backup target. Callers insert tasks as they find them
 * and remove each one once it is done; loadAll reads back what is left. count and clear act on the
 * whole table. A task is identified by source, dbId and backupRecordPath, which form the table's
 * primary key.
 */
package com.zalvono.syphotobackup.db

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.item.MediaStoreSource

/** The upload queue as stored, so that a backup goes on after the process ends. */
object BackupQueueDbHelper {
    private val db get() = SyPhotoBackup.database.writableDatabase

    fun insertBackupQueueTable(task: BackupQueueTable) {
        val values = ContentValues().apply {
            put("source", task.source.name)
            put("db_id", task.dbId)
            put("path", task.path)
            put("file_name", task.fileName)
            put("date_added", task.dateAddedSec)
            put("date_taken", task.dateTakenMillis)
            put("date_modified", task.dateModifiedSec)
            put("record_path", task.backupRecordPath)
        }
        // CONFLICT_IGNORE keeps the first row for a key, so queuing a file again, even with new
        // times or a new path, leaves the stored task unchanged.
        db.insertWithOnConflict(PBDatabase.TABLE_QUEUE, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun removeBackupQueueTable(task: BackupQueueTable) {
        // Matches on the primary-key columns only, so a task built with other times or another
        // path still removes its row.
        db.delete(PBDatabase.TABLE_QUEUE, "source = ? AND db_id = ? AND record_path = ?",
            arrayOf(task.source.name, task.dbId.toString(), task.backupRecordPath))
    }

    fun count(): Int = DatabaseUtils.queryNumEntries(db, PBDatabase.TABLE_QUEUE).toInt()

    fun clear() {
        db.delete(PBDatabase.TABLE_QUEUE, null, null)
    }

    /** The queue, oldest media first. */
    fun loadAll(): List<BackupQueueTable> {
        val result = ArrayList<BackupQueueTable>()
        // Sorted by date_modified, with db_id breaking ties between files modified in the same
        // second; SQLite puts rows with a null date_modified first.
        db.query(PBDatabase.TABLE_QUEUE, null, null, null, null, null, "date_modified, db_id").use { c ->
            while (c.moveToNext()) {
                result.add(BackupQueueTable(
                    source = MediaStoreSource.valueOf(c.getString(c.getColumnIndexOrThrow("source"))),
                    dbId = c.getLong(c.getColumnIndexOrThrow("db_id")),
                    path = c.getString(c.getColumnIndexOrThrow("path")),
                    fileName = c.getString(c.getColumnIndexOrThrow("file_name")),
                    dateAddedSec = c.getLong(c.getColumnIndexOrThrow("date_added")),
                    dateTakenMillis = c.getLong(c.getColumnIndexOrThrow("date_taken")),
                    dateModifiedSec = c.getLong(c.getColumnIndexOrThrow("date_modified")),
                    backupRecordPath = c.getString(c.getColumnIndexOrThrow("record_path")),
                ))
            }
        }
        return result
    }
}
