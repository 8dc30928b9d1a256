/*
 * Holds one process-wide HttpProxyCacheServer that caches streamed audio and rewrites stream URLs
 * to pass through it. Until init runs, and after shutdownAndCleanCache, getProxyUrl returns the
 * URL unchanged and isCached reports false. Each proxied request gets a Cookie header built from
 * the ConnectionManager's cookies at that moment.
 */
package com.zalvono.dsdrive.util

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.ConnectionManager

object AudioCacheHelper {

    private const val HEADER_COOKIE = "Cookie"

    private var mHttpProxyCacheServer: HttpProxyCacheServer? = null
    private var mConnectionManager: ConnectionManager? = null

    /**
     * Only the first call builds the server. Later calls, even with another ConnectionManager, are
     * ignored until shutdownAndCleanCache clears the instance.
     */
    fun init(context: Context, connectionManager: ConnectionManager) {
        if (mHttpProxyCacheServer == null) {
            mConnectionManager = connectionManager
            mHttpProxyCacheServer = HttpProxyCacheServer.Builder(context.applicationContext ?: context)
                .headerInjector {
                    // Cookies are read on each request, so the header follows the current session.
                    // With no manager or no cookies, the injector yields an empty map.
                    mConnectionManager?.cookieStrings?.let {
                        hashMapOf(HEADER_COOKIE to it.joinToString("; "))
                    }.orEmpty()
                }
                .build()
        }
    }

    fun getProxy(): HttpProxyCacheServer? = mHttpProxyCacheServer

    fun getProxyUrl(url: String): String {
        return mHttpProxyCacheServer?.getProxyUrl(url) ?: url
    }

    fun resumeCacheProcess(url: String) {
        mHttpProxyCacheServer?.resumeCacheProcess(url)
    }

    fun pauseCacheProcess(url: String) {
        mHttpProxyCacheServer?.pauseCacheProcess(url)
    }

    /**
     * Cache files are cleaned before shutdown. Nulling the server afterwards lets a later init
     * build a fresh one.
     */
    fun shutdownAndCleanCache() {
        mConnectionManager = null
        mHttpProxyCacheServer?.let {
            it.cleanCache()
            it.shutdown()
            mHttpProxyCacheServer = null
        }
    }

    @JvmStatic
    fun isCached(url: String): Boolean {
        return mHttpProxyCacheServer?.isCached(url) == true
    }

    @JvmStatic
    fun isCached(fileRepoNet: FileRepositoryNet, fileInfo: FileInfo): Boolean {
        // The result is correct only because getComputeUrl invokes the callback before it returns.
        var cached = false
        getComputeUrl(fileRepoNet, fileInfo) { cached = it }
        return cached
    }

    fun getComputeUrl(fileRepoNet: FileRepositoryNet, fileInfo: FileInfo, hasCacheCallback: ((cached: Boolean) -> Unit)? = null): String {
        return fileRepoNet.composeInternalStreamingUrl(fileInfo).also { url ->
            hasCacheCallback?.invoke(isCached(url))
        }
    }
}
