/*
 * Unwraps a user lookup reply: user returns data.user, or null when the data object or its user
 * array is missing.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.SCIM.User::get`: the users asked for by name.
 */
class UserGetResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val user: List<UserVo>?
        get() = data?.user

    private class DataVo {
        var user: List<UserVo>? = null
    }

    class UserVo {
        var uid: Long = 0
            /**
             * Private setter, so outside code only reads it; a reply without uid leaves 0.
             */
            private set

        @SerializedName("user_name")
        var userName: String? = null
            private set
    }
}
