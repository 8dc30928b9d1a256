package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class ProfilesResponseVo : BasicResponseVo() {

    inner class ProfileVo {
        var description: Description? = null
    }

    inner class Description {
        var common: Common? = null
        var file: File? = null
    }

    inner class Common {
        @SerializedName("max_length")
        var maxNameLength: Int = 0

        @SerializedName("max_path")
        var maxPathLength: Int = 0
    }

    inner class File {
        @SerializedName("max_size")
        var maxFileSize: Long = 0

        @SerializedName("black_name")
        var blackName: Array<String> = arrayOf()

        @SerializedName("black_suffix")
        var blackSuffix: Array<String> = arrayOf()
    }

    inner class ProfileData {
        /**
         * Maps the JSON key "profiles"; null when that key is absent.
         */
        @SerializedName("profiles")
        var items: List<ProfileVo>? = null
    }

    /**
     * Private setter, so callers only read it; it stays null when the response has no data object.
     */
    var data: ProfileData? = null
        private set
}
