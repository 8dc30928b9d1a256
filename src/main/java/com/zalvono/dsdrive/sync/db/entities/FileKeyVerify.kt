package com.zalvono.dsdrive.sync.db.entities

/**
 * The file keys a task's device root had when the task was last synced: [fileKey1] is the root's,
 * [fileKey2] its parent's. When both differ now the device's file keys were renumbered (a restore,
 * a new card), and file keys can no longer tell a moved file.
 */
data class FileKeyVerify(
    val taskId: Long,
    val fileKey1: String,
    val fileKey2: String
) {
    companion object {
        const val TABLE_NAME = "file_key_verify"
    }
}
