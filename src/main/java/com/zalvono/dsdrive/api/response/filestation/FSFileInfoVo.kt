package com.zalvono.dsdrive.api.response.filestation

/**
 * One item as the file service lists it: its path on the server, its name, whether it is a folder,
 * and the extra fields the request asked for (size, times in unix seconds).
 */
class FSFileInfoVo {
    val path: String = ""
    val name: String = ""
    val isdir: Boolean = false
    private val additional: AdditionalVo? = null

    val size: Long
        get() = additional?.size ?: 0L

    val modifiedTime: Long
        get() = additional?.time?.mtime ?: 0L

    private class AdditionalVo {
        val size: Long = 0
        val time: TimeVo? = null
    }

    private class TimeVo {
        val mtime: Long = 0
    }
}
