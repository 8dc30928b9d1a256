/*
 * Models an upload task for a file given directly by a caller, with a status that can change. A
 * new instance takes its size from the file's length when it is built. An instance restored from
 * InnerInfo takes the stored size and status. newStateInstance returns a copy with a new status
 * and the old size.
 */
package com.zalvono.sylib.ui.util

import com.zalvono.sylib.ui.util.TaskFileInfo.Status
import com.zalvono.sylib.ui.util.TaskFileInfo.TaskType
import com.zalvono.sylib.ui.util.UploadTaskFileInfo.InnerInfo
import java.io.File

/**
 * Status starts at READY unless a stored or new state gives another.
 */
class ExternalUploadTaskFileInfo private constructor(
    file: File,
    name: String,
    expectedFileSize: ExpectedFileSize,
    lastModifiedInSec: Long,
    status: Status = Status.READY
) : UploadTaskFileInfo(file, name, expectedFileSize, lastModifiedInSec, status) {
    /**
     * lastModified() is in milliseconds; integer division truncates it to seconds, so 5_999 ms
     * becomes 5.
     */
    constructor(file: File) : this(file, file.name, file.lastModified() / 1000)
    /**
     * Reads the file length once, here; later changes to the file do not update the size.
     */
    constructor(file: File, name: String, lastModifiedInSec: Long) : this(
        file = file,
        name = name,
        expectedFileSize = file.expectedFileSize(),
        lastModifiedInSec = lastModifiedInSec
    )

    /**
     * A null expectedSize uses the current file length.
     */
    constructor(info: InnerInfo) : this(
        file = File(info.path),
        name = info.name,
        expectedFileSize = info.expectedSize?.expectedFileSize() ?: File(info.path).expectedFileSize(),
        lastModifiedInSec = info.lastModifiedInSec,
        status = Status.fromString(info.status)
    )

    /**
     * Stored as typeId 102, which fromInnerInfo maps back to this class.
     */
    override fun getTaskType() = TaskType.UPLOAD_EXTERNAL

    override fun newStateInstance(newStatus: Status): ExternalUploadTaskFileInfo {
        // Reuses the recorded size instead of reading the file again.
        return ExternalUploadTaskFileInfo(file, name, size.expectedFileSize(), lastModifiedInSec, newStatus)
    }
}
