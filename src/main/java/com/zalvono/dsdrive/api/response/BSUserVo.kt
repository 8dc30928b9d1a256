/*
 * Gson-mapped user record, used in the users list of BSNormalUserResponseVo.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

class BSUserVo {
    /**
     * Every string field starts as an empty string, so an absent key reads as empty; a missing
     * system_user_id reads as 0.
     */
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("display_name")
    val displayName: String = ""

    @SerializedName("email")
    val email: String = ""

    @SerializedName("description")
    val description: String = ""

    @SerializedName("role")
    val role: String = ""

    @SerializedName("avatar_url")
    val avatarUrl: String = ""

    @SerializedName("state")
    val state: String = ""

    @SerializedName("system_user_id")
    var systemUserId: Long = 0
        private set
}
