package com.zalvono.dsdrive.fragment

import androidx.preference.SwitchPreferenceCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.DebugUtils

/**
 * The advanced settings: the debug switches that DebugUtils keeps (unlimited app log, web view
 * debugging, the sleep-time backup mask), each applied as it is turned.
 */
class PrefsSettingsAdvFragment : PrefsSettingsFragment() {

    override val preferenceRes: Int
        get() = R.xml.pref_settings_adv

    override fun setupPreferences() {
        super.setupPreferences()
        val context = requireContext()
        findPreference<SwitchPreferenceCompat>(KEY_UNLIMITED_LOG)?.let {
            it.isChecked = DebugUtils.isUnlimitedLog(context)
            it.setOnPreferenceChangeListener { _, value -> DebugUtils.setUnlimitedLog(context, value as Boolean); true }
        }
        findPreference<SwitchPreferenceCompat>(KEY_WEBVIEW_DEBUG)?.let {
            it.isChecked = DebugUtils.isWebViewDebugEnabled(context)
            it.setOnPreferenceChangeListener { _, value ->
                DebugUtils.setWebViewDebugEnabled(context, value as Boolean)
                DebugUtils.applyWebViewDebugSafely(context, true)
                // A debug build keeps it on: the switch shows what was stored.
                it.isChecked = DebugUtils.isWebViewDebugEnabled(context)
                false
            }
        }
        findPreference<SwitchPreferenceCompat>(KEY_SLEEP_TIME_MASK)?.let {
            it.isChecked = DebugUtils.isRemoveSleepTimeMaskEnable(context)
            it.setOnPreferenceChangeListener { _, value -> DebugUtils.setRemoveSleepTimeMaskEnable(context, value as Boolean); true }
        }
    }

    companion object {
        const val KEY_UNLIMITED_LOG = "unlimited_log"
        const val KEY_WEBVIEW_DEBUG = "webview_debug"
        const val KEY_SLEEP_TIME_MASK = "remove_sleep_time_backup_mask"
    }
}
