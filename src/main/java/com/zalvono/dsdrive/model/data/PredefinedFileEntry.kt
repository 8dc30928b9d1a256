package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.model.folder.FileEntry

/**
 * A place of the server that is not a folder of its own but a source (My Drive, the team folders,
 * shared with me, ...), shown as a folder at the top of a picker and of the system's file picker.
 * Its type's name identifies it (documents provider ids).
 */
class PredefinedFileEntry(val entryType: EntryType, private val name: String) : FileEntry {

    enum class EntryType {
        VirtualTop, MyDrive, ShareWithMe, TeamFolders, Starred, Recent, LabelList, Usb, ComputerList,
        MangoCloudSync, MangoUsbBackup, Plex, BeeCamera
    }

    val typeName: String
        get() = entryType.name

    override fun getRealName(): String = name

    override fun getDisplayName(): String = name

    override fun getDisplayPath(): String = "/$name"

    override fun isFileInfo(): Boolean = false

    override fun isComputer(): Boolean = false

    override fun isFolder(): Boolean = true

    fun isVirtualTop() = entryType == EntryType.VirtualTop
    fun isMyDrive() = entryType == EntryType.MyDrive
    fun isShareWithMe() = entryType == EntryType.ShareWithMe
    fun isTeamFolders() = entryType == EntryType.TeamFolders
    fun isStarred() = entryType == EntryType.Starred
    fun isRecent() = entryType == EntryType.Recent
    fun isLabelList() = entryType == EntryType.LabelList
    fun isUsb() = entryType == EntryType.Usb
    fun isComputerList() = entryType == EntryType.ComputerList
    fun isMangoCloudSync() = entryType == EntryType.MangoCloudSync
    fun isMangoUsbBackup() = entryType == EntryType.MangoUsbBackup
    fun isPlex() = entryType == EntryType.Plex
    fun isBeeCamera() = entryType == EntryType.BeeCamera
}
