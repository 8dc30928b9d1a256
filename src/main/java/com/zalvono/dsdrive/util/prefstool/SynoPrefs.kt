package com.zalvono.dsdrive.util.prefstool

import android.content.Context
import android.content.SharedPreferences

/**
 * An abstract class implements SharedPreferences delegates
 */
abstract class SynoPrefs(context: Context, name: String? = null) {

    /**
     * Without a name, the subclass's simple class name names the preferences file, so renaming the
     * subclass switches to a different, empty file.
     */
    private val prefsName = name ?: this.javaClass.simpleName

    val preference: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * String preference delegate.
     */
    fun string() = StringPref()

    /**
     * Boolean preference delegate.
     * @param defaultValue this can be used to set an explicit default value.
     */
    fun boolean(defaultValue: Boolean = false) = BooleanPref(defaultValue)

    /**
     * Int preference delegate.
     * @param defaultValue this can be used to set an explicit default value.
     */
    fun int(defaultValue: Int = 0) = IntPref(defaultValue)
}
