package com.zalvono.sylibx.passcode.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.security.MessageDigest

/**
 * The passcode lock's settings, in the app's default preferences: whether it is on
 * ("passcode_enable", which the app and its documents provider watch), the passcode (kept as a
 * digest) and how long the app may stay in the background before it asks again.
 */
object PassCodeSettings {
    const val KEY_PASSCODE_ENABLE = "passcode_enable"
    private const val KEY_PASSCODE = "passcode_digest"
    const val KEY_EXPIRATION = "passcode_expiration"
    private const val DEFAULT_EXPIRATION_MINUTES = 0

    private var sPreferences: SharedPreferences? = null

    /** Done by PassCodeObserver.register at the app's start. */
    @JvmStatic
    fun init(context: Context) {
        sPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    private val preferences: SharedPreferences
        get() = sPreferences ?: throw IllegalStateException("PassCodeSettings.init was not called")

    @JvmStatic
    fun getPassCodeEnable(): Boolean = sPreferences?.getBoolean(KEY_PASSCODE_ENABLE, false) ?: false

    /** Sets the passcode and turns the lock on. */
    @JvmStatic
    fun setPassCode(passCode: String) {
        preferences.edit().putString(KEY_PASSCODE, digest(passCode)).putBoolean(KEY_PASSCODE_ENABLE, true).apply()
    }

    /** Turns the lock off and forgets the passcode. */
    @JvmStatic
    fun clearPassCode() {
        preferences.edit().remove(KEY_PASSCODE).putBoolean(KEY_PASSCODE_ENABLE, false).apply()
    }

    @JvmStatic
    fun checkPassCode(passCode: String): Boolean = preferences.getString(KEY_PASSCODE, null) == digest(passCode)

    /** Minutes in the background before the lock asks again (0: every time). */
    @JvmStatic
    fun getExpirationMinutes(): Int =
        preferences.getString(KEY_EXPIRATION, null)?.toIntOrNull() ?: DEFAULT_EXPIRATION_MINUTES

    @JvmStatic
    fun setExpirationMinutes(minutes: Int) {
        preferences.edit().putString(KEY_EXPIRATION, minutes.toString()).apply()
    }

    private fun digest(passCode: String): String =
        MessageDigest.getInstance("SHA-256").digest(passCode.toByteArray()).joinToString("") { "%02x".format(it) }
}
