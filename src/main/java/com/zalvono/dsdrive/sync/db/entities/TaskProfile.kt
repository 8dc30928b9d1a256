/*
 * Keeps one profile string per task, together with the column names and a migration that creates
 * the table keyed by task id. The primary key allows at most one profile row per task.
 */
package com.zalvono.dsdrive.sync.db.entities

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * [taskId] is the unique Id for a task
 */
data class TaskProfile(
    val taskId: Long,
    val profileContent: String
    ) {
    companion object {
        const val TABLE_NAME = "task_profile"

        const val TASK_ID = "task_id"
        const val PROFILE_CONTENT = "profile_content"

        fun migration(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes it harmless to run this again on a database that already has the
            // table.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (" +
                        "`$TASK_ID` INTEGER NOT NULL, " +
                        "`$PROFILE_CONTENT` TEXT NOT NULL, " +
                        "PRIMARY KEY(`$TASK_ID`))"
            )
        }
    }
}
