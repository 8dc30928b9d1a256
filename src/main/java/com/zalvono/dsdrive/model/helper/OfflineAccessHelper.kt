package com.zalvono.dsdrive.model.helper

import android.content.Context
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import java.io.File
import javax.inject.Inject

/**
 * Where the files kept for offline use live: under the app's files (not its cache, which the
 * system may clear), one folder per permanent link holding the file, its thumbnails, and for
 * office files the snapshot and attachments named with the version's hash.
 */
class OfflineAccessHelper @Inject constructor() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    private val offlineDir: File
        get() = File(mAppInfoHelper.filesDir, OFFLINE_FOLDER_NAME)

    private fun linkFolder(linkId: String): File = File(offlineDir, linkId)

    /** The folder, made when [create] is set; null when it is missing and may not be made. */
    private fun folder(folder: File, create: Boolean): File? {
        if (create) folder.mkdirs()
        return if (folder.isDirectory) folder else null
    }

    fun getRegularFile(fileInfo: FileInfo, create: Boolean): File? =
        folder(File(linkFolder(fileInfo.permanentLink), FILE_FOLDER_NAME), create)?.let { File(it, fileInfo.realName) }

    private fun thumbnail(fileInfo: FileInfo, sizeName: String, create: Boolean): File? =
        folder(File(linkFolder(fileInfo.permanentLink), THUMBNAIL_FOLDER_NAME), create)?.let { File(it, sizeName) }

    fun getImageThumbnailSmall(fileInfo: FileInfo, create: Boolean): File? = thumbnail(fileInfo, "small", create)

    fun getImageThumbnailSmallMedium(fileInfo: FileInfo, create: Boolean): File? =
        thumbnail(fileInfo, "small-medium", create)

    fun getImageThumbnailMedium(fileInfo: FileInfo, create: Boolean): File? = thumbnail(fileInfo, "medium", create)

    fun getImageThumbnailLarge(fileInfo: FileInfo, create: Boolean): File? = thumbnail(fileInfo, "large", create)

    /** An office file's attachment or snapshot for one version: <link>/<name>-<hash>. */
    fun getOfficeFile(linkId: String, fileName: String, hash: String?): File {
        val folder = linkFolder(linkId)
        folder.mkdirs()
        return File(folder, fileName + SEPARATOR + convertHash(hash))
    }

    /** Where the snapshot of that version is kept. */
    fun getOfficeSnapshot(linkId: String, hash: String?): File = getOfficeFile(linkId, SNAPSHOT_NAME, hash)

    /** The kept snapshot of that version, or null when there is none; creates nothing. */
    fun getOfficeSnapshotCheckOnly(linkId: String, hash: String?): File? {
        val file = File(linkFolder(linkId),
            SNAPSHOT_NAME + SEPARATOR + convertHash(hash))
        return if (file.exists()) file else null
    }

    fun removeOfflineFile(linkId: String) {
        if (linkId.isNotEmpty()) linkFolder(linkId).deleteRecursively()
    }

    companion object {
        private const val OFFLINE_FOLDER_NAME = "offline"
        private const val FILE_FOLDER_NAME = "file"
        private const val THUMBNAIL_FOLDER_NAME = "thumbnail"
        private const val SNAPSHOT_NAME = "snapshot"
        private const val SEPARATOR = "-"

        /** A hash made safe as part of a file name; "" for none. */
        @JvmStatic
        fun convertHash(hash: String?): String = hash?.replace(Regex("[^A-Za-z0-9._-]"), "_") ?: ""
    }
}
