/*
 * Holds the Drive info reply as Gson fills it: the user's name, whether is_home is set, and the
 * mobile protocol version, all read-only to other code.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Info::get`: the signed-in user and the server's protocol.
 */
class DriveInfoResponseVo : BasicResponseVo() {
    var data: DataVo? = null
        private set

    class DataVo {
        @SerializedName("user_name")
        var userName: String? = null
            private set

        @SerializedName("is_home")
        var isHome: Boolean = false
            private set

        /**
         * Null when the server sends no mobile_compatibility.
         */
        @SerializedName("mobile_compatibility")
        var mobileCompatibility: MobileCompatibilityVo? = null
            private set
    }
}
