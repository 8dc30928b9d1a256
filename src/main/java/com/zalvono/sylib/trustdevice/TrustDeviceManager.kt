package com.zalvono.sylib.trustdevice

import android.content.Context
import android.content.SharedPreferences

/**
 * The device ids servers gave this device when a login trusted it, so that the next login to the
 * same server and account needs no one-time code; kept in the app's preferences.
 */
object TrustDeviceManager {
    private const val PREFS_NAME = "trust_device"
    /** Where the login library's older helper kept the same ids, under the same keys. */
    private const val HELPER_PREFS_NAME = "trust_device_helper"

    @Volatile
    private var mPreferences: SharedPreferences? = null

    /**
     * Takes the app's context for the store, and moves into it the ids the older helper kept.
     */
    fun migrateFromHelper(context: Context) {
        val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        mPreferences = preferences
        val helper = context.applicationContext.getSharedPreferences(HELPER_PREFS_NAME, Context.MODE_PRIVATE)
        val kept = helper.all.filterValues { it is String }
        if (kept.isEmpty()) {
            return
        }
        preferences.edit().apply { kept.forEach { (key, id) -> putString(key, id as String) } }.apply()
        helper.edit().clear().apply()
    }

    /** The id a trusted login to address as account got, or null. */
    fun getDeviceId(address: String, account: String): String? = mPreferences?.getString(key(address, account), null)

    fun saveDeviceId(address: String, account: String, deviceId: String) {
        mPreferences?.edit()?.putString(key(address, account), deviceId)?.apply()
    }

    private fun key(address: String, account: String) = address.lowercase() + "/" + account
}
