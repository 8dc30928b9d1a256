package com.zalvono.sylibx.beestation.push

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.JsonParser
import com.zalvono.sylibx.beestation.push.data.local.preference.LastSnsSiteCollector
import com.zalvono.sylibx.beestation.push.data.local.preference.ProviderTokenCollector
import com.zalvono.sylibx.beestation.push.data.local.preference.UnpairAllFailedFlagCollector
import com.zalvono.sylibx.beestation.push.data.local.preference.UuidCollector
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Pairs this device with the appliance's push service, so the stations it signs in to can send
 * it notifications, and unpairs it from all of them (at sign-out). The device's id, the token the
 * service gave, the service's address (SNS site) and whether the last unpair failed are kept in
 * [dataStore]. A failed unpair is retried every minute until it goes through (see
 * [UnpairAllFailedCollector]), once [watchUnpairAllFailed] runs.
 *
 * @param serviceAddress the push service's address, as the app's setting gives it ("" for none).
 */
class BSPushManager(
    private val dataStore: DataStore<Preferences>,
    private val serviceAddress: () -> String,
    private val scope: CoroutineScope,
    private val client: OkHttpClient = OkHttpClient()
) {
    val pushUseCase = PushUseCase(dataStore)

    /** Pairs this device with the station; the stations it is paired with now. */
    suspend fun pair(stationId: String): List<String> {
        val site = serviceAddress()
        if (site.isEmpty()) throw IOException("no push service address set")
        val uuid = pushUseCase.uuid().first() ?: UUID.randomUUID().toString().also { id ->
            dataStore.edit { it[KEY_UUID] = id }
        }
        val answer = post(site, "pair", "uuid" to uuid, "station" to stationId)
        dataStore.edit {
            it[KEY_PROVIDER_TOKEN] = answer.get("token").asString
            it[KEY_LAST_SNS_SITE] = site
            it[KEY_LAST_CHECK_PAIRING_TIME] = System.currentTimeMillis()
        }
        return answer.getAsJsonArray("stations").map { it.asString }
    }

    /**
     * Unpairs this device from every station. A failure is remembered and retried later; it is
     * reported as false.
     */
    suspend fun unpairAll(): Boolean = try {
        unpairAllInternal()
        true
    } catch (e: IOException) {
        false
    }

    /** Unpairs at the service last paired with; remembers a failure (and throws it), clears it on success. */
    internal suspend fun unpairAllInternal() {
        val uuid = pushUseCase.uuid().first() ?: return
        val site = pushUseCase.lastSnsSite().first() ?: serviceAddress()
        try {
            post(site, "unpair_all", "uuid" to uuid)
        } catch (e: IOException) {
            dataStore.edit { it[KEY_UNPAIR_ALL_FAILED] = true }
            throw e
        }
        dataStore.edit {
            it[KEY_UNPAIR_ALL_FAILED] = false
            it.remove(KEY_PROVIDER_TOKEN)
        }
    }

    /** Retries a failed unpair whenever the stored flag says one is due, until the scope ends. */
    fun watchUnpairAllFailed(): Job = scope.launch {
        dataStore.data.collect(UnpairAllFailedFlagCollector<Preferences>(UnpairAllFailedCollector(this@BSPushManager, scope)))
    }

    private suspend fun post(site: String, path: String, vararg params: Pair<String, String>) = withContext(Dispatchers.IO) {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val url = (site.trimEnd('/') + "/" + path).toHttpUrlOrNull()
            ?: throw IOException("push service address is not a valid URL")
        val request = Request.Builder().url(url).post(form).build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            val json = try {
                JsonParser.parseString(body).asJsonObject
            } catch (e: RuntimeException) {
                throw IOException("push service answered ${response.code}", e)
            }
            if (!response.isSuccessful || json.get("success")?.asBoolean != true) {
                throw IOException("push service refused $path: ${json.get("error")?.asString}")
            }
            json
        }
    }

    /** What is stored about this device's pairing, read through the preference collectors. */
    class PushUseCase(private val dataStore: DataStore<Preferences>) {
        fun isUnpairAllFailed(): Flow<Boolean> = flow { dataStore.data.collect(UnpairAllFailedFlagCollector<Preferences>(this)) }

        fun uuid(): Flow<String?> = flow { dataStore.data.collect(UuidCollector<Preferences>(this)) }

        fun providerToken(): Flow<String?> = flow { dataStore.data.collect(ProviderTokenCollector<Preferences>(this)) }

        fun lastSnsSite(): Flow<String?> = flow { dataStore.data.collect(LastSnsSiteCollector<Preferences>(this)) }
    }

    companion object {
        private val KEY_UUID = stringPreferencesKey("uuid")
        private val KEY_PROVIDER_TOKEN = stringPreferencesKey("provider_token")
        private val KEY_LAST_SNS_SITE = stringPreferencesKey("last_sns_site")
        private val KEY_LAST_CHECK_PAIRING_TIME = longPreferencesKey("last_check_pairing_all_stations_time")
        private val KEY_UNPAIR_ALL_FAILED = booleanPreferencesKey("is_unpair_all_failed")
    }
}
