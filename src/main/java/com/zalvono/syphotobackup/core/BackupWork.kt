/*
 * Runs a photo backup pass as a WorkManager coroutine job, with helpers to enqueue it once, repeat
 * it or cancel it. doWork creates the log file, reads the ignore-error flag from the input data,
 * and has BackupScanner initialise and prepare the backup. The scanner calls back into this worker
 * to move it to the foreground when it is ready and to stop it through onPBStopped. Every request
 * uses one unique name and tag, so all the companion helpers address the same job.
 */
package com.zalvono.syphotobackup.core

import android.content.Context
import android.content.pm.ServiceInfo

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.zalvono.syphotobackup.core.PBServiceManager.writeLogText
import com.zalvono.syphotobackup.core.SyPhotoBackup.appContext
import com.zalvono.syphotobackup.notification.BackupNotificationHelper

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class BackupWork(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), BackupCallback {
    /**
     * The scanner gets this worker as its callback so it can stop the work; once it signals it is
     * ready, the worker becomes a foreground task showing the scanning notification.
     */
    private val backupScanner = BackupScanner(context = applicationContext, backupCallback = this, onScannerReady = {
        writeLogText("switch to foreground")
        setForeground(createForegroundInfo())
    })

    override fun onPBStopped() {
        onStopped()
    }

    /**
     * Cancellation ends the run as success, not failure; any other exception fails it, and
     * markStop in finally runs on every exit path.
     */
    override suspend fun doWork(): Result = try {
        PBServiceManager.createLogFile()

        writeLogText("doWork: ${Thread.currentThread().name}")

        val ignoreError = inputData.getBoolean(KEY_IGNORE_ERROR, false)
        backupScanner.init()
        backupScanner.prepareBackup(ignoreError)

        Result.success()
    } catch (ce: CancellationException) {
        Result.success()
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure()
    } finally {
        backupScanner.markStop()
        writeLogText("stop BackupWork")
    }

    /**
     * WorkManager can ask for this when it runs the expedited request as a foreground service; it
     * returns the same notification as the onScannerReady switch.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    private fun createForegroundInfo() = ForegroundInfo(
        10004,
        BackupNotificationHelper.getBackupScanningNotification(applicationContext),
        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
    )


    companion object {
        private const val TAG = "BackupWork"
        private const val KEY_IGNORE_ERROR = "ignore_error"

        // With KEEP, a new request is dropped while a job with this name is still pending or
        // running; once the expedited quota is used up, the run falls back to ordinary work
        // instead of being rejected.
        internal fun scheduleWork(ignoreError: Boolean = false) = WorkManager.getInstance(appContext).enqueueUniqueWork(
            /* uniqueWorkName = */ TAG,
            /* existingWorkPolicy = */ ExistingWorkPolicy.KEEP,
            /* work = */
            OneTimeWorkRequest.Builder(BackupWork::class.java).apply {
                addTag(TAG)
                setInputData(
                    Data.Builder().apply {
                        putBoolean(KEY_IGNORE_ERROR, ignoreError)
                    }.build()
                )
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }.build()
        )

        @Suppress("unused")
        internal fun schedulePeriodicWork(delayStart: Boolean = false, ignoreError: Boolean = false) =
            WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
                /* uniqueWorkName = */ TAG,
                /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
                /* periodicWork = */
                PeriodicWorkRequest.Builder(BackupWork::class.java, 1, TimeUnit.HOURS).apply {
                    addTag(TAG)
                    setInputData(
                        Data.Builder().apply {
                            putBoolean(KEY_IGNORE_ERROR, ignoreError)
                        }.build()
                    )
                    if (delayStart) {
                        setInitialDelay(1, TimeUnit.HOURS)
                    }
                }.build()
            )

        // Clears the running flag first, then cancels by tag, which reaches both the one-time and
        // the periodic requests because both add TAG.
        internal fun revokeWork() {
            writeLogText("revokeWork")
            PBServiceManager.setBackupScannerRunning(isRunning = false)
            WorkManager.getInstance(appContext).cancelAllWorkByTag(TAG)
        }
    }
}
