package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of a file-service call that starts a background task (search, copy, move, delete):
 * {"taskid": …}.
 */
class AsyncTaskFSResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val asyncTaskId: String
        get() = data?.taskid ?: ""

    private class DataVo {
        val taskid: String? = null
    }
}
