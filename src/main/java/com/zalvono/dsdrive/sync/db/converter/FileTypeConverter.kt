/*
 * Lets Room keep FileType in an integer column, writing typeId and reading back through
 * FileType.fromId, which receives the column value as a nullable Int.
 */
package com.zalvono.dsdrive.sync.db.converter

import androidx.room.TypeConverter
import com.zalvono.dsdrive.sync.data.FileType

class FileTypeConverter {

    @TypeConverter
    fun intToType(typeInt: Int?) = FileType.fromId(typeInt)

    @TypeConverter
    fun typeToInt(type: FileType) = type.typeId
}
