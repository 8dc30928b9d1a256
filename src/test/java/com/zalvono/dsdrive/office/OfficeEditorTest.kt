/*
 * Builds the editor dialog's view model over a real file repository and fetches the editor URL it
 * returns, once with the session cookie and once without. It then checks the refetch marker and
 * the refreshed FileInfo. waitFor idles the main looper, where the view model's fileInfo updates
 * land, and polls until a value appears whose hash differs from the one given.
 */
package com.zalvono.dsdrive.office

import org.robolectric.annotation.Config
import android.app.Application

import android.os.Looper
import com.zalvono.dsdrive.fragment.viewmodel.SynoOfficeEditorDialogViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager
import com.zalvono.dsdrive.model.repository.MediaRepositories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** The embedded editor: the server's page for the document, and the file fetched anew after editing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficeEditorTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var environment: DriveWorkEnvironment

    @Before
    fun setUp() {
        environment = server.signIn(RuntimeEnvironment.getApplication())
    }

    /**
     * Sends every session cookie joined by "; " when asked, and returns the status and the body.
     * Bodies of non-200 replies are read from the error stream, because the input stream throws
     * for them.
     */
    private fun get(url: String, cookie: Boolean): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (cookie) connection.setRequestProperty("Cookie", environment.connectionManager.cookieStrings.joinToString("; "))
        val code = connection.responseCode
        val body = (if (code == 200) connection.inputStream else connection.errorStream).readBytes().toString(Charsets.UTF_8)
        return code to body
    }

    @Test
    fun theEditorPageIsTheServersAndTheEditedFileIsFetchedAnew() {
        // The link returned for the new document serves as both the id and the permanent link of
        // the FileInfo below.
        val link = OfficeWorksTest.document(server, "Plan.odoc", "{\"content\": {\"text\": \"draft\"}}")
        val viewModel = SynoOfficeEditorDialogViewModel.Factory(MediaRepositories.fileRepositoryNet(environment))
            .create(SynoOfficeEditorDialogViewModel::class.java)
        val file = FileInfo().apply { fileId = link; permanentLink = link; name = "Plan.odoc" }

        val url = viewModel.getEditorUrl(file)
        val (code, page) = get(url, true)
        assertEquals(200, code)
        assertTrue(page.contains("Plan.odoc") && page.contains("draft"))
        // Without the cookie the same URL gives 403, so the page depends on the signed-in session.
        assertEquals(403, get(url, false).first)

        // the editor marks the file; its viewer fetches the snapshot anew once
        val refetch = SynoOfficeRefetchManager()
        // consumeRefetch answers true only once for each mark.
        refetch.markEdited(link)
        assertTrue(refetch.consumeRefetch(link))
        assertFalse(refetch.consumeRefetch(link))

        viewModel.refetchFileInfo(link)
        // The first refetch sets the baseline hash; after the file is rewritten, waitFor skips any
        // value that still carries that hash.
        val before = waitFor(viewModel).hash
        Files.write(server.data().resolve("Plan.odoc"), "{\"content\": {\"text\": \"final version\"}}".toByteArray())
        viewModel.refetchFileInfo(link)
        assertNotEquals(before, waitFor(viewModel, before).hash)
    }

    private fun waitFor(viewModel: SynoOfficeEditorDialogViewModel, notHash: String? = null): FileInfo {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.fileInfo.value?.let { if (it.hash != notHash) return it }
            Thread.sleep(50)
        }
        error("no file info")
    }
}
