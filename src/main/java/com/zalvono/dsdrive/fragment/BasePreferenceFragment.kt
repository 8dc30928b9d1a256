package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.preference.PreferenceFragmentCompat

/** A preference page built from the XML that preferenceRes names, during onCreate. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    @get:XmlRes
    abstract val preferenceRes: Int

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceRes, rootKey)
    }
}
