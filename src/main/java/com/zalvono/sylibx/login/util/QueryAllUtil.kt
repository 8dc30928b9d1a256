/*
 * Turns a list of candidate URLs into a connection manager plus a map of API entries.
 * testPortAndQueryAll first runs testPortAndPingBlock on the IO dispatcher to get an HttpUrl. It
 * then runs doQueryAllBlock on the same dispatcher with that URL and the user's address, so the
 * query never starts before the port test returns. PingConnectionManager is a ConnectionManager
 * built from empty strings, a null argument, the shared timeouts and WebApiInfoCache; it turns off
 * redirect following and replaces the certificate-interceptor setup with nothing.
 */
package com.zalvono.sylibx.login.util

import android.content.Context
import android.util.Pair
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.WebApiInfoCache
import com.zalvono.sylibx.webapi.extension.require
import java.net.URL
import java.util.HashMap
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

object QueryAllUtil {

    /**
     * connectionTimeout and readTimeout are passed to every PingConnectionManager constructor, so
     * changing them changes every ping client together.
     */
    internal val connectionTimeout: Long = 20
    internal val readTimeout: Long = 30
    internal val reservedTimeForPrioriPort: Long = 10

    internal class PingConnectionManager :
        ConnectionManager {

        constructor(context: Context, baseUrl: HttpUrl) : super(
            context,
            baseUrl,
            "",
            "",
            null,
            connectionTimeout,
            readTimeout,
            webApiInfoCache
        )

        override fun setupOkHttpBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            // With redirects off, OkHttp returns a redirect response to the caller as it is
            // instead of following it to another location.
            builder.followRedirects(false)
            return builder
        }

        /**
         * Because this override has an empty body, whatever the base class would do in this step
         * does not happen for ping clients.
         */
        override fun setupSynoCertificateInterceptor(syHttpClient: SyHttpClient) {
            //no-op
        }
    }

    internal val webApiInfoCache: WebApiInfoCache
        /**
         * Each read returns the WebApiInfoCache object itself, so all PingConnectionManager
         * instances share one cache.
         */
        internal get() = WebApiInfoCache


    suspend fun testPortAndQueryAll(
        context: Context,
        userInputAddress: String,
        urls: List<URL>
    ): Pair<ConnectionManager, HashMap<String, ApiVo>?> {
        val url = testPortAndPing(context, urls)
        return doQueryAll(context, userInputAddress, url)
    }

    private suspend fun doQueryAll(
        context: Context,
        userInputAddress: String,
        httpUrl: HttpUrl
    ): Pair<ConnectionManager, HashMap<String, ApiVo>?> {
        return withContext(Dispatchers.IO) {
            doQueryAllBlock(context, httpUrl, userInputAddress)
        }
    }

    @Deprecated(message = "No longer used. " +
            "Coroutine job can be stopped by job.cancel()," +
            " or let it auto exit with coroutineScope")
    fun shutdown() {
        //no-op
    }

    private suspend fun testPortAndPing(context: Context, urls: List<URL>): HttpUrl {
        return withContext(Dispatchers.IO) {
            testPortAndPingBlock(urls, context)
        }
    }

    internal fun getHttpUrl(url: URL): HttpUrl? {
        return try {
            val httpUrl = url.toHttpUrlOrNull()
            var urlString = require(httpUrl).toString()
            if (!urlString.endsWith("/")) {
                urlString += "/"
            }
            urlString.toHttpUrl()
        } catch (e: Exception) {
            null
        }
    }

    internal suspend fun ping(pingConnectionManager: ConnectionManager): HttpUrl {
        return withContext(Dispatchers.IO) {
            pingBlock(pingConnectionManager)
        }
    }

    class QueryAllCancellationException : ExecutionException("QueryCallable have been cancelled.")

}
