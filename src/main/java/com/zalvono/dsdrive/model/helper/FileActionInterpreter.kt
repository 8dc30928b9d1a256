package com.zalvono.dsdrive.model.helper

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import javax.inject.Inject

/**
 * Decides from an item's own rights and the source it is listed in whether the action sheets
 * offer an action on it.
 */
class FileActionInterpreter @Inject constructor() {
    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mServerFeatureHelper: ServerFeatureHelper

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    /**
     * Moving and renaming both change where an item stands: a removed item stays where it is, the
     * item needs the server's rename right, and the source must allow moving.
     */
    fun checkIfCanMoveToFile(fileInfo: FileInfo, dataSource: DataSource): Boolean =
        !fileInfo.isRemoved && fileInfo.capabilities.canRename && dataSource.supportMove()

    /** The item needs the server's delete right, and the source must allow deleting. */
    fun checkIfCanDeleteFile(fileInfo: FileInfo, dataSource: DataSource): Boolean =
        fileInfo.capabilities.canDelete && dataSource.supportDelete()
}
