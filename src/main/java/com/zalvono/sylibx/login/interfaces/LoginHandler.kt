package com.zalvono.sylibx.login.interfaces

import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.throwable.WebApiException

/**
 * Hears how a login of the login library goes; the callbacks come on the main thread, the two
 * validations on the login's own.
 */
interface LoginHandler {
    fun onLoginSuccess(authVo: AuthVo, loginData: LoginData)

    fun onLoginCancel()

    /** After the sign-in, before success: may throw to fail the login. */
    suspend fun validateAfterAuthenticated(connectionManager: ConnectionManager, loginData: LoginData)

    /** With the server's API list, before the sign-in: may throw to fail the login. */
    fun validateQueryAll(allAPIs: Map<String, ApiVo>, loginData: LoginData)

    fun onLoginFail(exception: Exception, loginData: LoginData?)

    /** The server suggests another address (url) to reach it by. */
    fun onSuggestConn(authVo: AuthVo, loginData: LoginData, url: String)

    /** The login needs a (new) one-time code. */
    fun onOtpError(exception: WebApiException, loginData: LoginData, isSupportTrustDevice: Boolean)
}
