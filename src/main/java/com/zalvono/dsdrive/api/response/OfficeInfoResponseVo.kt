/*
 * Holds the Office info reply as Gson fills it; data and its protocol version stay null when the
 * reply leaves them out.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.Office.Info::get`: the Office package's protocol.
 */
class OfficeInfoResponseVo : BasicResponseVo() {
    var data: DataVo? = null
        private set

    class DataVo {
        @SerializedName("mobile_compatibility")
        var mobileCompatibility: MobileCompatibilityVo? = null
            private set
    }
}
