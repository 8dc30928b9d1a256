/*
 * Stores and fetches one profile text per sync task id, and deletes it.
 */
package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.db.entities.TaskProfile

interface TaskProfileDao {
    fun insert(taskProfile: TaskProfile)
    fun getById(taskId: Long): TaskProfile?
    fun delete(taskId: Long)
}
