/*
 * Holds the authenticate reply as Gson fills it; authInfo reaches into the nested auth_info object
 * and is null when the reply has no data.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Authenticate::authenticate`: the session's Drive access token.
 */
class DriveAuthenticateResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val authInfo: AuthInfoVo?
        get() = data?.authInfo

    private class DataVo {
        @SerializedName("auth_info")
        var authInfo: AuthInfoVo? = null
    }

    class AuthInfoVo {
        @SerializedName("access_token")
        var accessToken: String? = null
            /**
             * Read-only to other code; filled from the JSON.
             */
            private set
    }
}
