package com.zalvono.sylibx.switchaccount.core.manager.other

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import java.net.CookieHandler
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.JavaNetCookieJar

/**
 * An OkHttp cookie jar over a java.net cookie handler: cookies a login gets land in that handler
 * (the app's HTTP client's), so the app's own requests carry the new session.
 */
class SynoClearableCookieJar(cookieHandler: CookieHandler) : ClearableCookieJar {
    private val mCookieJar = JavaNetCookieJar(cookieHandler)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = mCookieJar.saveFromResponse(url, cookies)

    override fun loadForRequest(url: HttpUrl): List<Cookie> = mCookieJar.loadForRequest(url)
}
