package com.zalvono.dsdrive.model.data

/**
 * One item of the clipboard: its MIME type and its data (the HTML or plain text, or the image's
 * content URI).
 */
data class ClipInfo(val mimeType: String, val data: String?) {
    val isImage: Boolean
        get() = isImage(mimeType)

    companion object {
        fun isHtml(mimeType: String): Boolean = mimeType == "text/html"

        fun isText(mimeType: String): Boolean = mimeType.startsWith("text/")

        fun isImage(mimeType: String): Boolean = mimeType.startsWith("image/")
    }
}
