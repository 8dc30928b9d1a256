/*
 * Holds the backup settings and timestamps in one private SharedPreferences file and exposes each
 * as a read/write property with its own default. Setters write through apply(), and getters read
 * the file again on every access. One instance per process is handed out by getInstance under a
 * read-write lock. The three switches for enabled, Wi-Fi only and charge only are also mirrored in
 * LiveData, which a change listener registered in init keeps up to date whenever any editor of
 * this file changes those keys.
 */
package com.zalvono.dsdrive.cn.wechat.util

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.zalvono.dsdrive.cn.wechat.internal.post
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/** 备份配置设置与读取 */
internal class WeChatPrefs private constructor(context: Context) {

    companion object {
        const val PREFS_NAME = "wechat_backup"

        internal const val DEFAULT_MAX_SQL_SIZE = 900

        const val KEY_LAST_BACKUP_STATUS = "last_backup_status"
        const val KEY_LAST_SYNC_TIME = "last_sync_time"
        const val KEY_LAST_BACKUP_TIME = "last_backup_time"
        const val KEY_LAST_BACKUP_SUCCESS_TIME = "last_backup_success_time"
        const val KEY_REMAIN_COUNT = "remain_count"
        const val KEY_ENABLED = "enabled"
        const val KEY_WIFI_ONLY = "wifi_only"
        const val KEY_CHARGE_ONLY = "charge_only"
        const val KEY_MAX_SQL_VARIABLE = "max_sql_variable"

        private val mLock = ReentrantReadWriteLock()

        private var instance: WeChatPrefs? = null

        /**
         * Fast path: returns the existing instance under the read lock. The read block ends before
         * the write lock is taken, because a ReentrantReadWriteLock cannot upgrade a held read
         * lock. The null check is repeated under the write lock because another thread may have
         * created the instance in between. Only the first caller's context is used.
         */
        fun getInstance(context: Context): WeChatPrefs {
            mLock.read {
                instance?.let { return it }
            }
            mLock.write {
                return instance ?: WeChatPrefs(context).also { instance = it }
            }
        }
    }

    private val mPrefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Seeded from the file with the same defaults as the matching getters, so observers have a
     * value before any change arrives.
     */
    internal val liveEnable = MutableLiveData(mPrefs.getBoolean(KEY_ENABLED, false))
    internal val liveWifiOnly = MutableLiveData(mPrefs.getBoolean(KEY_WIFI_ONLY, true))
    internal val liveChargeOnly = MutableLiveData(mPrefs.getBoolean(KEY_CHARGE_ONLY, true))

    /**
     * Timestamps read as 0 until first written. apply() makes the new value visible to reads in
     * this process at once, while the disk write happens later.
     */
    var lastSync: Long
        set(value) = mPrefs.edit().putLong(KEY_LAST_SYNC_TIME, value).apply()
        get() = mPrefs.getLong(KEY_LAST_SYNC_TIME, 0)

    var lastBackup: Long
        set(value) = mPrefs.edit().putLong(KEY_LAST_BACKUP_TIME, value).apply()
        get() = mPrefs.getLong(KEY_LAST_BACKUP_TIME, 0)

    var lastBackupSuccess: Long
        set(value) = mPrefs.edit().putLong(KEY_LAST_BACKUP_SUCCESS_TIME, value).apply()
        get() = mPrefs.getLong(KEY_LAST_BACKUP_SUCCESS_TIME, 0)

    var remainCount: Int
        set(value) = mPrefs.edit().putInt(KEY_REMAIN_COUNT, value).apply()
        get() = mPrefs.getInt(KEY_REMAIN_COUNT, 0)

    var enabled: Boolean
        set(value) = mPrefs.edit().putBoolean(KEY_ENABLED, value).apply()
        get() = mPrefs.getBoolean(KEY_ENABLED, false)

    var wifiOnly: Boolean
        set(value) = mPrefs.edit().putBoolean(KEY_WIFI_ONLY, value).apply()
        get() = mPrefs.getBoolean(KEY_WIFI_ONLY, true)

    var chargeOnly: Boolean
        set(value) = mPrefs.edit().putBoolean(KEY_CHARGE_ONLY, value).apply()
        get() = mPrefs.getBoolean(KEY_CHARGE_ONLY, true)

    /** 最后的备份状态名称, 默认 DISABLED */
    var lastStatus: String
        set(value) = mPrefs.edit().putString(KEY_LAST_BACKUP_STATUS, value).apply()
        get() = mPrefs.getString(KEY_LAST_BACKUP_STATUS, "DISABLED") ?: "DISABLED"

    /**
     * Falls back to DEFAULT_MAX_SQL_SIZE, which is 900, until a value has been stored.
     */
    var maxSqlVariable: Int
        set(value) = mPrefs.edit().putInt(KEY_MAX_SQL_VARIABLE, value).apply()
        get() = mPrefs.getInt(KEY_MAX_SQL_VARIABLE, DEFAULT_MAX_SQL_SIZE)

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, so a listener
     * that is not referenced elsewhere could be collected and stop firing.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        when (key) {
            // A null key is delivered when the whole file is cleared. In that case nothing is
            // posted.
            null -> return@OnSharedPreferenceChangeListener
            KEY_WIFI_ONLY -> liveWifiOnly.post(preferences.getBoolean(key, false))
            KEY_CHARGE_ONLY -> liveChargeOnly.post(preferences.getBoolean(key, false))
            KEY_ENABLED -> liveEnable.post(preferences.getBoolean(key, false))
        }
    }

    init {
        mPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }
}
