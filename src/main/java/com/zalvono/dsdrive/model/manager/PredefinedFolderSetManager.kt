package com.zalvono.dsdrive.model.manager

import android.content.res.Resources
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.PredefinedFileEntry
import com.zalvono.dsdrive.model.data.PredefinedFileEntry.EntryType
import com.zalvono.dsdrive.model.folder.FileEntry
import javax.inject.Inject

/**
 * The sources shown as folders at the top of the folder pickers and of the system's file picker:
 * My Drive where the user has one, the team folders, and (where files can be read, not synced)
 * what others share with the user, the starred and the recent files, an appliance's sources; the Files tab also
 * the server's USB devices.
 */
class PredefinedFolderSetManager @Inject constructor() {
    @Inject
    lateinit var mResources: Resources
    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    private fun entry(type: EntryType): PredefinedFileEntry = PredefinedFileEntry(type, mResources.getString(
        when (type) {
            EntryType.VirtualTop -> R.string.app_name
            EntryType.MyDrive -> R.string.category_mydrive
            EntryType.ShareWithMe -> R.string.category_shared_with_me
            EntryType.TeamFolders -> R.string.category_team_folders
            EntryType.Starred -> R.string.category_starred
            EntryType.Recent -> R.string.category_recent
            EntryType.LabelList -> R.string.category_labels
            EntryType.Usb -> R.string.category_usb
            EntryType.ComputerList -> R.string.category_computers
            EntryType.MangoCloudSync -> R.string.category_cloud_sync
            EntryType.MangoUsbBackup -> R.string.category_usb_backup
            EntryType.Plex -> R.string.category_plex
            EntryType.BeeCamera -> R.string.category_beecamera
        }))

    private fun myDriveAndTeamFolders(): List<EntryType> =
        (if (mShowCategoryManager.config.showMyDrive()) listOf(EntryType.MyDrive) else emptyList()) + EntryType.TeamFolders

    /**
     * Signed in to an appliance (its sign-in kept with the station's serial number): its computers,
     * cloud-sync and USB-backup folders, and its media-server and camera folders where it has them.
     */
    private fun applianceSources(): List<EntryType> {
        if (SynologyCompat.Auth.getBSAuthInfo()?.station?.id.isNullOrEmpty()) return emptyList()
        return listOf(EntryType.ComputerList, EntryType.MangoCloudSync, EntryType.MangoUsbBackup) +
            (if (mServerInfoManager.plexFileId.isNotEmpty()) listOf(EntryType.Plex) else emptyList()) +
            (if (mServerInfoManager.beeCameraFileId.isNotEmpty()) listOf(EntryType.BeeCamera) else emptyList())
    }

    /** The server's USB devices, where the last listing of them found any. */
    private fun usb(): List<EntryType> =
        if (StatusManager.getInstance().loginUserManager?.externalDeviceManager?.devices.isNullOrEmpty()) emptyList()
        else listOf(EntryType.Usb)

    /** A sync task's folder can be only in My Drive or a team folder. */
    fun getVirtualTopFileList(isForSync: Boolean): List<FileEntry> {
        val types = if (isForSync) myDriveAndTeamFolders() else myDriveAndTeamFolders() + EntryType.ShareWithMe + applianceSources() + usb()
        return types.map { entry(it) }
    }

    fun getDocumentsProviderTopList(): List<FileEntry> =
        (myDriveAndTeamFolders() + listOf(EntryType.ShareWithMe, EntryType.Starred, EntryType.Recent)).map { entry(it) }

    /** Every predefined place, to find one by its type's name. */
    fun getAllDocumentsProviderList(): List<PredefinedFileEntry> = EntryType.values().map { entry(it) }
}
