package com.zalvono.dsdrive.media.data

import android.os.Bundle
import com.zalvono.dsdrive.media.MediaConst

/**
 * Why the player service failed, as it sends it with its error event: the kind of error, the media
 * player's what and extra codes, or the throwable.
 */
class PlayErrorInfo(val type: String?, val what: Int, val extra: Int) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(MediaConst.ARG_EVENT_ERROR_TYPE, type)
        putInt(MediaConst.ARG_EVENT_ERROR_WHAT, what)
        putInt(MediaConst.ARG_EVENT_ERROR_EXTRA, extra)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): PlayErrorInfo = PlayErrorInfo(
            bundle?.getString(MediaConst.ARG_EVENT_ERROR_TYPE),
            bundle?.getInt(MediaConst.ARG_EVENT_ERROR_WHAT) ?: 0,
            bundle?.getInt(MediaConst.ARG_EVENT_ERROR_EXTRA) ?: 0
        )
    }
}
