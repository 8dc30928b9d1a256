package com.zalvono.dsdrive.sync.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The SQL statement call (a file-level function, which Kotlin can't reach by its facade class's
 * name) under the name the database implementation calls it by.
 */
internal object SQLite {
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
