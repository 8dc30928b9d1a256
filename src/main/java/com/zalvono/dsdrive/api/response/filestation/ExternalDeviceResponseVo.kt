package com.zalvono.dsdrive.api.response.filestation

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the external-device list: the server's USB devices and their partitions.
 */
class ExternalDeviceResponseVo : BasicResponseVo() {
    var data: Data? = null

    class Data {
        var devices: List<Device>? = null

        class Device {
            @SerializedName("dev_id")
            var devId: String? = null

            @SerializedName("dev_type")
            var devType: String? = null

            var product: String? = null
            var partitions: List<Partition>? = null

            class Partition {
                /** Empty for a partition the server can't read (unformatted, unknown). */
                var filesystem: String? = null

                /** The shared folder the partition is mounted as ("usbshare1"). */
                @SerializedName("share_name")
                var shareName: String? = null

                @SerializedName("total_size_mb")
                var totalSizeMb: Long? = null

                @SerializedName("used_size_mb")
                var usedSizeMb: Long? = null

                /** The name the app shows for the partition; set by the app, not sent by the server. */
                @Transient
                var localDisplayName: String? = null

                /** The file id the app lists the partition under; set by the app. */
                @Transient
                var localFileId: String? = null
            }
        }
    }
}
