package com.zalvono.dsdrive.model.data

/**
 * What a file list asks for: the source to list (folder, label, starred, recent, search, ...) and
 * the order the server sorts it in; a search the server runs as a task carries that task, so its
 * later pages are read from it.
 */
class FileSetQuery(val dataSource: DataSource, val sortConfig: SortConfig) {
    var taskInfoRemote: TaskInfoRemote? = null

    constructor(dataSource: DataSource, sortConfig: SortConfig, taskInfoRemote: TaskInfoRemote?) : this(dataSource, sortConfig) {
        this.taskInfoRemote = taskInfoRemote
    }
}
