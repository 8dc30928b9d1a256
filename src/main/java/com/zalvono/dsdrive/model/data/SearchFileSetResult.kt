package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.model.folder.FileEntry

/**
 * A page of a search that the server runs as a task: the task may still be finding more, so
 * isFinished tells whether the total is final.
 */
class SearchFileSetResult(
    fileEntryList: List<FileEntry>,
    fileSetQuery: FileSetQuery,
    totalCount: Int,
    val isFinished: Boolean
) : FileSetResult(fileEntryList, fileSetQuery, totalCount)
