package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the attachment list: every attachment of the node, and the files its content uses.
 */
class AttachmentListResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val attachmentList: List<AttachmentVo>?
        get() = data?.attachment

    val fileList: List<AttachmentVo>?
        get() = data?.file

    private class DataVo {
        @SerializedName("attachment")
        val attachment: List<AttachmentVo>? = null

        @SerializedName("file")
        val file: List<AttachmentVo>? = null
    }
}
