/*
 * Runs folder sync as a foreground data-sync service. onCreate checks login: with a session it
 * builds and initializes the runner and goes foreground with the runner's notification; without
 * one it goes foreground with a minimal fallback notification and flags the service to stop on its
 * first start command. onStartCommand records the start id and either stops at once or launches
 * startSync in the lifecycle scope, whose completion callback stops the service. Stopping is
 * posted to the main thread, marks the shared life tracker dead and calls stopSelf with the latest
 * start id, and onDestroy releases the runner.
 */
package com.zalvono.dsdrive.sync.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.core.SyncRunner
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.ObjectProvider
import com.zalvono.dsdrive.sync.util.ServiceLife
import com.zalvono.dsdrive.sync.util.SyncLogger
import kotlinx.coroutines.launch

class SyncService : LifecycleService() {

    companion object {
        private const val TAG = "SyncService"
        private const val FALLBACK_NOTIFICATION_ID = 9101
        private const val FALLBACK_CHANNEL_ID = "SyncServiceNoSession"
        private const val NO_START_ID = 0
        /**
         * Shared tracker, set alive after the runner-notification foreground call and dead when a
         * stop runs; reachable from outside through the companion.
         */
        val life = ServiceLife()
    }

    /**
     * Passed to stopSelf(int), which only stops the service if no newer start command arrived
     * since this id was recorded.
     */
    private var mLastStartId: Int = NO_START_ID
    private var mSyncRunner: SyncRunner? = null
    /**
     * Set in onCreate when no session exists, so the next onStartCommand stops instead of syncing.
     */
    private var mStopWhenStarted: Boolean = false

    /**
     * Lazily creates the runner from the configured factory and reuses it afterwards; locking on
     * the service keeps concurrent callers from creating two runners.
     */
    private fun getSyncRunner(): SyncRunner {
        return synchronized(this) {
            return@synchronized mSyncRunner ?: FolderSync.runnerConfig.runnerFactory.create().also {
                mSyncRunner = it
            }
        }
    }

    override fun onCreate() {
        SyncLogger.d(TAG, "onCreate()")
        super.onCreate()

        // Make sure session exist
        if (DelegateUtils.isLoggedIn() == true) {
            getSyncRunner().init()
            startAsForeground()
        } else {
            DelegateUtils.throwNonFatal(TAG, "Not login yet, stop service", null)
            startAsForegroundWithoutSession()
            mStopWhenStarted = true
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SyncLogger.d(TAG, "onStartCommand()")
        mLastStartId = startId

        if (mStopWhenStarted) {
            startAsForegroundWithoutSession()
            stopService()
        } else {
            startAsForeground()

            // Run sync task
            lifecycleScope.launch {
                getSyncRunner().startSync(owner = this@SyncService) {
                    stopService()
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun startAsForegroundWithoutSession() {
        // Fallback notification used when there is no signed-in session
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                FALLBACK_CHANNEL_ID,
                FALLBACK_CHANNEL_ID,
                NotificationManager.IMPORTANCE_MIN
            )
        )
        val notification =
            Notification.Builder(this, FALLBACK_CHANNEL_ID).setSmallIcon(android.R.drawable.stat_notify_sync).build()
        // startForeground can throw IllegalStateException when a foreground service may not start
        // at that moment; the service then stops itself.
        try {
            startForeground(
                FALLBACK_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } catch (e: IllegalStateException) {
            stopService()
        }
    }

    private fun startAsForeground() {
        val notification = getSyncRunner().generateNotification()
        try {
            startForeground(
                getSyncRunner().notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } catch (e: IllegalStateException) {
            stopService()
        }
        // This runs even when startForeground failed, but because stopService posts its work to
        // the main thread, the later dead() call still overrides this alive().
        life.alive()
    }

    private fun stopService() {
        ObjectProvider.postToMainThread {
            SyncLogger.d(TAG, "Stop sync service")
            life.dead()
            stopSelf(mLastStartId)
        }
    }

    override fun onDestroy() {
        // The runner is never created on the no-session path, so release is skipped there.
        mSyncRunner?.release()
        super.onDestroy()
    }

    /**
     * Called when the foreground-service time limit runs out; the notification is removed before
     * the stop is posted.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)

        stopForeground(STOP_FOREGROUND_REMOVE)
        stopService()
    }
}
