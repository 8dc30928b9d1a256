/*
 * Runs folder sync inside an expedited WorkManager job, with the worker acting as its own
 * LifecycleOwner for the sync runner. scheduleWork enqueues one uniquely named job and revoke
 * cancels it. doWork moves the lifecycle to RESUMED, initialises and runs the runner, then
 * releases it and destroys the lifecycle even when sync throws.
 */
package com.zalvono.dsdrive.sync.worker

import android.content.Context
import android.content.pm.ServiceInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.core.SyncRunner
import com.zalvono.dsdrive.sync.util.SyncLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderSyncExpeditedWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var mSyncRunner: SyncRunner? = null
    /**
     * Builds the runner from FolderSync's factory on first access, under the worker's monitor, so
     * doWork and getForegroundInfo share one instance.
     */
    private val syncRunner: SyncRunner
        get() = synchronized(this) {
            mSyncRunner ?: FolderSync.runnerConfig.runnerFactory.create().also {
                mSyncRunner = it
            }
        }

    override suspend fun doWork(): Result {
        SyncLogger.i(TAG, "Start doWork")
        lifecycleCreate()
        try {
            syncRunner.init()
            syncRunner.startSync(this)
        } finally {
            syncRunner.release()
            lifecycleDestroy()
        }
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        SyncLogger.w(TAG, "Expedited job require ForegroundInfo, this should not happened")
        return ForegroundInfo(syncRunner.notificationId, syncRunner.generateNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private suspend fun lifecycleCreate() {
        // LifecycleRegistry expects main-thread updates, so state changes hop to the main
        // dispatcher.
        withContext(Dispatchers.Main.immediate) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
    }

    private suspend fun lifecycleDestroy() {
        withContext(Dispatchers.Main.immediate) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    companion object {
        private const val TAG = "FolderSyncExpeditedWorker"

        internal fun scheduleWork(context: Context): Operation {
            val request = OneTimeWorkRequest.Builder(FolderSyncExpeditedWorker::class.java)
                .addTag(TAG)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // KEEP drops this request while a job with the same unique name is still pending or
            // running.
            return WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
        }

        internal fun revoke(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }
    }
}
