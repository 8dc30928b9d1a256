/*
 * Enumerates the two backup kinds and resolves where each one backs up on the server. A blank
 * customPath means the default folder under /mydrive/Files, whose name depends on the kind and,
 * for Photo, on indexHomeStatus. The per-device target adds the device name below the root unless
 * a custom path is set. The companion holds state shared by both entries: the index-home flag and
 * a lazily read device name.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.data.WcFileSource
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.getConvertedPath
import java.io.File

enum class BackupTarget(private var customPath: String) {
    Photo(""),
    WeChat("");

    val typeString: String get() = App.context.getString(if (isPhoto) R.string.backup_title_photo else R.string.backup_title_wechat)

    val optionString: String
        get() = App.context.getString(if (isPhoto) R.string.option_photos else R.string.option_files)

    /**
     * WeChat maps every file source to a subfolder of the target path, with duplicates removed;
     * Photo returns only the target itself.
     */
    val backupPathList: List<String>
        get() {
            val targetPath = getBackupTargetPath()
            if (isPhoto) {
                return listOf(targetPath)
            }
            return WcFileSource
                .values()
                .map { File(targetPath, it.getRemoteFolder()).path }
                .distinct()
        }

    companion object {
        @JvmField
        var indexHomeStatus = 0

        val isIndexHome get() = indexHomeStatus > 0

        private val mDeviceName: String by lazy { KtUtils.getDeviceName(App.context.contentResolver) }

        val deviceFolderName get() = mDeviceName

        fun getDisplayPath(rawPath: String): String {
            return rawPath.getConvertedPath()
        }
    }

    fun setPath(path: String) {
        // Passing the default root clears the custom path, so a default root is never stored.
        customPath = if (path == defaultPath) "" else path
    }

    fun getBackupTargetPath(forDisplay: Boolean = false): String {
        val rootPath = getBackupRootPath(forDisplay)
        // Custom paths are used as they are; for instance, a default Photo target becomes the
        // default root plus /<device name>.
        return if (isCustom) rootPath else File(rootPath, Companion.deviceFolderName).path
    }

    fun getEndFolderPath(folderName: String, forDisplay: Boolean = false): String {
        return File(getBackupTargetPath(forDisplay), folderName).path
    }

    fun getBackupRootPath(forDisplay: Boolean = false): String {
        val path = if (isCustom) customPath else defaultPath
        return if (forDisplay) Companion.getDisplayPath(path) else path
    }

    private val defaultPath: String
        get() {
            val resId = if (isPhoto) {
                if (isIndexHome) R.string.photo_backup_folder_name_index_home
                else R.string.photo_backup_folder_name
            } else {
                R.string.wechat_backup_folder_name
            }
            val folderName = App.context.getString(resId)
            return File("/mydrive/Files", folderName).path
        }

    val defaultTargetPath: String
        get() = File(defaultPath, Companion.deviceFolderName).path

    val isPhoto: Boolean
        get() = this === Photo

    /**
     * This getter clears customPath when it equals defaultTargetPath, so later calls see the
     * default.
     */
    val isCustom: Boolean
        get() {
            if (isDefaultPath(customPath)) {
                customPath = ""
            }
            return customPath.isNotEmpty()
        }

    fun resetPath() {
        customPath = ""
    }

    fun isDefaultPath(path: String): Boolean {
        return path == defaultTargetPath
    }

}
