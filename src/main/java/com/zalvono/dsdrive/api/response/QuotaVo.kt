/*
 * Holds one quota entry as read from JSON, with sizes as floats; setters are internal, so only
 * this module writes them.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

class QuotaVo {
    @SerializedName("is_home")
    var isHome: Boolean = false
        internal set

    var name: String? = null
        internal set

    var quota: Float = 0.toFloat()
        internal set

    @SerializedName("share_quota")
    var shareQuota: Float = 0.toFloat()
        internal set

    @SerializedName("share_used")
    var shareUsed: Float = 0.toFloat()
        internal set

    @SerializedName("support_per_share_quota")
    var supportPerShareQuota: Boolean = false
        internal set

    /**
     * True whenever support_per_share_quota is false, including when the field is absent.
     */
    fun isExt4(): Boolean {
        return !supportPerShareQuota
    }

    var used: Float = 0.toFloat()
        internal set
}
