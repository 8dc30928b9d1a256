/*
 * Adapts the shared web-API work environment to this drive app. Files and cache directories come
 * from AppInfoHelper, and drive access-token errors surface as NotLoginException. Before each
 * drive API request goes out, onAfterPrepareRequest asks the registered callback for a token.
 * Custom OkHttp interceptors are kept in a list so that setConnection can add them again to each
 * new connection's client.
 */
package com.zalvono.dsdrive.model

import android.content.Context
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.work.DriveLogoutWork
import com.zalvono.dsdrive.model.work.DriveServerInfoGetWork
import com.zalvono.sylib.syapi.request.RequestParams
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.net.ConnectionDataStore
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.WebApiErrorInterpreter
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.RealWorkEnvironment
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

class DriveWorkEnvironment : RealWorkEnvironment {

    /**
     * Supplies the token on demand, so the token is read fresh for every drive request; a null or
     * empty result means no token parameter is sent.
     */
    interface RequestDriveAccessTokenCallback {
        fun onRequestAccessToken(): String?
    }

    private val mAppInfoHelper: AppInfoHelper
    private var mRequestAccessTokenCallback: RequestDriveAccessTokenCallback? = null

    /**
     * Interceptors from addCustomInterceptor, in the order they were added; setConnection replays
     * them onto each new HTTP client.
     */
    private val mCustomInterceptor = ArrayList<Interceptor>()

    constructor(context: Context) : super(context) {
        mAppInfoHelper = AppInfoHelper(context)
    }

    constructor(context: Context, objectFileName: String) : super(
        context,
        ConnectionDataStore(context, objectFileName)
    ) {
        mAppInfoHelper = AppInfoHelper(context)
    }

    /**
     * True only for a QuickConnect ID host whose relay record, keyed by host and HTTPS flag,
     * reports a tunnel connectivity value; a missing URL or host gives false.
     */
    private val isHolePunchOrRelayTunnel: Boolean
        get() {
            val url = getUrl() ?: return false
            val host = url.host ?: return false
            if (!RelayUtil.isQuickConnectId(host)) {
                return false
            }
            val key = RelayRecordKey.getInstance(host, useHttps())
            val connectivity = RelayUtil.getConnectivity(key)
            // 6 and 7 are the hole-punch and relay tunnel connectivity values
            return connectivity == 6 || connectivity == 7
        }

    fun setRequestAccessTokenCallback(requestAccessTokenCallback: RequestDriveAccessTokenCallback?) {
        mRequestAccessTokenCallback = requestAccessTokenCallback
    }

    override fun getFilesDir(): File? {
        return mAppInfoHelper.filesDir
    }

    override fun getCacheDir(): File? {
        return mAppInfoHelper.cacheDir
    }

    override fun generateFetchWebApiWork(): AbstractWork<*> {
        return DriveServerInfoGetWork(this)
    }

    override fun generateLogoutWork(): AbstractWork<*> {
        return DriveLogoutWork(this)
    }

    /**
     * Error codes that SynologyDriveExceptionInterpreter reports as an invalid drive access token
     * become NotLoginException, so callers see a lost login; every other code keeps the default
     * mapping.
     */
    override fun generateWebApiErrorInterpreter(apiRequest: ApiRequest): WebApiErrorInterpreter {
        val context = getContext()
        return object : WebApiErrorInterpreter(context, apiRequest) {
            override fun interpreteAsWebApiErrorException(errorCode: Int): WebApiErrorException {
                return if (SynologyDriveExceptionInterpreter.isDriveAccessTokenInvalid(errorCode)) {
                    NotLoginException(apiRequest.getError(getContext(), errorCode))
                } else super.interpreteAsWebApiErrorException(errorCode)
            }
        }
    }

    /**
     * Requests whose API name lacks the drive prefix are left untouched. For drive requests an
     * empty parameter set is still appended when there is no callback or no token.
     */
    override fun <ResultVo> onAfterPrepareRequest(apiRequestCall: ApiRequestCall<ResultVo>) {
        val request = apiRequestCall.request
        if (!request.apiName.startsWith("SYNO.SynologyDrive.")) {
            return
        }

        val params = RequestParams()
        if (mRequestAccessTokenCallback != null) {
            val accessToken = mRequestAccessTokenCallback?.onRequestAccessToken() ?: ""
            if (accessToken.isNotEmpty()) {
                params.putParam("access_token", accessToken)
            }
        }
        request.appendExtraParams(params)
    }

    /** The kept login (LoginHelper) of this server: its account and password. */
    override fun generateReLoginData(): LoginData {
        // With no stored sensitive login info the base relogin data is used; otherwise the stored
        // address, account, HTTPS flag and password are reused with the current URL parsed as an
        // HttpUrl, null if it does not parse.
        val kept = LoginHelper.loadSensitiveLoginInfo(getContext())?.loginInfo
            ?: return super.generateReLoginData()
        return LoginData(kept.address, kept.account, kept.isHttps, false, kept.password,
            getUrl()?.toHttpUrlOrNull(), null, null)
    }

    /**
     * All four must hold: logged in, HTTPS in use, no hole-punch or relay tunnel, and no legal
     * certificate reported; for example, an HTTPS login over a tunnel gives false.
     */
    fun shouldShowOpenOverHttp(): Boolean {
        return (isLogin
                && useHttps()
                && !isHolePunchOrRelayTunnel
                && !CertificateStorageManager.isLegalCertificate())
    }

    /**
     * The base call sets up the connection first, so the kept interceptors are then added to its
     * client in list order.
     */
    override fun setConnection(connectData: ConnectData?) {
        super.setConnection(connectData)
        for (interceptor in mCustomInterceptor) {
            connectionManager.httpClient.addInterceptor(interceptor)
        }
    }

    /**
     * Kept for later connections and also added right away to the current client.
     */
    fun addCustomInterceptor(interceptor: Interceptor) {
        mCustomInterceptor.add(interceptor)
        connectionManager.httpClient.addInterceptor(interceptor)
    }

    /**
     * Only empties the kept list, so the next setConnection replays nothing; the current client is
     * not changed here.
     */
    fun clearCustomInterceptor() {
        mCustomInterceptor.clear()
    }
}
