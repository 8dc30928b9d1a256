package com.zalvono.dsdrive.util.comparators

import com.zalvono.dsdrive.model.data.FileInfo

/**
 * The order of the files in a recent set: the most recently accessed first, then the most
 * recently modified, then by name.
 */
object RecentItemSetComparator : Comparator<FileInfo> {
    override fun compare(o1: FileInfo, o2: FileInfo): Int =
        compareByDescending<FileInfo> { it.accessDate }
            .thenByDescending { it.modifiedDate }
            .thenBy { it.name }
            .compare(o1, o2)
}
