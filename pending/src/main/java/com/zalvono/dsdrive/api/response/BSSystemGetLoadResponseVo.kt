package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class BSSystemGetLoadResponseVo : BasicResponseVo() {
    var data: BSSystemLoadVo? = null
        private set

    class BSSystemLoadVo {
        @SerializedName("load_avg_state")
        var loadAvgState: LoadAvgState? = null
            private set

        enum class LoadAvgState {
            /**
             * Gson maps the lowercase JSON strings to these constants, and an unknown string
             * yields null.
             */
            @SerializedName("busy")
            BUSY,

            @SerializedName("idle")
            IDLE;
        }
    }
}
