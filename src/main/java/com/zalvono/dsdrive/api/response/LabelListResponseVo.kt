package com.zalvono.dsdrive.api.response

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the label API's list: the labels of one type.
 */
class LabelListResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    /** In the order the server sent them; none without data. */
    val items: List<LabelVo>
        get() = data?.items ?: emptyList()

    private class DataVo {
        val items: List<LabelVo>? = null
    }
}
