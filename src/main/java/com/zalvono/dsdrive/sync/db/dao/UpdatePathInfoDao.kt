/*
 * Records, per sync task, relative paths with their original paths; each can be listed, removed
 * singly or cleared.
 */
package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.db.entities.UpdatePathInfo

interface UpdatePathInfoDao {
    fun insert(updatePathInfo: UpdatePathInfo)
    fun getByTaskId(taskId: Long): List<UpdatePathInfo>
    fun delete(taskId: Long, relativePath: String)
    fun cleanByTaskId(taskId: Long)
}
