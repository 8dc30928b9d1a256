package com.zalvono.dsdrive.sync.db.dao

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * Room's blocking database call (a file-level function, which Kotlin can't reach by its facade
 * class's name) under the name the DAO implementations call it by.
 */
internal object DBUtil {
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
}
