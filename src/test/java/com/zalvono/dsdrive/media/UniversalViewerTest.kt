/*
 * Shows a .docx through ShowUVFragment and then checks the server's preview endpoint directly: the
 * fragment's WebView loads the preview URL, and fetching that URL with the session cookie returns
 * the converted text. The same endpoint answers 403 without the cookie, returns a plain text file
 * with its angle brackets escaped, and answers 404 for a .docx that is not a zip. setUp signs in
 * and installs an injector that fills each ShowUVFragment's fields.
 */
package com.zalvono.dsdrive.media

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector
import com.zalvono.dsdrive.fragment.ShowUVFragment
import com.zalvono.dsdrive.fragment.ShowUVFragment_MembersInjector
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.OfficeManager
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Office-format files previewed through the server's conversion in the universal viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class UniversalViewerTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment

    @Before
    fun setUp() {
        environment = server.signIn(app)
        // The lambda casts its argument to both fragment classes, so only a ShowUVFragment may be
        // injected in this class.
        app.injector = AndroidInjector {
            BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(it as BaseViewerDialogFragment, OfficeManager(app))
            val handler = FileViewerEventUpdateHandler()
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, FileUpdateEventManager())
            ShowUVFragment_MembersInjector.injectMFileViewerEventUpdateHandler(it as ShowUVFragment, handler)
            ShowUVFragment_MembersInjector.injectMDriveFileEntryInterpreter(it, DriveFileEntryInterpreter())
            ShowUVFragment_MembersInjector.injectMOpenFileInViewerHelper(it, OpenFileInViewerHelper())
        }
    }

    /**
     * Builds a FileInfo for a file already written under the server's data folder; the fileId is
     * its inode number.
     */
    private fun file(name: String): FileInfo = FileInfo().apply {
        fileId = Files.getAttribute(server.data().resolve(name), "unix:ino").toString()
        this.name = name
    }

    /**
     * Fetches the URL and returns the status with the body, read from the error stream when the
     * status is not 200, since HttpURLConnection's inputStream throws on error codes.
     */
    private fun preview(url: String, cookie: Boolean): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Cookies of the signed-in connection are joined with "; " into one Cookie header.
        if (cookie) connection.setRequestProperty("Cookie", environment.connectionManager.cookieStrings.joinToString("; "))
        val code = connection.responseCode
        return code to (if (code == 200) connection.inputStream else connection.errorStream).readBytes().toString(Charsets.UTF_8)
    }

    @Test
    fun aWordDocumentIsPreviewedAsTheServersConvertedPage() {
        // A minimal .docx: a zip holding only word/document.xml with two runs of text.
        ZipOutputStream(Files.newOutputStream(server.data().resolve("Report.docx"))).use { zip ->
            zip.putNextEntry(ZipEntry("word/document.xml"))
            zip.write("<w:document><w:p><w:r><w:t>Quarterly</w:t></w:r><w:r><w:t xml:space=\"preserve\">results</w:t></w:r></w:p></w:document>".toByteArray())
            zip.closeEntry()
        }
        val report = file("Report.docx")
        // The preview URL is PREVIEW_PATH plus the fileId, made absolute by computeUrl.
        val url = environment.connectionManager.computeUrl(ShowUVFragment.PREVIEW_PATH + report.fileId)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The fragment receives the URL and the cookies for its WebView.
        val viewer = ShowUVFragment.newInstance(report, url, environment.connectionManager.cookieStrings)
        viewer.show(host.supportFragmentManager, "uv")
        shadowOf(Looper.getMainLooper()).idle()
        // lastLoadedUrl from the WebView's shadow shows which page it was asked to load.
        assertEquals(url, shadowOf(viewer.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        val (code, page) = preview(url, true)
        assertEquals(200, code)
        // The two runs come back on separate lines.
        assertTrue(page.contains("Quarterly\nresults"))
        // only for the session; a file of no office format has no preview
        assertEquals(403, preview(url, false).first)
        // The angle brackets in the text must come back escaped.
        Files.write(server.data().resolve("notes.txt"), "plain <text>".toByteArray())
        assertTrue(preview(environment.connectionManager.computeUrl(ShowUVFragment.PREVIEW_PATH + file("notes.txt").fileId), true)
            .second.contains("plain &lt;text&gt;"))
        // A .docx name over bytes that are no zip.
        Files.write(server.data().resolve("fake.docx"), "not a zip".toByteArray())
        assertEquals(404, preview(environment.connectionManager.computeUrl(ShowUVFragment.PREVIEW_PATH + file("fake.docx").fileId), true).first)
    }
}
