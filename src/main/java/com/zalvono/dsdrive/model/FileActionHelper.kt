package com.zalvono.dsdrive.model

import com.zalvono.dsdrive.model.data.FileInfo
import javax.inject.Inject

/** The file actions that the action sheets and viewers offer; so far the rule the multiple-selection sheet reads. */
class FileActionHelper @Inject constructor() {

    companion object {
        /** The content type all the files share; Others when they differ or there are none. */
        @JvmStatic
        fun getListContentType(fileInfos: Collection<FileInfo>): FileInfo.ContentType =
            fileInfos.map { it.contentType }.distinct().singleOrNull() ?: FileInfo.ContentType.Others
    }
}
