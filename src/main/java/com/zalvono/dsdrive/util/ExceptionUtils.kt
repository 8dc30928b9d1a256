package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.net.exceptions.Common
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.request.WebApiError
import com.zalvono.sylibx.webapi.throwable.WebApiException

/**
 * Sorts a lost login by what the user must do: log in again (the session or the Drive access token
 * is gone), trust a certificate, or accept that the account lacks the right.
 */
object ExceptionUtils {

    private fun NotLoginException.code(): Int = webApiError.errorCode

    /** The session timed out or was ended, or the Drive access token was revoked. */
    @JvmStatic
    fun isAuthError(e: NotLoginException?): Boolean {
        e ?: return false
        val code = e.code()
        return isDriveAccessTokenInvalid(e) || code == Common.ERR_SESSION_TIMEOUT ||
            code == Common.ERR_SESSION_INTERRUPTED || code == Common.ERR_SID_NOT_FOUND
    }

    @JvmStatic
    fun isCertificateError(e: NotLoginException?): Boolean = e?.isCertificateDiffer == true

    @JvmStatic
    fun isDriveAccessTokenInvalid(e: NotLoginException?): Boolean =
        e != null && SynologyDriveExceptionInterpreter.isDriveAccessTokenInvalid(e.code())

    @JvmStatic
    fun isDriveAccessTokenInValidAndRemoteWiped(e: NotLoginException?): Boolean =
        e != null && SynologyDriveExceptionInterpreter.isDriveAccessTokenInvalidAndRemoteWiped(e.code())

    /** The login library's error as the app's lost login. */
    @JvmStatic
    val WebApiException.notException: NotLoginException?
        get() = NotLoginException(WebApiError(errorCode, message))

    /** The account has no right to the server or the app (105, 402). */
    @JvmStatic
    fun NotLoginException.isNoPermission(): Boolean =
        code() == Common.ERR_NO_PERMISSION || code() == 402
}
