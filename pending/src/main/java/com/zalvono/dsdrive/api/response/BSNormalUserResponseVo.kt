package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class BSNormalUserResponseVo : BasicResponseVo() {
    var data: BSNormalUserVo? = null
        private set

    class BSNormalUserVo {
        /**
         * Zero when the server omits the key.
         */
        @SerializedName("max_invite_user_size")
        var maxInviteUserSize = 0
            private set

        /**
         * This is a val, but Gson still writes it by reflection; it stays empty when the key is
         * absent.
         */
        @SerializedName("users")
        val users: List<BSUserVo> = emptyList()
    }
}
