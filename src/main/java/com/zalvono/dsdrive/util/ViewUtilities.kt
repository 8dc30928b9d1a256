/*
 * Holds view helpers. They decide whether thumbnails should use server-side conversion, load a
 * thumbnail URI into a drawee view through the image pipeline, tint a search view's icons and
 * recolour an audio cover icon. The result of isOnlineConvert is meant to be passed as the
 * isOnlineConvert argument of loadThumbnailUri. The short loadThumbnailUri overloads pass the
 * default cache and listener values on to the full version.
 */
package com.zalvono.dsdrive.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zalvono.dsdrive.model.helper.FrescoHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.sylib.utilities.util.NetworkUtil
import razerdp.library.R

object ViewUtilities {
    /**
     * Returns true only when isPreviewHeicMobile is off and either isPreviewHeicWifiOnly is off or
     * Wi-Fi is not connected. For example, with mobile preview off, Wi-Fi-only on and Wi-Fi
     * connected, the result is false.
     */
    @JvmStatic
    fun isOnlineConvert(ctx: Context, pref: PreferenceUtilities): Boolean {
        return (!pref.isPreviewHeicMobile && (!pref.isPreviewHeicWifiOnly || !NetworkUtil.isWifiConnected(ctx)))
    }

    /**
     * Online convert is configured for thumbnail image only.
     * Please don't use the convert setting on images that will be displayed in big.
     */
    @JvmStatic
    fun loadThumbnailUri(
        uri: Uri?,
        imageView: SimpleDraweeView,
        isOnlineConvert: Boolean,
        disableCache: Boolean = false,
        listener: ControllerListener<ImageInfo?>? = null
    ) {
        // A null uri is passed on as the literal string "null".
        val newUri = ObjectProvider.provideAppendServerConvertThumbParam(
            uri?.toString() ?: "null",
            isOnlineConvert
        )
        val requestBuilder: ImageRequestBuilder =
            ImageRequestBuilder.newBuilderWithSource(newUri)
        requestBuilder.setLocalThumbnailPreviewsEnabled(true)

        // The URI is evicted first and both caches are then bypassed, so the image is fetched
        // again instead of reusing a stale entry.
        if (disableCache) {
            FrescoHelper.evictURIFormCache(newUri)
            requestBuilder.disableMemoryCache().disableDiskCache()
        }

        val request = requestBuilder.build()
        val builder: AbstractDraweeControllerBuilder<*, *, *, *> =
            Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)

        // Passing the view's current controller lets the pipeline reuse it instead of building
        // everything from scratch.
        val controller = (builder as PipelineDraweeControllerBuilder)
            .setImageRequest(request)
            .setOldController(imageView.controller)
            .build()
        imageView.controller = controller
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    }

    /**
     * Each explicit overload forwards to the full version with false and null filled in, so
     * callers can omit the cache and listener arguments.
     */
    @JvmStatic
    fun loadThumbnailUri(uri: Uri?, imageView: SimpleDraweeView, isOnlineConvert: Boolean) {
        loadThumbnailUri(uri, imageView, isOnlineConvert, false, null)
    }

    @JvmStatic
    fun loadThumbnailUri(
        uri: Uri?,
        imageView: SimpleDraweeView,
        isOnlineConvert: Boolean,
        disableCache: Boolean
    ) {
        loadThumbnailUri(uri, imageView, isOnlineConvert, disableCache, null)
    }

    /**
     * Tint the search view's search icon and close button manually.
     */
    @JvmStatic
    fun setSearchViewIconAndCloseButtonTint(searchView: SearchView) {
        // The icon and button are found through IDs from the imported R. A missing view is
        // skipped, and a null context skips both.
        val searchContext = searchView.context
        if (searchContext != null) {
            // Search icon
            val icon: ImageView? =
                searchView.findViewById(R.id.search_button)
            icon?.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(searchContext, com.zalvono.bee.drive.cn.R.color.LC6))
            // Close button
            val closeButton: ImageView? =
                searchView.findViewById(R.id.search_close_btn)
            closeButton?.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(searchContext, com.zalvono.bee.drive.cn.R.color.LC6))
        }
    }

    @JvmStatic
    fun tintAudioCoverColor(icon: ImageView, coverColor: Int?) {
        // A null coverColor leaves the icon untouched.
        if (coverColor != null) {
            val d = icon.drawable
            // When using layer drawable and setting the foreground and cover image is default,
            // use setColorFilter() to change its color will change the default cover image colour.
            // In this case, we have to mutate the layer drawable to keep the original icon drawable state.
            if (d is LayerDrawable) {
                val cover = d.findDrawableByLayerId(com.zalvono.dsdrive.R.id.audio_cover_layer)
                if (cover != null) {
                    icon.colorFilter = null
                    cover.mutate().setTintList(ColorStateList.valueOf(coverColor))
                    return
                }
            }
            // When the drawable is not a layer drawable, or has no cover layer, the whole image is
            // tinted with a colour filter instead.
            icon.setColorFilter(coverColor)
        }
    }
}
