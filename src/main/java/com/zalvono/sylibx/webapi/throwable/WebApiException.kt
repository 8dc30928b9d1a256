package com.zalvono.sylibx.webapi.throwable

/**
 * A web API answered with an error code (the login library's form of it).
 */
class WebApiException(val errorCode: Int, message: String? = null) : Exception(message ?: "Web API error $errorCode") {

    /** The kept account can't log in: a wrong password, a disabled, locked or expired account, no privilege. */
    fun isAuthError(): Boolean = errorCode in AUTH_ERRORS

    /** A one-time code is needed, or the one given was wrong. */
    fun isOtpError(): Boolean = errorCode == OTP_REQUIRED || errorCode == OTP_INVALID

    companion object {
        const val OTP_REQUIRED = 403
        const val OTP_INVALID = 404
        private val AUTH_ERRORS = setOf(400, 401, 402, 408, 409, 410, 411)
    }
}
