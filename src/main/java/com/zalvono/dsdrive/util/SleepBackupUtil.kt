package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.model.preference.PreferenceUtilities

/**
 * Whether the backups want a night at the charger: a backup that is on has files left over from a
 * run more than a day ago. Sleep-time backup (SleepBackupActivity) runs them then.
 */
object SleepBackupUtil {
    private const val OUTDATED_INTERVAL = 86400000L

    private var mPreferenceUtilities: PreferenceUtilities? = null

    fun init(preferenceUtilities: PreferenceUtilities) {
        mPreferenceUtilities = preferenceUtilities
    }

    fun hasOutDatedTask(): Boolean {
        val preferences = mPreferenceUtilities ?: return false
        val now = ObjectProvider.provideSystemTime()
        val photo = preferences.photoBackupEnabled && preferences.photoBackupRemainTasks > 0 &&
                now - preferences.photoBackupLastBackupTime > OUTDATED_INTERVAL
        val weChat = WeChatBackup.getEnabled() && WeChatBackup.hasRemainCount &&
                now - WeChatBackup.lastBackup > OUTDATED_INTERVAL
        return photo || weChat
    }

    /** No backup that is on has files left. */
    fun isBackupComplete(): Boolean {
        val preferences = mPreferenceUtilities ?: return true
        val photoLeft = preferences.photoBackupEnabled && preferences.photoBackupRemainTasks > 0
        val weChatLeft = WeChatBackup.getEnabled() && WeChatBackup.hasRemainCount
        return !photoLeft && !weChatLeft
    }
}
