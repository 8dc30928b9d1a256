package com.zalvono.dsdrive.model.data

/** Where a listed item came from when it is not a plain folder listing. */
enum class DriveCategory {
    Recent, RecentListAudio, RecentBrowseImage, OfflineAccess
}
