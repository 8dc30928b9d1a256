package com.zalvono.dsdrive.media.data

/** What an audio item's icon shows: its file icon, or the playing or paused animation. */
enum class PlayUiState {
    NONE, PLAYING, PAUSED
}
