/*
 * An upload task that can be flattened into an InnerInfo record and rebuilt from one. getInnerInfo
 * stores the path, name, size, seconds timestamp, status name and type id. fromInnerInfo reads the
 * type id and builds a corrupted, external or plain instance. Other type ids, including
 * UPLOAD_LOCAL, come back as plain UploadTaskFileInfo, since InnerInfo holds no document id.
 */
package com.zalvono.sylib.ui.util

import com.zalvono.sylib.ui.util.TaskFileInfo.Status
import com.zalvono.sylib.ui.util.TaskFileInfo.Status.READY
import com.zalvono.sylib.ui.util.TaskFileInfo.TaskType
import java.io.File

open class UploadTaskFileInfo(
    file: File,
    name: String = file.name,
    expectedSize: ExpectedFileSize,
    lastModifiedInSec: Long = file.lastModified() / 1000,
    status: Status = READY
) : TaskFileInfo(file, name, expectedSize.value, lastModifiedInSec, status) {

    override fun getTaskType() = TaskType.UPLOAD

    /**
     * Uses getStatus() and getTaskType(), so the record reflects overrides; a corrupted instance
     * writes FAILED_UNRECOVERABLE and typeId 199.
     */
    fun getInnerInfo() = InnerInfo(
        path = file.absolutePath,
        name = name,
        lastModifiedInSec = lastModifiedInSec,
        status = getStatus().name,
        taskTypeId = getTaskType().typeId,
        expectedSize = size
    )

    /**
     * A null stored size falls back to the file's current length, and an unknown status falls back
     * to READY.
     */
    constructor(info: InnerInfo) : this(
        file = File(info.path),
        name = info.name,
        expectedSize = info.expectedSize?.expectedFileSize() ?: File(info.path).expectedFileSize(),
        lastModifiedInSec = info.lastModifiedInSec,
        status = Status.fromString(info.status)
    )

    fun deleteFileIfCache(cacheFolder: File) {
        // Plain path prefix test; with a cache at /data/cache, /data/cache/x.jpg is deleted and
        // other paths are kept.
        if (file.absolutePath.startsWith(cacheFolder.absolutePath)) {
            file.delete()
        }
    }

    // keeps the already known size instead of reading the file length again
    override fun newStateInstance(newStatus: Status) = UploadTaskFileInfo(
        file = file,
        name = name,
        expectedSize = size.expectedFileSize(),
        lastModifiedInSec = lastModifiedInSec,
        status = newStatus
    )

    companion object {
        /** Rebuilds the file as the kind it was (taskTypeId): a corrupted one stays corrupted. */
        @JvmStatic
        fun fromInnerInfo(info: InnerInfo): UploadTaskFileInfo = when (TaskType.fromTypeId(info.taskTypeId)) {
            TaskType.UPLOAD_CORRUPTED -> CorruptedUploadTaskFileInfo(info)
            TaskType.UPLOAD_EXTERNAL -> ExternalUploadTaskFileInfo(info)
            else -> UploadTaskFileInfo(info)
        }
    }

    /**
     * Flat record of the fields needed to rebuild a task; status is the enum name and expectedSize
     * may be null.
     */
    class InnerInfo(
        val path: String,
        val name: String,
        val expectedSize: Long?,
        val lastModifiedInSec: Long,
        val status: String?,
        val taskTypeId: Int
    )
}
