/*
 * Extends the shared switch-account manager so that a BeeStation session can be turned into login
 * data and switched to, and so that its cookies can be read later. doSwitchAccount builds an auth
 * value and login data from the session, remembers the session, then queries and switches.
 * loadCookies takes its cookies from the remembered session's cookie jar, so it returns null until
 * a switch has been attempted.
 */
package com.zalvono.dsdrive.weblogin

import android.content.Context
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.login.codeauth.NoiseData
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.interfaces.LogoutHandler
import com.zalvono.sylibx.login.interfaces.WebLoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.switchaccount.core.manager.SwitchAccountManager
import com.zalvono.sylibx.switchaccount.core.manager.other.interfaces.MultipleLoginHandler
import com.zalvono.sylibx.switchaccount.core.manager.other.interfaces.SwitchHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class BSDriveSwitchAccountManager(
    context: Context,
    coroutineScope: CoroutineScope,
    appCookieJar: ClearableCookieJar,
    loginHandler: LoginHandler? = null,
    logoutHandler: LogoutHandler? = null,
    webLoginHandler: WebLoginHandler? = null,
    switchHandler: SwitchHandler? = null,
    multipleLoginHandler: MultipleLoginHandler? = null,
    saveLoginData: Boolean = true,
    saveCookieData: Boolean = true
) : SwitchAccountManager(
    context,
    coroutineScope,
    appCookieJar,
    loginHandler,
    logoutHandler,
    webLoginHandler,
    switchHandler,
    multipleLoginHandler,
    saveLoginData
) {
    /**
     * Set just before the query and switch calls and left in place even when they fail. Only
     * loadCookies reads it.
     */
    private var mBeeStationSession: BeeStationSession? = null

    suspend fun doSwitchAccount(beeStationSession: BeeStationSession) {
        val beeStation = beeStationSession.beeStation
        val login = beeStationSession.beeStationLoginInfo

        // If the station lacks either value, the method returns without switching and without
        // reporting any failure.
        val qcId = beeStation.qcId ?: return
        val url = beeStation.synoUrl ?: return

        val authVo = AuthVo(login.sid, login.noiseData.did)

        // The URL string is parsed with toHttpUrlOrNull, so a URL that cannot be parsed becomes
        // null here instead of throwing.
        val loginData = LoginData(
            qcId,
            login.account,
            url.isHttps,
            false,
            null,
            url.url.toHttpUrlOrNull(),
            null,
            NoiseData(
                login.noiseData.pk,
                login.noiseData.sk,
                login.noiseData.rs,
                login.noiseData.did
            )
        )

        // Any exception from querying or switching is passed to onLoginFail on the main
        // dispatcher, together with the same login data.
        try {
            mBeeStationSession = beeStationSession
            doQueryAll(loginData)
            doSwitchAccount(authVo, loginData)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                onLoginFail(e, loginData)
            }
        }
    }

    fun loadCookies(url: HttpUrl): List<Cookie>? {
        return mBeeStationSession?.beeStationCookieJar?.loadForRequest(url)
    }
}
