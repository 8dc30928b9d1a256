package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the office node create: the new node's permanent link.
 */
class OfficeNodeCreateResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val linkId: String?
        get() = data?.linkId

    private class DataVo {
        @SerializedName("link_id")
        val linkId: String? = null
    }
}
