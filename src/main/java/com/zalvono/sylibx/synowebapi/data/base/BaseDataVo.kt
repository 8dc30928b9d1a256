package com.zalvono.sylibx.synowebapi.data.base

import com.google.gson.annotations.SerializedName

/**
 * The frame of a web API answer: {"success":…, "data":…, "error":{"code":…}}.
 */
class BaseDataVo<T> {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("data")
    var data: T? = null

    @SerializedName("error")
    var error: ErrorVo? = null

    class ErrorVo {
        @SerializedName("code")
        var code: Int = 0
    }
}
