package com.zalvono.dsdrive.util.idleResource

/**
 * The idle resources that UI tests wait on: file-set queries, backups and offline access.
 */
object CountingIdlingResourceUtil {
    private val fileSetQuery = DriveIdleResource("FileSetQuery")
    private val backup = DriveIdleResource("Backup")
    private val offlineAccess = DriveIdleResource("OfflineAccess")

    @JvmStatic
    fun incrementFileSetQuery() = fileSetQuery.increment()

    @JvmStatic
    fun decrementFileSetQuery() = fileSetQuery.decrement()

    @JvmStatic
    fun decrementBackup() = backup.decrement()

    @JvmStatic
    fun incrementOfflineAccess() = offlineAccess.increment()
}
