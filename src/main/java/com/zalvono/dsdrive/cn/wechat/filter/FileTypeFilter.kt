/*
 * Lets every directory through and keeps a non-directory file only when the type its helper
 * reports for the file's absolute path is in acceptTypes.
 */
package com.zalvono.dsdrive.cn.wechat.filter

import java.io.File

internal class FileTypeFilter(
        lastSyncTime: Long,
        private val fileTypeHelper: WeChatFileTypeHelper,
        private val acceptTypes: Set<WeChatFileTypeHelper.Type>
) : WeChatBaseFileFilter(lastSyncTime) {

    override fun onFilter(file: File): Boolean = if (!file.isDirectory) {
        acceptTypes.contains(fileTypeHelper.getFileType(file.absolutePath))
    } else {
        true
    }
}
