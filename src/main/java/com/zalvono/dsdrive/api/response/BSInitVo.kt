/*
 * Gson-mapped start-up response. Its data holds the root entry points, the team folders keyed by
 * the JSON object's keys, and the version history settings. Every parameter of the nested data
 * classes has a default, so Kotlin provides a no-argument constructor and absent keys keep those
 * defaults.
 */
package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class BSInitVo : BasicResponseVo() {
    var data: BSInitDataVo? = null
        private set

    class BSInitDataVo {
        @SerializedName("root")
        var root: Root? = null
            private set

        @SerializedName("team_folder")
        var teamFolders: Map<String, TeamFolder>? = null
            /**
             * Null when team_folder is missing; otherwise holds one TeamFolder per key of that
             * JSON object.
             */
            private set

        @SerializedName("info")
        var info: Info? = null
            private set

        /**
         * With these defaults, a missing field reads as version history off and zero rotate days.
         */
        data class Info(
            @SerializedName("is_version_history_enable")
            val isVersionHistoryEnable: Boolean = false,
            @SerializedName("version_rotate_days")
            val versionRotateDays: Int = 0,
        )

        /**
         * Each path field stays null when its key is absent.
         */
        data class Root(
            @SerializedName("cloudServices")
            val cloudServices: String? = null,
            @SerializedName("computers")
            val computers: String? = null,
            @SerializedName("files")
            val files: String? = null,
            @SerializedName("photos")
            val photos: String? = null,
            @SerializedName("usbBackup")
            val usbBackup: String? = null,
        )

        data class TeamFolder(
            @SerializedName("capabilities")
            val capabilities: FileCapabilities? = null,
            @SerializedName("display_path")
            val displayPath: String? = null,
            @SerializedName("file_id")
            val fileId: String? = null,
            @SerializedName("keep_versions")
            val keepVersions: Int = 0,
            @SerializedName("name")
            val name: String? = null,
        )
    }
}
