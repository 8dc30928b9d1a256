package com.zalvono.dsdrive.media.interfaces

import com.zalvono.dsdrive.media.data.PlayUiState

/** A view that shows whether its audio item is the one playing. */
interface PlayingUiStateController {
    fun getStatue(): PlayUiState

    fun showIcon()

    fun showPlaying()

    fun showPaused()
}
