/*
 * Shows a read-only preference screen describing one USB device. newInstance puts a Serializable
 * UsbDevice in the arguments; onCreate reads it back, failing fast when it is missing, then fills
 * title, file system and the three space summaries from the pref_usb layout.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.Utils
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable

class PrefsUsbFragment : BasePreferenceFragment() {

  private lateinit var mUsbDevice: UsbDevice

  override val preferenceRes: Int
    @XmlRes
    get() = R.xml.pref_usb

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
    val args = arguments
    // A missing or wrongly typed argument throws here, so mUsbDevice is set before setupPreference
    // uses it.
    mUsbDevice = args?.getSerializable(PARAM_KEY__USB_DEVICE) as? UsbDevice
        ?: throw IllegalArgumentException("device is required")
    // setupPreference reads preferenceScreen, so it is called only after super.onCreate returns.
    setupPreference()
  }

  fun setupPreference() {
    val preferenceScreen = preferenceScreen
    // findPreference returns null for a key absent from the XML; the safe calls then skip that
    // row.
    val title = preferenceScreen.findPreference<Preference>(KEY_DEVICE_TITLE)
    title?.title = mUsbDevice.name
    val fileSystem = preferenceScreen.findPreference<Preference>(KEY_DEVICE_FILE_SYSTEM)
    fileSystem?.summary = mUsbDevice.fileSystem
    val usedSpace = preferenceScreen.findPreference<Preference>(KEY_DEVICE_USED_SPACE)
    usedSpace?.summary = getSpaceDisplayString(mUsbDevice.usedSpace)
    val freeSpace = preferenceScreen.findPreference<Preference>(KEY_DEVICE_FREE_SPACE)
    freeSpace?.summary = getSpaceDisplayString(mUsbDevice.freeSpace)
    val deviceCapacity = preferenceScreen.findPreference<Preference>(KEY_DEVICE_CAPACITY)
    deviceCapacity?.summary = getSpaceDisplayString(mUsbDevice.capacity)
  }

  private fun getSpaceDisplayString(space: Long): String {
    // Any value of zero or less shows "< 1 MB"; for example a freeSpace of 0 displays that text
    // instead of a formatted size. The !! throws if the formatter returns null.
    return if (space > 0) Utils.getFileSizeStringByBytes(space)!! else "< 1 MB"
  }

  /**
   * Serializable so the whole device can travel in the arguments bundle through putSerializable.
   */
  data class UsbDevice(
    val id: String,
    val name: String,
    val type: String,
    val fileSystem: String,
    val freeSpace: Long,
    val usedSpace: Long,
    val capacity: Long
  ) : Serializable

  companion object {
    private val PARAM_KEY__USB_DEVICE = "usb_device"
    private val KEY_DEVICE_TITLE = "device_title"
    private val KEY_DEVICE_FILE_SYSTEM = "device_file_system"
    private val KEY_DEVICE_USED_SPACE = "device_used_space"
    private val KEY_DEVICE_FREE_SPACE = "device_free_space"
    private val KEY_DEVICE_CAPACITY = "device_capacity"

    fun newInstance(usbDevice: UsbDevice): PrefsUsbFragment {
      val f = PrefsUsbFragment()
      val args = Bundle()
      args.putSerializable(PARAM_KEY__USB_DEVICE, usbDevice)
      f.arguments = args
      return f
    }
  }
}
