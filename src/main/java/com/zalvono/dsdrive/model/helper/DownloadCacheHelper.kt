/*
 * Maps files, queries and sync records to paths under the app cache directory, creating folders
 * where a caller is about to write. Per-file data lives under
 * local_cache/byid/<permanentLink>/<hash or versionId>/<watermark sub-path>, with a file subfolder
 * for content and a thumbnail subfolder; query results go under download/<queryId>, office caches
 * under byid/<linkId>, and sync targets under Sync/<taskId>. The target-file, target-root and
 * cleanup methods share one rule: a request that caches the original file uses the per-file
 * folder, unless an external download with network and a watermarked file forces the per-query
 * folder. mContext and mAppInfoHelper are field-injected and must be set before any path is
 * requested.
 */
package com.zalvono.dsdrive.model.helper

import android.content.Context
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.parentFile
import com.zalvono.dsdrive.util.watermarkVersionIdForPath
import com.zalvono.sylib.util.NetworkUtils
import java.io.File
import javax.inject.Inject

class DownloadCacheHelper @Inject constructor() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    /**
     * Recomputed on each access from the current cacheDir and never created here.
     */
    private val downloadCacheDir: File
        get() {
            val cacheDir: File = mAppInfoHelper.cacheDir
            return File(cacheDir, DOWNLOAD_CACHE_FOLDER_NAME)
        }

    // cache folder
    val localCacheFolder: File
        get() {
            val cacheDir = mAppInfoHelper.cacheDir
            return File(cacheDir, LOCAL_CACHE_FOLDER_NAME)
        }

    /**
     * Resolves to cacheDir/local_cache/byid; this getter does not create it.
     */
    val fileByIdDir: File
        get() {
            val localCacheFolder = localCacheFolder
            return File(localCacheFolder, FILE_BYID_CACHE_FOLDER_NAME)
        }

    /**
     * Calls mkdirs on every read and ignores its result, so an existing folder is simply returned.
     */
    val archiveFolder: File
        get() {
            val cacheDir = mAppInfoHelper.cacheDir
            val archiveFolder = File(cacheDir, ARCHIVES_CACHE_FOLDER_NAME)
            archiveFolder.mkdirs()
            return archiveFolder
        }

    fun getQrCodeFolder(): File {
        val cacheDir = mAppInfoHelper.cacheDir
        val qrCodeFolder = File(cacheDir, QR_CODE_CACHE_FOLDER_NAME)
        qrCodeFolder.mkdirs()
        return qrCodeFolder
    }

    // for file request result cache
    fun getFileDirInDownloadCache(queryId: String): File {
        val archiveDir = downloadCacheDir
        return File(archiveDir, queryId)
    }

    /**
     * Gives outside callers access to the private getFileFolder without any other behaviour.
     */
    fun testGetFileFolder(fileInfo: FileInfo): File {
        return getFileFolder(fileInfo)
    }

    // cache folder for specific file
    private fun getFileFolder(fileInfo: FileInfo): File {
        val permLink = fileInfo.permanentLink
        var versionId = fileInfo.hash
        // The hash takes precedence; versionId is used only when the hash is empty, e.g. hash ""
        // and versionId "v2" give byid/<permLink>/v2/<sub-path>.
        if (versionId.isEmpty()) {
            versionId = fileInfo.versionId
        }
        val subPath = fileInfo.watermarkVersionIdForPath()
        // The three parts are joined into one child path, so all of them become nested folders;
        // nothing is created here.
        return ObjectProvider.provideFile(fileByIdDir, permLink + File.separator + versionId + File.separator + subPath)
    }

    // cache sub-folder for file thumbnail cache
    fun getFileThumbnailFolder(fileInfo: FileInfo): File {
        val fileInfoFolder = getFileFolder(fileInfo)
        // Creates the per-file folder but not the thumbnail subfolder returned below.
        if (!fileInfoFolder.exists()) {
            fileInfoFolder.mkdirs()
        }
        return File(fileInfoFolder, THUMBNAIL_CACHE_FOLDER_NAME)
    }

    // cache sub-folder for file thumbnail cache (in specific size)
    fun getFileThumbnail(fileInfo: FileInfo, sizeName: String): File {
        val thumbnailFolder = getFileThumbnailFolder(fileInfo)
        // One file per size name inside the thumbnail folder; nothing is created at this level.
        return File(thumbnailFolder, sizeName)
    }

    // cache folder for specific office file
    fun getOfficeFileFolder(linkId: String): File {
        // Keyed by linkId directly under byid, unlike getFileFolder, which nests by permanentLink
        // and version.
        return ObjectProvider.provideFile(fileByIdDir, linkId)
    }

    // the same link id may have different snapshot content for different versions,
    // so the hash is included in the cache filename to handle the difference
    fun getOfficeFileCache(linkId: String, fileName: String, hash: String): File {
        val fileFolder = getOfficeFileFolder(linkId)
        if (!fileFolder.exists()) {
            fileFolder.mkdirs()
        }
        // E.g. linkId L, fileName snapshot and hash h1 give byid/L/snapshot-h1.
        return File(fileFolder, fileName + OFFICE_CACHE_FILE_NAME_SEPARATOR + hash)
    }

    fun getOfficeSnapshotCache(linkId: String, hash: String): File {
        return getOfficeFileCache(linkId, OFFICE_CACHE_SNAPSHOT_NAME, hash)
    }

    fun getTargetFile(fileInfo: FileInfo, forExternalDownload: Boolean): File {
        // Wraps a single FileInfo in a one-file request so it follows the same folder rules as
        // multi-file requests.
        val downloadableFileInfo = DownloadableFileInfo(fileInfo)
        val downloadFilesRequestInfo = DownloadFilesRequestInfo(downloadableFileInfo)
        return getTargetFile(downloadFilesRequestInfo, forExternalDownload)
    }

    fun getTargetFileRoot(downloadFilesRequestInfo: DownloadFilesRequestInfo, forExternalDownload: Boolean): File {
        val isSuitForWatermarkForExternalDownload = getForExternalDownloadWatermarkFile(downloadFilesRequestInfo, forExternalDownload)
        return if (downloadFilesRequestInfo.isCacheOriginalFile && !isSuitForWatermarkForExternalDownload) {
            val fileInfo = downloadFilesRequestInfo.fileInfoWithLocalCache
            // Throws if fileInfoWithLocalCache is null when the request caches the original file.
            val fileInfoFolder = getFileFolder(fileInfo!!)
            // The root is one level above the per-file folder, not the folder itself.
            fileInfoFolder.parentFile()
        } else {
            // queryId must be non-null whenever the per-query folder is chosen.
            getFileDirInDownloadCache(downloadFilesRequestInfo.queryId!!)
        }
    }

    private fun getForExternalDownloadWatermarkFile(downloadFilesRequestInfo: DownloadFilesRequestInfo, forExternalDownload: Boolean): Boolean {
        // Connectivity is checked live, so the same request can resolve to different folders as
        // the network comes and goes.
        return forExternalDownload &&
            NetworkUtils.isNetworkConnected(mContext) &&
            downloadFilesRequestInfo.fileInfos.any {
                it.enableWatermark
            }
    }

    fun getTargetFile(downloadFilesRequestInfo: DownloadFilesRequestInfo, forExternalDownload: Boolean): File {
        val isSuitForWatermarkForExternalDownload = getForExternalDownloadWatermarkFile(downloadFilesRequestInfo, forExternalDownload)
        return if (downloadFilesRequestInfo.isCacheOriginalFile && !isSuitForWatermarkForExternalDownload) {
            var fileInfo = downloadFilesRequestInfo.fileInfoWithLocalCache
            val downloadFolder = getFileDir(fileInfo!!)
            // getFileDir creates the content folder first; the result is named by the request,
            // e.g. byid/P/v2/<sub-path>/file/<result name>.
            File(downloadFolder.parentFile, downloadFilesRequestInfo.getResultFileName(mContext))
        } else {
            val downloadFolder = getFileDirInDownloadCache(downloadFilesRequestInfo.queryId!!)
            // E.g. download/<queryId>/<result name>; this folder is not created here.
            File(downloadFolder, downloadFilesRequestInfo.getResultFileName(mContext))
        }
    }

    private fun getFileDir(fileInfo: FileInfo): File {
        val fileInfoFolder = getFileFolder(fileInfo)
        var fileInfoContentFolder = ObjectProvider.provideFile(fileInfoFolder, FILE_CACHE_CONTENT_FOLDER_NAME)
        if (!fileInfoContentFolder.exists()) {
            fileInfoContentFolder.mkdirs()
        }
        // Office files use exportName for the content entry; getTargetFile keeps only this entry's
        // parent folder.
        val fileName = if (fileInfo.isSynoOfficeFile) fileInfo.exportName else fileInfo.realName
        return File(fileInfoContentFolder, fileName)
    }

    // cache folder for thumbnail cache
    fun getThumbnailCacheDir(): File {
        val cacheDir: File = mAppInfoHelper.cacheDir
        return File(cacheDir, THUMBNAIL_CACHE_FOLDER_NAME)
    }

    fun getSyncFolder(): File {
        val cacheDir = mAppInfoHelper.cacheDir
        return File(cacheDir, SYNC_FOLDER_NAME)
    }

    /* remove local cache files */
    fun removeOldLocalCacheFiles(downloadFilesRequestInfo: DownloadFilesRequestInfo, forExternalDownload: Boolean) {
        // Only the per-file case is cleaned; per-query download folders are left alone.
        if (downloadFilesRequestInfo.isCacheOriginalFile &&
            !getForExternalDownloadWatermarkFile(downloadFilesRequestInfo, forExternalDownload)
        ) {
            val newFile = getTargetFile(downloadFilesRequestInfo, forExternalDownload)
            val downloadFolder = File(newFile.path).parentFile()
            // The target's parent is the content folder and the parent's parent is the per-file
            // folder, so content and thumbnails for that version are deleted, including the
            // content folder getTargetFile has just created.
            KtUtils.deleteFolderRecursively(newFile.parentFile().parentFile())
        }
    }

    fun getTargetFile(syncRecord: SyncRecord): File {
        val targetFolder = File(getSyncFolder(), syncRecord.taskId.toString())
        // relativePath may hold subfolders; the parent chain is created below, but not the file
        // itself.
        val targetFile = File(targetFolder, syncRecord.relativePath)
        targetFile.parentFile?.mkdirs()
        return targetFile
    }

    companion object {
        // cache folder name
        private const val LOCAL_CACHE_FOLDER_NAME = "local_cache"
        private const val ARCHIVES_CACHE_FOLDER_NAME = "Archives"
        private const val FILE_BYID_CACHE_FOLDER_NAME = "byid"
        private const val FILE_CACHE_CONTENT_FOLDER_NAME = "file"
        private const val THUMBNAIL_CACHE_FOLDER_NAME = "thumbnail"
        private const val QR_CODE_CACHE_FOLDER_NAME = "QRCode"
        /**
         * Joins name and hash in office cache names, giving for example snapshot-h1.
         */
        const val OFFICE_CACHE_FILE_NAME_SEPARATOR = "-"
        const val OFFICE_CACHE_SNAPSHOT_NAME = "snapshot"
        private const val DOWNLOAD_CACHE_FOLDER_NAME = "download"
        private const val SYNC_FOLDER_NAME = "Sync"
    }
}
