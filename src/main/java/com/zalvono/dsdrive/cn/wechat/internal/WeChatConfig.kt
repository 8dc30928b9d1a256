/*
 * Collects, for each WcFileSource, the candidate root folders under the fixed external storage
 * root and keeps only those that exist as directories; it also holds the notification id.
 */
package com.zalvono.dsdrive.cn.wechat.internal

import com.zalvono.dsdrive.cn.wechat.data.WcFileInfo
import com.zalvono.dsdrive.cn.wechat.data.WcFileSource
import com.zalvono.sylibx.synofile.SynoFile
import java.io.File

internal object WeChatConfig {
    private const val EXTERNAL_STORAGE_ROOT = "/storage/emulated/0"

    private val EXTERNAL_STORAGE_ROOT_FILE = File(EXTERNAL_STORAGE_ROOT)

    private val storageRootFile: File
        get() {
            return EXTERNAL_STORAGE_ROOT_FILE
        }

    fun findFolders(): List<WcFileInfo> {
        val resultList = ArrayList<WcFileInfo>()
        for (fileSource in WcFileSource.values()) {
            val root: File = storageRootFile
            val targets = fileSource.getRootFolder(root)
            for (f in targets) {
                val sf: SynoFile = SynoFile(f)
                // Candidates that are missing or are plain files are dropped, so a source can add
                // zero or several entries.
                if (sf.isDirectory) {
                    resultList.add(WcFileInfo(fileSource, f))
                }
            }
        }
        return resultList
    }

    /**
     * Taken from a fixed string's hashCode, so the id is the same on every run.
     */
    internal val NOTIFICATION_ID = "WeChatBackupServiceNotification".hashCode()
}
