package com.zalvono.syphotobackup.item

/** A media file's access (added), create (taken) and modify times. */
data class FileATMTime(
    val mAccessTimeSec: Long,
    val mCreateTimeMillis: Long,
    val mModifyTimeSec: Long,
)
