package com.zalvono.syphotobackup.core

/**
 * The settings photo backup runs by; the app hands its own to SyPhotoBackup.Config.
 * Folder paths are MediaPathHelper's customized paths ("external_primary:/DCIM/Camera/").
 */
interface BackupSettings {
    val isBackupActivated: Boolean
    val isUploadPhotoOnly: Boolean
    val isWifiOnly: Boolean
    val isChargeOnly: Boolean

    /** Photos go into a folder per month taken under the target. */
    val isCreateFolderByDate: Boolean

    /** The server folder the photos go to; the records of handled files are kept per folder. */
    val backupRecordPath: String

    /** The folders backed up besides DCIM. */
    var backupFolderSetExternal: MutableSet<String>
    var backupCustomFolderSetExternal: MutableSet<String>

    /** Folders with media that were offered as a new source already. */
    var knownFolderSetExternal: MutableSet<String>

    fun setLastBackupException(exception: String)
    fun clearLastBackupException()

    /** Progress for the screens: files left and when backup last ran. */
    fun updateProgress(remainTasks: Int, lastBackupTimeMillis: Long)
}
