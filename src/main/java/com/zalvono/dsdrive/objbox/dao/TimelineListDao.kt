/*
 * Caches the timeline's file list in ObjectBox. replace swaps in a new set of FileInfo items
 * stored as entities, and reads turn them back into file entries, newest first.
 */
package com.zalvono.dsdrive.objbox.dao

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.objbox.entities.TimelineFileInfo
import com.zalvono.dsdrive.objbox.entities.TimelineFileInfo_
import io.objectbox.BoxStore

class TimelineListDao (private val boxStore: BoxStore) {

    private val timelineInfoBox get() = boxStore.boxFor(TimelineFileInfo::class.java)

    fun replace(list: List<FileInfo>) {
        // These two calls run in one transaction.
        boxStore.runInTx {
            timelineInfoBox.removeAll()
            // Each entity starts with id 0, so ObjectBox assigns a new id on put.
            timelineInfoBox.put(list.map { TimelineFileInfo(it) })
        }
    }

    private fun getAll(): List<TimelineFileInfo> {
        // Sorting descending on modifyTimeSec puts the most recently modified file first.
        return timelineInfoBox.query().orderDesc(TimelineFileInfo_.modifyTimeSec).build().find()
    }

    fun getAllFileEntry(): List<FileEntry> {
        return getAll().map { it.toFileInfo() }
    }

    fun clear() {
        timelineInfoBox.removeAll()
    }
}
