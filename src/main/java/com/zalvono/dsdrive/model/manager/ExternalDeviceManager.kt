/*
 * Keeps the current list of external devices and maps file entries onto them. update and release
 * replace or empty the list under mLock, and the lookups walk it under the same lock, matching the
 * decoded file id against each partition's share name. convertFilePath builds on
 * getRelatedPartition to turn a file path into a display path under a localized external-device
 * root.
 */
package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import javax.inject.Inject

class ExternalDeviceManager {

    @Inject
    lateinit var mContext: Context

    private val mLock = Object()
    private val devicesList = ArrayList<ExternalDeviceResponseVo.Data.Device>()

    val devices: List<ExternalDeviceResponseVo.Data.Device> get() = devicesList

    fun getRelatedDevice(fileInfo: FileInfo): ExternalDeviceResponseVo.Data.Device? {

        val fileId = SynologyCompat.File.decodeFileId(fileInfo.fileId)

        // The first partition whose non-empty share name is the decoded id's top folder wins. Null
        // partitions count as none.
        synchronized(mLock) {
            for (device in devicesList) {
                for (partition in device.partitions.orEmpty()) {
                    if (!partition.shareName.isNullOrEmpty() &&
                        (fileId == "/${partition.shareName}" || fileId.startsWith("/${partition.shareName}/"))) {
                        return device
                    }
                }
            }
        }
        return null
    }

    /**
     * Runs the same scan as getRelatedDevice but returns the matching partition rather than its
     * device.
     */
    fun getRelatedPartition(fileInfo: FileInfo): ExternalDeviceResponseVo.Data.Device.Partition? {

        val fileId = SynologyCompat.File.decodeFileId(fileInfo.fileId)

        synchronized(mLock) {
            for (device in devicesList) {
                for (partition in device.partitions.orEmpty()) {
                    // A share name of usb1 matches /usb1 and /usb1/a but not /usb10, because the
                    // prefix test includes the trailing slash.
                    if (!partition.shareName.isNullOrEmpty() &&
                        (fileId == "/${partition.shareName}" || fileId.startsWith("/${partition.shareName}/"))) {
                        return partition
                    }
                }
            }
        }
        return null
    }

    fun getPartitionShareName(fileInfo: FileInfo): String? {

        // Falls back to displayPath when path is empty. For /usb1/a/b the split gives empty, usb1,
        // a, b, so index 1 is usb1. An empty string splits into one part, which gives null.
        val path = (if (fileInfo.path.isEmpty()) fileInfo.displayPath else fileInfo.path).split("/")

        return if (path.size > 1) path[1] else null// partition of external device show on root level
    }

    fun isExternalDeviceFilePath(fileInfo: FileInfo): Boolean {
        return getRelatedPartition(fileInfo) != null
    }

    fun convertFilePath(fileInfo: FileInfo): String? {

        val relatedPartition = getRelatedPartition(fileInfo) ?: return null

        // Null when no partition matches or the partition has no local display name.
        val relatedPartitionName = relatedPartition.localDisplayName
        return if (!relatedPartitionName.isNullOrEmpty()) buildFilePath(
            relatedPartitionName,
            fileInfo.path.ifEmpty { fileInfo.displayPath }
        ) else null


    }

    fun update(devices: List<ExternalDeviceResponseVo.Data.Device>) {
        synchronized(mLock) {
            this.devicesList.clear()
            this.devicesList.addAll(devices)
        }
    }

    fun release() {
        synchronized(mLock) {
            devicesList.clear()
        }
    }

    private fun buildFilePath(externalDeviceDisplayName: String, path: String): String {

        val folders = path.split("/")
        val cuttedPath = StringBuilder("/${mContext.getString(R.string.external_device)}/${externalDeviceDisplayName}")

        // For /usb1/a/b/f.txt the parts are empty, usb1, a, b, f.txt. Indices 2 and 3 give /a/b,
        // so both the share segment and the last segment are dropped.
        for (index in 2 until folders.size - 1) {
            cuttedPath.append("/${folders[index]}")
        }
        return cuttedPath.toString()
    }
}
