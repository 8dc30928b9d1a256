/*
 * Maps paths from special drive areas (computers, USB backup, cloud services, or a custom prefix)
 * to user-facing paths. Each rule names the split-path index of a root folder and of a task folder
 * beneath it. resolveDisplayPath extracts the two folder paths from a file's displayPath.
 * buildDisplayPath rebuilds a readable path with a localized label for the prefix and the caller's
 * names for the root and task segments.
 */
package com.zalvono.dsdrive.model.manager.beestation

import android.content.Context

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo

/**
 * Levels index displayPath split on "/". Index 0 is the empty string before the leading slash.
 */
sealed class BSDisplayRule (val prefix: String, val prefixDisplayName: Int, val rootLevel: Int, val taskLevel: Int, val showRoot: Boolean = true, val showTask: Boolean = true) {
    abstract val relatedDataSource: DataSource
    abstract fun isMatch(path: String): Boolean

    /**
     * Example: "/mydrive/Computers/PC1/Job/a.txt" splits into 6 parts. At i=3 rootPath becomes
     * "/mydrive/Computers/PC1", and at i=4 taskPath becomes "/mydrive/Computers/PC1/Job".
     */
    fun resolveDisplayPath(fileInfo: FileInfo): DisplayPath? {
        val paths = fileInfo.displayPath.split("/")
        val taskFolderLevel = taskLevel

        // The task index must exist. A path ending at the task folder itself, with 5 parts, still
        // passes.
        if (paths.size <= taskFolderLevel) {
            return null
        }

        var rootPath = ""
        var taskPath = ""
        val stringBuilder = StringBuilder()
        for (i in 1..taskFolderLevel) {
            stringBuilder.append("/" + paths[i])
            if (i == rootLevel) {
                rootPath = stringBuilder.toString()
            }
            else if (i == taskLevel) {
                taskPath = stringBuilder.toString()
            }
        }

        // If rootLevel equals taskLevel, the else-if never sets taskPath, so the result is null.
        if (rootPath.isNotEmpty() && taskPath.isNotEmpty()) {
            return DisplayPath(rootPath, taskPath)
        }


        return null
    }

    /**
     * Returns null when a segment that should be shown has no name.
     */
    fun buildDisplayPath(context: Context, rootName: String?, taskName: String?, fileInfo: FileInfo, showFileName: Boolean): String? {
        if (showRoot && rootName.isNullOrEmpty()) return null
        if (showTask && taskName.isNullOrEmpty()) return null

        val paths = fileInfo.displayPath.split("/")
        val startIndex = taskLevel + 1
        // Without the file name the last segment is dropped, giving the parent folder.
        val endIndexExclusive = if (showFileName) paths.size else paths.size - 1
        val display = context.getString(prefixDisplayName)

        // Nothing at or below the root level to show.
        if (startIndex > endIndexExclusive && endIndexExclusive <= rootLevel) {
            return "/" + display
        }

        val stringBuilder = StringBuilder("/" + display)
        // For the a.txt example with the file name shown, end is 6, giving
        // "/label/rootName/taskName/a.txt". The names come from the arguments, not from the path.
        if (showRoot && endIndexExclusive > rootLevel) stringBuilder.append("/" + rootName)
        if (showTask && endIndexExclusive > taskLevel) stringBuilder.append("/" + taskName)
        for (i in startIndex until endIndexExclusive) {
            stringBuilder.append("/" + paths[i])
        }

        return stringBuilder.toString()
    }

    /**
     * Matches on a plain string prefix of the path.
     */
    class Custom(prefix: String, prefixDisplayName: Int, rootLevel: Int, taskLevel: Int, showRoot: Boolean, showTask: Boolean, val dataSource: DataSource): BSDisplayRule(prefix, prefixDisplayName, rootLevel, taskLevel, showRoot, showTask) {
        override val relatedDataSource: DataSource
            get() = dataSource

        override fun isMatch(path: String): Boolean {
            return path.startsWith(prefix)
        }
    }

    object Computer : BSDisplayRule("/mydrive/Computers", R.string.category_computers, 3, 4) {
        override val relatedDataSource: DataSource
            get() = DataSource.generateInstanceForComputers()

        override fun isMatch(path: String): Boolean {
            return ApiBSDriveFiles.isComputerFilePath(path)
        }
    }

    object UsbBackup : BSDisplayRule("/mydrive/USB backup", R.string.category_usb_backup, 3, 4) {
        override val relatedDataSource: DataSource
            get() = DataSource.generateInstanceForMangoUsbBackup()

        override fun isMatch(path: String): Boolean {
            return ApiBSDriveFiles.isUsbBackupFilePath(path)
        }
    }

    object CloudSync : BSDisplayRule("/mydrive/Cloud services", R.string.category_cloud_sync, 3, 4) {
        override val relatedDataSource: DataSource
            get() = DataSource.generateInstanceForMangoCloudSync()

        override fun isMatch(path: String): Boolean {
            return ApiBSDriveFiles.isCloudSyncFilePath(path)
        }
    }
}
