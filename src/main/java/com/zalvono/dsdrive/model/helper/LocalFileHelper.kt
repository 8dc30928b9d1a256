/*
 * Decides whether a drive file's content can be served from the device, and which local file to
 * open for it. It checks three sources in a fixed order: the offline-access copy, the
 * synced-folder copy, then the download cache. While connected, an offline or cached copy counts
 * only if the content provider holds a row matching the file's current hash and watermark version;
 * offline, any existing copy counts. It also records cached versions through batched provider
 * inserts, and picks thumbnails from offline storage before the download cache. The injected
 * fields must be set before any method runs.
 */
package com.zalvono.dsdrive.model.helper

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import android.os.TransactionTooLargeException
import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfflineFileInfo
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.dsdrive.provider.FileCacheColumns
import com.zalvono.dsdrive.provider.OfflineFileColumns
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.UdcHelper
import com.zalvono.sylib.util.IOUtils
import com.zalvono.sylib.util.NetworkUtils
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import org.chalup.microorm.MicroOrm

class LocalFileHelper @Inject constructor() {
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mOfflineAccessHelper: OfflineAccessHelper
    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper
    @Inject
    lateinit var mContentResolver: ContentResolver
    @Inject
    lateinit var mMicroOrm: MicroOrm




    /**
     * Gates only the download-cache branch; offline and sync copies are checked without it.
     */
    private fun isWithLocalCache(fileInfo: FileInfo) : Boolean {
        //Synology Office files are cached only when they support an office cache
        return !fileInfo.isSynoOfficeFile || fileInfo.supportOfficeCache()
    }


    /**
     * Example: connected, with a cached file whose provider row has an older hash, gives false;
     * the same state with no network gives true, because existence alone is enough.
     */
    fun isFileAvailable(fileInfo : FileInfo, forExternalDownload : Boolean = false): Boolean {
        return if (NetworkUtils.isNetworkConnected(mContext)) {
            isLatestFileAvailable(fileInfo, forExternalDownload)
        } else {
            isLocalFileAvailable(fileInfo, forExternalDownload)
        }
    }

    /**
     * A request without fileInfoWithLocalCache is reported unavailable rather than failing, and is
     * always checked as an external download.
     */
    fun isFileAvailable(downloadFilesRequestInfo: DownloadFilesRequestInfo): Boolean {
        val fileInfoWithLocalCache = downloadFilesRequestInfo.fileInfoWithLocalCache ?: return false
        return isFileAvailable(fileInfoWithLocalCache, true)
    }

    /**
     * Public passthrough exposing the private offline lookup unchanged.
     */
    fun testGetOfflineFile(fileInfo: FileInfo, forExternalDownload: Boolean): File? {
        return getOfflineFile(fileInfo, forExternalDownload);
    }

    private fun getOfflineFile(fileInfo : FileInfo, forExternalDownload : Boolean): File? {
        // For an external download of a watermarked, writable file while online, the offline copy
        // is refused so callers fall through to the sync or cache source.
        if (forExternalDownload && fileInfo.enableWatermark && fileInfo.canWrite() && NetworkUtils.isNetworkConnected(mContext)) return null

        if (!fileInfo.isCacheOriginalFile) {
            return null
        }

        // The stored path is first reconciled with the file's exportName, and it is returned only
        // if the reconciled file exists.
        mOfflineAccessHelper.getRegularFile(fileInfo, false)?.let {
            //when file moved or rename on sys, we need to rename this to file name on UI
            val file = getRenamedFile(it, fileInfo)
            if (getRenamedFile(it, fileInfo).exists()) return file
        }
        return null
    }

    /**
     * Never null, but the returned path may not exist; callers test exists() themselves.
     */
    fun getCacheFile(fileInfo: FileInfo, forExternalDownload: Boolean = false): File {
        val targetFile = mDownloadCacheHelper.getTargetFile(fileInfo, forExternalDownload)
        //when file moved or rename on sys, we need to rename this to file name on UI
        return getRenamedFile(targetFile, fileInfo)
    }

    /**
     * Rejects watermarked files as well as files without cached originals; the sync lookup is
     * keyed by display path and modification time in milliseconds.
     */
    private fun getSyncFile(fileInfo: FileInfo): File? {
        if (!fileInfo.isCacheOriginalFile) {
            return null
        }
        if(fileInfo.enableWatermark){
            return null
        }

        return FolderSync.getLocalFileToOpen(fileInfo.displayPath, fileInfo.modifiedDate.time)
    }

    /**
     * If an offline copy exists and has a provider row, that row alone decides the result: a hash
     * or watermark mismatch returns false without trying sync or cache. With no row, the check
     * falls through to the other sources.
     */
    private fun isLatestFileAvailable(fileInfo : FileInfo, forExternalDownload : Boolean): Boolean {
        getOfflineFile(fileInfo, forExternalDownload)?.let {
            val offlineFileInfo = getOfflineFileInfo(fileInfo.permanentLink);
            if(offlineFileInfo!=null){
                return offlineFileInfo.hash == fileInfo.hash && offlineFileInfo.watermarkVersionId == fileInfo.watermarkVersionId
            }
        }
        getSyncFile(fileInfo)?.let { return true }

        val file = getCacheFile(fileInfo, forExternalDownload)
        // The cache needs all three: caching allowed for the type, the file present on disk, and a
        // version row for link, hash and watermark.
        return isWithLocalCache(fileInfo) && file.exists() && isLatestVersionCached(fileInfo.permanentLink, fileInfo.hash, fileInfo.watermarkVersionId)
    }

    /**
     * Version is not checked here, so a stale copy is still reported available.
     */
    private fun isLocalFileAvailable(fileInfo : FileInfo, forExternalDownload : Boolean): Boolean {
        getOfflineFile(fileInfo, forExternalDownload)?.let { return true }
        getSyncFile(fileInfo)?.let { return true }

        return isWithLocalCache(fileInfo) && getCacheFile(fileInfo, forExternalDownload).exists()
    }

    /**
     * Maps every row for the link, closes the cursor, and keeps only the first row or null.
     */
    private fun getOfflineFileInfo(permanentLink : String): OfflineFileInfo? {
        val offlineFileInfoCursor = mContentResolver.query(OfflineFileColumns.getContentUriById(permanentLink), null, null, null, null)
        val offlineFileInfoList = mMicroOrm.listFromCursor(offlineFileInfoCursor, OfflineFileInfo::class.java)
        IOUtils.closeSilently(offlineFileInfoCursor)
        return offlineFileInfoList.firstOrNull()
    }

    /**
     * True when at least one row matches all three keys; a null cursor gives false, and use closes
     * the cursor.
     */
    private fun isLatestVersionCached(permanentLink : String, hash : String, watermarkVersionId: String): Boolean {
        val cacheFileCursor = mContentResolver.query(FileCacheColumns.getContentUriByLinkAndHashAndWatermark(permanentLink, hash, watermarkVersionId), null, null, null, null)
        return cacheFileCursor.use { cursor -> cursor?.let { it.count > 0 } ?: false }
    }

    /**
     * Inserts the current link, hash and watermark version, so a later isLatestVersionCached for
     * this version returns true.
     */
    fun updateCacheFileVersion(fileInfo : FileInfo) {
        val operations = ArrayList<ContentProviderOperation>()
        operations.add(convertToOperationsForInsertCacheFileVersion(fileInfo))
        applyBatch(operations)
    }

    /**
     * Applies the operations in chunks of 100. Example: 250 operations go as [0,100), [100,200),
     * [200,250). Each chunk is its own call, so a failed chunk is logged and skipped while earlier
     * chunks stay applied and later ones still run.
     */
    private fun applyBatch(operations: ArrayList<ContentProviderOperation>) {
        val size = operations.size
        var i = 0
        var end = 0
        while (i < size) {
            val begin = end * 100
            end++ // next operation batch
            i = min(end * 100, size)

            val current = ArrayList<ContentProviderOperation>(operations.subList(begin, i))

            try {
                // checkNotNull throws IllegalStateException on a null result, and the catches
                // below do not handle it.
                checkNotNull(mContentResolver.applyBatch("com.zalvono.bee.drive.cn.drive", current))
            } catch (ex: TransactionTooLargeException) {
                UdcHelper.logException(TAG, "TransactionTooLarge", ex)
            } catch (e: RemoteException) {
                e.printStackTrace()
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Column names are passed as literal strings and must match the provider's file-cache table.
     */
    private fun convertToOperationsForInsertCacheFileVersion(fileInfo : FileInfo) : ContentProviderOperation {
        val contentValues = ContentValues()
        contentValues.put("permanent_link", fileInfo.permanentLink)
        contentValues.put("hash", fileInfo.hash)
        contentValues.put("watermark_version_id", fileInfo.watermarkVersionId)
        contentValues.put("enable_watermark", fileInfo.enableWatermark)
        return ContentProviderOperation.newInsert(FileCacheColumns.CONTENT_URI).withValues(contentValues).build()
    }

    /**
     * Local files resolve straight from displayPath. For remote files the cache path is the final
     * fallback, so the result is non-null but may not exist.
     */
    fun getFileForOpen(fileInfo : FileInfo, forExternalDownload : Boolean = false) : File? {
        if (fileInfo.isLocal){
            return ObjectProvider.provideFile(fileInfo.displayPath)
        }

        return getOfflineFile(fileInfo, forExternalDownload) ?: getSyncFile(fileInfo) ?: getCacheFile(fileInfo, forExternalDownload)
    }

    fun getFileForOpen(downloadFilesRequestInfo: DownloadFilesRequestInfo, forExternalDownload: Boolean = false): File? {
        // Throws when fileInfoWithLocalCache is null, unlike isFileAvailable, which returns false.
        return getFileForOpen(checkNotNull(downloadFilesRequestInfo.fileInfoWithLocalCache), forExternalDownload)
    }

    /**
     * Keeps the path if it already exists under exportName. Otherwise, when the existing parent
     * holds exactly one entry, it renames that entry to the expected path, or returns the entry
     * itself if the rename fails. With zero or several entries, the expected path is returned
     * unchanged and may not exist.
     */
    private fun getRenamedFile(file : File, fileInfo : FileInfo): File {
        if(file.exists() && file.name==fileInfo.exportName)return file
        file.parentFile?.takeIf { it.exists() }?.listFiles()?.also { files ->
            if(files.size==1){ //it should have only one file
                val parentFileContainingFiles = files.first()
                return if(parentFileContainingFiles.renameTo(file))file else parentFileContainingFiles
            }
        }
        return file
    }

    /**
     * Any size name other than the four listed uses the large offline thumbnail; if no existing
     * offline thumbnail is found, the download cache's thumbnail for the same size name is
     * returned.
     */
    fun getFileForThumbnail(fileInfo: FileInfo, sizeHint : Int): File? {
        val sizeName = ApiSynoDriveFiles.getThumbnailSizeName(sizeHint)
        val thumbnail =  when(sizeName){
            "small" -> mOfflineAccessHelper.getImageThumbnailSmall(fileInfo, false)
            "small-medium" -> mOfflineAccessHelper.getImageThumbnailSmallMedium(fileInfo, false)
            "medium" -> mOfflineAccessHelper.getImageThumbnailMedium(fileInfo, false)
            "large" -> mOfflineAccessHelper.getImageThumbnailLarge(fileInfo, false)
            else -> mOfflineAccessHelper.getImageThumbnailLarge(fileInfo, false)
        }
        if(thumbnail != null && thumbnail.exists())return thumbnail
        return mDownloadCacheHelper.getFileThumbnail(fileInfo, sizeName!!)
    }


    companion object {
        private const val TAG = "LocalFileHelper"
    }
}
