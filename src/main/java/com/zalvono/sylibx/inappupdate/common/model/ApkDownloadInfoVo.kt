package com.zalvono.sylibx.inappupdate.common.model

import com.google.gson.annotations.SerializedName

/**
 * One app's entry of the update info file (apk_info.json maps each app key to one): the latest
 * version, where its package is, the oldest version still allowed to run (older ones must update),
 * and what the package needs of the device.
 */
class ApkDownloadInfoVo {
    @SerializedName("version_code")
    var versionCode: Long = 0

    @SerializedName("version_name")
    var versionName: String? = null

    @SerializedName("download_url")
    var downloadUrl: String? = null

    /** An installed version below this must update (0: none must). */
    @SerializedName("min_version_code")
    var minVersionCode: Long = 0

    @SerializedName("apk_info")
    var apkInfo: ApkInfo? = null

    class ApkInfo {
        /** The ABIs the package's native code is built for. */
        @SerializedName("abi")
        var abi: List<String>? = null

        @SerializedName("min_sdk")
        var minSDK: Int? = null
    }
}
