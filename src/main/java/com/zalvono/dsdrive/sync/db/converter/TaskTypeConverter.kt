/*
 * Maps TaskInfo.TaskType to the Int from getValue for Room storage and back through
 * TaskType.fromValue, which receives a nullable Int.
 */
package com.zalvono.dsdrive.sync.db.converter

import androidx.room.TypeConverter
import com.zalvono.dsdrive.sync.db.entities.TaskInfo

class TaskTypeConverter {
    @TypeConverter
    fun intToType(typeInt: Int?) = TaskInfo.TaskType.fromValue(typeInt)

    @TypeConverter
    fun typeToInt(type: TaskInfo.TaskType) = type.getValue()
}
