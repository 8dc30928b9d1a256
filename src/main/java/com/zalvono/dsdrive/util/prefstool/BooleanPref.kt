/*
 * A property delegate that stores a Boolean in the owning SynoPrefs preferences, using the
 * delegated property's name as the key.
 */
package com.zalvono.dsdrive.util.prefstool

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean value preference delegate
 */
class BooleanPref(private val defaultValue: Boolean = false) : ReadWriteProperty<SynoPrefs, Boolean> {
    override operator fun getValue(thisRef: SynoPrefs, property: KProperty<*>): Boolean = with(thisRef) {
        // Returns the default when nothing is stored under that name.
        preference.getBoolean(property.name, defaultValue)
    }

    override operator fun setValue(thisRef: SynoPrefs, property: KProperty<*>, value: Boolean) {
        with(thisRef) {
            preference.edit().also {
                it.putBoolean(property.name, value)
                // apply writes to disk in the background, but later reads through the same
                // preferences object see the new value at once.
                it.apply()
            }
        }
    }
}
