/*
 * Builds content URIs for recent-folder records under one authority and names their file_id and
 * time columns. getContentUriByFileId appends a file id to the same recent_folder path that
 * CONTENT_URI uses.
 */
package com.zalvono.dsdrive.provider

import android.net.Uri
import android.provider.BaseColumns
import java.util.Locale

/**
 * The class keeps recent folders' information.
 */
object RecentFolderColumns : BaseColumns {

    const val AUTHORITY: String = "com.zalvono.bee.drive.cn.drive"

    val CONTENT_URI: Uri = Uri.parse(
        String.format(
            "content://%s/%s",
            AUTHORITY,
            "recent_folder"
        )
    )

    @JvmStatic
    fun getContentUriByFileId(fileId: String): Uri {
        return Uri.parse(
            String.format(
                Locale.ENGLISH, "content://%s/%s/%s",
                AUTHORITY,
                "recent_folder",
                fileId
            )
        )
    }

    const val FILE_ID: String = "file_id"
    const val TIME: String = "time"
}
