/*
 * Keeps an upload pass to its conditions: a receiver for connectivity changes and power disconnect
 * pauses the executor when a condition fails, and checkAll is the shared test that also records
 * why the upload must wait.
 */
package com.zalvono.syphotobackup.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import com.zalvono.syphotobackup.util.ServiceStatus

/**
 * Holds the upload to the settings' conditions: network, Wi-Fi only, charging only. While
 * registered, losing a condition pauses [executor]; the upload loop asks [checkAll] before each file.
 */
internal class PBServiceStatusChangeListener(private val executor: BackupExecutor) {
    private var mContext: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // checkAll has already set the status to NO_NETWORK or WAITING when it returns false.
            // The second getStatus therefore hands that new reason to pausePhotoBackup.
            if (PBServiceManager.getStatus() == ServiceStatus.UPLOADING && !checkAll()) {
                executor.pausePhotoBackup(PBServiceManager.getStatus())
            }
        }
    }

    @Synchronized
    fun register(context: Context) {
        // mContext doubles as the registered flag, so a second register is ignored. register and
        // unregister are synchronized on the same object.
        if (mContext != null) {
            return
        }
        // Losing Wi-Fi arrives as a connectivity change and losing charge as a power disconnect.
        // Plugging in sends nothing here.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION).apply {
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        mContext = context
    }

    @Synchronized
    fun unregister() {
        val context = mContext ?: return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
        mContext = null
    }

    /** False, with the status set to why, when the upload must wait. */
    fun checkAll(): Boolean {
        val context = SyPhotoBackup.appContext
        val settings = SyPhotoBackup.backupSettings
        // When there is no active network, or it has no capabilities, the result is NO_NETWORK.
        val capabilities = context.getSystemService(ConnectivityManager::class.java)?.let {
            it.getNetworkCapabilities(it.activeNetwork)
        }
        val status = when {
            capabilities == null -> ServiceStatus.NO_NETWORK
            settings.isWifiOnly && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ServiceStatus.WAITING
            settings.isChargeOnly && !isCharging(context) -> ServiceStatus.WAITING
            else -> return true
        }
        PBServiceManager.updateStatus(status)
        return false
    }

    private fun isCharging(context: Context): Boolean {
        // Registering a null receiver returns the last sticky battery broadcast. A missing
        // broadcast, or EXTRA_PLUGGED 0 (on battery), counts as not charging.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
    }
}
