package com.zalvono.dsdrive.model.manager.beestation

import android.content.Context
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo

/**
 * Shows the paths of the appliance's computer, USB-backup and cloud-sync folders as the user knows
 * them: "/mydrive/Computers/<pc>/<task>/a.txt" reads "/Computers/<pc name>/<task name>/a.txt". The
 * names of the root and task folders come from the caller's lookup (a folder's path to its display
 * name, as the local file cache holds it).
 */
class BSDisplayManager {
    private val rules: List<BSDisplayRule> = listOf(BSDisplayRule.Computer, BSDisplayRule.UsbBackup, BSDisplayRule.CloudSync)

    /** The rule whose folders hold this path, or null for a path elsewhere. */
    fun findRule(path: String): BSDisplayRule? = rules.firstOrNull { it.isMatch(path) }

    /** The source to open for the file's place (the computers list and so on), or null elsewhere. */
    fun getRelatedDataSource(fileInfo: FileInfo): DataSource? = findRule(fileInfo.displayPath)?.relatedDataSource

    /**
     * The path to show for the file; its own path when no rule holds it or the names of its root and
     * task folders are not known.
     */
    fun getDisplayPath(
        context: Context,
        fileInfo: FileInfo,
        showFileName: Boolean,
        folderNameOf: (path: String) -> String?
    ): String {
        val rule = findRule(fileInfo.displayPath) ?: return fileInfo.displayPath
        val displayPath = rule.resolveDisplayPath(fileInfo)
        val rootName = displayPath?.let { folderNameOf(it.rootPath) }
        val taskName = displayPath?.let { folderNameOf(it.taskPath) }
        return rule.buildDisplayPath(context, rootName, taskName, fileInfo, showFileName) ?: fileInfo.displayPath
    }
}
