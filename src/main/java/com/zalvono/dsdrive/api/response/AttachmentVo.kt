package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

/**
 * One file an office node holds: its id within the node, the hash of its content and its size.
 */
class AttachmentVo {
    @SerializedName("file_id")
    val fileId: String? = null

    @SerializedName("hash")
    val hash: String? = null

    @SerializedName("size")
    val size: Long = 0
}
