package com.zalvono.dsdrive.util

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.util.MergeUtils
import com.zalvono.sylibx.synofile.SAFUtils
import java.io.File
import javax.inject.Inject

/**
 * Quick sync from a folder's action sheet: the server folder is kept in two-way sync with a folder
 * of the same name under the device's quick sync folder; cancelling removes that task (the files
 * stay on both sides).
 */
class QuickSyncHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /** The device folder a server folder is quick-synced to. */
    fun localFolderOf(fileInfo: FileInfo): File =
        File(File(SAFUtils.getExternalStorageRoot(), QUICK_SYNC_FOLDER), fileInfo.name)

    /**
     * Starts syncing the folder; tasks already under it are merged into it, unless one of them
     * keeps its files on another storage volume (then nothing is created and the user is told).
     */
    fun quickSync(fileInfo: FileInfo): Boolean {
        if (!fileInfo.isFolder) {
            return false
        }
        val local = localFolderOf(fileInfo)
        if (MergeUtils.hasCrossVolumeTasks(fileInfo.displayPath, local.path)) {
            AlertDialog.Builder(mActivity)
                .setMessage(R.string.quick_sync_cross_volume)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            return false
        }
        local.mkdirs()
        val task = TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = fileInfo.displayPath).apply {
            syncWifiOnly = mPreferenceUtilities.isOfflineSyncWifiOnly
        }
        FolderSync.saveTask(mActivity, task, isQuick = true)
        Toast.makeText(mActivity, R.string.quick_sync_started, Toast.LENGTH_SHORT).show()
        return true
    }

    /** Stops syncing the folder; true when a task was removed. */
    fun cancelQuickSync(fileInfo: FileInfo): Boolean {
        val task = FolderSync.getAllTasks().firstOrNull { it.remoteRoot.equals(fileInfo.displayPath, true) } ?: return false
        FolderSync.removeTask(mActivity, task.taskId)
        Toast.makeText(mActivity, R.string.quick_sync_cancelled, Toast.LENGTH_SHORT).show()
        return true
    }

    companion object {
        const val QUICK_SYNC_FOLDER = "DriveSync"
    }
}
