package com.zalvono.dsdrive.media.data

/** What the queue was made from (a folder, a recent list); its title names it in the player. */
data class AlbumInfo(val title: String) {
    companion object {
        @JvmStatic
        fun newEmpty(): AlbumInfo = AlbumInfo("")
    }
}
