package com.zalvono.sylibx.synowebapi.data.exception

/**
 * The server answered with an HTTP status other than 200.
 */
class HttpErrorCodeException(val code: Int) : Exception("HTTP $code")
