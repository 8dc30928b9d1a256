/*
 * Stores, per task, a mapping from a relative path to an original path string, with the column
 * names and a migration that creates its table.
 */
package com.zalvono.dsdrive.sync.db.entities

import androidx.sqlite.db.SupportSQLiteDatabase

data class UpdatePathInfo(
    val taskId: Long,
    val relativePath: String,
    val originalPath: String
) {
    companion object {
        const val TABLE_NAME = "update_path_info"

        const val TASK_ID = "task_id"
        const val RELATIVE_PATH = "relative_path"
        const val ORIGINAL_PATH = "original_path"

        fun migration(database: SupportSQLiteDatabase) {
            // The composite key allows one original path per relative path within a task, while
            // the same path may appear under other tasks; IF NOT EXISTS makes a rerun harmless.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (" +
                        "`$TASK_ID` INTEGER NOT NULL, " +
                        "`$RELATIVE_PATH` TEXT NOT NULL, " +
                        "`$ORIGINAL_PATH` TEXT NOT NULL, " +
                        "PRIMARY KEY(`$TASK_ID`, `$RELATIVE_PATH`))"
            )
        }
    }
}
