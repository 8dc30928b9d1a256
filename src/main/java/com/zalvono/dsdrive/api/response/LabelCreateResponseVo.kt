package com.zalvono.dsdrive.api.response

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the label API's create and update: the label as the server now keeps it.
 */
class LabelCreateResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val label: LabelVo
        get() = data?.label ?: LabelVo()

    private class DataVo {
        val label: LabelVo? = null
    }
}
