/*
 * Maps FileWatchType to its integer typeId so Room can persist it, and rebuilds it on read through
 * FileWatchType.fromId.
 */
package com.zalvono.dsdrive.sync.db.converter

import androidx.room.TypeConverter
import com.zalvono.dsdrive.sync.data.FileWatchType

class FileWatchConverter {
    @TypeConverter
    fun intToType(typeInt: Int?) = FileWatchType.fromId(typeInt)

    @TypeConverter
    fun typeToInt(type: FileWatchType) = type.typeId
}
