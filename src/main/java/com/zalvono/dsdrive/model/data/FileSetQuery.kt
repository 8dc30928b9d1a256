package com.zalvono.dsdrive.model.data

/**
 * What a file list asks for: the source to list (folder, label, starred, recent, search, ...) and
 * the order the server sorts it in.
 */
class FileSetQuery(val dataSource: DataSource, val sortConfig: SortConfig)
