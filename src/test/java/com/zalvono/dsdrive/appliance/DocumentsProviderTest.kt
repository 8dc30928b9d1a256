/*
 * Queries DriveDocumentsProvider through the application's ContentResolver after signing in.
 * DocumentsProviderTest reads the root and the virtual top, lists My drive, reads a thumbnail and
 * a file's bytes, then creates and writes a file. The companion's helpers are shared with
 * DocumentsProviderIncompatibleTest. children() queries again until the provider's cursor no
 * longer reports loading. inBackground runs calls that block on the server off the main thread
 * while waitFor keeps the main thread running.
 */
package com.zalvono.dsdrive.appliance

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.provider.DriveDocumentsProvider
import java.awt.image.BufferedImage
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Another app asks the system file picker's provider for the signed-in station's files: the root,
 * its top, a folder's children with a picture's thumbnail, a file's content, and a new file written
 * back to the server.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsProviderTest {
    @get:Rule
    val server = StationServerRule()

    @Test
    fun anotherAppListsOpensAndCreatesFiles() {
        // A 40 by 30 PNG, so the thumbnail's size can be compared with the original.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", server.data().resolve("photo.png").toFile())
        Files.write(server.data().resolve("Report.txt"), "quarterly".toByteArray())
        val resolver = signedInAndAgreed()

        // Casting null to Bundle? selects the query overload that takes a Bundle.
        resolver.query(DocumentsContract.buildRootsUri(AUTHORITY), null, null as Bundle?, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("tester (Home)", it.getString(it.getColumnIndexOrThrow(DocumentsContract.Root.COLUMN_SUMMARY)))
        }
        val top = rows(children(resolver, ":internal:VirtualTop"))
        assertEquals(listOf("My drive", "Team folders", "Shared with me", "Starred", "Recent"), top.map { it[Document.COLUMN_DISPLAY_NAME] })

        // Rows are keyed by display name; if two files share a name, the later row wins.
        val files = rows(children(resolver, top[0][Document.COLUMN_DOCUMENT_ID]!!)).associateBy { it[Document.COLUMN_DISPLAY_NAME] }
        val photo = files.getValue("photo.png")
        // The provider must flag the picture as able to give a thumbnail.
        assertTrue(photo[Document.COLUMN_FLAGS]!!.toInt() and Document.FLAG_SUPPORTS_THUMBNAIL != 0)
        val size = Bundle().apply { putParcelable(ContentResolver.EXTRA_SIZE, Point(64, 64)) }
        val thumbnail = inBackground {
            resolver.openTypedAssetFileDescriptor(document(photo[Document.COLUMN_DOCUMENT_ID]!!), "image/*", size, null)!!
                .createInputStream().use { ImageIO.read(it) }
        }
        // A 64 by 64 request for a 40 wide picture returns it 40 wide, not scaled up.
        assertEquals(40, thumbnail.width)
        val report = inBackground { resolver.openInputStream(document(files.getValue("Report.txt")[Document.COLUMN_DOCUMENT_ID]!!))!!.use { it.readBytes() } }
        assertArrayEquals("quarterly".toByteArray(), report)

        // The new file is created in My drive, the first row of the top.
        val created = DocumentsContract.createDocument(resolver, document(top[0][Document.COLUMN_DOCUMENT_ID]!!), "text/plain", "new.txt")!!
        resolver.openOutputStream(created)!!.use { it.write("from another app".toByteArray()) }
        // Two waits: the file may exist on the server before all its bytes have arrived.
        assertTrue(AppStart.waitFor { Files.exists(server.data().resolve("new.txt")) })
        assertTrue(AppStart.waitFor { String(Files.readAllBytes(server.data().resolve("new.txt"))) == "from another app" })
    }

    /** Signed in to the station from the launcher, whose first start had the privacy statement accepted. */
    private fun signedInAndAgreed(): ContentResolver {
        server.signIn()
        return RuntimeEnvironment.getApplication().contentResolver
    }

    companion object {
        const val AUTHORITY = DriveDocumentsProvider.AUTHORITY

        fun document(id: String): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, id)

        /** A folder's children once loaded (the provider answers "loading" first, as the picker asks again). */
        fun children(resolver: ContentResolver, parent: String): Cursor {
            val uri = DocumentsContract.buildChildDocumentsUri(AUTHORITY, parent)
            // Each poll closes the previous cursor before querying again, so only the returned
            // cursor stays open, and the caller must close it.
            var cursor: Cursor? = null
            assertTrue(AppStart.waitFor {
                cursor?.close()
                cursor = resolver.query(uri, null, null as Bundle?, null)
                // Missing extras count as an empty Bundle, where the loading flag reads false.
                !(cursor!!.extras ?: Bundle.EMPTY).getBoolean(DocumentsContract.EXTRA_LOADING)
            })
            return cursor!!
        }

        /**
         * Reads every column of every row as a string and closes the cursor afterwards.
         */
        fun rows(cursor: Cursor): List<Map<String, String?>> = cursor.use {
            (0 until it.count).map { row -> it.moveToPosition(row); it.columnNames.associateWith { name -> it.getString(it.getColumnIndex(name)) } }
        }

        /** Runs what blocks until the server answers off the main thread, which keeps running meanwhile. */
        fun <T> inBackground(block: () -> T): T {
            // runCatching keeps either the value or the exception, so a failure in the thread is
            // rethrown on the test thread by getOrThrow.
            val result = AtomicReference<Result<T>>()
            Thread { result.set(runCatching(block)) }.start()
            assertTrue(AppStart.waitFor { result.get() != null })
            return result.get().getOrThrow()
        }
    }
}

/** A station whose Drive speaks a newer protocol than the app: the picker's top says the versions don't fit. */
@RunWith(RobolectricTestRunner::class)
class DocumentsProviderIncompatibleTest {
    /**
     * The server reports mobile compatibility major version 9 to the app.
     */
    @get:Rule
    val server = StationServerRule("{\"mobile_compatibility\":{\"major\":9,\"minor\":0}}")

    @Test
    fun anUnknownProtocolShowsTheVersionIncompatibleRow() {
        server.signIn()
        val app = RuntimeEnvironment.getApplication()
        val top = DocumentsProviderTest.children(app.contentResolver, ":internal:VirtualTop")
        // An incompatible server gives no top rows and puts the version-incompatible message in
        // the cursor's error extra.
        assertEquals(0, top.count)
        assertEquals(app.getString(R.string.error_version_incompatible), top.extras.getString(DocumentsContract.EXTRA_ERROR))
    }
}
