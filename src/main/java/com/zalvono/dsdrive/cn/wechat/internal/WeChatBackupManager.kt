/*
 * Decides whether WeChat backup may run and drives it. init takes the runner and restores the
 * saved status. doWork checks the enabled flag and the network, Wi-Fi and charging rules, then
 * schedules the expedited work with the folders WeChatConfig finds. changeServiceIfNeed either
 * resumes through doWork or asks the runner to stop. Every status change is logged, saved in prefs
 * and pushed to WeChatLiveData. init must run before changeServiceIfNeed or stopWork, since both
 * read the lateinit runner.
 */
package com.zalvono.dsdrive.cn.wechat.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupRunner
import com.zalvono.dsdrive.cn.wechat.data.WeChatLiveData
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus
import com.zalvono.dsdrive.cn.wechat.util.WeChatLogger
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import com.zalvono.dsdrive.cn.wechat.worker.WeChatBackupExpeditedWorker

/** Runs WeChat backup: starts the scan work when backup is on and may run, stops it when not. */
@SuppressLint("StaticFieldLeak")
internal object WeChatBackupManager {
    private const val TAG = "WeChatBackupManager"

    lateinit var runner: WeChatBackupRunner
        private set

    fun init(context: Context, config: WeChatBackupConfig) {
        runner = config.runner
        WeChatLiveData.updateStatus(WcServiceStatus.fromString(WeChatPrefs.getInstance(context).lastStatus))
    }

    /** Why backup can't run now (no network, no Wi-Fi, not charging), or null. */
    fun checkCondition(context: Context): WcServiceStatus? {
        val prefs = WeChatPrefs.getInstance(context)
        // Null when there is no active network or no ConnectivityManager, and the first branch
        // reports that as NO_NETWORK.
        val capabilities = context.getSystemService(ConnectivityManager::class.java)?.let {
            it.getNetworkCapabilities(it.activeNetwork)
        }
        // The checks run in order and the first failing one wins: on mobile data and unplugged,
        // with both rules on, the result is NO_WIFI.
        return when {
            capabilities == null -> WcServiceStatus.NO_NETWORK
            prefs.wifiOnly && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WcServiceStatus.NO_WIFI
            prefs.chargeOnly && !isCharging(context) -> WcServiceStatus.NO_CHARGE
            else -> null
        }
    }

    private fun isCharging(context: Context): Boolean {
        // A null receiver only reads the last sticky battery intent; EXTRA_PLUGGED is 0 on
        // battery, so a missing intent or extra counts as not charging.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
    }

    /** Scans WeChat's folders now, if backup is on and may run. */
    fun doWork(context: Context) {
        // Disabled backup returns without touching the status.
        if (!WeChatPrefs.getInstance(context).enabled) {
            return
        }
        val condition = checkCondition(context)
        if (condition != null) {
            updateStatus(context, condition)
            return
        }
        updateStatus(context, WcServiceStatus.ENABLED)
        WeChatBackupExpeditedWorker.scheduleWork(context, WeChatConfig.findFolders())
    }

    /** The network changed: go on when backup may run again, stop when it may not. */
    fun changeServiceIfNeed(context: Context) {
        val prefs = WeChatPrefs.getInstance(context)
        if (!prefs.enabled) {
            return
        }
        val condition = checkCondition(context)
        if (condition == null) {
            doWork(context)
        } else {
            // Unlike doWork, which only records the condition, this path also asks the runner to
            // stop.
            runner.prepareStop()
            updateStatus(context, condition)
        }
    }

    fun stopWork(context: Context) {
        // Revokes the scheduled work first, then stops the runner, and records DISABLED whether or
        // not backup was on.
        WeChatBackupExpeditedWorker.revoke(context)
        runner.prepareStop()
        updateStatus(context, WcServiceStatus.DISABLED)
    }

    fun getWorkStatus(context: Context): String = WeChatPrefs.getInstance(context).lastStatus

    fun updateStatus(context: Context, status: WcServiceStatus) {
        WeChatLogger.i(TAG, "status: $status")
        // Saved by enum name so that init can read it back after a restart.
        WeChatPrefs.getInstance(context).lastStatus = status.name
        WeChatLiveData.updateStatus(status)
    }
}
