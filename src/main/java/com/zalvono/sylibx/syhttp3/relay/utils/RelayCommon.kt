package com.zalvono.sylibx.syhttp3.relay.utils

/**
 * Small rules the relay code shares.
 */
object RelayCommon {
    /** Whether a URL's protocol ("http", "https") is HTTPS. */
    fun isHttps(protocol: String?): Boolean = "https".equals(protocol, ignoreCase = true)
}
