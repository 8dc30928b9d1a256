package com.zalvono.dsdrive.sync.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.internal.TaskQueue
import com.zalvono.sylibx.synofile.SynoFile

/**
 * Where folder sync gets its clock, files, queue, database and main thread.
 */
object ObjectProvider {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun provideTimestamp(): Long = System.currentTimeMillis()

    fun provideSynoFile(path: String): SynoFile = SynoFile(path)

    internal fun provideTaskQueue(): TaskQueue = TaskQueue()

    /** The file sheets ask whether a sync task exists while they build, on the main thread. */
    fun provideSyncDB(context: Context): SyncDB =
        Room.databaseBuilder(context.applicationContext, SyncDB::class.java, SyncDB.NAME).allowMainThreadQueries().build()

    fun postToMainThread(block: () -> Unit) {
        mainHandler.post(block)
    }
}
