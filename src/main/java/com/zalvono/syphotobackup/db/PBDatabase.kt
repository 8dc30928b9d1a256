/*
 * Creates the three photo-backup tables at database version 1. onCreate runs only when no database
 * file exists yet, and upgrades do nothing.
 */
package com.zalvono.syphotobackup.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Photo backup's own SQLite: the upload queue, the handled files and the skipped ones. */
internal class PBDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // The key (source, db_id, record_path) lets one media row wait once per backup target; the
        // other two tables key on (uri, record_path) for the same reason.
        db.execSQL("CREATE TABLE $TABLE_QUEUE (source TEXT NOT NULL, db_id INTEGER NOT NULL, path TEXT NOT NULL, " +
                "file_name TEXT NOT NULL, date_added INTEGER, date_taken INTEGER, date_modified INTEGER, " +
                "record_path TEXT NOT NULL, PRIMARY KEY(source, db_id, record_path))")
        db.execSQL("CREATE TABLE $TABLE_RECORD (uri TEXT NOT NULL, record_path TEXT NOT NULL, md5 TEXT, " +
                "uploaded INTEGER, modified INTEGER, PRIMARY KEY(uri, record_path))")
        db.execSQL("CREATE TABLE $TABLE_SKIPPED (uri TEXT NOT NULL, record_path TEXT NOT NULL, type TEXT, " +
                "PRIMARY KEY(uri, record_path))")
    }

    /**
     * Empty, so raising the version passed to the constructor leaves existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val NAME = "photo_backup.db"
        const val TABLE_QUEUE = "backup_queue"
        const val TABLE_RECORD = "backup_record"
        const val TABLE_SKIPPED = "skipped_files"
    }
}
