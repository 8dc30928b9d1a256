/*
 * Opens a PDF from the test server in ShowPdfFragment and checks that the fragment downloads it
 * into a local pdfFile, embeds the PDF tool's ShowFragment as its child, and on saveAndUpload
 * writes the local copy back over the server's file under the same id. Because these results
 * arrive asynchronously, the test waits with until(), which drains the main looper between checks.
 */
package com.zalvono.dsdrive.media

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector
import com.zalvono.dsdrive.fragment.ShowPdfFragment
import com.zalvono.dsdrive.fragment.ShowPdfFragment_MembersInjector
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.repository.MediaRepositories
import com.zalvono.sylibx.pdftool.fragment.ShowFragment
import dagger.android.AndroidInjector
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule
import java.nio.file.Files

/** A PDF opened in the app's PDF tool and its saved copy uploaded as the file's new version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class PdfViewerTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as PlayerTestApp

    /**
     * Polls up to 200 times, 20 ms apart, so about four seconds at most; on timeout it returns
     * without failing and leaves the asserts after it to fail.
     */
    private fun until(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // A last drain runs tasks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPdfIsShownInTheToolAndItsSavedCopyBecomesTheFilesNewVersion() {
        val environment: DriveWorkEnvironment = server.signIn(app)
        val original = "%PDF-1.4\n%original\n".toByteArray()
        val path = Files.write(server.data().resolve("form.pdf"), original)
        val repository = MediaRepositories.fileRepositoryNet(environment)
        // The FileInfo is fetched from the server by its inode-based id rather than built by hand.
        val file = repository.getFileInfoById(Files.getAttribute(path, "unix:ino").toString())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The one lambda serves the fragment it is handed, casting it both to
        // BaseViewerDialogFragment and to ShowPdfFragment and filling the fields of each.
        app.injector = AndroidInjector {
            BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(it as BaseViewerDialogFragment, OfficeManager(app))
            val viewer = it as ShowPdfFragment
            val handler = FileViewerEventUpdateHandler()
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, FileUpdateEventManager())
            ShowPdfFragment_MembersInjector.injectMFileRepositoryNet(viewer, repository)
            ShowPdfFragment_MembersInjector.injectMFileViewerEventUpdateHandler(viewer, handler)
            ShowPdfFragment_MembersInjector.injectMDriveFileEntryInterpreter(viewer, DriveFileEntryInterpreter())
            ShowPdfFragment_MembersInjector.injectMActivity(viewer, host)
            ShowPdfFragment_MembersInjector.injectMSharingToken(viewer, "")
        }

        val viewer = ShowPdfFragment.newInstance(file)
        viewer.show(host.supportFragmentManager, "pdf")
        // The child fragment appears only after the download, so the wait is on the child list.
        until { viewer.childFragmentManager.fragments.isNotEmpty() }
        val tool = viewer.childFragmentManager.fragments.single() as ShowFragment
        // pdfFile is the local copy, and before any save it must hold exactly the server's bytes.
        assertArrayEquals(original, viewer.pdfFile.readBytes())

        // what the tool's save leaves in the copy is what the server keeps, under the same file
        viewer.pdfFile.writeBytes("%PDF-1.4\n%signed\n".toByteArray())
        // The test edits pdfFile itself before calling saveAndUpload, so the upload carries the
        // new bytes.
        viewer.saveAndUpload(tool)
        // The toast marks the end of the upload; only then is the server's file read.
        until { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.pdf_saved), ShadowToast.getTextOfLatestToast())
        val kept = Files.readAllBytes(path)
        // The server now holds the edited copy, which differs from the original.
        assertArrayEquals(viewer.pdfFile.readBytes(), kept)
        assertFalse(original.contentEquals(kept))
        // The file is still found under its old id after the upload.
        assertNotNull(repository.getFileInfoById(file.fileId))
    }
}
