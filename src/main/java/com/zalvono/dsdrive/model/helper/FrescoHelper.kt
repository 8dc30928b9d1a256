package com.zalvono.dsdrive.model.helper

import android.content.Context
import android.net.Uri
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import java.io.File

/** The app's access to Fresco's image pipeline. */
object FrescoHelper {
    /** Fetches images over the logged-in session's client once a user logs in. */
    private val mNetworkFetcher by lazy { SynoNetworkFetcher() }

    /** Starts Fresco with the default pipeline unless it runs already. */
    @JvmStatic
    fun initDefaultIfNeeded(context: Context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context)
        }
    }

    /** After a login: images go over the session's client and are cached in [cacheDir]. */
    @JvmStatic
    fun init(context: Context, workEnvironment: WorkEnvironment, cacheDir: File) {
        mNetworkFetcher.updateNetworkFetcherClient(workEnvironment.connectionManager.httpClient.okHttpClient)
        if (Fresco.hasBeenInitialized()) {
            Fresco.shutDown()
        }
        val diskCache = DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(cacheDir.parentFile)
            .setBaseDirectoryName(cacheDir.name).build()
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setNetworkFetcher(mNetworkFetcher)
            .setMainDiskCacheConfig(diskCache).build())
    }

    /** Drops the image of [uri] from the memory and disk caches, so the next load fetches it again. */
    @JvmStatic
    fun evictURIFormCache(uri: Uri) {
        Fresco.getImagePipeline().evictFromCache(uri)
    }
}
