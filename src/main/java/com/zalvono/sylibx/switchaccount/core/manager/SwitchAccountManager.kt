package com.zalvono.sylibx.switchaccount.core.manager

import android.content.Context
import android.os.Build
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylib.trustdevice.TrustDeviceManager
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.interfaces.LogoutHandler
import com.zalvono.sylibx.login.interfaces.WebLoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.login.util.QueryAllUtil
import com.zalvono.sylibx.login.util.SynoLoginUtil
import com.zalvono.sylibx.switchaccount.core.manager.other.interfaces.MultipleLoginHandler
import com.zalvono.sylibx.switchaccount.core.manager.other.interfaces.SwitchHandler
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.WebApiInfoCache
import com.zalvono.sylibx.webapi.throwable.WebApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cookie

/**
 * Logs in to a server, or takes a session given for it, with the login library's own connection,
 * whose cookies go to appCookieJar (the app's): the server's API list first, then the sign-in
 * (SYNO.API.Auth, with the device id a trusted login got, TrustDeviceManager), then loginHandler
 * hears the result on the main thread. A one-time code that is needed or wrong goes to its
 * onOtpError, any other failure to onLoginFail.
 */
open class SwitchAccountManager(
    protected val context: Context,
    protected val coroutineScope: CoroutineScope,
    protected val appCookieJar: ClearableCookieJar,
    protected val loginHandler: LoginHandler?,
    protected val logoutHandler: LogoutHandler?,
    protected val webLoginHandler: WebLoginHandler?,
    protected val switchHandler: SwitchHandler?,
    protected val multipleLoginHandler: MultipleLoginHandler?,
    protected val saveLoginData: Boolean
) {
    private var mConnectionManager: ConnectionManager? = null
    private var mApis: Map<String, ApiVo> = emptyMap()

    /** Logs in again with loginData (what was kept of the last login). */
    fun recoverConnection(loginData: LoginData) {
        coroutineScope.launch {
            try {
                doQueryAll(loginData)
                doSwitchAccount(doLogin(loginData), loginData)
            } catch (e: CancellationException) {
                throw e
            } catch (e: WebApiException) {
                withContext(Dispatchers.Main) {
                    if (e.isOtpError()) {
                        loginHandler?.onOtpError(e, loginData, isSupportTrustDevice())
                    } else {
                        onLoginFail(e, loginData)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onLoginFail(e, loginData) }
            }
        }
    }

    /**
     * The server's API list, at loginData's base URL when it has one, else at the first of the
     * address's candidate URLs that answers.
     */
    suspend fun doQueryAll(loginData: LoginData) {
        val urls = loginData.baseUrl?.let { listOf(it.toUrl()) }
            ?: SynoLoginUtil.getPossibleUrlList(context, loginData.address, loginData.isHttps)
        val result = QueryAllUtil.testPortAndQueryAll(context, loginData.address, urls)
        mApis = result.second ?: emptyMap()
        mConnectionManager = ConnectionManager(
            context, result.first.baseUrl, loginData.account, "", appCookieJar,
            CONNECTION_TIMEOUT, READ_TIMEOUT, WebApiInfoCache
        )
        loginHandler?.validateQueryAll(mApis, loginData)
    }

    /**
     * Takes the session authVo for loginData's server (its id the session cookie of the app's
     * jar); loginHandler validates it and hears of the success.
     */
    suspend fun doSwitchAccount(authVo: AuthVo, loginData: LoginData) {
        val connectionManager = mConnectionManager ?: throw IllegalStateException("No API list read yet")
        val baseUrl = connectionManager.baseUrl
        appCookieJar.saveFromResponse(baseUrl, listOf(
            Cookie.Builder().name(SESSION_COOKIE).value(authVo.sid).domain(baseUrl.host).path("/").build()
        ))
        loginHandler?.validateAfterAuthenticated(connectionManager, loginData)
        withContext(Dispatchers.Main) { loginHandler?.onLoginSuccess(authVo, loginData) }
    }

    open fun onLoginFail(e: Exception, loginData: LoginData?) {
        loginHandler?.onLoginFail(e, loginData)
    }

    private suspend fun doLogin(loginData: LoginData): AuthVo = withContext(Dispatchers.IO) {
        val connectionManager = mConnectionManager ?: throw IllegalStateException("No API list read yet")
        val auth = mApis[API_AUTH] ?: throw WebApiException(ERROR_NO_SUCH_API)
        val params = linkedMapOf(
            "api" to API_AUTH, "version" to auth.maxVersion.toString(), "method" to "login",
            "account" to loginData.account, "passwd" to (loginData.password ?: ""), "format" to "cookie"
        )
        loginData.otpCode?.takeIf { it.isNotEmpty() }?.let { params["otp_code"] = it }
        (loginData.noiseData?.did ?: TrustDeviceManager.getDeviceId(loginData.address, loginData.account))
            ?.let { params["device_id"] = it }
        if (loginData.isTrustDevice && isSupportTrustDevice()) {
            params["enable_device_token"] = "yes"
            params["device_name"] = Build.MODEL
        }
        val data = connectionManager.request(auth.path, params)
        val deviceId = data.get("did")?.asString
        // a login that trusted this device keeps the id it got for the next one
        if (deviceId != null && loginData.isTrustDevice) {
            TrustDeviceManager.saveDeviceId(loginData.address, loginData.account, deviceId)
        }
        AuthVo(data.get("sid")?.asString ?: "", deviceId)
    }

    private fun isSupportTrustDevice(): Boolean = (mApis[API_AUTH]?.maxVersion ?: 0) >= TRUST_DEVICE_AUTH_VERSION

    private companion object {
        const val API_AUTH = "SYNO.API.Auth"
        const val SESSION_COOKIE = "id"
        const val ERROR_NO_SUCH_API = 102
        const val TRUST_DEVICE_AUTH_VERSION = 6
        const val CONNECTION_TIMEOUT = 20L
        const val READ_TIMEOUT = 30L
    }
}
