/*
 * Adapts the shared backup settings screen for this target: the switch key, the preference XML and
 * BackupTarget.WeChat. Start, stop and setting changes are forwarded to WeChatBackup.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs

/** WeChat backup's settings: on/off, Wi-Fi only, while charging only, the target folder. */
class WeChatBackupSettingsFragment : BaseBackupSettingsFragment() {
    override val preferenceRes: Int
        get() = R.xml.pref_wechat_backup_setting

    override val enabledKey: String
        get() = KEY_ENABLED

    override val backupTarget: BackupTarget
        get() = BackupTarget.WeChat

    override fun newActiveFragment() = WeChatBackupActiveFragment.newInstance()

    override fun onStartBackup() {
        WeChatBackup.setEnabled(true)
    }

    override fun onStopBackup() {
        WeChatBackup.setEnabled(false)
    }

    override fun onSettingChanged(key: String) {
        val prefs = WeChatPrefs.getInstance(requireContext())
        // The screen's value is copied into WeChatPrefs so that the runner's liveWifiOnly and
        // liveChargeOnly observers see the change. A missing value, or missing preferences, counts
        // as true. Any other key only leads to the forced run.
        val value = preferenceManager.sharedPreferences?.getBoolean(key, true) ?: true
        when (key) {
            KEY_WIFI_ONLY -> prefs.wifiOnly = value
            KEY_CHARGE_ONLY -> prefs.chargeOnly = value
        }
        WeChatBackup.forceDoWork(requireContext())
    }

    companion object {
        const val KEY_ENABLED = "wechat_backup_enabled"
        const val KEY_WIFI_ONLY = "wechat_backup_wifi_only"
        const val KEY_CHARGE_ONLY = "wechat_backup_charge_only"

        fun newInstance() = WeChatBackupSettingsFragment()
    }
}
