package com.zalvono.dsdrive.model.data

/** What the user may do with one file or folder. */
data class FileCapabilities(
    val canComment: Boolean = false,
    val canRead: Boolean = false,
    val canShare: Boolean = false,
    val canWrite: Boolean = false,
    val canDelete: Boolean = false,
    val canPreview: Boolean = false,
    val canEncrypt: Boolean = false,
    val canOrganize: Boolean = false,
    val canRename: Boolean = false,
    val canDownload: Boolean = false,
    val canSync: Boolean = false,
    val canSetLabel: Boolean = false
)
