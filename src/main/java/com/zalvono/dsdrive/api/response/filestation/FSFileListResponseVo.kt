package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * A page of a file-service listing: its items, the total of the whole list, and (for a search
 * task's results) whether the search has finished, so the total may still grow while it has not.
 */
class FSFileListResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val files: List<FSFileInfoVo>
        get() = data?.files ?: emptyList()

    val total: Int
        get() = data?.total ?: 0

    val isFinished: Boolean
        get() = data?.finished ?: true

    private class DataVo {
        val files: List<FSFileInfoVo>? = null
        val total: Int = 0
        val finished: Boolean = true
    }
}
