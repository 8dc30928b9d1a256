package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName

/**
 * The appliance's storage in bytes: its size, what is used and free, and what of it the user's
 * own files, the media library and the camera recordings take (-1: the appliance has no such use).
 */
class BSQuotaVo {
    @SerializedName("device_storage")
    var deviceStorage: Long = 0

    @SerializedName("device_used")
    var deviceUsed: Long = 0

    @SerializedName("device_free")
    var deviceFree: Long = 0

    @SerializedName("personal_used")
    var personalUsed: Long = 0

    @SerializedName("plex_used")
    var plexUsed: Long = -1

    @SerializedName("bee_camera_used")
    var beeCameraUsed: Long = -1
}
