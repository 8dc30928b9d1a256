package com.zalvono.dsdrive.media.data

/** The player's state (a PlaybackStateCompat state) and the id of the current item, if any. */
data class PlayingInfo(val playState: Int, val itemId: String?)
