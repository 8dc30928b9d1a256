package com.zalvono.dsdrive.model.update

import com.zalvono.dsdrive.model.data.FileInfo

/**
 * What a file change does to the files a listener holds: which of them it concerns, and whether
 * those are to be removed or updated in place.
 */
interface FileEventUpdater {
    fun isForUpdate(): Boolean

    fun isForRemove(): Boolean

    fun isMatched(fileInfo: FileInfo): Boolean

    /** Applies the change to a matched file; true when the file changed. */
    fun update(fileInfo: FileInfo): Boolean
}
