package com.zalvono.dsdrive.util.prefstool

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string value preference delegate, stored under the property's name; null when unset.
 */
class StringPref : ReadWriteProperty<SynoPrefs, String?> {
    override operator fun getValue(thisRef: SynoPrefs, property: KProperty<*>): String? =
        thisRef.preference.getString(property.name, null)

    override operator fun setValue(thisRef: SynoPrefs, property: KProperty<*>, value: String?) {
        thisRef.preference.edit().putString(property.name, value).apply()
    }
}
