/*
 * Declares the per-task sync record queries. SyncRecordDaoWrapper calls them, marks each record it
 * returns as isFromDB, and inserts only while the task exists and isn't deleted.
 */
package com.zalvono.dsdrive.sync.db.dao

import com.zalvono.dsdrive.sync.db.entities.SyncRecord

interface SyncRecordDao {
    fun insert(item: SyncRecord)
    fun getRecordByTaskId(taskId: Long): List<SyncRecord>
    fun getValidRecordByTaskId(taskId: Long): List<SyncRecord>
    /**
     * The wrapper passes SyncStatus.Skipped.errorCode as skipStatus.
     */
    fun getRecordByTaskIdForScan(taskId: Long, skipStatus: Int): List<SyncRecord>
    fun getRecordByTaskIdAndPath(taskId: Long, path: String): SyncRecord?
    fun getInvalidRecordByTaskId(taskId: Long): List<SyncRecord>
    /**
     * The wrapper turns these into a map by taskId, so if a taskId repeats, its last tuple wins.
     */
    fun getLatestRecords(): List<SyncTimeTuple>
    fun updateLocalInfo(taskId: Long, path: String, key: String, time: Long)
    fun cleanByTaskId(taskId: Long)
    fun cleanByPath(taskId: Long, path: String)
    fun resetChangeId(taskId: Long, path: String)

    /** A task and the time its newest record was synced. */
    data class SyncTimeTuple(val taskId: Long, val syncTime: Long)
}
