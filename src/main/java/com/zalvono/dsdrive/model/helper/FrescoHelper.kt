package com.zalvono.dsdrive.model.helper

import android.content.Context
import android.net.Uri
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import java.io.File

/** The app's access to Fresco's image pipeline. */
object FrescoHelper {
    /** Fetches images over the logged-in session's client once a user logs in. */
    private val mNetworkFetcher by lazy { SynoNetworkFetcher() }

    /**
     * Starts Fresco with the default pipeline unless it runs already. Its fetcher is the one a login hands the
     * session's client to: Fresco keeps the first image pipeline it makes, also over a later initialize.
     */
    @JvmStatic
    fun initDefaultIfNeeded(context: Context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, javaOnly(ImagePipelineConfig.newBuilder(context).setNetworkFetcher(mNetworkFetcher)), null, false)
        }
    }

    /** Fresco's Java-only mode: its memory chunks and transcoder in Java, none of its native libraries loaded. */
    private fun javaOnly(builder: ImagePipelineConfig.Builder): ImagePipelineConfig {
        builder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
        return builder.build()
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
        Fresco.initialize(context, javaOnly(ImagePipelineConfig.newBuilder(context).setNetworkFetcher(mNetworkFetcher)
            .setMainDiskCacheConfig(diskCache)), null, false)
    }

    /** Drops the image of [uri] from the memory and disk caches, so the next load fetches it again. */
    @JvmStatic
    fun evictURIFormCache(uri: Uri) {
        Fresco.getImagePipeline().evictFromCache(uri)
    }
}
