package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the resource get: the addresses of the scripts and style sheets of a node type.
 */
class OfficeResourceResponseVo : BasicResponseVo() {
    val data: DataVo = DataVo()

    class DataVo {
        @SerializedName("script")
        val script: List<String> = emptyList()

        @SerializedName("style")
        val style: List<String> = emptyList()
    }
}
