package com.zalvono.dsdrive.weblogin

import android.app.Activity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.UserLoginInitialization
import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.net.LoginInfo
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylib.syapi.webapi.work.AuthLoginWork
import com.zalvono.sylib.syapi.webapi.work.WebApiExceptionConverter
import com.zalvono.sylibx.beestation.auth.BeeStationAccountService
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.login.util.QueryAllUtil
import com.zalvono.sylibx.login.util.SynoLoginUtil
import com.zalvono.sylibx.switchaccount.core.history.manager.ShareHistoryManager
import com.zalvono.sylibx.switchaccount.core.manager.other.SynoClearableCookieJar
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.throwable.WebApiException
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Logs the app's environment in to a server: the typed address's candidate URLs are tried until
 * one answers (its API list read), the account signs in there (SYNO.API.Auth), then the Drive
 * access token is fetched; the login is kept (LoginHelper, encrypted) and goes first in the saved
 * connections (ShareHistoryManager). The login screens run it and
 * show getErrorMessage of a failure.
 */
class LoginManager @Inject constructor() {
    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mLoginExceptionInterpreter: LoginExceptionInterpreter

    /** An address, account or password left empty. */
    class EmptyFieldException : Exception("A login field is empty")

    suspend fun login(
        address: String,
        isHttps: Boolean,
        account: String,
        password: String,
        otpCode: String? = null
    ): DriveAuthInfo = withContext(Dispatchers.IO) {
        val typedAddress = address.trim()
        if (typedAddress.isEmpty() || account.isEmpty() || password.isEmpty()) {
            throw EmptyFieldException()
        }
        val context = mActivity.applicationContext
        val urls = SynoLoginUtil.getPossibleUrlList(context, typedAddress, isHttps)
        val baseUrl = QueryAllUtil.testPortAndQueryAll(context, typedAddress, urls).first.baseUrl

        mWorkEnvironment.clearConnection()
        mWorkEnvironment.setConnection(ConnectData(environmentAddress(typedAddress, baseUrl), baseUrl.isHttps, false, true))
        val authWork = AuthLoginWork(mWorkEnvironment, account, password, otpCode)
        authWork.run(null)
        authWork.exception?.let { throw it }
        keepLogin(LoginInfo(typedAddress, account, password, baseUrl.isHttps)).also {
            ShareHistoryManager.getInstance(context).addHistory(typedAddress, account, baseUrl.isHttps)
        }
    }

    /**
     * Signs the app in to the station of an appliance account: the account service
     * (BeeStationAccountService) signs the account in there, and its session becomes the app's at the
     * station's URL (BSDriveSwitchAccountManager); then as login does. The station and the account
     * are kept (SynologyCompat.Auth), for the appliance sign-in screen to sign in to next time.
     */
    suspend fun loginToStation(account: String, password: String): DriveAuthInfo = withContext(Dispatchers.IO) {
        if (account.isEmpty() || password.isEmpty()) {
            throw EmptyFieldException()
        }
        val context = mActivity.applicationContext
        val session = try {
            BeeStationAccountService.signIn(context, account, password)
        } catch (e: WebApiException) {
            throw WebApiExceptionConverter.toLoginWebApiErrorException(e, context)
        }
        val url = session.beeStation.synoUrl?.url?.toHttpUrlOrNull() ?: throw IOException("The station has no URL")
        val address = environmentAddress(url.toString(), url)
        mWorkEnvironment.clearConnection()
        mWorkEnvironment.setConnection(ConnectData(address, url.isHttps, false, true))
        var heard: Any? = null
        val handler = object : LoginHandler {
            override fun onLoginSuccess(authVo: AuthVo, loginData: LoginData) { heard = loginData }
            override fun onLoginFail(exception: Exception, loginData: LoginData?) { heard = exception }
            override fun onOtpError(exception: WebApiException, loginData: LoginData, isSupportTrustDevice: Boolean) {
                heard = exception
            }
            override fun onLoginCancel() {}
            override suspend fun validateAfterAuthenticated(connectionManager: ConnectionManager, loginData: LoginData) {}
            override fun validateQueryAll(allAPIs: Map<String, ApiVo>, loginData: LoginData) {}
            override fun onSuggestConn(authVo: AuthVo, loginData: LoginData, url: String) {}
        }
        // The switch tells the handler on the main thread before it returns; a station without a
        // relay ID tells it nothing.
        BSDriveSwitchAccountManager(context, this, SynoClearableCookieJar(mWorkEnvironment.httpClient.cookieHandler), handler)
            .doSwitchAccount(session)
        when (val result = heard) {
            is WebApiException -> throw WebApiExceptionConverter.toLoginWebApiErrorException(result, context)
            is Exception -> throw result
            null -> throw IOException("The station has no relay ID")
        }
        SynologyCompat.Auth.keep(session.beeStationLoginInfo.account, session.beeStation)
        keepLogin(LoginInfo(address, session.beeStationLoginInfo.account, "", url.isHttps))
    }

    /**
     * The environment signed in: the Drive access token is fetched and the login kept (LoginHelper),
     * and the signed-in user's managers and data are set up before the main screen shows.
     */
    private fun keepLogin(loginInfo: LoginInfo): DriveAuthInfo {
        val context = mActivity.applicationContext
        val driveAuthInfo = mLoginLogoutRepositoryNet.requestDriveAuth().blockingFirst()
        LoginHelper.saveLoginInfo(context, loginInfo, mWorkEnvironment)
        UserLoginInitialization(context).initByLogin(driveAuthInfo).blockingAwait()
        return driveAuthInfo
    }

    /** The message the login screen shows for a failure of login. */
    fun getErrorMessage(exception: Throwable): String = when (exception) {
        is EmptyFieldException -> mActivity.getString(R.string.error_login_field_empty)
        is NotLoginException -> mLoginExceptionInterpreter.interpreteNotLoginExceptionForLong(exception)
        is Exception -> mLoginExceptionInterpreter.interpreteException(exception)
        else -> mActivity.getString(R.string.msg_cannot_connect_server)
    }

    /**
     * A relay ID stays the address (the relay record gives its real URL); any other address is
     * the host, port and path that answered.
     */
    private fun environmentAddress(typedAddress: String, baseUrl: HttpUrl): String {
        if (RelayUtil.isQuickConnectId(typedAddress)) {
            return typedAddress
        }
        return baseUrl.host + ":" + baseUrl.port + baseUrl.encodedPath.trimEnd('/')
    }
}
