/*
 * Reacts to connectivity, Wi-Fi state, boot and package-replaced broadcasts. The first two make
 * the backup manager re-check whether the service should change. The last two resume the backup
 * work. A package replacement only counts when the replaced package is this app itself.
 */
package com.zalvono.dsdrive.cn.wechat.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.internal.WeChatBackupManager
import com.zalvono.dsdrive.cn.wechat.util.WeChatLogger

class WeChatBackupReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "WeChatBackupReceiver"
        private const val ACTION_CONNECTIVITY_AVAILABLE = "connectivity_available"

        /**
         * Builds an explicit intent aimed at this receiver with a private action, so it reaches
         * onReceive and takes the same path as a Wi-Fi state change.
         */
        fun getConnectivityAvailableIntent(context: Context): Intent {
            val intent = Intent(context, WeChatBackupReceiver::class.java)
            intent.action = ACTION_CONNECTIVITY_AVAILABLE
            return intent
        }
    }

    override fun onReceive(ctx: Context?, intent: Intent?) {
        // A null context or intent ends processing quietly; actions not listed in the when below
        // also have no effect.
        if (ctx == null || intent == null) return
        WeChatLogger.i(TAG, "Action: ${intent.action}")
        when (intent.action) {
            ACTION_CONNECTIVITY_AVAILABLE,
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                WeChatBackupManager.changeServiceIfNeed(ctx)
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                resumeWork(ctx)
            }
            Intent.ACTION_PACKAGE_REPLACED -> {
                val data = intent.data
                if (data != null) {
                    val packageName = data.schemeSpecificPart
                    if (packageName == ctx.packageName) {
                        resumeWork(ctx)
                    }
                }
            }
        }
    }

    private fun resumeWork(context: Context) {
        WeChatLogger.i(TAG, "Try resume work, current work status : ${WeChatBackupManager.getWorkStatus(context)}")
        WeChatBackup.resumeWork(context)
    }
}
