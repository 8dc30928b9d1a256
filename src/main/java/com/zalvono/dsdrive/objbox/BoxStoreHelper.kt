/*
 * Owns an ObjectBox store kept in a given directory and hands it out under a lock, reopening it
 * whenever it has been closed. Instances come only from get, which builds the store right away so
 * the lateinit field is set before any access.
 */
package com.zalvono.dsdrive.objbox

import android.content.Context
import com.zalvono.dsdrive.objbox.entities.MyObjectBox
import io.objectbox.BoxStore
import java.io.File
import java.util.concurrent.locks.ReentrantLock

class BoxStoreHelper private constructor(context: Context, private val path: File) {

    private lateinit var boxStoreInstance: BoxStore
    private val mContext: Context
    private val mLock = ReentrantLock()

    init {
        mContext = context.applicationContext ?: context
    }

    val boxStore: BoxStore
        get() {
            mLock.lock()
            try {
                // A closed store is rebuilt on the same directory, so callers always receive an
                // open store.
                if (boxStoreInstance.isClosed) {
                    initBoxStore()
                }
                return boxStoreInstance
            } finally {
                mLock.unlock()
            }
        }

    fun clearBoxStore() {
        // Goes through the getter, so a closed store is reopened before all objects are removed.
        boxStore.removeAllObjects()
    }

    private fun initBoxStore() {
        boxStoreInstance = MyObjectBox.builder()
            .androidContext(mContext.applicationContext)
            .directory(path)
            .build()
    }

    companion object {
        fun get(context: Context, path: File): BoxStoreHelper {
            val instance = BoxStoreHelper(context, path)
            instance.initBoxStore()
            return instance
        }
    }
}
