package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.model.folder.FileEntry

/**
 * One answer to a [FileSetQuery]: the entries of a page, the query they answer and the total the
 * server counts for the whole list (which may be more than the page holds).
 */
open class FileSetResult(
    val fileEntryList: List<FileEntry>,
    val fileSetQuery: FileSetQuery,
    val totalCount: Int
) {
    /**
     * Where the entries sit in the whole list: a page loaded from an offset covers
     * [offset, offset + its size). A result that is not a later page starts at 0.
     */
    var positionPair = PositionPair(0, fileEntryList.size)

    data class PositionPair(val start: Int, val end: Int)
}
