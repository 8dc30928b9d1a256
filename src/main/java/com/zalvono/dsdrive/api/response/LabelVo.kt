package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

/**
 * A label or collection as the label API answers it; color is "#RRGGBB", empty when it has none.
 */
class LabelVo {
    @SerializedName("label_id")
    var labelId: String = ""
        private set
    var name: String = ""
        private set
    var color: String? = null
        private set
    var position: Int = 0
        private set
    var type: String = ""
        private set
}
