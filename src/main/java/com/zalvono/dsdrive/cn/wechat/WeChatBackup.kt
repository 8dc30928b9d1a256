package com.zalvono.dsdrive.cn.wechat

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.cn.wechat.internal.WeChatBackupManager
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs

/**
 * WeChat media backup (China build): the pictures, videos and files WeChat keeps on the device go
 * to the WeChat backup folder on the server. The app sets it up once with [init].
 */
@SuppressLint("StaticFieldLeak")
object WeChatBackup {
    private lateinit var appContext: Context

    private val prefs get() = WeChatPrefs.getInstance(appContext)

    @JvmStatic
    fun init(context: Context, config: WeChatBackupConfig) {
        appContext = context.applicationContext ?: context
        WeChatBackupManager.init(appContext, config)
    }

    @JvmStatic
    fun getEnabled(): Boolean = prefs.enabled

    /** Turning it on scans at once; turning it off stops what runs. The backup tab shows the switch's key. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        prefs.enabled = enabled
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean(KEY_ENABLED_SETTING, enabled).apply()
        if (enabled) {
            forceDoWork(appContext)
        } else {
            WeChatBackupManager.stopWork(appContext)
        }
    }

    /** Looks for new media now (app in front, charger in), when backup is on. */
    @JvmStatic
    fun forceDoWork(context: Context) {
        WeChatBackupManager.doWork(context)
    }

    /** Goes on after a restart or an update of the app. */
    @JvmStatic
    fun resumeWork(context: Context) {
        WeChatBackupManager.doWork(context)
    }

    /** Files found in the last scan and not uploaded yet. */
    val remainCount: Int
        get() = prefs.remainCount

    val hasRemainCount: Boolean
        get() = remainCount > 0

    /** When the last backup ran (ms). */
    val lastBackup: Long
        get() = prefs.lastBackup

    private const val KEY_ENABLED_SETTING = "wechat_backup_enabled"
}
