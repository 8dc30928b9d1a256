package com.zalvono.dsdrive.sync.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.FileObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.FileWatchMap
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.util.SyncUtils
import com.zalvono.dsdrive.sync.watch.strategy.DebounceStrategy
import com.zalvono.dsdrive.sync.watch.strategy.IRunStrategy
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

/**
 * Watches the device folders of the tasks that ask for it (and their server folders, by polling
 * the change id): a change syncs the task, once the changes have settled ([strategy]).
 */
abstract class FileWatchService : LifecycleService() {

    abstract val notificationId: Int

    abstract fun generateNotification(): Notification

    /** Whether the task's server folder changed since [originalChangeId]. */
    abstract fun isRemoteRootChanged(taskInfo: TaskInfo, originalChangeId: Long): Boolean


    private val watchMap = FileWatchMap()

    override fun onCreate() {
        super.onCreate()
        try {
            startForeground(notificationId, generateNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } catch (e: IllegalStateException) {
            SyncLogger.w(TAG, "Can't watch in foreground", e)
        }
        lifecycleScope.launch {
            while (isActive) {
                delay(REMOTE_POLL_MS)
                watchedTasks().filter { isRemoteRootChanged(it, it.remoteRootChangeId) }.forEach { requestSync(it.taskId) }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val tasks = watchedTasks()
        if (tasks.isEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        watchMap.clear(false)
        tasks.forEach { task -> watchMap.register(task.taskId, observersOf(task)) }
        return START_STICKY
    }

    private fun watchedTasks(): List<TaskInfo> = SyncManager.getAllTaskInfo().filter { it.watchEnabled.isEnabled }

    /** One observer a folder of the task's tree (FileObserver doesn't watch sub-folders itself). */
    private fun observersOf(task: TaskInfo): Set<FileObserver> {
        val folders = File(task.localRoot).walkTopDown()
            .onEnter { task.syncSubFolder || it.path == task.localRoot }
            .filter { it.isDirectory }
            .toList()
        return folders.map { folder ->
            object : FileObserver(folder, CHANGES) {
                override fun onEvent(event: Int, path: String?) {
                    if (path != null && SyncUtils.containsReserveFile(File(path))) return
                    onFileChanged(task.taskId)
                }
            }
        }.toSet()
    }

    /** A change in a task's folder: the task syncs once the changes settle. */
    fun onFileChanged(taskId: Long) {
        lifecycleScope.launch { requestSync(taskId) }
    }

    private suspend fun requestSync(taskId: Long) {
        runStrategy.runWithStrategy(lifecycleScope, taskId) {
            SyncLogger.d(TAG, "Changed, sync task $it")
            SyncManager.syncTaskNow(applicationContext, it)
        }
    }

    override fun onDestroy() {
        watchMap.clear()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "FileWatchService"
        private const val REMOTE_POLL_MS = 5 * 60_000L
        private const val CHANGES = FileObserver.CREATE or FileObserver.CLOSE_WRITE or FileObserver.DELETE or
                FileObserver.MOVED_FROM or FileObserver.MOVED_TO

        /** When a change's sync runs: once the task's changes have settled for a while. */
        var runStrategy: IRunStrategy = DebounceStrategy()

        /** The app's watch service. */
        var serviceClass: Class<out FileWatchService>? = null

        /** Starts watching the tasks that ask for it (the service stops itself when none does). */
        fun updateWatching(context: Context) {
            val cls = serviceClass ?: return
            if (SyncManager.getAllTaskInfo().none { it.watchEnabled.isEnabled }) {
                stop(context)
                return
            }
            try {
                ContextCompat.startForegroundService(context, Intent(context, cls))
            } catch (e: IllegalStateException) {
                SyncLogger.w(TAG, "Can't start watching now", e)
            }
        }

        fun stop(context: Context) {
            serviceClass?.let { context.stopService(Intent(context, it)) }
        }
    }
}
