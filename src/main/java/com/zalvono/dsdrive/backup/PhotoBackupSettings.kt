/*
 * Reads and writes photo backup settings for the backup library. The on/off flag comes from
 * PreferenceUtilities. Every other setting is a key in the app's default SharedPreferences, which
 * are fetched again on each access. Folder sets go through getSet and putSet. The last error text
 * is stored here, as are the remaining task count and the last backup time, so the service can
 * report them. mContext and mPreferenceUtilities must be injected before any property is read, or
 * the lateinit access throws.
 */
package com.zalvono.dsdrive.backup

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.syphotobackup.core.BackupSettings
import javax.inject.Inject

/**
 * Photo backup's settings as the settings screen keeps them in the default preferences; the
 * photos go to BackupTarget.Photo.
 */
class PhotoBackupSettings @Inject constructor() : BackupSettings {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    private val mPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(mContext)

    override val isBackupActivated: Boolean
        get() = mPreferenceUtilities.photoBackupEnabled

    override val isUploadPhotoOnly: Boolean
        get() = mPreferences.getBoolean(KEY_PHOTO_ONLY, false)

    /**
     * Wi-Fi only is the one condition that defaults to on when its key has never been written.
     */
    override val isWifiOnly: Boolean
        get() = mPreferences.getBoolean(KEY_WIFI_ONLY, true)

    override val isChargeOnly: Boolean
        get() = mPreferences.getBoolean(KEY_CHARGE_ONLY, false)

    override val isCreateFolderByDate: Boolean
        get() = mPreferences.getBoolean(KEY_BY_DATE, false)

    override val backupRecordPath: String
        get() = BackupTarget.Photo.getBackupTargetPath()

    override var backupFolderSetExternal: MutableSet<String>
        get() = getSet(KEY_FOLDERS)
        set(value) = putSet(KEY_FOLDERS, value)

    override var backupCustomFolderSetExternal: MutableSet<String>
        get() = getSet(KEY_CUSTOM_FOLDERS)
        set(value) = putSet(KEY_CUSTOM_FOLDERS, value)

    override var knownFolderSetExternal: MutableSet<String>
        get() = getSet(KEY_KNOWN_FOLDERS)
        set(value) = putSet(KEY_KNOWN_FOLDERS, value)

    val lastBackupException: String?
        get() = mPreferences.getString(KEY_LAST_EXCEPTION, null)

    override fun setLastBackupException(exception: String) {
        mPreferences.edit().putString(KEY_LAST_EXCEPTION, exception).apply()
    }

    override fun clearLastBackupException() {
        mPreferences.edit().remove(KEY_LAST_EXCEPTION).apply()
    }

    /**
     * Both values go in one edit, so they change together. apply() writes them to disk in the
     * background.
     */
    override fun updateProgress(remainTasks: Int, lastBackupTimeMillis: Long) {
        mPreferences.edit()
            .putInt(PreferenceUtilities.KEY_PHOTO_BACKUP_REMAIN_TASKS, remainTasks)
            .putLong(PreferenceUtilities.KEY_PHOTO_BACKUP_LAST_BACKUP_TIME, lastBackupTimeMillis)
            .apply()
    }

    /**
     * A missing key gives an empty set. The copy is needed in both directions because the set
     * getStringSet returns must not be changed in place, and the caller's set must not stay tied
     * to the stored one.
     */
    private fun getSet(key: String): MutableSet<String> = HashSet(mPreferences.getStringSet(key, null) ?: emptySet())

    private fun putSet(key: String, value: Set<String>) {
        mPreferences.edit().putStringSet(key, HashSet(value)).apply()
    }

    companion object {
        const val KEY_PHOTO_ONLY = "photo_backup_photo_only"
        const val KEY_WIFI_ONLY = "photo_backup_wifi_only"
        const val KEY_CHARGE_ONLY = "photo_backup_charge_only"
        const val KEY_BY_DATE = "photo_backup_by_date"
        private const val KEY_FOLDERS = "photo_backup_folders"
        private const val KEY_CUSTOM_FOLDERS = "photo_backup_custom_folders"
        private const val KEY_KNOWN_FOLDERS = "photo_backup_known_folders"
        private const val KEY_LAST_EXCEPTION = "photo_backup_last_exception"
    }
}
