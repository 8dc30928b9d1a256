/*
 * Builds a user's avatar URL from a photo-by-UID request that the injected WorkEnvironment
 * prepares. The same URL then serves to drop that user's image from Fresco's image pipeline
 * caches.
 */
package com.zalvono.dsdrive.util

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.api.ApiSynoDriveScimPhoto
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Inject

class AvatarHelper @Inject constructor() {

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    fun getAvatarUrl(uid: Long): String {
        val r = ApiSynoDriveScimPhoto().setAsGetByUID(uid)
        mWorkEnvironment.onAfterPrepareRequest(r)
        return mWorkEnvironment.computeUrl(r)
    }

    fun evictAvatarCache(uidList: List<Long>) {
        uidList.map { getAvatarUrl(it) }.forEach {
            Fresco.getImagePipeline().evictFromCache(Uri.parse(it))
        }
    }
}
