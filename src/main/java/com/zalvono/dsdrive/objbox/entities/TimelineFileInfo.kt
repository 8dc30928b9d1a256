/*
 * Stores a slim copy of timeline files (id, name and modification time in seconds) and rebuilds
 * FileInfo objects from it. Entries come in from FileInfo through the secondary constructor. They
 * go back out through convertToFileInfo, which fills a FileInfoVo and hands it to the photos
 * conversion.
 */
package com.zalvono.dsdrive.objbox.entities

import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Property
import io.objectbox.annotation.Unique
import java.util.concurrent.TimeUnit

@Entity
data class TimelineFileInfo (
    @Id
    var id: Long,
    @Index
    @Unique
    @Property(nameInDb = COLUMN_FILE_ID)
    val fileId: String,
    @Property(nameInDb = COLUMN_NAME)
    val name: String,
    @Index
    @Property(nameInDb = COLUMN_MODIFY_TIME)
    val modifyTimeSec: Long
) {
    companion object {
        const val COLUMN_FILE_ID = "file_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_MODIFY_TIME = "modified_time"

        @JvmStatic
        fun convertToFileInfo(timelineFileInfo: TimelineFileInfo, fileTypeInterpreter: FileTypeInterpreter? = null): FileInfo {
            // Only these three fields are set; every other field keeps whatever FileInfoVo starts
            // with.
            val vo = FileInfoVo().apply {
                file_id = timelineFileInfo.fileId
                name = timelineFileInfo.name
                modified_time = timelineFileInfo.modifyTimeSec
            }
            return FileInfoVo.toFileInfoForMyDrivePhotos(vo, fileTypeInterpreter, true)
        }
    }

    /**
     * Milliseconds are divided into whole seconds and the remainder is dropped: 1,500,999 ms
     * becomes 1,500 s.
     */
    constructor(vo: FileInfo) : this(
        id = 0,
        fileId = vo.fileId, name = vo.realName,
        modifyTimeSec = vo.modifiedDate.time / TimeUnit.SECONDS.toMillis(1)
    )

    fun toFileInfo(): FileInfo {
        // No interpreter is passed, so the null default is used.
        return convertToFileInfo(this)
    }
}
