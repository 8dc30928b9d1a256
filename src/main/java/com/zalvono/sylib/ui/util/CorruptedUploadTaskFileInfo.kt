/*
 * Models an upload task whose file is unusable: the status is always FAILED_UNRECOVERABLE and the
 * type is UPLOAD_CORRUPTED, whatever status a caller asks for. It carries a reason message that
 * getException wraps in a CorruptedFileException. When rebuilt from a stored InnerInfo, no reason
 * is passed, so the default text is used.
 */
package com.zalvono.sylib.ui.util

import com.zalvono.dsdrive.model.exception.CorruptedFileException
import com.zalvono.sylib.ui.util.TaskFileInfo.Status
import com.zalvono.sylib.ui.util.TaskFileInfo.Status.FAILED_UNRECOVERABLE
import com.zalvono.sylib.ui.util.TaskFileInfo.TaskType
import com.zalvono.sylib.ui.util.UploadTaskFileInfo.InnerInfo
import java.io.File

class CorruptedUploadTaskFileInfo(
    file: File,
    name: String = file.name,
    expectedFileSize: ExpectedFileSize,
    lastModifiedInSec: Long = file.lastModified() / 1000,
    reason : String? = null) : UploadTaskFileInfo(file, name, expectedFileSize, lastModifiedInSec, FAILED_UNRECOVERABLE) {

    /**
     * Inside this initializer, reason is the constructor parameter, not the property; for example,
     * null with name "a.jpg" gives "Upload file corrupted : a.jpg".
     */
    val reason = (reason ?: "Upload file corrupted") + " : $name"

    /**
     * Keeps the raw parameter, without the name suffix, so a copy does not append the name a
     * second time.
     */
    private val customReason: String? = reason

    constructor(info: InnerInfo) : this(
        file = File(info.path),
        name = info.name,
        expectedFileSize = info.expectedSize?.expectedFileSize() ?: File(info.path).expectedFileSize(),
        lastModifiedInSec = info.lastModifiedInSec
    )

    override fun getTaskType() = TaskType.UPLOAD_CORRUPTED

    override fun getStatus() = FAILED_UNRECOVERABLE

    override fun newStateInstance(newStatus: Status): CorruptedUploadTaskFileInfo {
        // newStatus is ignored; the copy stays FAILED_UNRECOVERABLE and keeps the stored size.
        return CorruptedUploadTaskFileInfo(file, name, size.expectedFileSize(), lastModifiedInSec, customReason)
    }

    fun getException() = CorruptedFileException(reason)
}
