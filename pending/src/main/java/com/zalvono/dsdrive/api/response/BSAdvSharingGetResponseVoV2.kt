package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * Gson fills this; data stays null when the reply has no data object.
 */
class BSAdvSharingGetResponseVoV2 : BasicResponseVo() {
    var data: ProtectionLinkDataVoV2? = null

    class InternalPermissionVo {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("role")
        var role: RoleVo? = null

        @SerializedName("type")
        var type: String? = null
    }

    class PublicConfigVo {
        @SerializedName("role")
        var role: RoleVo? = null

        /**
         * Zero when the key is absent; the value is kept as sent, with no unit conversion.
         */
        @SerializedName("due_date")
        var dueDate: Long = 0

        /**
         * Empty string, not null, when the server omits the key.
         */
        @SerializedName("protect_password")
        var protectPassword: String = ""
    }

    class ProtectionLinkDataVoV2 {
        @SerializedName("url")
        var url: String? = null

        @SerializedName("uid")
        var uid: Int = 0

        @SerializedName("sharing_link")
        var sharingLink: String? = null

        @SerializedName("permanent_link")
        var permanentLink: String? = null

        @SerializedName("permanent_id")
        var permanentId: Long = 0

        @SerializedName("public_sharing")
        var publicSharing: Boolean = false

        @SerializedName("internal_sharing")
        var internalSharing: Boolean = false

        @SerializedName("public_config")
        var publicConfig: PublicConfigVo? = null

        /**
         * Starts empty so callers can iterate without a null check when the list is omitted.
         */
        @SerializedName("internal_permissions")
        var internalPermissions: List<InternalPermissionVo> = emptyList()

        @SerializedName("mango_sharing_url")
        var mangoSharingUrl: String? = null

        @SerializedName("notify_exit_code")
        var notifyExitCode: Int? = null
    }
}
