package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The setters are private, so only Gson reflection writes these values.
 */
class BSCapabilityResponseVo : BasicResponseVo() {
    var data: BSCapabilityDataVo? = null
        private set

    class BSCapabilityDataVo {
        /**
         * Each flag reads as false when the server omits its key.
         */
        @SerializedName("internal_sharing_enabled")
        var internalSharingEnabled = false
            private set

        @SerializedName("support_share_user_info")
        var internalSharingShareUserInfoEnabled = false
            private set

        @SerializedName("easy_api_for_recycle_bin_enabled")
        var easyApiForRecycleBinEnabled = false
            private set
    }
}
