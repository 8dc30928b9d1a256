package com.zalvono.sylibx.inappupdate.common.helper

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.sylibx.inappupdate.common.Const

/**
 * The in-app update's settings, in their own preferences file: whether to look for updates on
 * their own, whether a check is due, and the update server (where apk_info.json is).
 */
class PreferencesHelper private constructor(context: Context) {
    private val mPrefs: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val checkAutomatically: Boolean
        get() = mPrefs.getBoolean(KEY_CHECK_AUTOMATICALLY, true)

    fun setCheckAutomatically(checkAutomatically: Boolean) {
        mPrefs.edit().putBoolean(KEY_CHECK_AUTOMATICALLY, checkAutomatically).apply()
    }

    val isNeedToCheckUpdateApp: Boolean
        get() = mPrefs.getBoolean(KEY_NEED_TO_CHECK, true)

    fun setIsNeedToCheckUpdateApp(isNeedToCheckUpdateApp: Boolean) {
        mPrefs.edit().putBoolean(KEY_NEED_TO_CHECK, isNeedToCheckUpdateApp).apply()
    }

    /** The update site's address (scheme, host and port). */
    var updateServer: String
        get() = mPrefs.getString(KEY_UPDATE_SERVER, null) ?: Const.DEFAULT_UPDATE_SERVER
        set(value) = mPrefs.edit().putString(KEY_UPDATE_SERVER, value).apply()

    companion object {
        private const val PREFS_NAME = "in_app_update"
        private const val KEY_CHECK_AUTOMATICALLY = "check_automatically"
        private const val KEY_NEED_TO_CHECK = "need_to_check_update_app"
        private const val KEY_UPDATE_SERVER = "update_server"

        @Volatile
        private var sInstance: PreferencesHelper? = null

        @JvmStatic
        fun getInstance(context: Context): PreferencesHelper =
            sInstance ?: synchronized(this) { sInstance ?: PreferencesHelper(context).also { sInstance = it } }
    }
}
