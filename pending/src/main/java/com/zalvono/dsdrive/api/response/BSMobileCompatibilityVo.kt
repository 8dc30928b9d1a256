package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class BSMobileCompatibilityVo : BasicResponseVo() {
    var data: Data? = null
        private set

    class Data {
        @SerializedName("mobile_compatibility")
        var mobileCompatibility: MobileCompatibility? = null
            private set

        class MobileCompatibility {
            @SerializedName("minor")
            var minor = 0
                private set

            /**
             * Falls back to 1 when the key is absent, while minor falls back to 0.
             */
            @SerializedName("major")
            val major = 1
        }
    }
}
