package com.zalvono.dsdrive.provider

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.ui3.util.FileInfoHelper
import java.util.UUID

/**
 * What one download asks the server for: a single file is fetched as it is (and cached by its
 * permanent link); a folder or several items come as one zip archive, kept in the request's own
 * download folder (named by queryId).
 */
class DownloadFilesRequestInfo @JvmOverloads constructor(
    val downloadableFileInfos: List<DownloadableFileInfo>,
    val sharingToken: String? = null,
    val queryId: String? = UUID.randomUUID().toString()
) {
    constructor(downloadableFileInfo: DownloadableFileInfo) : this(listOf(downloadableFileInfo))

    val fileInfos: List<FileInfo>
        get() = downloadableFileInfos.map { it.fileInfo }

    /** One file, not a folder: downloaded as itself rather than as an archive. */
    val isCacheOriginalFile: Boolean
        get() = downloadableFileInfos.size == 1 && !downloadableFileInfos[0].isFolder

    /** The file whose copy the local cache keeps; null for an archive. */
    val fileInfoWithLocalCache: FileInfo?
        get() = if (isCacheOriginalFile) downloadableFileInfos[0].fileInfo else null

    /**
     * The single file's saved name, or the archive's: the folder's name (or, for several items,
     * the first one's) with ".zip".
     */
    fun getResultFileName(context: Context): String {
        if (isCacheOriginalFile) return downloadableFileInfos[0].downloadName
        val first = downloadableFileInfos.firstOrNull()?.fileInfo?.name
        return (if (first.isNullOrEmpty()) context.packageName else first) + ARCHIVE_EXTENSION
    }

    fun getResultType(fileInfoHelper: FileInfoHelper): String =
        if (isCacheOriginalFile) {
            fileInfoHelper.getMimeTypeByFileName(downloadableFileInfos[0].downloadName) ?: DEFAULT_TYPE
        } else {
            ARCHIVE_TYPE
        }

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray(KEY_FILE_INFOS, fileInfos.map { GSON.toJson(it) }.toTypedArray())
        putString(KEY_SHARING_TOKEN, sharingToken)
        putString(KEY_QUERY_ID, queryId)
    }

    companion object {
        private const val KEY_FILE_INFOS = "download_file_infos"
        private const val KEY_SHARING_TOKEN = "sharing_token"
        private const val KEY_QUERY_ID = "query_id"
        private const val ARCHIVE_EXTENSION = ".zip"
        private const val ARCHIVE_TYPE = "application/zip"
        private const val DEFAULT_TYPE = "application/octet-stream"
        private val GSON = Gson()

        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadFilesRequestInfo {
            val infos = bundle.getStringArray(KEY_FILE_INFOS).orEmpty()
                .map { DownloadableFileInfo(GSON.fromJson(it, FileInfo::class.java)) }
            return DownloadFilesRequestInfo(infos, bundle.getString(KEY_SHARING_TOKEN), bundle.getString(KEY_QUERY_ID))
        }
    }
}
