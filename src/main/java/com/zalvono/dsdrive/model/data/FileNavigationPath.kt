package com.zalvono.dsdrive.model.data

/**
 * An item together with where it was reached: the source it is listed in and, when it was not
 * reached through a plain folder listing, its category.
 */
class FileNavigationPath(
    val fileInfo: FileInfo,
    val dataSource: DataSource,
    val driveCategory: DriveCategory?
)
