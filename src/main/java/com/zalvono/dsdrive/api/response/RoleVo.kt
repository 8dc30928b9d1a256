package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

/**
 * The role a sharing gives a user, as the server names it.
 */
enum class RoleVo {
    @SerializedName("viewer")
    Viewer,

    @SerializedName("editor")
    Editor
}
