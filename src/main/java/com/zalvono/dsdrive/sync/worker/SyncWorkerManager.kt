/*
 * Keeps up to two unique periodic WorkManager jobs that both run FolderSyncWorker. One job is for
 * tasks that sync only while charging, and the other is for the rest. scheduleIfNeed rebuilds both
 * jobs from the current task list, and it cancels any job that no task needs. revokeAll and
 * revokeIfNeed cancel jobs, while revokeAllLegacy cancels the work names that are built per task.
 */
package com.zalvono.dsdrive.sync.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.util.SyncLogger
import java.util.concurrent.TimeUnit

/**
 * This class is used to schedule periodic work for syncing folders. It delegates the actual syncing to [SyncManager].
 */
object SyncWorkerManager {

    private const val LOG_TAG = "SyncWorkerManager"

    const val ARG_CHARGE_ONLY = "arg_charge_only"

    /**
     * asWorkId replaces the placeholder with the task id, so task 42 becomes "drive_sync_work_42".
     * Only revokeAllLegacy uses these names.
     */
    private const val WORK_ID_PATTERN = "drive_sync_work_{TASK_ID}"
    internal const val WORK_ID_AUTO_SYNC = "drive_sync_work_auto"
    internal const val WORK_ID_CHARGE_ONLY = "drive_sync_work_charge_only"

    /**
     * This value is the linear backoff delay used when FolderSyncWorker returns retry.
     */
    private const val TEN = 10L // 10 minutes

    private fun asWorkId(taskId: Long): String {
        return WORK_ID_PATTERN.replace("{TASK_ID}", "$taskId")
    }

    private fun getWorkId(info: TaskInfo): String {
        return asWorkId(info.taskId)
    }

    /**
     * check pairs and recreate the [PeriodicWorkRequest] with new setting
     */
    fun scheduleIfNeed(context: Context) {
        // A task counts as auto-synced only when its syncInterval is positive. Zero or negative
        // values turn auto-sync off.
        val validTasks = SyncManager.getAllTaskInfo().filter {
            it.syncInterval > 0
        }

        if (validTasks.isEmpty()) {
            SyncLogger.i(LOG_TAG, "No any task enable auto sync, cancel work")
            revokeWork(context, WORK_ID_AUTO_SYNC)
            revokeWork(context, WORK_ID_CHARGE_ONLY)
            return
        }

        // from previous steps, we know that we at least have one valid tasks
        val minInterval = validTasks.minOf { it.syncInterval }

        // recreate worker
        if (validTasks.any { !it.syncChargeOnly }) {
            scheduleWork(context, minInterval, false)
        } else {
            revokeWork(context, WORK_ID_AUTO_SYNC)
        }

        if (validTasks.any { it.syncChargeOnly }) {
            scheduleWork(context, minInterval, true)
        } else {
            revokeWork(context, WORK_ID_CHARGE_ONLY)
        }
    }

    private fun scheduleWork(context: Context, intervalMinute: Long, chargeOnly: Boolean) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresCharging(chargeOnly)
            .build()

        val inputData = Data.Builder()
            .putBoolean(ARG_CHARGE_ONLY, chargeOnly)
            .build()

        // The initial delay equals the period, so the first run waits one full interval after
        // scheduling.
        val request = PeriodicWorkRequestBuilder<FolderSyncWorker>(intervalMinute, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.LINEAR, TEN, TimeUnit.MINUTES)
            .setInitialDelay(intervalMinute, TimeUnit.MINUTES)
            .setInputData(inputData)
            .setConstraints(constraints)
            .build()

        val workId = if (chargeOnly) WORK_ID_CHARGE_ONLY else WORK_ID_AUTO_SYNC
        // REPLACE swaps out any existing job with the same name, so each call applies the new
        // interval and constraints and restarts the timing.
        val workPolicy = ExistingPeriodicWorkPolicy.REPLACE

        val workManager = WorkManager.getInstance(context)

        workManager.enqueueUniquePeriodicWork(workId, workPolicy, request)

        SyncLogger.i(LOG_TAG, "ScheduleWork [$workId] in TIME[$intervalMinute], CHARGING[$chargeOnly]")
    }

    private fun revokeWork(context: Context, workId: String) {
        SyncLogger.i(LOG_TAG, "RevokeWork [$workId]")
        WorkManager.getInstance(context).cancelUniqueWork(workId)
    }

    fun revokeAll(context: Context) {
        revokeWork(context, WORK_ID_AUTO_SYNC)
        revokeWork(context, WORK_ID_CHARGE_ONLY)
    }

    /**
     * If the list is empty, all() is true and any() is false, so both jobs are cancelled. If every
     * valid task is charge-only, only the auto-sync job is cancelled.
     */
    fun revokeIfNeed(context: Context) {
        val validTasks = SyncManager.getAllTaskInfo().filter {
            it.syncInterval > 0
        }

        if (validTasks.all { it.syncChargeOnly }) {
            revokeWork(context, WORK_ID_AUTO_SYNC)
        }

        if (!validTasks.any { it.syncChargeOnly }) {
            revokeWork(context, WORK_ID_CHARGE_ONLY)
        }
    }

    /**
     * Cancels the per-task works whose ids are built from [WORK_ID_PATTERN].
     */
    fun revokeAllLegacy(context: Context) {
        val workManager = WorkManager.getInstance(context)
        val ids = mutableListOf<String>()

        // This loop goes over every task whatever its interval, so tasks with auto-sync turned off
        // also have their per-task name cancelled.
        SyncManager.getAllTaskInfo().forEach {
            val id = getWorkId(it)
            workManager.cancelUniqueWork(id)
            ids.add(id)
        }
        SyncLogger.i(LOG_TAG, "Revoke all works : $ids")
    }
}
