package com.zalvono.dsdrive.provider

/**
 * DS file local module exposed content provider contract. Other applications can send command
 * through content URI specified in this class, so that local module can do DS file related operation.
 */
object ExternalProviderContract {
    /**
     * Content authority of local module content provider. Make ContentProvider communicate with other apps
     * start with "content://$AUTHORITY"
     */
    const val AUTHORITY: String = "com.zalvono.bee.drive.cn.external"

    /**
     * URI not always reference a file, directory is also accepted. The category differentiates which kind of item is meant.
     */
    const val CATEGORY__ITEM: String = "item"
    const val CATEGORY__FILE: String = "file"
    const val CATEGORY__ALL: String = "all"

    /**
     * The item identifier use BaseColumns._ID
     */
    const val REF__BY_ID: String = "by_id"

    /**
     * The item identifier use the item id
     */
    const val REF__BY_ITEM_ID: String = "by_item_id"

    /**
     * Some DS File strategy command is provided by content provider method. The method not always return a path
     * or select arguments.
     */
    const val METHOD__ADD_DOWNLOAD_ITEM: String = "add_download_item"
}
