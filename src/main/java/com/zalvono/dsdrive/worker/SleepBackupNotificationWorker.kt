/*
 * Schedules a periodic job that, on each run, asks SleepBackupNotificationUtil to post a
 * notification when it judges one necessary. scheduleWork enqueues under a fixed unique name with
 * KEEP, so repeated calls leave an existing schedule and its timing unchanged. revokeWork cancels
 * the job by that same name.
 */
package com.zalvono.dsdrive.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import java.util.concurrent.TimeUnit

class SleepBackupNotificationWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        SleepBackupNotificationUtil.pushNotificationIfNecessary(context)
        // Reports success whether or not a notification was posted.
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "SleepTimeBackupWorker"
        private const val SIXTY = 60L
        private const val TEN = 10L

        fun scheduleWork(context: Context) {
            // Runs about every 60 minutes; the linear backoff of 10 minutes is used only if a run
            // asks for a retry.
            val request = PeriodicWorkRequestBuilder<SleepBackupNotificationWorker>(SIXTY,
                                                                                    TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, TEN, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME,
                                           ExistingPeriodicWorkPolicy.KEEP,
                                           request)
        }

        fun revokeWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
