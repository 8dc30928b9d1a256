package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

/** A file's link for anyone as the server's advanced-sharing API gives it (the first version). */
class ProtectionLinkDataVo {
    @SerializedName("permanent_id")
    var permanentId: Long = 0

    @SerializedName("protect_password")
    var password: String = ""

    @SerializedName("sharing_link")
    var sharingLink: String = ""

    @SerializedName("url")
    var url: String? = null

    /** previewer, preview_commenter, viewer, commenter, editor or organizer */
    @SerializedName("role")
    var role: String? = null

    /** Unix seconds; 0 for no expiry. */
    @SerializedName("due_date")
    var dueDate: Long = 0
}
