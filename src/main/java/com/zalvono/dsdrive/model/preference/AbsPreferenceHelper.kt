/*
 * Base class for preference helpers: init and release are empty hooks that subclasses may
 * override, and getParent finds which group in a preference tree directly holds a given
 * preference.
 */
package com.zalvono.dsdrive.model.preference

import androidx.preference.Preference
import androidx.preference.PreferenceGroup

open class AbsPreferenceHelper {

    open fun init() {

    }

    open fun release() {

    }

    @Suppress("NestedBlockDepth")
    protected fun getParent(root: PreferenceGroup, preference: Preference): PreferenceGroup? {
        for (i in 0 until root.preferenceCount) {
            val p = root.getPreference(i)
            // Matches by identity, so only that exact instance counts; the search is depth-first
            // and returns the first holding group found, or null if the preference is nowhere
            // under root.
            if (p === preference) {
                return root
            }
            if (p is PreferenceGroup) {
                val parent = getParent(p, preference)
                if (parent != null) {
                    return parent
                }
            }
        }
        return null
    }

}
