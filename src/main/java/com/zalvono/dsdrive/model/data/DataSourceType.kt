package com.zalvono.dsdrive.model.data

/** Which set of files a DataSource shows; kept in its bundle as a serializable value. */
enum class DataSourceType {
    VirtualTop, VirtualTopSync, MyDrive, TeamFolder, Computers, ShareWithMe, ShareWithOthers, Recent, Starred,
    Collection, RecentBrowseImage, RecentListAudio, Folder, LabelList, Label, Search,
    DocumentInMyDrive, ImageInMyDrive, MusicInMyDrive, VideoInMyDrive,
    DocumentGroup, ImageGroup, MusicGroup, VideoGroup,
    OfflineAccess, OfflineVideo, OfflineAudio, OfflineDocument, LocalFile,
    MangoHome, MangoCloudSync, MangoUsbBackup, Usb, Plex, BeeCamera
}
