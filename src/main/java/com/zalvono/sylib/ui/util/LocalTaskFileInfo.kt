/*
 * Models an upload task tied to a document id. Its size is always read from the file's current
 * length, both at construction and when newStateInstance makes a status copy.
 */
package com.zalvono.sylib.ui.util

import com.zalvono.sylib.ui.util.TaskFileInfo.Status
import com.zalvono.sylib.ui.util.TaskFileInfo.TaskType
import java.io.File

class LocalTaskFileInfo(
    file: File,
    name: String = file.name,
    lastModifiedInSec: Long = file.lastModified() / 1000,
    val documentId: String,
    status: Status = Status.READY
) : UploadTaskFileInfo(file, name, file.expectedFileSize(), lastModifiedInSec, status) {

    override fun getTaskType() = TaskType.UPLOAD_LOCAL

    constructor(file: File, documentId: String) : this(
        file = file,
        name = file.name,
        lastModifiedInSec = file.lastModified() / 1000,
        documentId = documentId
    )

    override fun newStateInstance(newStatus: Status): LocalTaskFileInfo {
        // Goes through the primary constructor, so file.length() is read again and the copy's size
        // can differ from this one's.
        return LocalTaskFileInfo(file, name, lastModifiedInSec, documentId, newStatus)
    }
}
