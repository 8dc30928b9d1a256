package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the snapshot create: the hash of the version it was made of, and its size.
 */
class SnapshotCreateResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val hash: String
        get() = data?.hash ?: ""

    val size: Long
        get() = data?.size ?: 0

    private class DataVo {
        @SerializedName("hash")
        val hash: String? = null

        @SerializedName("size")
        val size: Long = 0
    }
}
