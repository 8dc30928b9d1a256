package com.zalvono.dsdrive.util

import java.net.URLDecoder
import java.net.URLEncoder

/** Text helpers: a value carried as one URI path segment ("/" and "%" included) and back. */
object StringUtil {
    @JvmStatic
    fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

    @JvmStatic
    fun urlDecode(value: String): String = URLDecoder.decode(value, "UTF-8")
}
