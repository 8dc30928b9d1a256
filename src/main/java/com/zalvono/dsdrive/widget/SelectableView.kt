package com.zalvono.dsdrive.widget

import android.net.Uri

/**
 * A file's icon or thumbnail in a list that can be selected: it shows the file kind's icon or a
 * thumbnail loaded by Fresco, and a selection mark in selection mode.
 */
interface SelectableView {
    /** Told when the thumbnail has loaded or failed. */
    interface Callback {
        fun onFinalImageSet()

        fun onFailure()
    }

    fun init(iconResId: Int)

    fun loadThumbnail(uri: Uri)

    fun setWithoutThumbnail()

    fun setHasDefaultIcon(hasDefaultIcon: Boolean)

    fun setThumbnailWithCache(withCache: Boolean)

    fun setIsOnlineConvert(isConvert: Boolean)

    fun setFrescoCallback(callback: Callback?)

    fun setAsNormalMode()

    fun setAsSelectionMode()

    fun setAsSelected(isSelected: Boolean)

    fun setCoverColor(color: Int)

    fun setIsHeic(isHeic: Boolean)

    fun setIsForFileThumb(isForFileThumb: Boolean)
}
