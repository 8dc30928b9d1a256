package com.zalvono.dsdrive.fragment

import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.string.R

class UsbFragment(
    private val fileInfo: FileInfo
) : BaseNavigationFragment () {
    override fun getPreferenceFragment(): BasePreferenceFragment {
        val device = fileInfo.extra as? ExternalDeviceResponseVo.Data.Device
        // If extra is not a Device, every field shows "-" and all sizes are 0.
        val usbDevice = device?.let {
            // Each size field picks the partition whose localFileId equals this file's id, and MB
            // values become bytes. Free is total minus used: 2048 MB total and 512 MB used gives
            // 1610612736 bytes. If no partition matches, fsType is empty and all sizes are 0.
            PrefsUsbFragment.UsbDevice(
                volId = it.devId.orEmpty(),
                name = fileInfo.name,
                type = it.devType.orEmpty(),
                fsType = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.filesystem.orEmpty(),
                free = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }.let { partition ->
                    (partition?.totalSizeMb ?: 0L) * 1024 * 1024 - (partition?.usedSizeMb ?: 0L) * 1024 * 1024
                },
                used = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.usedSizeMb?.times(
                    1024 * 1024
                ) ?: 0,
                total = it.partitions?.find { partition -> partition.localFileId == fileInfo.fileId }?.totalSizeMb?.times(
                    1024 * 1024
                ) ?: 0
            )
        } ?: PrefsUsbFragment.UsbDevice(
            volId = "-",
            name = "-",
            type = "-",
            fsType = "-",
            free = 0,
            used = 0,
            total = 0
        )
        return PrefsUsbFragment.newInstance(usbDevice)
    }

    override fun getTitleRes(): Int {
        return R.string.information
    }
}
