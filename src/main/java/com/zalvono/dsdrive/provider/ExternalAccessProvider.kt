/*
 * Serves drive files to other apps through a read-only content provider that accepts a drive file
 * id or an item id. An item id resolves only to request details registered earlier through call.
 * Query and getType read metadata from the local file repository or the registered request.
 * openFile finds the local cache file, blocks to download it when missing, and returns a
 * descriptor. Writable descriptors get a close listener that uploads the file back or deletes an
 * unused empty one.
 */
package com.zalvono.dsdrive.provider

import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.FileUploadHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.injection.component.DaggerEachQueryComponent
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.util.parentFile
import com.zalvono.dsdrive.util.toModeFlag
import com.zalvono.sylib.ui.util.ExternalUploadTaskFileInfo
import com.zalvono.sylib.ui3.util.FileInfoHelper
import dagger.android.DaggerContentProvider
import java.io.File
import java.io.FileNotFoundException
import java.util.Collections
import javax.inject.Inject
import javax.inject.Provider

class ExternalAccessProvider : DaggerContentProvider() {

    @Inject
    lateinit var mFileRepositoryLocalProvider: Provider<FileRepositoryLocal>

    @Inject
    lateinit var mLocalFileHelper: LocalFileHelper

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var mFileUploadHelperProvider: Provider<FileUploadHelper>

    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter

    /**
     * Returns the same synchronized map as a read-only Map view, not a copy, so later
     * registrations through call show up in it.
     */
    val downloadRequestInfoMap: Map<String?, DownloadFilesRequestInfo>
        get() = mItemIdToDownloadFilesRequestInfoMap

    /**
     * Resolved through the injected Provider on every access instead of being held in a field.
     */
    private val mFileRepositoryLocal: FileRepositoryLocal
        get() = mFileRepositoryLocalProvider.get()

    /**
     * Builds a new main-looper Handler each time it is read; it decides which thread runs the
     * write-close listener in getFileDescriptor.
     */
    private val handler: Handler
        get() = Handler(Looper.getMainLooper())

    companion object {
        private const val CODE_EXTERNAL__ALL = 0
        private const val CODE_EXTERNAL__FILE = 1
        private const val CODE_EXTERNAL__FILE_BY_ITEM_ID = 2
        private const val CODE_EXTERNAL__ITEM_BY_ITEM_ID = 3
        private val sUriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    }

    /**
     * Each * matches exactly one path segment, so every matched URI other than all has three
     * segments and pathSegments[2] is the id, e.g. file/by_id/abc gives abc.
     */
    init {
        sUriMatcher.addURI("com.zalvono.bee.drive.cn.external", "all", CODE_EXTERNAL__ALL)
        sUriMatcher.addURI("com.zalvono.bee.drive.cn.external", "file/by_id/*", CODE_EXTERNAL__FILE)
        sUriMatcher.addURI("com.zalvono.bee.drive.cn.external", "file/by_item_id/*", CODE_EXTERNAL__FILE_BY_ITEM_ID)
        sUriMatcher.addURI("com.zalvono.bee.drive.cn.external", "item/by_item_id/*", CODE_EXTERNAL__ITEM_BY_ITEM_ID)
    }

    /**
     * Writes through the table API are not supported: delete and update report zero rows and
     * insert returns no URI.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * The all code and unknown URIs yield no cursor; both item-id forms return the same single-row
     * cursor, or null when no request was registered for that id.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {

        return when (sUriMatcher.match(uri)) {
            CODE_EXTERNAL__ALL -> null
            CODE_EXTERNAL__FILE -> queryFileInfo(uri, projection)
            CODE_EXTERNAL__FILE_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri)
                if (downloadFilesRequestInfo != null) {
                    queryFileInfoByDownloadFilesRequestInfo(downloadFilesRequestInfo, projection)
                } else {
                    null
                }
            }
            CODE_EXTERNAL__ITEM_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri)
                if (downloadFilesRequestInfo != null) {
                    queryFileInfoByDownloadFilesRequestInfo(downloadFilesRequestInfo, projection)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Builds one row in the requested column order, defaulting to ALL_COLUMNS for a null or empty
     * projection. An unknown id gives a cursor with columns but no row. ID is the constant 1, DATA
     * stays null and PATH is the local open location, which may be null.
     */
    private fun queryFileInfo(uri: Uri, projection: Array<out String>?): Cursor {
        val localProjection = if (projection.isNullOrEmpty()) ExternalAccessFileColumns.ALL_COLUMNS else projection

        val driveFileId = parseDriveFileIdFromUri(uri)
        val cursor = MatrixCursor(localProjection)
        val result = mFileRepositoryLocal.queryFile(driveFileId)
        result ?: return cursor
        val rowList = mutableListOf<Any?>()
        for (column in localProjection) {
            val row = when (column) {
                ExternalAccessFileColumns.ID -> 1
                ExternalAccessFileColumns.DISPLAY_NAME -> result.exportName
                ExternalAccessFileColumns.DATA -> null
                ExternalAccessFileColumns.SIZE -> result.size
                ExternalAccessFileColumns.PATH -> {
                    mLocalFileHelper.getFileForOpen(result)?.path
                }
                ExternalAccessFileColumns.MIME_TYPE -> FileInfoHelper.getInstance().getMimeTypeByFileName(result.exportName)
                ExternalAccessFileColumns.DATE_MODIFIED -> result.modifiedDate.time
                else -> null
            }
            rowList.add(row)
        }
        cursor.addRow(rowList)
        return cursor
    }

    /**
     * Same row layout as queryFileInfo, but read from the local file chosen for the request, so
     * DATA and PATH both carry its path. If no local location can be chosen, the cursor is
     * returned empty.
     */
    private fun queryFileInfoByDownloadFilesRequestInfo(downloadFilesRequestInfo: DownloadFilesRequestInfo, projection: Array<out String>?): Cursor {
        val localProjection = if (projection.isNullOrEmpty()) ExternalAccessFileColumns.ALL_COLUMNS else projection
        val cursor = MatrixCursor(localProjection)
        val rowList = mutableListOf<Any?>()
        val outFile = mLocalFileHelper.getFileForOpen(downloadFilesRequestInfo) ?: return cursor
        for (column in localProjection) {
            val row = when (column) {
                ExternalAccessFileColumns.ID -> 1
                ExternalAccessFileColumns.DISPLAY_NAME -> downloadFilesRequestInfo.getResultFileName(context)
                ExternalAccessFileColumns.DATA -> outFile.absolutePath
                // Before the file is downloaded, File.length and lastModified both read 0, so a
                // query can report size 0 and modification time 0.
                ExternalAccessFileColumns.SIZE -> outFile.length().takeIf { it >= 0 } ?: 0L
                ExternalAccessFileColumns.PATH -> outFile.path
                ExternalAccessFileColumns.MIME_TYPE -> downloadFilesRequestInfo.getResultType(FileInfoHelper.getInstance())
                ExternalAccessFileColumns.DATE_MODIFIED -> outFile.lastModified()

                else -> null
            }
            rowList.add(row)
        }
        cursor.addRow(rowList)
        return cursor
    }

    /**
     * Derives the MIME type from the export name for drive-file URIs and from the registered
     * request for item URIs; a missing record or unregistered item gives null.
     */
    override fun getType(uri: Uri): String? {

        return when (sUriMatcher.match(uri)) {
            CODE_EXTERNAL__ALL -> null
            CODE_EXTERNAL__FILE -> {
                val driveFileId = parseDriveFileIdFromUri(uri)
                val fileInfo = mFileRepositoryLocal.queryFile(driveFileId) ?: return null
                FileInfoHelper.getInstance().getMimeTypeByFileName(fileInfo.exportName)
            }
            CODE_EXTERNAL__FILE_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri) ?: return null
                downloadFilesRequestInfo.getResultType(FileInfoHelper.getInstance())
            }
            CODE_EXTERNAL__ITEM_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri) ?: return null
                downloadFilesRequestInfo.getResultType(FileInfoHelper.getInstance())
            }
            else -> null
        }
    }

    private fun parseDriveFileIdFromUri(uri: Uri): String {
        return uri.pathSegments[2]
    }

    /**
     * Looks up the request stored by call under the raw id segment; returns null for an id never
     * registered.
     */
    private fun parseDownloadRequestInfoFromItemUri(uri: Uri): DownloadFilesRequestInfo? {
        val itemId = uri.pathSegments[2]
        return mItemIdToDownloadFilesRequestInfoMap[itemId]
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    /**
     * Only the drive-file branch clears the caller's identity, so its repository lookup and any
     * download run as this app. The finally restores the identity even when opening throws.
     */
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return when (sUriMatcher.match(uri)) {
            CODE_EXTERNAL__ALL -> {
                null
            }
            CODE_EXTERNAL__FILE -> {
                val fileId = parseDriveFileIdFromUri(uri)
                val ident = Binder.clearCallingIdentity()
                try {
                    openDriveFileByFileId(fileId, mode)
                } finally {
                    Binder.restoreCallingIdentity(ident)
                }
            }
            CODE_EXTERNAL__FILE_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri) ?: return null
                openDriveFile(downloadFilesRequestInfo, mode)
            }
            CODE_EXTERNAL__ITEM_BY_ITEM_ID -> {
                val downloadFilesRequestInfo = parseDownloadRequestInfoFromItemUri(uri) ?: return null
                openDriveFile(downloadFilesRequestInfo, mode)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Handles add_download_item by decoding the extras into a request and storing it under arg,
     * which may be null. A repeated id replaces the earlier request. Every method name still goes
     * on to the default call handling.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method == "add_download_item" && extras != null) {
            val downloadFilesRequestInfo = DownloadFilesRequestInfo.fromBundle(extras)
            mItemIdToDownloadFilesRequestInfoMap[arg] = downloadFilesRequestInfo
        }
        return super.call(method, arg, extras)
    }

    /**
     * Builds a fresh Dagger component per call so the query helper is bound to this request's
     * sharing token, which may be null.
     */
    private fun getExternalQueryHelper(sharingToken: String?): ExternalQueryHelper {
        val eachQueryComponent = DaggerEachQueryComponent.builder()
            .context(context)
            .sharingToken(sharingToken)
            .build()
        return eachQueryComponent.externalQueryHelper()
    }

    /**
     * Blocks the calling thread until the download into targetFolder finishes; errors are handed
     * to the exception logger first.
     */
    private fun blockingDownloadFile(downloadFilesRequestInfo: DownloadFilesRequestInfo, targetFolder: File)  {
        getExternalQueryHelper(downloadFilesRequestInfo.sharingToken)
            .downloadFile(downloadFilesRequestInfo, targetFolder)
            .doOnError(SynoRxJavaExceptionLogger.generateInstance())
            .blockingSubscribe()
    }

    /**
     * Downloads into the target's parent folder only when the file is absent, then opens it. The
     * request must carry fileInfoWithLocalCache. If the download leaves no file, getFileDescriptor
     * returns null.
     */
    @Throws(FileNotFoundException::class)
    private fun openDriveFile(downloadFilesRequestInfo: DownloadFilesRequestInfo, mode: String): ParcelFileDescriptor? {
        val targetFile = mLocalFileHelper.getFileForOpen(downloadFilesRequestInfo) ?: return null
        if (!targetFile.exists()) {
            blockingDownloadFile(downloadFilesRequestInfo, targetFile.parentFile())
        }
        return getFileDescriptor(
            targetFile,
            mode,
            downloadFilesRequestInfo.fileInfoWithLocalCache!!,
            downloadFilesRequestInfo.sharingToken)
    }

    /**
     * Wraps the repository record in a fresh request with no sharing token, so the download and
     * any later upload use none.
     */
    @Throws(FileNotFoundException::class)
    private fun openDriveFileByFileId(fileId: String, mode: String): ParcelFileDescriptor? {
        val fileInfo = mFileRepositoryLocal.queryFile(fileId)
            ?: return null
        val targetFile = mLocalFileHelper.getFileForOpen(fileInfo) ?: return null
        if (!targetFile.exists()) {
            blockingDownloadFile(DownloadFilesRequestInfo(DownloadableFileInfo(fileInfo)), targetFile.parentFile())
        }
        return getFileDescriptor(targetFile, mode, fileInfo)
    }

    /**
     * Returns null when the target still does not exist. A record that cannot be written or is
     * removed forces mode r whatever the caller asked; otherwise the caller's mode string is
     * converted to flags.
     */
    @Throws(FileNotFoundException::class)
    private fun getFileDescriptor(targetFile: File, mode: String, fileInfo: FileInfo, sharingToken: String? = null): ParcelFileDescriptor? {
        if (targetFile.exists()) {
            // Files that can't be written to are always opened read-only
            val accessMode = if (fileInfo.canWrite().not() || fileInfo.isRemoved()) {
                "r".toModeFlag()
            } else {
                mode.toModeFlag()
            }
            // MODE_READ_WRITE contains the write-only bit, so read-write opens also get the close
            // listener, while MODE_READ_ONLY opens do not.
            return if ((accessMode and ParcelFileDescriptor.MODE_WRITE_ONLY) != 0) {
                ParcelFileDescriptor.open(targetFile, accessMode, handler) {
                    // OutputStream was closed by client, check if the file was used to write something before uploading
                    if (mFileTypeInterpreter.isTextByFileName(targetFile.name).not() && targetFile.length() == 0L) {
                        // targetFile wasn't used. Don't upload it back.
                        targetFile.delete()
                    } else {
                        // Uploads into the record's parent folder with the same sharing token used
                        // to open it. A zero-length text file also ends up here, so truncating a
                        // text file to empty is uploaded.
                        mFileUploadHelperProvider.get().uploadFiles(listOf(ExternalUploadTaskFileInfo(targetFile)), fileInfo.parent, sharingToken)
                    }
                }
            } else {
                ParcelFileDescriptor.open(targetFile, accessMode)
            }
        }
        return null
    }

    /**
     * Synchronized so that registrations from call and reads from query and openFile, which can
     * arrive on different binder threads, don't race. It allows a null key.
     */
    private val mItemIdToDownloadFilesRequestInfoMap: MutableMap<String?, DownloadFilesRequestInfo> = Collections.synchronizedMap(HashMap())
}
