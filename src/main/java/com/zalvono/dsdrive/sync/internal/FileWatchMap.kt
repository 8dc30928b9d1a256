/*
 * Keeps the FileObservers for each task id under a read-write lock. Observers are started when
 * registered and stopped when they are replaced, unregistered or cleared. clear by default marks
 * the map terminated, after which register does nothing, while unregister and clear keep working.
 */
package com.zalvono.dsdrive.sync.internal

import android.os.FileObserver
import java.util.HashSet
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class FileWatchMap {
    private val mLock = ReentrantReadWriteLock()
    private val mWatcherMap = hashMapOf<Long, HashSet<FileObserver>>()
    private var isTerminated = false

    fun register(taskId: Long, observers: Set<FileObserver>) {
        mLock.write {
            if (isTerminated) return@write

            // Stops the task's previous observers first, so re-registering an id never leaves the
            // old set still watching.
            mWatcherMap.remove(taskId)?.let { set ->
                set.forEach {
                    it.stopWatching()
                }
                set.clear()
            }
            // An empty set only stops the old observers and leaves the id absent from the map.
            if (observers.isEmpty()) return@write
            val set = hashSetOf<FileObserver>().also {
                mWatcherMap[taskId] = it
            }

            observers.forEach {
                set.add(it)
                it.startWatching()
            }
        }
    }

    fun unregister(taskId: Long) {
        mLock.write {
            mWatcherMap.remove(taskId)?.let { set ->
                set.forEach {
                    it.stopWatching()
                }
                set.clear()
            }
        }
    }

    fun isEmpty(): Boolean = mLock.read {
        mWatcherMap.isEmpty()
    }

    fun clear(markAsTerminated: Boolean = true) {
        mLock.write {
            // Once terminated, calling clear(false) keeps the map terminated.
            isTerminated = markAsTerminated || isTerminated
            mWatcherMap.forEach { (_, set) ->
                set.forEach {
                    it.stopWatching()
                }
                set.clear()
            }
            mWatcherMap.clear()
        }
    }
}
