package com.zalvono.dsdrive.backup

import android.content.Context
import androidx.preference.PreferenceManager
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.syphotobackup.core.BackupSettings
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.db.BackupQueueDbHelper

/**
 * The app's side of photo backup: turns it on and off, tells what is left, and gives the uploads
 * the signed-in server.
 */
class PhotoBackupManager(
    private val mContext: Context,
    private val mWorkEnvironment: DriveWorkEnvironment,
    private val mAppInfoHelper: AppInfoHelper,
    private val mPreferenceUtilities: PreferenceUtilities,
) {
    val workEnvironment: DriveWorkEnvironment
        get() = mWorkEnvironment

    val backupSettings: BackupSettings
        get() = SyPhotoBackup.getBackupSettings()

    /** Files found and not uploaded yet. */
    fun hasRemainTasks(): Boolean = BackupQueueDbHelper.count() > 0

    fun setEnabled(enabled: Boolean) {
        setEnabledPreference(mContext, enabled)
        if (enabled) {
            PBServiceManager.startService(ignoreError = true)
        } else {
            PBServiceManager.cancelService()
        }
    }

    companion object {
        /** Turns photo backup on (as after signing in to the account it was on for) and starts it. */
        @JvmStatic
        fun enable() {
            setEnabledPreference(SyPhotoBackup.appContext, true)
            PBServiceManager.startService(ignoreError = true)
        }

        private fun setEnabledPreference(context: Context, enabled: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(PreferenceUtilities.KEY_PHOTO_BACKUP_ENABLED, enabled).apply()
        }
    }
}
