/*
 * Supplies the image pipeline's DiskCachesStore from a factory that can be replaced at runtime.
 * get reads the factory under the read lock, and updateWithConfig swaps it under the write lock.
 * get throws IllegalStateException until updateWithConfig has run at least once.
 */
package com.zalvono.dsdrive.model.helper

import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.core.DiskCachesStore
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.DiskStorageCacheFactory
import com.facebook.imagepipeline.core.DynamicDefaultDiskStorageFactory
import com.facebook.imagepipeline.core.FileCacheFactory
import com.facebook.imagepipeline.core.ImagePipelineConfig
import java.util.concurrent.locks.ReentrantReadWriteLock

class SynoDiskCachesStoreSupplier : Supplier<DiskCachesStore> {
    private var delegateDiskCachesStoreSupplier: DiskCachesStoreFactory? = null
    private val lock = ReentrantReadWriteLock()
    private val defaultFileCacheFactory: FileCacheFactory = DiskStorageCacheFactory(DynamicDefaultDiskStorageFactory())

    /**
     * ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so the calling thread
     * first releases its read holds, then takes the write lock, then retakes the same reads before
     * releasing the write lock. Example: a thread holding 2 reads drops both, locks write, relocks
     * 2 reads, then unlocks write. A thread that already holds the write lock keeps its reads,
     * since its write lock is reentrant.
     */
    fun updateWithConfig(config: ImagePipelineConfig, fileCacheFactory: FileCacheFactory = defaultFileCacheFactory) {
        with(lock) {
            // Release all read lock of this thread.
            val readLock = readLock()
            val readHoldCount =
                if (writeHoldCount == 0) {
                    readHoldCount
                } else {
                    // Do nothing.
                    // If a thread holds the write lock, prevent to release its holding read locks.
                    0
                }
            for (i in 0 until readHoldCount) {
                readLock.unlock()
            }
            val writeLock = writeLock()
            writeLock.lock()
            try {
                delegateDiskCachesStoreSupplier =
                    DiskCachesStoreFactory(fileCacheFactory, config)
            } finally {
                for (i in 0 until readHoldCount) {
                    readLock.lock()
                }
                writeLock.unlock()
            }
        }
    }

    /**
     * Each call asks the current factory for a store under the read lock, so it never sees a
     * half-finished swap.
     */
    override fun get(): DiskCachesStore {
        with(lock.readLock()) {
            lock()
            try {
                return delegateDiskCachesStoreSupplier?.get() ?: throw IllegalStateException(
                    "DiskCachesStoreFactory in SynoDiskCachesStoreSupplier is not setup, make sure you have called `updateWithNewConfig`.")
            } finally {
                unlock()
            }
        }
    }
}
