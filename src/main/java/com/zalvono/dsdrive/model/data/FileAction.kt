package com.zalvono.dsdrive.model.data

/** What the user asked to do with one or more files, from an action sheet. */
enum class FileAction {
    OpenFile, ThirdPartyPlay, Download, SendACopy, ArchiveAndSend, Share, ShareLinkTo,
    Offline, CancelOffline, QuickSync, CancelQuickSync, MoveTo, CopyTo, Rename, Delete,
    DeletePermanently, Restore, Star, UnStar, Label, AddToCollection, DeleteFromCollection, Info
}
