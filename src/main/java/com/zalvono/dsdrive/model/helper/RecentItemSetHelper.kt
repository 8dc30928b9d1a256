package com.zalvono.dsdrive.model.helper

import android.content.Context
import com.zalvono.dsdrive.model.data.BaseSetFileEntry
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.RecentAudioSetFileEntry
import com.zalvono.dsdrive.model.data.RecentImageSetFileEntry
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.util.DateUtilities

object RecentItemSetHelper {
    /**
     * The recent list as it shows: the pictures last opened on one day become one image set and
     * the songs one audio set, each where its most recent file stood; other entries stay as they are.
     */
    @JvmStatic
    fun groupByDay(context: Context, fileEntries: List<FileEntry>): List<FileEntry> {
        val result = ArrayList<FileEntry>()
        for (fileEntry in fileEntries) {
            val fileInfo = fileEntry as? FileInfo
            val set = fileInfo?.let { info ->
                result.filterIsInstance<BaseSetFileEntry>().firstOrNull { it.acceptFileInfo(info) }
                    ?: newSet(context, info)?.also { result.add(it) }
            }
            if (set == null) result.add(fileEntry) else set.add(fileInfo)
        }
        result.filterIsInstance<BaseSetFileEntry>().forEach { it.sort() }
        return result
    }

    private fun newSet(context: Context, fileInfo: FileInfo): BaseSetFileEntry? {
        val day = DateUtilities.getEarliestTimeInDate(fileInfo.accessDate)
        val dateString = DateUtilities.getGeneralDateString(context, day)
        return when (fileInfo.contentType) {
            FileInfo.ContentType.Image -> RecentImageSetFileEntry(day, dateString)
            FileInfo.ContentType.Audio -> RecentAudioSetFileEntry(day, dateString)
            else -> null
        }
    }
}
