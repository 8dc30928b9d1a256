/*
 * Carries a destination folder id but reports neither update nor removal, matches no file, and
 * returns false from update without changing anything.
 */
package com.zalvono.dsdrive.model.update

import com.zalvono.dsdrive.model.data.FileInfo

class FileEventUpdaterCopy(
    val destinationFolderId: String
) : FileEventUpdater {

    private var isForUpdate = false
    private var isForRemove = false

    override fun isForUpdate() = isForUpdate

    override fun isForRemove() = isForRemove

    override fun isMatched(fileInfo: FileInfo): Boolean {
        return false
    }

    override fun update(fileInfo: FileInfo): Boolean {
        return false
    }
}
