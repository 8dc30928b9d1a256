package com.zalvono.dsdrive.model.helper

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal

object DeDupHelper {
    /**
     * Files with the same permanentLink are treated as a group,
     * and the file with the latest accessDate is chosen to display.
     */
    @JvmStatic
    fun deDupListForRecentGrouped(fileEntries: List<FileEntry>): List<FileInfo> {
        // Entries that are not FileInfo or have an empty permanentLink are dropped, not passed
        // through. Result order follows the HashMap, not the input.
        val map = hashMapOf<String, FileInfo>()
        fileEntries.filterIsInstance<FileInfo>()
            .forEach {
                if (it.permanentLink.isNotEmpty()) {
                    val exist = map[it.permanentLink] ?: it
                    map[it.permanentLink] =
                        if (exist.accessDate > it.accessDate) {
                            exist
                        } else {
                            it
                        }
                }
            }
        return map.values.toList()
    }

    @JvmStatic
    fun deDupFileTableRecordsWithPermLink(
        repoLocal: FileRepositoryLocal,
        dataSource: DataSource
    ) {
        // Multiple FileInfo records may share the same permanentLink in the database;
        // keep the one with the latest accessDate and delete the older ones.
        if (!dataSource.isForRecentGroupedItems || dataSource.specificFilePermLinks.isEmpty()) {
            return
        }
        val keys = dataSource.specificFilePermLinks.toList()
        val map = hashMapOf<String, FileInfo>()
        val list = arrayListOf<FileInfo>()
        // Every record except the newest per permanentLink ends up in the delete list. On a tie
        // the later record is kept.
        repoLocal.queryFileByPermanentLinkList(keys).forEach {
            val exist = map[it.permanentLink]
            if (exist == null) {
                map[it.permanentLink] = it
                return@forEach
            }
            if (exist.accessDate > it.accessDate) {
                list.add(it)
                map[it.permanentLink] = exist
            } else {
                list.add(exist)
                map[it.permanentLink] = it
            }
        }
        if (list.isNotEmpty()) {
            repoLocal.deleteFilesPermanently(list)
        }
    }
}
