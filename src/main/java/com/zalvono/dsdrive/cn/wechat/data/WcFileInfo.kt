/*
 * Wraps a file or folder with its source and its modification time, so instances sort oldest
 * first. listFileInfoWithFilter gets a filter from the source and lists the matching files beneath
 * this one, each tagged with the same source. hasChanged compares this folder and every subfolder
 * against the last sync time.
 */
package com.zalvono.dsdrive.cn.wechat.data

import com.zalvono.dsdrive.cn.wechat.extension.listFilesFlat
import com.zalvono.dsdrive.cn.wechat.filter.WeChatFileTypeHelper
import com.zalvono.sylibx.synofile.SynoFile
import java.io.File
import java.io.Serializable

data class WcFileInfo(val source: WcFileSource, val file: File) : Comparable<WcFileInfo>,
    Serializable {
    /**
     * This is read once at construction and, because it is declared in the body, is left out of
     * the data class equals and hashCode.
     */
    val takenTime: Long = file.lastModified()
    override fun compareTo(other: WcFileInfo): Int = this.takenTime.compareTo(other.takenTime)

    fun listFileInfoWithFilter(lastSyncTime: Long, fileTypeHelper: WeChatFileTypeHelper): List<WcFileInfo> =
        source.getFileFilter(lastSyncTime, fileTypeHelper).run {
            SynoFile(file).listFilesFlat(this)
                .map { file -> WcFileInfo(source, file) }
        }

    /**
     * Check if there is a change since [lastSyncTime] based on file's lastModified timestamp
     */
    private fun hasChanged(target: File, lastSyncTime: Long): Boolean {
        return isSelfOrSubFolderChanged(target, lastSyncTime)
    }

    fun hasChanged(lastSyncTime: Long): Boolean {
        return hasChanged(SynoFile(file), lastSyncTime)
    }

    /**
     * The comparison is strict, so a folder stamped exactly at lastSyncTime is unchanged. A folder
     * with no subfolders ends with any over an empty list, giving false.
     */
    private fun isSelfOrSubFolderChanged(target: File, lastSyncTime: Long): Boolean {
        // check myself first
        if (target.lastModified() > lastSyncTime) {
            return true
        }

        return SynoFile(target).listFiles()
            .filter { it.isDirectory }
            .any { isSelfOrSubFolderChanged(it, lastSyncTime) }
    }

    companion object {
        private const val serialVersionUID = -93006125L
    }
}
