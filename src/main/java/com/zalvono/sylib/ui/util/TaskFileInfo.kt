/*
 * Base type for a task on a single file: its name, size in bytes, modification time in seconds and
 * a status. Instances are not changed in place; a status change makes a new object through
 * newStateInstance. Each subclass reports its own TaskType.
 */
package com.zalvono.sylib.ui.util

import java.io.File

abstract class TaskFileInfo(
    val file: File,
    val name: String = file.name,
    val size: Long = file.length(),
    val lastModifiedInSec: Long = file.lastModified() / 1000,
    val taskStatus: Status = Status.READY
) {

    open fun getStatus() = taskStatus

    abstract fun getTaskType(): TaskType
    abstract fun newStateInstance(newStatus: Status): TaskFileInfo

    enum class Status {
        READY, SUCCESS, FAILED, FAILED_UNRECOVERABLE;

        companion object {
            fun fromString(status: String?): Status {
                // Matches names case-insensitively, so "failed" gives FAILED; null or unknown text
                // falls back to READY.
                return values().find { it.name.equals(status, true) } ?: READY
            }
        }
    }

    /**
     * typeId values are written into InnerInfo.taskTypeId, so renumbering one changes how stored
     * records are read back.
     */
    enum class TaskType(val typeId: Int) {
        BASIC(0),
        UPLOAD(100),
        UPLOAD_LOCAL(101),
        UPLOAD_EXTERNAL(102),
        UPLOAD_CORRUPTED(199);

        companion object {
            fun fromTypeId(typeId: Int): TaskType{
                // An unknown id falls back to BASIC.
                return values().find { it.typeId == typeId } ?: BASIC
            }
        }
    }
}
