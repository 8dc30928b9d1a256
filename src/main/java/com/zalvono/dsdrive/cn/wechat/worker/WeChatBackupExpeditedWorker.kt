/*
 * Schedules and runs a one-time backup of the given root folders through WorkManager. scheduleWork
 * flattens the roots into two parallel string arrays in the input Data, and doWork rebuilds the
 * list from them. If the list cannot be rebuilt, doWork fails without touching the runner.
 * Otherwise the worker acts as its own LifecycleOwner: it moves to RESUMED on the main thread,
 * initialises the shared runner with itself, and scans the roots. Afterwards it releases the
 * runner and destroys its lifecycle, even if the scan throws.
 */
package com.zalvono.dsdrive.cn.wechat.worker

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvono.dsdrive.cn.wechat.data.WcFileInfo
import com.zalvono.dsdrive.cn.wechat.data.WcFileSource
import com.zalvono.dsdrive.cn.wechat.internal.WeChatBackupManager
import com.zalvono.dsdrive.cn.wechat.internal.WeChatConfig
import com.zalvono.dsdrive.cn.wechat.util.WeChatLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 以加急工作方式扫描传入的根目录并进行一次备份
 */
internal class WeChatBackupExpeditedWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * A getter, so every use reads WeChatBackupManager.runner again instead of caching one object.
     */
    private val runner get() = WeChatBackupManager.runner

    companion object {
        private const val TAG = "WeChatBackupExpeditedWorker"

        private const val KEY_SOURCES = "sources"
        private const val KEY_PATHS = "paths"

        /**
         * Unique under TAG with KEEP, so while earlier work is still enqueued or running, this
         * request and its roots are dropped. When the expedited quota is used up, the work runs as
         * ordinary work.
         */
        internal fun scheduleWork(context: Context, roots: List<WcFileInfo>): Operation {
            val data = toWorkData(roots)
            val work = OneTimeWorkRequestBuilder<WeChatBackupExpeditedWorker>()
                .addTag(TAG)
                .setInputData(data)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            return WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, work)
        }

        /**
         * 撤销此工作
         */
        internal fun revoke(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }

        /**
         * Data stores only primitives and arrays of them, so each root is split into its source
         * name and absolute path at the same index. For example, two roots become two arrays of
         * length two.
         */
        private fun toWorkData(roots: List<WcFileInfo>): Data {
            val sources = mutableListOf<String>()
            val paths = mutableListOf<String>()
            for (root in roots) {
                sources.add(root.source.name)
                paths.add(root.file.absolutePath)
            }

            return Data.Builder()
                .putStringArray(KEY_SOURCES, sources.toTypedArray())
                .putStringArray(KEY_PATHS, paths.toTypedArray())
                .build()
        }

        /**
         * Returns null if either array is missing or the two lengths differ, and doWork turns that
         * into Result.failure().
         */
        private fun toWcFileInfoList(workData: Data): List<WcFileInfo>? {
            val sources = workData.getStringArray(KEY_SOURCES) ?: return null
            val paths = workData.getStringArray(KEY_PATHS) ?: return null
            if (sources.size != paths.size) return null
            val results = mutableListOf<WcFileInfo>()
            for (i in sources.indices) {
                val source = WcFileSource.from(sources[i])
                val path = File(paths[i])
                results.add(WcFileInfo(source, path))
            }
            return results
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override suspend fun doWork(): Result {
        WeChatLogger.i(TAG, "Start doWork")
        val roots = toWcFileInfoList(inputData) ?: run {
            WeChatLogger.i(TAG, "Can not fetch scan root, failed")
            return Result.failure()
        }

        // The lifecycle is RESUMED before runner.init receives this worker as its owner, and init
        // is called on the main thread.
        lifecycleCreate()
        try {
            withContext(Dispatchers.Main.immediate) {
                runner.init(this@WeChatBackupExpeditedWorker)
            }
            runner.doScanRoots(roots)
        } finally {
            runner.release()
            lifecycleDestroy()
        }

        return Result.success()
    }

    /**
     * LifecycleRegistry must be changed on the main thread, hence the switch of dispatcher. The
     * state steps through CREATED before reaching RESUMED.
     */
    private suspend fun lifecycleCreate() = withContext(Dispatchers.Main.immediate) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    private suspend fun lifecycleDestroy() = withContext(Dispatchers.Main.immediate) {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * WorkManager asks for this when it runs expedited work as a foreground service. The
     * notification comes from the runner and is given the data-sync service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        WeChatLogger.w(TAG, "Expedited job require ForegroundInfo, this should not happened")
        return ForegroundInfo(WeChatConfig.NOTIFICATION_ID, runner.generateNotification(), FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
