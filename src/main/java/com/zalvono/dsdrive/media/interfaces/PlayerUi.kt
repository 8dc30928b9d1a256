package com.zalvono.dsdrive.media.interfaces

import com.zalvono.dsdrive.media.data.PlayErrorInfo

/** The player screen, told when the player service fails. */
interface PlayerUi {
    fun onPlayServiceError(errorInfo: PlayErrorInfo)
}
