/*
 * Stores, reads and clears FileKeyVerify rows by task id; a task may have several.
 */
package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.db.entities.FileKeyVerify

interface FileKeyVerifyDao {
    fun insert(fileKeyVerify: FileKeyVerify)
    fun getFileKeyVerifyById(taskId: Long): List<FileKeyVerify>
    fun clearFileKeyVerifyById(taskId: Long)
}
