package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import java.io.File
import javax.inject.Inject

/**
 * Where the snapshots of synced office files are kept, so a synced document, sheet or slides opens
 * without the server: one folder per permanent link under the app's files, holding
 * snapshot-<hash> of the version last synced.
 */
class SyncOfficeHelper @Inject constructor() {
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    private fun linkFolder(linkId: String): File = File(File(mAppInfoHelper.filesDir, SYNC_OFFICE_FOLDER_NAME), linkId)

    /** The snapshot file of that version; its folder is made, the file is not. */
    fun getSnapshotFile(linkId: String, hash: String?): File {
        val folder = linkFolder(linkId)
        folder.mkdirs()
        return File(folder, SNAPSHOT_NAME + SEPARATOR + OfflineAccessHelper.convertHash(hash))
    }

    /** The kept snapshot of that version, or null when there is none. */
    fun getSnapshot(linkId: String, hash: String?): String? {
        val file = File(linkFolder(linkId), SNAPSHOT_NAME + SEPARATOR + OfflineAccessHelper.convertHash(hash))
        return if (file.isFile) file.readText() else null
    }

    /** Drops the kept snapshots of the link except that of the given version. */
    fun removeOtherSnapshots(linkId: String, hash: String?) {
        val keep = SNAPSHOT_NAME + SEPARATOR + OfflineAccessHelper.convertHash(hash)
        linkFolder(linkId).listFiles()?.filter { it.name != keep }?.forEach { it.delete() }
    }

    /** Drops everything kept for the link (the synced file is gone). */
    fun removeSnapshots(linkId: String) {
        if (linkId.isNotEmpty()) linkFolder(linkId).deleteRecursively()
    }

    companion object {
        private const val SYNC_OFFICE_FOLDER_NAME = "sync_office"
        private const val SNAPSHOT_NAME = "snapshot"
        private const val SEPARATOR = "-"
    }
}
