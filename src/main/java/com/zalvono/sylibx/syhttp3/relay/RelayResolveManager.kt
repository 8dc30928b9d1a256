package com.zalvono.sylibx.syhttp3.relay

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvono.sylib.syapi.webapi.net.exceptions.Common
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.request.WebApiError
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves a relay ID to the address its server can be reached at, by asking the relay service
 * (the setting PREF_RELAY_SERVER, its base URL), and keeps the answer as the ID's relay record
 * (RelayUtil). Without that setting no ID resolves.
 */
class RelayResolveManager private constructor() {

    private val mClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()
    private val mExecutor = Executors.newSingleThreadExecutor()
    private val mResolveLock = ReentrantReadWriteLock()

    /**
     * Asks the relay service where relayId's server is and keeps the record. An ID the service
     * doesn't know is a NotLoginException (QuickConnect ID not found); no answer a RelayException.
     */
    @Throws(IOException::class, NotLoginException::class)
    fun resolve(context: Context, relayId: String, isHttps: Boolean): RelayRecord {
        return mResolveLock.read {
            val base = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_RELAY_SERVER, null)
                ?.toHttpUrlOrNull() ?: throw RelayException("No relay service set")
            val url = base.newBuilder().addPathSegment("resolve")
                .addQueryParameter("id", relayId)
                .addQueryParameter("https", if (isHttps) "1" else "0")
                .apply { RelayUtil.getServiceId(isHttps)?.let { addQueryParameter("service", it) } }
                .build()
            val answer = mClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw RelayException("HTTP ${response.code} from the relay service")
                Gson().fromJson(response.body?.string(), JsonObject::class.java)
                    ?: throw RelayException("No answer from the relay service")
            }
            if (answer.get("success")?.asBoolean != true) {
                val code = Common.INTERNAL_NETWORK_ERROR.QUICK_CONNECT_ID_NOT_FOUND.code
                throw NotLoginException(WebApiError(code, "Relay ID not found: $relayId"))
            }
            val scheme = if (isHttps) "https" else "http"
            val record = RelayRecord(
                URL(scheme, answer.get("host").asString, answer.get("port").asInt, "/"),
                answer.get("connectivity")?.asInt ?: CONNECTIVITY_DIRECT
            )
            RelayUtil.putRelayRecord(RelayRecordKey.getInstance(relayId, isHttps), record)
            record
        }
    }

    /**
     * Calls callback once the relay records in memory may be used (after any resolution this
     * manager is running); on a worker thread.
     */
    fun checkQuickConnectMemoryCacheAsync(callback: () -> Unit) {
        mExecutor.execute {
            mResolveLock.write { }
            callback()
        }
    }

    companion object {
        /** The setting (default shared preferences) that holds the relay service's base URL. */
        const val PREF_RELAY_SERVER = "relay_server_url"
        /** A record of a server reached directly at its own address. */
        const val CONNECTIVITY_DIRECT = 1
        private const val TIMEOUT_SECONDS = 20L

        private val INSTANCE = RelayResolveManager()

        @Volatile
        private var sPingCacheUrlAndDoQuickConnectInParallel = true

        @JvmStatic
        fun getInstance(): RelayResolveManager = INSTANCE

        /**
         * Whether the cached address is pinged while the relay service is asked, or one after the
         * other.
         */
        @JvmStatic
        fun setPingCacheUrlAndDoQuickConnectInParallel(parallel: Boolean) {
            sPingCacheUrlAndDoQuickConnectInParallel = parallel
        }
    }
}
