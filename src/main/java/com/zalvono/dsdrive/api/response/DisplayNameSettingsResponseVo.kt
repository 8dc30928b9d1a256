package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Users::get`: whether users are shown by their display name.
 */
class DisplayNameSettingsResponseVo : BasicResponseVo() {
    var data: DataVo? = null
        private set

    class DataVo {
        @SerializedName("enable_display_name")
        var enableDisplayName: Boolean = false
            private set
    }
}
