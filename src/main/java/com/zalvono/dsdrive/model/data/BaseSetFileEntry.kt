/*
 * Groups FileInfo items under one date into a FileEntry whose real name, display name and path are
 * all the date string; subclasses decide which items belong through acceptFileInfo. A read-write
 * lock guards the list: readers share the read lock, while add and sort take the write lock.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.util.comparators.RecentItemSetComparator
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

abstract class BaseSetFileEntry(
    mDate: Date,
    val dateString: String
) : FileEntry {
    private val mListLock = ReentrantReadWriteLock()
    private val mFileInfoList = ArrayList<FileInfo>()

    protected val timestamp: Long = mDate.time

    val itemCount: Int
        get() {
            mListLock.readLock().withLock {
                return mFileInfoList.size
            }
        }

    abstract fun acceptFileInfo(fileInfo: FileInfo): Boolean

    /**
     * Items the subclass rejects cause IllegalArgumentException. A read lock cannot be upgraded,
     * so this thread's read holds are released first and restored inside the write lock; for
     * example, two holds are unlocked twice and relocked twice. A thread already holding the write
     * lock counts zero holds.
     */
    fun add(fileInfo: FileInfo) {
        require(acceptFileInfo(fileInfo)) { "This FileInfo is not accepted for '${this.javaClass.simpleName}'" }

        val readLock = mListLock.readLock()
        val readHoldCount = if (mListLock.writeHoldCount == 0) {
            mListLock.readHoldCount
        } else {
            0
        }
        for (i in 0 until readHoldCount) {
            readLock.unlock()
        }
        mListLock.writeLock().withLock {
            try {
                mFileInfoList.add(fileInfo)
            } finally {
                for (i in 0 until readHoldCount) {
                    readLock.lock()
                }
            }
        }
    }

    /**
     * Uses the same lock handling as add, then orders the items with RecentItemSetComparator.
     */
    fun sort() {
        val readLock = mListLock.readLock()
        val readHoldCount = if (mListLock.writeHoldCount == 0) {
            mListLock.readHoldCount
        } else {
            0
        }
        for (i in 0 until readHoldCount) {
            readLock.unlock()
        }
        mListLock.writeLock().withLock {
            try {
                mFileInfoList.sortWith(RecentItemSetComparator)
            } finally {
                for (i in 0 until readHoldCount) {
                    readLock.lock()
                }
            }
        }
    }

    /**
     * Returns a read-only copy taken under the read lock, so a later add or sort does not change a
     * list already handed out.
     */
    val fileInfoList: List<FileInfo>
        get() = mListLock.readLock().withLock {
            Collections.unmodifiableList(ArrayList(mFileInfoList))
        }

    override fun getRealName(): String = dateString

    override fun getDisplayName(): String = dateString

    override fun getDisplayPath(): String = dateString

    abstract val entryId: String

    override fun isComputer(): Boolean = false

    override fun isFileInfo(): Boolean = false

    override fun isFolder(): Boolean = false
}
