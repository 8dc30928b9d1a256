/*
 * Stand-in for the appliance account library's sign-in, which can't be had here: it asks the
 * account service (stubs/accountserver/AccountServer, at the base URL of the setting
 * PREF_ACCOUNT_SERVICE in the default shared preferences) to sign the account in at its station,
 * and hands on the session it got: the station (serial number, name, relay ID, URL), the login's
 * session id and account, and the device's key material as plain data. It keeps no cookies.
 */
package com.zalvono.sylibx.beestation.auth

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationLoginInfo
import com.zalvono.sylibx.beestation.auth.data.BeeStationNoiseData
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.data.BeeStationUrl
import com.zalvono.sylibx.webapi.throwable.WebApiException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

object BeeStationAccountService {
    const val PREF_ACCOUNT_SERVICE = "bee_account_service_url"

    /**
     * The session of account at its station; a WebApiException with the service's code when it
     * refuses, an IOException when no service is set or it can't be reached.
     */
    suspend fun signIn(context: Context, account: String, password: String): BeeStationSession = withContext(Dispatchers.IO) {
        val base = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACCOUNT_SERVICE, null)
            ?.toHttpUrlOrNull() ?: throw IOException("No account service set")
        val request = Request.Builder().url(base.resolve("signin")!!)
            .post(FormBody.Builder().add("account", account).add("password", password).build()).build()
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        if (!answer.get("success").asBoolean) throw WebApiException(answer.get("error").asInt)
        val station = answer.getAsJsonObject("station")
        val login = answer.getAsJsonObject("login")
        val noise = login.getAsJsonObject("noise")
        BeeStationSession(
            BeeStation(station.text("id"), station.text("name"), station.text("relay_id"),
                BeeStationUrl(station.text("url")!!, station.get("https").asBoolean)),
            BeeStationLoginInfo(login.text("sid")!!, login.text("account")!!,
                BeeStationNoiseData(noise.text("pk"), noise.text("sk"), noise.text("rs"), noise.text("did"))),
            null
        )
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
