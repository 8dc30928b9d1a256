package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.util.DateUtilities
import java.util.Date

/** The pictures of the recent list last opened on one day (date is the day's start), listed as one entry. */
class RecentImageSetFileEntry(date: Date, dateString: String) : BaseSetFileEntry(date, dateString) {
    override fun acceptFileInfo(fileInfo: FileInfo): Boolean =
        fileInfo.contentType == FileInfo.ContentType.Image &&
            DateUtilities.getEarliestTimeInDate(fileInfo.accessDate).time == timestamp

    override val entryId: String
        get() = "recent_image_set_$timestamp"
}
