/*
 * Serves files chosen by a subclass through getFileFromUri, as a read-only ContentProvider with
 * optional deletion. attachInfo validates the manifest setup before the provider can be used: it
 * rejects providers that are exported (unless a subclass overrides isExportedInvalid) and
 * providers that do not grant URI permissions. It then stores the authority. Queries return one
 * row of name and size, getType derives a MIME type from the file extension, and insert and update
 * always throw.
 */
package com.zalvono.dsdrive.sync.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

abstract class BaseGeneralFileProvider : ContentProvider() {
    protected abstract fun getFileFromUri(uri: Uri): File?
    protected abstract val allowDelete: Boolean

    protected lateinit var authority: String

    /**
     * By default any exported provider is rejected. A subclass can override this check.
     */
    protected open fun isExportedInvalid(info: ProviderInfo): Boolean {
        return info.exported
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        if (isExportedInvalid(info)) {
            throw SecurityException("Provider must not be exported")
        }
        if (!info.grantUriPermissions) {
            throw SecurityException("Provider must grant uri permissions")
        }
        // authority is lateinit and is set only after both checks pass.
        authority = info.authority
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // If the subclass cannot map the URI to a file, the query returns null rather than an
        // empty cursor.
        val file = getFileFromUri(uri) ?: return null
        // A displayName query parameter overrides the file's own name in the result.
        val displayName = uri.getQueryParameter(DISPLAY_NAME_FIELD)

        // Adjust columns based on the request projection
        val columns = if (projection == null) COLUMNS else projection
        val cols = arrayOfNulls<String>(columns.size)
        val values = arrayOfNulls<Any>(columns.size)
        var i = 0
        // Unknown column names are skipped, and i counts only the matched ones. For example,
        // projection [_data, _size] yields just the size column.
        for (s in columns) {
            when (s) {
                OpenableColumns.DISPLAY_NAME -> {
                    cols[i] = OpenableColumns.DISPLAY_NAME
                    values[i] = displayName ?: file.name
                    i++
                }
                OpenableColumns.SIZE -> {
                    cols[i] = OpenableColumns.SIZE
                    values[i] = file.length()
                    i++
                }
            }
        }
        // The arrays are trimmed to the matched count, so the cursor has no null column names.
        val copiedCols: Array<String?> = cols.copyOf(i)
        val copiedValues: Array<Any?> = values.copyOf(i)
        val cursor = MatrixCursor(copiedCols, 1)
        cursor.addRow(copiedValues)
        return cursor
    }


    override fun getType(uri: Uri): String? {
        val file = getFileFromUri(uri) ?: return null
        // The extension is taken after the last dot, so "a.tar.gz" gives "gz". No dot, or an
        // extension MimeTypeMap does not know, falls back to application/octet-stream.
        val lastDot = file.name.lastIndexOf('.')
        if (lastDot >= 0) {
            val extension = file.name.substring(lastDot + 1)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mime != null) {
                return mime
            }
        }
        return "application/octet-stream"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("No external inserts")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException("No external updates")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        if (!allowDelete) {
            throw UnsupportedOperationException("No external deletes")
        }
        // Returns 1 only when the file was actually deleted. An unmapped URI or a failed delete
        // returns 0.
        val file = getFileFromUri(uri) ?: return 0
        return if (file.delete()) 1 else 0
    }

    companion object {
        private val COLUMNS = arrayOf(
            OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
        )
        private const val DISPLAY_NAME_FIELD = "displayName"


        /**
         * Returns true when the package manager resolves a provider for this authority.
         */
        fun checkProviderAuthority(context: Context, authority: String): Boolean {
            val resolved =
                context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            return resolved != null
        }
    }
}
