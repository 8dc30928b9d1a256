package com.zalvono.dsdrive.model.update

import com.zalvono.dsdrive.model.data.FileInfo

/** The files with these ids are gone; listeners drop them. */
class FileEventUpdaterDelete(private val fileIds: Collection<String>) : FileEventUpdater {

    override fun isForUpdate() = false

    override fun isForRemove() = true

    override fun isMatched(fileInfo: FileInfo) = fileInfo.fileId in fileIds

    override fun update(fileInfo: FileInfo) = false
}
