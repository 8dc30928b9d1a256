package com.zalvono.dsdrive.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvono.dsdrive.service.ConnectivityService

/**
 * A network change or the app's return to the front: the relay route of the current server is
 * resolved again by ConnectivityService.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ConnectivityService.enqueueWork(context, intent)
    }

    companion object {
        const val ACTION_UPDATE_RELAY = "com.zalvono.sylib.syhttp3.UPDATE_RELAY"

        @JvmStatic
        fun getUpdateRelayActionIntent(context: Context): Intent =
            Intent(ACTION_UPDATE_RELAY).setPackage(context.packageName)
    }
}
