package com.zalvono.dsdrive.media.util

import android.app.Activity
import android.content.Intent

/**
 * The player activity's request to start playing as soon as its controller has connected to the
 * player service (the screen was opened on a new queue), kept in the activity's intent.
 */
object MediaUtil {
    const val EXTRA_PLAY_AFTER_CONNECT = "play_after_connect"

    @JvmStatic
    fun setPlayAfterConnect(intent: Intent): Intent = intent.putExtra(EXTRA_PLAY_AFTER_CONNECT, true)

    @JvmStatic
    fun playAfterConnect(activity: Activity): Boolean =
        activity.intent?.getBooleanExtra(EXTRA_PLAY_AFTER_CONNECT, false) ?: false

    @JvmStatic
    fun removePlayAfterConnect(activity: Activity) {
        activity.intent?.removeExtra(EXTRA_PLAY_AFTER_CONNECT)
    }
}
