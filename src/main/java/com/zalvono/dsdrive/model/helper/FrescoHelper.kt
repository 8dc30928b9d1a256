package com.zalvono.dsdrive.model.helper

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco

/** The app's access to Fresco's image pipeline. */
object FrescoHelper {
    /** Drops the image of [uri] from the memory and disk caches, so the next load fetches it again. */
    @JvmStatic
    fun evictURIFormCache(uri: Uri) {
        Fresco.getImagePipeline().evictFromCache(uri)
    }
}
