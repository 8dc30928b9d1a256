/*
 * Shared constants for the playback code: intent actions, the session event name for errors,
 * notification channel and id, a player error code, and the bundle keys that carry error details.
 */
package com.zalvono.dsdrive.media

object MediaConst {
    const val ACTION_STOP_PLAY: String = "com.zalvono.bee.drive.cn.player.ACTION_STOP_PLAY"
    const val ACTION_STOP_SERVICE: String = "com.zalvono.bee.drive.cn.player.ACTION_STOP_SERVICE"
    const val ACTION_UPDATE_NOTIFICATION: String =
        "com.zalvono.bee.drive.cn.player.ACTION_UPDATE_NOTIFICATION"
    /**
     * PlayController matches this name in onSessionEvent and passes the event's extras to
     * PlayErrorInfo.fromBundle.
     */
    const val EVENT_ON_ERROR = "media_event_on_error"
    const val NOTIFICATION_CHANNEL_ID = "SynologyDrivePlaybackService"
    const val NOTIFICATION_ID = 0x99


    // Media Player Error.
    // Error code for an illegal player state.
    const val MEDIA_ERROR_ILLEGAL_STATE = -38

    // Keys in bundle
    const val ARG_EVENT_ERROR_TYPE = "arg_event_error_type"
    const val ARG_EVENT_ERROR_WHAT = "arg_event_error_what"
    const val ARG_EVENT_ERROR_EXTRA = "arg_event_error_extra"

    // Value in bundle
    const val ARG_EVENT_ERROR_THROWABLE = "arg_event_error_throwable"
}
