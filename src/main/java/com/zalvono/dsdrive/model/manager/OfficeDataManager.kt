package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfficeResourceInfo
import com.zalvono.dsdrive.model.data.SnapshotInfo

/**
 * What one office viewer has opened: the file, the password it was opened with, the snapshot
 * (its version and JSON) and the resources that draw it. Each viewer has its own.
 */
class OfficeDataManager {
    var fileInfo: FileInfo? = null
    var password: String = ""
    var snapshotInfo: SnapshotInfo? = null
    var snapshotData: String? = null
    var resourceInfo: OfficeResourceInfo? = null

    /** The file's permanent link, by which the office suite knows it. */
    val linkId: String
        get() = fileInfo?.permanentLink ?: ""

    fun clear() {
        fileInfo = null
        password = ""
        snapshotInfo = null
        snapshotData = null
        resourceInfo = null
    }
}
