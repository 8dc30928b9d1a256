package com.zalvono.syphotobackup.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.provider.MediaStore
import com.zalvono.sylib.util.IOUtils
import com.zalvono.syphotobackup.core.MediaPathHelper
import com.zalvono.syphotobackup.item.MediaStoreSource
import java.io.InputStream

object PBUtils {

    private const val MEDIA_STORE_QUERY_LIMIT = 5000

    const val DCIM = "DCIM"

    const val DCIM_EXTERNAL = 0
    const val NON_DCIM_EXTERNAL = 1

    private var DCIM_PATH = ""
    private var DCIM_NAME = ""

    /**
     * Returns whether the path contains the DCIM folder name.
     */
    @JvmStatic
    fun isDCIMPath(path: String): Boolean = path.contains(getDCIMName())

    /**
     * Returns the DCIM path on external storage.
     * Different values are returned for sdk 29 above or not.
     *
     * @return path of external DCIM
     */
    @JvmStatic
    fun getDCIMPath(): String {
        if (DCIM_PATH.isEmpty()) {
            // From SDK 29 this is the relative name, matching RELATIVE_PATH values; below it is an
            // absolute path, matching DATA values. The result is cached after the first call.
            DCIM_PATH = if (SdkVerUtils.isSdk29()) {
                Environment.DIRECTORY_DCIM
            } else {
                //noinspection deprecation
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
            }
        }

        return DCIM_PATH
    }

    @JvmStatic
    fun getDCIMName(): String {
        if (DCIM_NAME.isEmpty()) {
            DCIM_NAME = Environment.DIRECTORY_DCIM
        }

        return DCIM_NAME
    }

    @JvmStatic
    fun categorizeAllFolders(context: Context): List<Set<String>> {
        val result = mutableListOf<Set<String>>()
        val dcim = mutableSetOf<String>()
        val nonDcim = mutableSetOf<String>()
        arrayOf(MediaStoreSource.EXTERNAL_IMAGE, MediaStoreSource.EXTERNAL_VIDEO).forEach { mediaStoreSource ->
            listAllExternalFolders(context, mediaStoreSource).forEach { path ->
                if (isDCIMPath(path)) {
                    dcim.add(path)
                    // Any DCIM folder also adds the DCIM root, so the DCIM set is non-empty
                    // whenever at least one DCIM folder holds media.
                    dcim.add(getDCIMPath())
                } else {
                    nonDcim.add(path)
                }
            }
        }

        // Positional add: DCIM_EXTERNAL (0) must go in before NON_DCIM_EXTERNAL (1), or the index
        // would be out of range.
        result.add(DCIM_EXTERNAL, dcim)
        result.add(NON_DCIM_EXTERNAL, nonDcim)
        return result
    }

    /**
     * List all external folders that have images/videos in [MediaStore].
     *
     * @return a set of folder paths
     */
    @JvmStatic
    fun listAllExternalFolders(context: Context, source: MediaStoreSource): MutableSet<String> {
        val paths: MutableSet<String> = HashSet()
        var lastId: Long? = null
        while (true) {
            val cursor = listMediaStore(context, source, lastId)
            try {
                val size = cursor?.count ?: 0
                // The loop ends only on an empty page or a null cursor, so a failed query also
                // ends the scan.
                if (size == 0) {
                    // finished query all files.
                    break
                }

                // Rows come sorted by ascending id, so the last row's id is the lower bound for
                // the next page.
                while (cursor?.moveToNext() == true) {
                    val fileFullPath: String? = cursor.getStringWithNameOrNull(getPathColumnName())
                    val parentPath: String = FileUtils.getFolderPath(fileFullPath)
                    // VOLUME_NAME is only in the projection on SDK 29+, so it is read only there.
                    val volumeName: String? = if (SdkVerUtils.isSdk29()) {
                        cursor.getStringWithNameOrNull(MediaStore.MediaColumns.VOLUME_NAME)
                    } else {
                        null
                    }
                    val mediaPathHelper: MediaPathHelper? = MediaPathHelper.fromMediaStorePath(parentPath, volumeName)
                    mediaPathHelper?.customizedPath?.let { customizedPath ->
                        if (customizedPath.isNotEmpty()) {
                            paths.add(customizedPath)
                        }
                    }

                    // id will be used as a lower bound for next query
                    lastId = cursor.getLongWithNameOrNull(MediaStore.MediaColumns._ID) ?: break
                }
            } finally {
                IOUtils.closeSilently(cursor)
            }
        }
        return paths
    }

    private fun listMediaStore(
        context: Context,
        source: MediaStoreSource,
        lastIdInPreviousQuery: Long? = null
    ): Cursor? {
        // Query one page of rows with ids greater than the last id of the previous page, sorted by id
        val projection: Array<String> = buildList {
            add(MediaStore.MediaColumns._ID)
            add(getPathColumnName())
            if (SdkVerUtils.isSdk29()) {
                add(MediaStore.MediaColumns.VOLUME_NAME)
            }
        }.toTypedArray()

        val bundle = Bundle()
        if (lastIdInPreviousQuery != null)
            // Keyset paging: with a page size of 5000, ids 1..5000 come first, then "_ID > 5000".
            // The first page has no selection.
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.MediaColumns._ID} > $lastIdInPreviousQuery")
        bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.MediaColumns._ID))
        bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_ASCENDING)
        bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, MEDIA_STORE_QUERY_LIMIT)
        return context.contentResolver.query(source.uri, projection, bundle, null)
    }

    /**
     * Returns the string to get file path from query result from [MediaStore]
     *
     * @return "_data" in android API 28 and lower
     * "relative_path" in API 29 and above
     */
    @JvmStatic
    fun getPathColumnName(): String = if (SdkVerUtils.isSdk29()) {
        MediaStore.MediaColumns.RELATIVE_PATH
    } else {
        MediaStore.MediaColumns.DATA
    }

    /**
     * Compute MD5 of given file.
     *
     * @param context     the calling context.
     * @param uri         the uri of the file.
     * @return the MD5 of the file content; "FILE_DELETED" if the file is deleted.
     */
    @JvmStatic
    fun getFileMD5(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        var inputStream: InputStream? = null
        return try {
            inputStream = resolver.openInputStream(uri)
            // A null stream and any exception both give "FILE_DELETED", so a read failure looks
            // the same as deletion.
            inputStream?.let { MD5Utils.readFileMD5(it, true) } ?: "FILE_DELETED"
        } catch (e: Exception) {
            e.printStackTrace()
            "FILE_DELETED"
        } finally {
            IOUtils.closeSilently(inputStream)
        }
    }

    @JvmStatic
    fun canUsePeriodicWork(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Below SDK 31 this is always true. From 31 it is true only when the app is exempt from
        // battery optimizations.
        return !SdkVerUtils.isSdk31() || powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
