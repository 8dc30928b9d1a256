package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.preference.SwitchPreferenceCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.DebugUtils

/**
 * The advanced settings: the settings page's helpers over its own list, with the debug switches
 * that DebugUtils keeps (the whole app log kept, WebView debugging), each applied as it is turned.
 */
class PrefsSettingsAdvFragment : PrefsSettingsFragment() {

    override val preferenceRes: Int
        get() = R.xml.pref_settings_adv

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        val context = requireContext()
        findPreference<SwitchPreferenceCompat>(KEY_UNLIMITED_LOG)?.apply {
            isChecked = DebugUtils.isUnlimitedLog(context)
            setOnPreferenceChangeListener { _, newValue ->
                DebugUtils.setUnlimitedLog(context, newValue as Boolean)
                true
            }
        }
        findPreference<SwitchPreferenceCompat>(KEY_WEBVIEW_DEBUG)?.apply {
            isChecked = DebugUtils.isWebViewDebugEnabled(context)
            setOnPreferenceChangeListener { _, newValue ->
                DebugUtils.setWebViewDebugEnabled(context, newValue as Boolean)
                DebugUtils.applyWebViewDebugSafely(context, true)
                // A debug build keeps it on: the switch shows what was stored.
                isChecked = DebugUtils.isWebViewDebugEnabled(context)
                false
            }
        }
    }

    companion object {
        const val KEY_UNLIMITED_LOG = "unlimited_log"
        const val KEY_WEBVIEW_DEBUG = "webview_debug"
    }
}
