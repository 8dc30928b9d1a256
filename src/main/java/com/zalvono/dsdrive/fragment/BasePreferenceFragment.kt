package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/** A settings list built from the XML resource that the subclass names. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    abstract val preferenceRes: Int

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceRes, rootKey)
    }
}
