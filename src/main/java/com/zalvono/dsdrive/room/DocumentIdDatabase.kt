/*
 * A Room database of DocumentId rows, reached through documentIdDao().
 */
package com.zalvono.dsdrive.room

import androidx.room.RoomDatabase

abstract class DocumentIdDatabase : RoomDatabase() {
    abstract fun documentIdDao(): DocumentIdDao

    companion object {
        const val NAME = "DocumentIdDB"
    }
}
