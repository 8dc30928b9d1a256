package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.db.entities.SyncRecord

/**
 * The record table as the sync code uses it: a record is written only while its task exists and
 * isn't deleted, so a run that ends after its task was removed leaves nothing behind.
 */
class SyncRecordDaoWrapper(
    private val dao: SyncRecordDao,
    private val taskInfoDao: TaskInfoDaoWrapper
) {
    fun insert(record: SyncRecord): Boolean {
        val task = taskInfoDao.getById(record.taskId)
        if (task == null || task.deleted) {
            return false
        }
        dao.insert(record)
        return true
    }

    fun getRecords(taskId: Long): List<SyncRecord> = dao.getRecordByTaskId(taskId).onEach { it.isFromDB = true }

    fun getValidRecords(taskId: Long): List<SyncRecord> = dao.getValidRecordByTaskId(taskId).onEach { it.isFromDB = true }

    /** The records a scan compares with: all but those skipped and never synced. */
    fun getRecordsForScan(taskId: Long): List<SyncRecord> =
        dao.getRecordByTaskIdForScan(taskId, SyncStatus.Skipped.errorCode).onEach { it.isFromDB = true }

    fun getRecord(taskId: Long, path: String): SyncRecord? = dao.getRecordByTaskIdAndPath(taskId, path)?.also { it.isFromDB = true }

    fun getLatestSyncTimes(): Map<Long, Long> = dao.getLatestRecords().associate { it.taskId to it.syncTime }

    fun cleanByTaskId(taskId: Long) = dao.cleanByTaskId(taskId)

    fun cleanByPath(taskId: Long, path: String) = dao.cleanByPath(taskId, path)
}
