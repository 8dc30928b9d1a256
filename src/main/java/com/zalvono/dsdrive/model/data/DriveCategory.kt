package com.zalvono.dsdrive.model.data

/** Where a listed item came from when it is not a plain folder listing. */
enum class DriveCategory {
    Recent, RecentListAudio, RecentBrowseImage, OfflineAccess, Removed, LocalFile, ShareWithOthers, Usb;

    /** An item of the recycle bin. */
    fun isForRemoved(): Boolean = this == Removed

    /** A synced copy on this device. */
    fun isLocalFile(): Boolean = this == LocalFile

    /** An item the user shares with others. */
    fun isShareWithOthers(): Boolean = this == ShareWithOthers

    /** An item on a USB device of the server. */
    fun isUsb(): Boolean = this == Usb
}
