package com.zalvono.syphotobackup.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.syphotobackup.db.BackupQueueDbHelper
import com.zalvono.syphotobackup.trigger.PBBroadcastReceiver
import com.zalvono.syphotobackup.util.ObjectProvider
import com.zalvono.syphotobackup.util.ServiceStatus
import java.io.File

/**
 * Starts, pauses and stops photo backup and tells its state: BackupWork scans MediaStore into the
 * queue, BackupForegroundService (or the work itself) uploads it with BackupExecutor.
 */
object PBServiceManager {
    private const val TAG = "PBServiceManager"
    private const val LOG_FILE = "photo_backup.log"
    private const val AUTO_RETRY_DELAY_MILLIS = 5 * 60 * 1000L

    private val mStatusLiveData = MutableLiveData(ServiceStatus.STOP)
    val statusLiveData: LiveData<ServiceStatus>
        get() = mStatusLiveData

    @Volatile
    private var mStatus = ServiceStatus.STOP

    /** The error code of the last ERROR_API pause, -1 for none. */
    @Volatile
    var lastErrorCode = -1
        private set

    /** Set by a pause; the upload loop ends at its next check. A start clears it. */
    @Volatile
    @set:JvmName("updatePaused")
    var isPaused = false

    @Volatile
    var isForegroundServiceRunning = false
        private set

    @Volatile
    var isBackupScannerRunning = false
        private set

    @Volatile
    private var mAutoRetryPending = false

    private var mLogFile: File? = null

    fun getStatus(): ServiceStatus = mStatus

    @JvmOverloads
    fun updateStatus(status: ServiceStatus, errorCode: Int = -1) {
        mStatus = status
        lastErrorCode = errorCode
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mStatusLiveData.value = status
        } else {
            mStatusLiveData.postValue(status)
        }
        // a pass that ended, uploads, or paused (waiting, an error) tells what is left
        if (status != ServiceStatus.PREPARING && status != ServiceStatus.STARTED && status != ServiceStatus.RECONNECTING) {
            reportProgress()
        }
    }

    /** Hands the files left and the time of this run to the settings. */
    internal fun reportProgress() {
        SyPhotoBackup.backupSettings.updateProgress(BackupQueueDbHelper.count(), ObjectProvider.provideSystemTime())
    }

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    /** Scans and uploads what is new, when backup is on. */
    @JvmStatic
    @JvmOverloads
    fun startService(ignoreError: Boolean = false) {
        if (!SyPhotoBackup.backupSettings.isBackupActivated) {
            return
        }
        writeLogText("startService")
        isPaused = false
        BackupWork.scheduleWork(ignoreError)
    }

    /** Backup was turned off: the queue is dropped and whatever runs stops. */
    @JvmStatic
    fun cancelService() {
        writeLogText("cancelService")
        isPaused = true
        resetAutoRetry()
        BackupWork.revokeWork()
        SyPhotoBackup.uploadManager.cancelCurrentTask()
        BackupForegroundService.stopService(SyPhotoBackup.appContext)
        PBTaskManager.clear()
        updateStatus(ServiceStatus.STOP)
    }

    /** Starts the upload service for a filled queue, unless it runs already. */
    internal fun startForegroundService() {
        if (isForegroundServiceRunning) {
            return
        }
        val context = SyPhotoBackup.appContext
        ContextCompat.startForegroundService(context, BackupForegroundService.getIntent(context))
    }

    /** A pause that may clear up by itself: try again in a few minutes. */
    fun setAutoRetry() {
        mAutoRetryPending = true
        val context = SyPhotoBackup.appContext
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AUTO_RETRY_DELAY_MILLIS, autoRetryIntent())
    }

    fun resetAutoRetry() {
        if (!mAutoRetryPending) {
            return
        }
        mAutoRetryPending = false
        SyPhotoBackup.appContext.getSystemService(AlarmManager::class.java)?.cancel(autoRetryIntent())
    }

    fun autoRetryService() {
        mAutoRetryPending = false
        startService()
    }

    private fun autoRetryIntent(): PendingIntent {
        val context = SyPhotoBackup.appContext
        val intent = Intent(context, PBBroadcastReceiver::class.java).setAction(PBBroadcastReceiver.SERVICE_AUTO_RETRY)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun setForegroundServiceRunning(running: Boolean) {
        isForegroundServiceRunning = running
    }

    fun setBackupScannerRunning(isRunning: Boolean) {
        isBackupScannerRunning = isRunning
    }

    /** Starts the backup log in the app's files folder (kept from run to run). */
    fun createLogFile() {
        if (mLogFile == null) {
            mLogFile = File(SyPhotoBackup.appContext.filesDir, LOG_FILE)
        }
    }

    @Synchronized
    fun writeLogText(text: String) {
        Log.i(TAG, text)
        try {
            mLogFile?.appendText("${ObjectProvider.provideSystemTime()} $text\n")
        } catch (e: Exception) {
            Log.w(TAG, "log not written", e)
        }
    }
}
