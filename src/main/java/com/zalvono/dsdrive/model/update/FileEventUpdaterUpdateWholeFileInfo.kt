/*
 * Replaces a held file's values with those of a newer info that has the same id. Listeners first
 * ask isMatched, which compares ids, and then call update on each file that matched.
 */
package com.zalvono.dsdrive.model.update

import com.zalvono.dsdrive.model.data.FileInfo

/** A file's info changed as a whole; listeners take every value of [newInfo] for the file of its id. */
class FileEventUpdaterUpdateWholeFileInfo(private val newInfo: FileInfo) : FileEventUpdater {

    override fun isForUpdate() = true

    override fun isForRemove() = false

    override fun isMatched(fileInfo: FileInfo) = fileInfo.fileId == newInfo.fileId

    /**
     * Copies every listed field over without comparing values, so it reports true even when
     * nothing differed. fileId is never assigned, which keeps the id that isMatched already found
     * equal.
     */
    override fun update(fileInfo: FileInfo): Boolean {
        fileInfo.name = newInfo.name
        fileInfo.displayPath = newInfo.displayPath
        fileInfo.type = newInfo.type
        fileInfo.contentType = newInfo.contentType
        fileInfo.size = newInfo.size
        fileInfo.modifiedDate = newInfo.modifiedDate
        fileInfo.hash = newInfo.hash
        fileInfo.versionId = newInfo.versionId
        fileInfo.permanentLink = newInfo.permanentLink
        fileInfo.watermarkVersionId = newInfo.watermarkVersionId
        fileInfo.enableWatermark = newInfo.enableWatermark
        fileInfo.isEncrypted = newInfo.isEncrypted
        fileInfo.isStarred = newInfo.isStarred
        fileInfo.isRemoved = newInfo.isRemoved
        fileInfo.isAdvShared = newInfo.isAdvShared
        fileInfo.isLocal = newInfo.isLocal
        fileInfo.capabilities = newInfo.capabilities
        fileInfo.category = newInfo.category
        fileInfo.offlineAccessSetTime = newInfo.offlineAccessSetTime
        fileInfo.extra = newInfo.extra
        return true
    }
}
