/*
 * Reads the reply of a sharing-link request; url is null when the reply has no data or no url.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file's sharing link. */
class SharingCreateLinkResponseVo : BasicResponseVo() {
    @SerializedName("data")
    private var data: Data? = null

    val url: String? get() = data?.url

    private class Data {
        @SerializedName("url")
        var url: String? = null
    }
}
