/*
 * Persists SyncStatus as its integer errorCode for Room and rebuilds it on read with
 * SyncStatus.fromCode, which takes a nullable code.
 */
package com.zalvono.dsdrive.sync.db.converter

import androidx.room.TypeConverter
import com.zalvono.dsdrive.sync.data.SyncStatus

class SyncStatusConverter {
    @TypeConverter
    fun intToStatus(code: Int?) = SyncStatus.fromCode(code)

    @TypeConverter
    fun statusToInt(status: SyncStatus) = status.errorCode
}
