package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.util.DateUtilities
import java.util.Date

/** The songs of the recent list last opened on one day (date is the day's start), listed as one entry. */
class RecentAudioSetFileEntry(date: Date, dateString: String) : BaseSetFileEntry(date, dateString) {
    override fun acceptFileInfo(fileInfo: FileInfo): Boolean =
        fileInfo.contentType == FileInfo.ContentType.Audio &&
            DateUtilities.getEarliestTimeInDate(fileInfo.accessDate).time == timestamp

    override val entryId: String
        get() = "recent_audio_set_$timestamp"
}
