package com.zalvono.dsdrive.media.data

import com.zalvono.dsdrive.model.data.FileInfo

/**
 * One track of the queue: the audio file it plays, and how often playing it failed (a track that
 * failed is skipped by repeat-one, and a queue whose every track failed stops).
 */
class PlayItem(val fileInfo: FileInfo) {
    var failCount: Int = 0

    /** The file's id, by which the playing info names the current track. */
    val id: String get() = fileInfo.fileId

    val title: String get() = fileInfo.name

    fun isItemTheSame(other: PlayItem): Boolean = id == other.id

    fun equalsToFileInFo(fileInfo: FileInfo): Boolean = id == fileInfo.fileId
}
