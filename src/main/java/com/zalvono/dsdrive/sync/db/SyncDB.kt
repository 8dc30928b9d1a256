/*
 * Room database base that hands out DAOs, where the sync-record and task-info DAOs are wrapped and
 * cached so every caller shares one wrapper each. Each wrapper is built at most once using a
 * read-lock fast path and a write-lock slow path. Building the record wrapper also builds, or
 * reuses, the task wrapper, because the record wrapper receives it.
 */
package com.zalvono.dsdrive.sync.db

import androidx.room.RoomDatabase
import com.zalvono.dsdrive.sync.db.dao.FileKeyVerifyDao
import com.zalvono.dsdrive.sync.db.dao.SyncRecordDao
import com.zalvono.dsdrive.sync.db.dao.SyncRecordDaoWrapper
import com.zalvono.dsdrive.sync.db.dao.TaskInfoDao
import com.zalvono.dsdrive.sync.db.dao.TaskInfoDaoWrapper
import com.zalvono.dsdrive.sync.db.dao.TaskProfileDao
import com.zalvono.dsdrive.sync.db.dao.UpdatePathInfoDao
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

abstract class SyncDB : RoomDatabase() {
    abstract fun taskProfileDao(): TaskProfileDao
    abstract fun updatePathInfoDao(): UpdatePathInfoDao
    abstract fun fileKeyVerifyDao(): FileKeyVerifyDao

    /**
     * Null until the first syncRecordDao call; assigned only while the write lock is held.
     */
    private var mSyncRecordDao: SyncRecordDaoWrapper? = null
    private val mRecordLock = ReentrantReadWriteLock()
    fun syncRecordDao(): SyncRecordDaoWrapper {
        return mRecordLock.read {
            mSyncRecordDao
        } ?: run {
            mRecordLock.write {
                // Checked again because another thread may have stored a wrapper in the gap
                // between the two locks. The mTaskLock lock is taken here while mRecordLock is
                // held, and never the other way round.
                mSyncRecordDao ?: SyncRecordDaoWrapper(internalSyncRecordDao(), taskInfoDao()).also {
                    mSyncRecordDao = it
                }
            }
        }
    }
    protected abstract fun internalSyncRecordDao(): SyncRecordDao

    private var mTaskInfoDao: TaskInfoDaoWrapper? = null
    private val mTaskLock = ReentrantReadWriteLock()
    fun taskInfoDao(): TaskInfoDaoWrapper {
        return mTaskLock.read {
            mTaskInfoDao
        } ?: run {
            mTaskLock.write {
                // Same check-again step as for the record wrapper, so concurrent first calls still
                // produce one shared TaskInfoDaoWrapper.
                mTaskInfoDao ?: TaskInfoDaoWrapper(internalTaskInfoDao()).also {
                    mTaskInfoDao = it
                }
            }
        }
    }
    protected abstract fun internalTaskInfoDao(): TaskInfoDao

    companion object {
        const val NAME = "SyncDB"
    }
}
