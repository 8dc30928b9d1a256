/*
 * Checks SyncLocalFileProvider installed under its authority. A content URI whose path is a local
 * file's absolute path is expected to yield that file's name, size, type and bytes. install
 * creates the provider from a ProviderInfo, and uriOf builds the URIs, optionally with a
 * displayName query parameter. Missing files give no cursor, a delete leaves the file in place,
 * and an exported provider is refused at creation.
 */
package com.zalvono.dsdrive.provider

import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.RuntimeEnvironment
import com.zalvono.dsdrive.Constants
import com.zalvono.dsdrive.sync.provider.SyncLocalFileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncLocalFileProviderTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * By default the provider is not exported and grants URI permissions, which is the setup the
     * read tests rely on.
     */
    private fun install(exported: Boolean = false, grant: Boolean = true) {
        val info = ProviderInfo().apply {
            authority = Constants.SYNC_LOCAL_FILE_PROVIDER_AUTHORITY
            this.exported = exported
            grantUriPermissions = grant
        }
        Robolectric.buildContentProvider(SyncLocalFileProvider::class.java).create(info)
    }

    /**
     * The file's absolute path becomes the URI path. A displayName, when given, is added as a
     * query parameter.
     */
    private fun uriOf(path: String, displayName: String? = null): Uri =
        Uri.Builder().scheme("content").authority(Constants.SYNC_LOCAL_FILE_PROVIDER_AUTHORITY).path(path)
            .apply { if (displayName != null) appendQueryParameter("displayName", displayName) }.build()

    @Test
    fun aSyncedFileIsReadByItsUri() {
        install()
        val file = tmp.newFile("report.txt").apply { writeText("synced on both sides") }
        val resolver = RuntimeEnvironment.getApplication().contentResolver

        // The display name comes from the displayName parameter, Report.txt, not from the file's
        // own name, report.txt. The size is the file's length.
        resolver.query(uriOf(file.absolutePath, "Report.txt"), null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("Report.txt", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        assertEquals("text/plain", resolver.getType(uriOf(file.absolutePath)))
        assertEquals("synced on both sides", resolver.openInputStream(uriOf(file.absolutePath))!!.use { it.reader().readText() })
    }

    @Test
    fun missingFilesAreNotServedAndNothingIsDeleted() {
        install()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // A path with no file behind it gives a null cursor.
        assertNull(resolver.query(uriOf(tmp.root.absolutePath + "/gone.txt"), null, null, null, null))
        val file = tmp.newFile("keep.txt")
        try {
            // The delete may be refused with UnsupportedOperationException. Either way, the file
            // must still exist afterwards.
            resolver.delete(uriOf(file.absolutePath), null, null)
        } catch (expected: UnsupportedOperationException) {
        }
        assert(file.exists())
    }

    @Test(expected = SecurityException::class)
    fun anExportedProviderIsRefused() {
        // Creating the provider with exported set to true is expected to throw SecurityException.
        install(exported = true)
    }
}
