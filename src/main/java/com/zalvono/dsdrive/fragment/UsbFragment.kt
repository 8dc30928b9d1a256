/*
 * Builds the information screen for a USB storage entry by reading the entry's extra payload as an
 * external device record and passing the details of the partition whose local file id matches the
 * entry's file id to a preferences fragment.
 */
package com.zalvono.dsdrive.fragment

import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.string.R

class UsbFragment(
    private val fileInfo: FileInfo
) : BaseNavigationFragment () {
    override val preferenceFragment: BasePreferenceFragment get() {
        // A safe cast, so any other payload type or null yields the placeholder device below with
        // dashes and zero sizes.
        val device = fileInfo.extra as? ExternalDeviceResponseVo.Data.Device
        val usbDevice = device?.let {
            // Sizes arrive in megabytes and are converted to bytes: total 2 and used 1 give
            // capacity 2097152, used 1048576 and free 1048576; without a matching partition every
            // size is 0 and the file system is empty.
            PrefsUsbFragment.UsbDevice(
                id = it.devId.orEmpty(),
                name = fileInfo.name,
                type = it.devType.orEmpty(),
                fileSystem = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.filesystem.orEmpty(),
                freeSpace = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }.let { partition ->
                    (partition?.totalSizeMb ?: 0L) * 1024 * 1024 - (partition?.usedSizeMb ?: 0L) * 1024 * 1024
                },
                usedSpace = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.usedSizeMb?.times(
                    1024 * 1024
                ) ?: 0,
                capacity = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.totalSizeMb?.times(
                    1024 * 1024
                ) ?: 0
            )
        } ?: PrefsUsbFragment.UsbDevice(
            id = "-",
            name = "-",
            type = "-",
            fileSystem = "-",
            freeSpace = 0,
            usedSpace = 0,
            capacity = 0
        )
        return PrefsUsbFragment.newInstance(usbDevice)
    }

    /**
     * The title is fixed and does not depend on whether device data was found.
     */
    override val titleRes: Int get() {
        return R.string.information
    }
}
