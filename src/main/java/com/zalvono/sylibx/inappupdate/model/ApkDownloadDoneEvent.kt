package com.zalvono.sylibx.inappupdate.model

import com.zalvono.sylibx.inappupdate.common.Const

/**
 * Posted on the event bus when the update package's download ends: whether it succeeded, where
 * the package is, where it came from and how the update was offered.
 */
data class ApkDownloadDoneEvent(
    val isSuccess: Boolean,
    val path: String,
    val downloadUrl: String,
    val appUpdateType: Const.AppUpdateType
)
