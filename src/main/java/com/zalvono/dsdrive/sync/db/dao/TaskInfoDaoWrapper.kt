package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * The task table with a cache of its rows: reads are served from the cache, writes go to the table
 * and refresh the cache.
 */
class TaskInfoDaoWrapper(private val dao: TaskInfoDao) {
    private val mLock = ReentrantReadWriteLock()
    private var mCache: List<TaskInfo>? = null

    fun getAll(): List<TaskInfo> = mLock.read { mCache } ?: mLock.write {
        dao.getAll().also { mCache = it }
    }

    fun getById(taskId: Long): TaskInfo? = getAll().firstOrNull { it.taskId == taskId }

    /** Stores the task and returns it with its id. */
    fun insert(taskInfo: TaskInfo): TaskInfo = mLock.write {
        val id = dao.insert(taskInfo)
        mCache = null
        if (taskInfo.taskId == id) taskInfo else taskInfo.copy(taskId = id)
    }

    fun updateStatus(taskId: Long, status: SyncStatus) = mLock.write {
        dao.updateStatus(taskId, status.errorCode)
        mCache = null
    }

    fun delete(taskId: Long) = mLock.write {
        dao.delete(taskId)
        mCache = null
    }
}
