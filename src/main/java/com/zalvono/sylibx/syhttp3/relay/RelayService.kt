package com.zalvono.sylibx.syhttp3.relay

import android.content.Intent
import androidx.core.app.JobIntentService
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import java.io.IOException

/**
 * Resolves the relay ID of the current server again (a network change, the app back in front) and
 * reports a route that changed, or a resolution that failed, to the subclass.
 */
abstract class RelayService : JobIntentService() {

    /** The relay ID of the server in use, or null when it is not reached through one. */
    abstract fun getRelayRecordKey(): RelayRecordKey?

    abstract fun onConnectivityChanged(relayRecordKey: RelayRecordKey, oldRelayRecord: RelayRecord, newRelayRecord: RelayRecord)

    open fun onConnectFail(ioe: IOException, relayRecordKey: RelayRecordKey, oldRelayRecord: RelayRecord?) {
    }

    override fun onHandleWork(intent: Intent) {
        val key = getRelayRecordKey() ?: return
        if (!RelayUtil.isQuickConnectId(key.serverId)) {
            return
        }
        val oldRecord = RelayUtil.getRelayRecord(key)
        val newRecord = try {
            RelayResolveManager.getInstance().resolve(applicationContext, key.serverId, key.isHttps)
        } catch (e: IOException) {
            onConnectFail(e, key, oldRecord)
            return
        } catch (e: Exception) {
            onConnectFail(IOException(e), key, oldRecord)
            return
        }
        // URLs compare as texts: URL.equals would take two names of one machine for one route
        if (oldRecord != null && oldRecord.realURL.toString() != newRecord.realURL.toString()) {
            onConnectivityChanged(key, oldRecord, newRecord)
        }
    }
}
