package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.db.entities.TaskInfo

interface TaskInfoDao {
    /** Inserts or replaces the task; returns its id. */
    fun insert(taskInfo: TaskInfo): Long
    fun getAll(): List<TaskInfo>
    fun getById(taskId: Long): TaskInfo?
    fun updateStatus(taskId: Long, status: Int)
    fun delete(taskId: Long)
}
