/*
 * Runs backup upload passes inside a foreground service and stops itself once no pass is running
 * or requested. Each start command puts the service in the foreground, makes sure a stop receiver
 * is registered, and then either launches a pass on Dispatchers.IO or, if one is already running,
 * flags one repeat. When a pass ends, requestStopWhenIdle posts a decision that starts the
 * requested pass, releases the pass count, or stops the service with the latest start id. A stop
 * broadcast stops it only while backup is off. The system foreground timeout marks backup paused
 * before stopping.
 */
package com.zalvono.syphotobackup.core

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.zalvono.syphotobackup.notification.BackupNotificationHelper
import com.zalvono.syphotobackup.util.ObjectProvider
import com.zalvono.syphotobackup.util.ServiceStatus
import com.zalvono.syphotobackup.util.ServiceUtils

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
 * BackupForegroundService
 *
 * Foreground service that runs upload passes and stops itself once no pass is
 * left. An ACTION_STOP broadcast stops it while backup is turned off. When the
 * system foreground-service timeout occurs, backup is marked paused and the
 * service stops.
 */
class BackupForegroundService : Service() {

    /**
     * Overwritten on every start command and passed to each stopSelf call, so a stop always refers
     * to the newest start the service has received.
     */
    @VisibleForTesting
    internal var mLastStartId = 0
    /**
     * Non-null only after a successful registration; registerStopReceiver uses it to skip
     * re-registering, and onDestroy unregisters and clears it.
     */
    private var mStopReceiver: BroadcastReceiver? = null

    /**
     * One executor serves every pass, and the status listener is built around that same executor.
     */
    private val pbUploadExecutor = BackupExecutor(object : BackupCallback {})
    private val statusChangeListener: PBServiceStatusChangeListener =
        PBServiceStatusChangeListener(pbUploadExecutor)

    // Number of upload passes in flight; the service stops when it drops to zero.
    @VisibleForTesting
    internal val mRunningPasses = AtomicInteger(0)

    // Set on the main thread when a start arrives while a pass runs; that pass then runs once more.
    private var mPassRequested = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Registered at creation and tried again on every start command, so a failed registration
        // gets another attempt.
        registerStopReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        doOnStartCommand(startId)
        // The Boolean from doOnStartCommand is only used by tests; the restart mode is whatever
        // the base Service returns.
        return super.onStartCommand(intent, flags, startId)
    }

    @VisibleForTesting
    internal fun doOnStartCommand(startId: Int): Boolean {
        // Recorded before startAsForeground, which passes mLastStartId on to
        // ServiceUtils.startForeground.
        mLastStartId = startId
        // If entering the foreground fails, nothing is marked running and no pass starts.
        if (!startAsForeground()) {
            return false
        }

        registerStopReceiver()
        PBServiceManager.setForegroundServiceRunning(true)

        // Even with backup off, the service has already entered the foreground at this point, and
        // it then stops under this start id.
        if (!SyPhotoBackup.getBackupSettings().isBackupActivated) {
            PBServiceManager.writeLogText("BackupForegroundService started while backup is off, stop")
            stopSelf(mLastStartId)
            return false
        }

        PBServiceManager.writeLogText("BackupForegroundService start")
        // Example: a pass is running with the count at 1 and a second start arrives, so it only
        // sets the flag; when the first pass ends, the flagged pass starts and the count stays at
        // 1.
        if (mRunningPasses.get() > 0) {
            // A pass is already running; it starts one more pass when it ends instead of running
            // two at once.
            mPassRequested = true
            return true
        }
        // Counted before launching, so that the decrement in requestStopWhenIdle for this pass
        // balances it.
        mRunningPasses.incrementAndGet()
        startUploadPass()
        return true
    }

    @VisibleForTesting
    internal fun startAsForeground(): Boolean {
        val notification = BackupNotificationHelper.getBackupServiceNotification(this)
        return ServiceUtils.startForeground(this, 10001, notification, mLastStartId)
    }

    @VisibleForTesting
    internal fun startUploadPass() {
        statusChangeListener.register(this)
        // The finally block makes sure requestStopWhenIdle runs whether proceedUpload returns or
        // throws, so a failed pass still releases its count.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                pbUploadExecutor.proceedUpload(statusChangeListener)
            } finally {
                requestStopWhenIdle()
            }
        }
    }

    @VisibleForTesting
    internal fun requestStopWhenIdle() {
        // onStartCommand also runs on the main thread, so the reads and writes of mPassRequested
        // are not interleaved.
        ObjectProvider.postToMainThread {
            // Only stop when no other upload pass is still running or requested.
            if (mPassRequested) {
                // The next pass takes over the count of the one that just ended.
                mPassRequested = false
                startUploadPass()
            } else if (mRunningPasses.decrementAndGet() > 0) {
                PBServiceManager.writeLogText("skip idle stop, another upload pass is running")
            } else {
                // The count has reached zero and no repeat is pending.
                stopSelf(mLastStartId)
            }
        }
    }

    /**
     * Called by the platform when a foreground service exceeds its allowed run time; the service
     * is expected to stop soon after.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        doOnTimeout()
    }

    @VisibleForTesting
    internal fun doOnTimeout() {
        PBServiceManager.writeLogText("BackupForegroundService timed out")
        // Backup is paused and the status is set to STOP before the current upload task is
        // cancelled and the timeout notice is shown.
        PBServiceManager.setPaused(true)
        PBServiceManager.updateStatus(ServiceStatus.STOP)
        SyPhotoBackup.uploadManager.cancelCurrentTask()
        BackupNotificationHelper.notifyBackupServiceTimeout(this)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(mLastStartId)
    }

    override fun onDestroy() {
        mStopReceiver?.let {
            try {
                // Throws IllegalArgumentException if the receiver is not registered, which is
                // logged rather than allowed to crash onDestroy.
                unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                PBServiceManager.writeLogText("BackupForegroundService stop receiver already unregistered")
            }
        }
        mStopReceiver = null
        PBServiceManager.setForegroundServiceRunning(false)
        statusChangeListener.unregister()
        stopForeground(true)
        PBServiceManager.writeLogText("BackupForegroundService ended")
        super.onDestroy()
    }

    internal fun registerStopReceiver() {
        if (mStopReceiver != null) {
            return
        }
        try {
            val stopReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let { processIntent(it) }
                }
            }
            val filter = IntentFilter(ACTION_STOP)
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, matching the
            // package-scoped intent built by getStopIntent.
            ContextCompat.registerReceiver(this, stopReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            mStopReceiver = stopReceiver
        } catch (e: Exception) {
            // mStopReceiver stays null here, so the next start command tries to register again.
            PBServiceManager.writeLogText("BackupForegroundService register stop receiver failed, no broadcast can stop it: ${e.message}")
        }
    }

    @VisibleForTesting
    internal fun processIntent(intent: Intent) {
        when (intent.action) {
            ACTION_STOP -> {
                // A stop request is ignored when backup has been turned on again in the meantime.
                val currentSettings = SyPhotoBackup.getBackupSettings()
                // A stop broadcast that is delivered after backup was switched back on leaves the
                // service running.
                if (currentSettings.isBackupActivated) {
                    PBServiceManager.writeLogText("BackupForegroundService stale stop, backup is on again")
                    return
                }
                PBServiceManager.writeLogText("BackupForegroundService stop requested")
                stopSelf(mLastStartId)
            }
        }
    }

    companion object {
        @VisibleForTesting
        internal const val ACTION_STOP = "com.zalvono.syphotobackup.core.BackupForegroundService.ACTION_STOP"

        fun getIntent(context: Context): Intent = Intent(context, BackupForegroundService::class.java)

        internal fun getStopIntent(context: Context): Intent {
            // setPackage keeps the broadcast inside this app's package.
            return Intent(ACTION_STOP).apply { setPackage(context.packageName) }
        }

        internal fun stopService(context: Context) {
            PBServiceManager.writeLogText("BackupForegroundService stopService()")
            // The stop is sent as a broadcast, so it only has effect if the receiver is registered
            // and backup is off when the broadcast arrives.
            context.sendBroadcast(getStopIntent(context))
        }
    }
}
