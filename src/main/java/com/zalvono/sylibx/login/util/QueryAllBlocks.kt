package com.zalvono.sylibx.login.util

import android.content.Context
import android.util.Pair
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.sylibx.webapi.ConnectionManager
import java.io.IOException
import java.net.URL
import okhttp3.HttpUrl

/*
 * The blocking steps of QueryAllUtil, run on its IO dispatcher.
 */

/** The first URL (in the given order) where a server answers the ping; else the last failure. */
internal fun testPortAndPingBlock(urls: List<URL>, context: Context): HttpUrl {
    var failure: Exception = IOException("No address to try")
    for (url in urls) {
        val httpUrl = QueryAllUtil.getHttpUrl(url) ?: continue
        try {
            if (RelayUtil.isQuickConnectId(httpUrl.host)) {
                RelayResolveManager.getInstance().resolve(context, httpUrl.host, httpUrl.isHttps)
            }
            return pingBlock(QueryAllUtil.PingConnectionManager(context, SynoLoginUtil.parseRealUrl(httpUrl)))
        } catch (e: Exception) {
            failure = e
        }
    }
    throw failure
}

/** The server's base URL when it answers webman/pingpong.cgi; else an IOException. */
internal fun pingBlock(pingConnectionManager: ConnectionManager): HttpUrl {
    pingConnectionManager.get("webman/pingpong.cgi").use { response ->
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} from ${pingConnectionManager.baseUrl}")
        }
    }
    return pingConnectionManager.baseUrl
}

/** A connection at httpUrl and the API list it gives, which is kept for the typed address. */
internal fun doQueryAllBlock(
    context: Context,
    httpUrl: HttpUrl,
    userInputAddress: String
): Pair<ConnectionManager, HashMap<String, ApiVo>?> {
    val connectionManager = ConnectionManager(
        context, httpUrl, "", "", null,
        QueryAllUtil.connectionTimeout, QueryAllUtil.readTimeout, QueryAllUtil.webApiInfoCache
    )
    val apis = connectionManager.queryAll()
    connectionManager.apiInfoCache[userInputAddress] = apis
    return Pair(connectionManager, apis)
}
