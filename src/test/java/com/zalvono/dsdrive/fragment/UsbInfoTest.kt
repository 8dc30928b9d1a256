package com.zalvono.dsdrive.fragment

import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A USB device's information page: the partition shown is the one of the
 * folder tapped, its sizes in bytes with the free space what is not used; without the device all
 * is "-" and 0.
 */
@RunWith(RobolectricTestRunner::class)
class UsbInfoTest {

    private fun deviceOf(fragment: UsbFragment): PrefsUsbFragment.UsbDevice =
        fragment.preferenceFragment.requireArguments().getSerializable("usb_device") as PrefsUsbFragment.UsbDevice

    @Test
    fun thePageShowsThePartitionOfTheTappedFolder() {
        val device = ExternalDeviceResponseVo.Data.Device().apply {
            devId = "usb1"
            devType = "usbDisk"
            partitions = listOf(
                ExternalDeviceResponseVo.Data.Device.Partition().apply {
                    filesystem = "ntfs"; totalSizeMb = 100; usedSizeMb = 10; localFileId = "p1"
                },
                ExternalDeviceResponseVo.Data.Device.Partition().apply {
                    filesystem = "vfat"; totalSizeMb = 2048; usedSizeMb = 512; localFileId = "p2"
                })
        }
        val folder = FileInfo().apply { fileId = "p2"; name = "Kingston (1)"; extra = device }

        val shown = deviceOf(UsbFragment(folder))

        assertEquals(PrefsUsbFragment.UsbDevice("usb1", "Kingston (1)", "usbDisk", "vfat",
            1_610_612_736L, 536_870_912L, 2_147_483_648L), shown)
        assertEquals(PrefsUsbFragment.UsbDevice("-", "-", "-", "-", 0, 0, 0), deviceOf(UsbFragment(FileInfo())))
    }
}
