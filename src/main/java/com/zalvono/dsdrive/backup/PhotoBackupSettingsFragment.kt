package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.R
import com.zalvono.syphotobackup.core.PBServiceManager
import javax.inject.Inject

/** Photo backup's settings: on/off, Wi-Fi only, while charging only, photos only, folders by month, the target folder. */
class PhotoBackupSettingsFragment : BaseBackupSettingsFragment() {
    @Inject
    lateinit var mPhotoBackupManager: PhotoBackupManager

    override val preferenceRes: Int
        get() = R.xml.pref_photo_backup_setting

    override val enabledKey: String
        get() = "photo_backup_enabled"

    override val backupTarget: BackupTarget
        get() = BackupTarget.Photo

    override fun newActiveFragment() = PhotoBackupActiveFragment.newInstance()

    override fun onStartBackup() {
        mPhotoBackupManager.setEnabled(true)
    }

    override fun onStopBackup() {
        mPhotoBackupManager.setEnabled(false)
    }

    /** A changed condition is checked at once: a waiting backup may go on, a running one wait. */
    override fun onSettingChanged(key: String) {
        PBServiceManager.startService()
    }

    companion object {
        fun newInstance() = PhotoBackupSettingsFragment()
    }
}
