/*
 * Delegates an Int property to the owner's SharedPreferences, keyed by the property's name, so
 * renaming the property loses its stored value.
 */
package com.zalvono.dsdrive.util.prefstool

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An int value preference delegate, stored under the property's name.
 */
class IntPref(private val defaultValue: Int = 0) : ReadWriteProperty<SynoPrefs, Int> {
    override operator fun getValue(thisRef: SynoPrefs, property: KProperty<*>): Int =
        thisRef.preference.getInt(property.name, defaultValue)

    override operator fun setValue(thisRef: SynoPrefs, property: KProperty<*>, value: Int) {
        // apply() writes the value in the background, without waiting for it to reach disk.
        thisRef.preference.edit().putInt(property.name, value).apply()
    }
}
