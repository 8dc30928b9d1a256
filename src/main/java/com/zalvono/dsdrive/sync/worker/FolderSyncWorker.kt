/*
 * Runs one background sync pass for the periodic jobs that SyncWorkerManager schedules. doWork
 * reads the charge-only flag from the input data and runs onDoWork on the IO dispatcher. onDoWork
 * initializes the library, waits for the session, and then does one of three things: it asks for a
 * retry, it cancels scheduled work and fails, or it syncs each matching task in turn.
 */
package com.zalvono.dsdrive.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.SyncLogger
import com.zalvono.dsdrive.sync.worker.SyncWorkerManager.ARG_CHARGE_ONLY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FolderSyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "FolderSyncWorker"

        /**
         * FolderSync.init runs before awaitSetup. A non-running session gives retry when logged
         * in, and revokeAll plus failure when not logged in.
         */
        internal fun onDoWork(appContext: Context, isChargeOnly: Boolean, coroutineScope: CoroutineScope): ListenableWorker.Result {
            // ensure library is initialized
            FolderSync.init(appContext)

            // wait until session running
            val isSessionRun = FolderSync.awaitSetup(appContext, coroutineScope)

            // check login status
            val isLogin: Boolean = DelegateUtils.isLoggedIn() == true

            // Because of the "== true" comparison, a null login state counts as not logged in, so
            // that case takes the failure branch.
            if (!isSessionRun) {
                return if (isLogin) {
                    SyncLogger.d(TAG, "Retry work later")
                    ListenableWorker.Result.retry()
                } else {
                    SyncLogger.d(TAG, "Skip work due to not login")
                    SyncWorkerManager.revokeAll(appContext)
                    ListenableWorker.Result.failure()
                }
            }

            // A task is picked only if it has a positive interval and its charge-only setting
            // equals this worker's flag. For example, the charge-only worker ignores tasks whose
            // syncChargeOnly is false.
            val taskInfoList = SyncManager.getAllTaskInfo().filter {
                (it.syncInterval > 0) && (isChargeOnly == it.syncChargeOnly)
            }
            if (taskInfoList.isEmpty()) {
                SyncLogger.d(TAG, "Not valid task, isChargeOnly: $isChargeOnly")
                // revokeIfNeed looks again at every task, not just the filtered ones, so it may
                // cancel the unique work this worker runs under.
                SyncWorkerManager.revokeIfNeed(appContext)
                return ListenableWorker.Result.failure()
            }

            // Tasks are synced one after another by id, and success is returned after the loop
            // without checking any per-task outcome.
            for (taskInfo in taskInfoList) {
                SyncManager.syncTaskBackground(appContext, taskInfo.taskId)
            }

            return ListenableWorker.Result.success()
        }
    }

    override suspend fun doWork(): Result {
        // If the key is missing, the flag defaults to false, which means the non-charging variant.
        val isChargeOnly = inputData.getBoolean(ARG_CHARGE_ONLY, false)
        return withContext(Dispatchers.IO) {
            onDoWork(applicationContext, isChargeOnly, this)
        }
    }
}
