/*
 * Defines the column names and URI builders shared with the external content provider. Each
 * builder formats a content URI under the provider's authority whose third path segment carries an
 * id, which the provider later reads back by index. File-id URIs pass the id through encodeFileId,
 * while item-id URIs insert it unchanged.
 */
package com.zalvono.dsdrive.provider

import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.zalvono.dsdrive.SynologyCompat

object ExternalAccessFileColumns : BaseColumns {

    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://com.zalvono.bee.drive.cn.external/")

    const val ID = BaseColumns._ID

    const val DISPLAY_NAME = OpenableColumns.DISPLAY_NAME

    const val DATA = MediaStore.MediaColumns.DATA

    const val SIZE = MediaStore.MediaColumns.SIZE

    const val PATH = "path"

    const val MIME_TYPE = "mime_type"

    const val DATE_MODIFIED = "date_modified"

    const val FILE_ID = "_file_id"

    /**
     * Default projection when a query passes none. FILE_ID is not in it, and the provider fills
     * any column it does not recognise with null.
     */
    val ALL_COLUMNS = arrayOf(
        ID,
        DISPLAY_NAME,
        DATA,
        SIZE,
        PATH,
        MIME_TYPE,
        DATE_MODIFIED
    )

    @JvmStatic
    fun getContentUriByFileId(fileId: String): Uri {
        val uri = String.format(
            "content://%s/%s/%s/%s",
            "com.zalvono.bee.drive.cn.external",
            "file",
            "by_id",
            SynologyCompat.File.encodeFileId(fileId)
        )
        return Uri.parse(uri)
    }

    @JvmStatic
    fun getContentUriItemByItemId(itemId: String): Uri {
        val uri = String.format(
            "content://%s/%s/%s/%s",
            "com.zalvono.bee.drive.cn.external",
            "item",
            "by_item_id",
            itemId
        )
        return Uri.parse(uri)
    }

    @JvmStatic
    fun getContentUriFileByItemId(itemId: String): Uri {
        val uri = String.format(
            "content://%s/%s/%s/%s",
            "com.zalvono.bee.drive.cn.external",
            "file",
            "by_item_id",
            itemId
        )
        return Uri.parse(uri)
    }
}
