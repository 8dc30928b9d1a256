/*
 * Shows the office viewers and the editor as dialogs over a Robolectric AppCompatActivity and
 * checks what they load and draw from files served by StubServerRule. setUp builds one office
 * manager, one cache and one net repository, then installs an AndroidInjector on PlayerTestApp
 * that fills each fragment it is handed. The editor dialog gets the editorData and refetch fields
 * that the tests read back, while document and sheet viewers each get a new OfficeFlowManager over
 * the shared repository. Tests step the main looper in loops with short sleeps, so that results
 * posted from other threads are run before the views are read.
 */
package com.zalvono.dsdrive.office

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment
import com.zalvono.dsdrive.fragment.BaseViewerDialogFragment_MembersInjector
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment_MembersInjector
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment_MembersInjector
import com.zalvono.dsdrive.fragment.viewmodel.SynoOfficeEditorDialogViewModel
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager
import com.zalvono.dsdrive.model.repository.MediaRepositories
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment
import com.zalvono.dsdrive.AppStart
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment_MembersInjector
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.media.PlayerTestApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.OfficeDataManager
import com.zalvono.dsdrive.model.manager.OfficeFlowManager
import com.zalvono.dsdrive.model.manager.OfficeFlowManager_MembersInjector
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal_MembersInjector
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet_MembersInjector
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper_MembersInjector
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.nio.file.Files

/** Online sheets and documents opened in their screens, joined by hand as the graph joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class OfficeViewerScreensTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * The test application whose injector setUp replaces; the fragments shown in the tests are
     * filled through it.
     */
    private val app = RuntimeEnvironment.getApplication() as PlayerTestApp
    private lateinit var environment: DriveWorkEnvironment
    /**
     * Kept as a field so the test can watch the fileInfo that the editor writes into it after the
     * editor closes.
     */
    private val editorData = OfficeDataManager()
    /**
     * Shared with the editor, so consumeRefetch in the test asks the same instance the editor
     * marked.
     */
    private val refetch = SynoOfficeRefetchManager()

    @Before
    fun setUp() {
        environment = server.signIn(app)
        val officeManager = OfficeManager(app)
        officeManager.setOfficeInfo(OfficeWorksTest.result(com.zalvono.dsdrive.model.work.OfficeInfoGetWork(environment)))
        val cache = DownloadCacheHelper().apply { mContext = app; mAppInfoHelper = AppInfoHelper(app) }
        val local = OfficeRepositoryLocal()
        OfficeRepositoryLocal_MembersInjector.injectMDownloadCacheHelper(local, cache)
        val repository = OfficeRepositoryNet()
        // A lambda over the field, so it hands out the environment that signIn returned.
        OfficeRepositoryNet_MembersInjector.injectMWorkEnvironmentProvider(repository) { environment }
        OfficeRepositoryNet_MembersInjector.injectMOfficeRepositoryLocal(repository, local)
        OfficeRepositoryNet_MembersInjector.injectMDownloadCacheHelper(repository, cache)
        // Runs once for each fragment handed to it. The editor branch returns early; every other
        // fragment is cast to BaseViewerDialogFragment and filled as a document viewer or, failing
        // that, cast to ShowSynoSheetFragment, so a fragment of any other type ends in
        // ClassCastException.
        app.injector = AndroidInjector {
            if (it is SynoOfficeEditorDialogFragment) {
                SynoOfficeEditorDialogFragment_MembersInjector.injectMOfficeDataManager(it, editorData)
                SynoOfficeEditorDialogFragment_MembersInjector.injectMSynoOfficeRefetchManager(it, refetch)
                // The view model factory reads files through the net file repository for the
                // signed-in environment.
                SynoOfficeEditorDialogFragment_MembersInjector.injectMViewModelFactory(it,
                    SynoOfficeEditorDialogViewModel.Factory(MediaRepositories.fileRepositoryNet(environment)))
                SynoOfficeEditorDialogFragment_MembersInjector.injectMWorkEnvironmentProvider(it) { environment }
                // The editor gets its own event handler with its own FileUpdateEventManager, not
                // shared with the viewers.
                val editorEvents = FileViewerEventUpdateHandler()
                FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(editorEvents, FileUpdateEventManager())
                SynoOfficeEditorDialogFragment_MembersInjector.injectMFileViewerEventUpdateHandler(it, editorEvents)
                return@AndroidInjector
            }
            // Built anew for each injection with its own OfficeDataManager, so two viewers never
            // share snapshot state, while the repository, and with it the cache, is shared.
            val flow = OfficeFlowManager()
            OfficeFlowManager_MembersInjector.injectMOfficeManager(flow, officeManager)
            OfficeFlowManager_MembersInjector.injectMOfficeDataManager(flow, OfficeDataManager())
            OfficeFlowManager_MembersInjector.injectMOfficeRepositoryNet(flow, repository)
            val handler = FileViewerEventUpdateHandler()
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, FileUpdateEventManager())
            val syncOfficeHelper = SyncOfficeHelper()
            SyncOfficeHelper_MembersInjector.injectMAppInfoHelper(syncOfficeHelper, AppInfoHelper(app))
            // The same office manager, holding the office info set above, goes to every viewer.
            BaseViewerDialogFragment_MembersInjector.injectMOfficeManager(it as BaseViewerDialogFragment, officeManager)
            if (it is ShowSynoDocumentFragment) {
                ShowSynoDocumentFragment_MembersInjector.injectMWorkEnvironment(it, environment)
                ShowSynoDocumentFragment_MembersInjector.injectMOfficeFlowManager(it, flow)
                ShowSynoDocumentFragment_MembersInjector.injectMOfflineManager(it, OfflineManager())
                ShowSynoDocumentFragment_MembersInjector.injectMFileViewerEventUpdateHandler(it, handler)
                ShowSynoDocumentFragment_MembersInjector.injectMDriveFileEntryInterpreter(it, DriveFileEntryInterpreter())
                ShowSynoDocumentFragment_MembersInjector.injectMSyncOfficeHelper(it, syncOfficeHelper)
                // Errors are turned into their own message text.
                ShowSynoDocumentFragment_MembersInjector.injectMOfficeExceptionInterpreter(it, ExceptionInterpreter { e -> e.message })
                ShowSynoDocumentFragment_MembersInjector.injectMOpenFileInViewerHelper(it, OpenFileInViewerHelper())
                return@AndroidInjector
            }
            val fragment = it as ShowSynoSheetFragment
            // requireActivity needs the fragment to be attached already when the injector runs.
            ShowSynoSheetFragment_MembersInjector.injectMActivity(fragment, fragment.requireActivity())
            ShowSynoSheetFragment_MembersInjector.injectMOfficeFlowManager(fragment, flow)
            ShowSynoSheetFragment_MembersInjector.injectMOfflineManager(fragment, OfflineManager())
            ShowSynoSheetFragment_MembersInjector.injectMFileViewerEventUpdateHandler(fragment, handler)
            ShowSynoSheetFragment_MembersInjector.injectMDriveFileEntryInterpreter(fragment, DriveFileEntryInterpreter())
            ShowSynoSheetFragment_MembersInjector.injectMSyncOfficeHelper(fragment, syncOfficeHelper)
            ShowSynoSheetFragment_MembersInjector.injectMOfficeExceptionInterpreter(fragment, ExceptionInterpreter { e -> e.message })
            ShowSynoSheetFragment_MembersInjector.injectMOpenFileInViewerHelper(fragment, OpenFileInViewerHelper())
        }
    }

    /** The texts the sheet view draws. */
    private class Recorder(bitmap: Bitmap) : Canvas(bitmap) {
        val texts = HashSet<String>()
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            // Only the start..end slice is recorded, the part that is actually drawn.
            texts.add(text.subSequence(start, end).toString())
            super.drawText(text, start, end, x, y, paint)
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts.add(text)
            super.drawText(text, x, y, paint)
        }
    }

    @Test
    fun aSheetsSnapshotIsShownAsItsTabsAndCells() {
        // Three sheets in order, with the middle one hidden; sh_1 has Rent and Food in row 0, and
        // sh_3 has Travel.
        val link = OfficeWorksTest.document(server, "Budget.osheet", """
            {"content": {"index": {"schemaVersion": 1, "order": ["sh_1", "sh_2", "sh_3"],
               "sheets": {"sh_1": {"title": "Q1"}, "sh_2": {"title": "Old", "hidden": true}, "sh_3": {"title": "Q2"}}},
             "sheets": {"sh_1": {"rowCount": 3, "colCount": 2, "rows": {}, "cols": {}, "mergeCells": [], "images": [], "charts": [], "cells": {"0": {"0": {"x": "Rent", "t": 1}, "1": {"x": "Food", "t": 1}}}},
                        "sh_3": {"rowCount": 3, "colCount": 2, "rows": {}, "cols": {}, "mergeCells": [], "images": [], "charts": [], "cells": {"0": {"0": {"x": "Travel", "t": 1}}}}},
             "style": {"fonts": [{"b": true}], "fills": [{"bg": "ffff00"}], "alignments": [{"h": "center"}],
                       "borders": [{}], "styles": [[0, 1, 1, 0, 0, 0]]}}}""".trimIndent())
        val file = FileInfo().apply { fileId = link; permanentLink = link; name = "Budget.osheet" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ShowSynoSheetFragment.newInstance(file)
        fragment.show(host.supportFragmentManager, "sheet")
        // Fifty passes of idling plus a 20 ms sleep, about a second in all, with no early exit, to
        // let the snapshot load and the tabs fill.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val root = fragment.requireView()
        val tabs = root.findViewById<RecyclerView>(R.id.sheet_list_view)
        // the hidden sheet has no tab
        assertEquals(2, tabs.adapter!!.itemCount)

        val sheetView = root.findViewById<View>(R.id.sheet_view)
        // Measured and laid out by hand at exactly 600 by 400, so draw has a size that matches the
        // bitmaps below.
        sheetView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        sheetView.layout(0, 0, 600, 400)
        shadowOf(Looper.getMainLooper()).idle()
        val first = Recorder(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)).also { sheetView.draw(it) }
        assertTrue(first.texts.containsAll(listOf("Rent", "Food")))

        // Index 1 counts visible tabs. The order sh_1, sh_2, sh_3 without the hidden sh_2 leaves
        // Q1 and Q2, so index 1 is Q2 (sh_3), whose cell is Travel.
        fragment.showSheet(1)
        shadowOf(Looper.getMainLooper()).idle()
        val second = Recorder(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)).also { sheetView.draw(it) }
        assertTrue(second.texts.contains("Travel"))
    }

    @Test
    fun aDocumentIsDrawnByTheSuitesScriptsWithItsImage() {
        // The snapshot has the body Hello and lists one attachment, pic.png with hash h1; the
        // server stores pic.png with the text image.
        val link = OfficeWorksTest.document(server, "Notes.odoc",
            "{\"content\": {\"body\": \"Hello\"}, \"file\": [{\"file_id\": \"pic.png\", \"hash\": \"h1\"}]}", "pic.png", "image")
        // Puts an empty viewer.js in resource/doc of the .office directory beside data; the page
        // built for the document must reference that script.
        val resources = Files.createDirectories(server.data().resolveSibling(server.data().fileName.toString() + ".office")
            .resolve("resource").resolve("doc"))
        Files.write(resources.resolve("viewer.js"), ByteArray(0))
        val file = FileInfo().apply { fileId = link; permanentLink = link; name = "Notes.odoc" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ShowSynoDocumentFragment.newInstance(file)
        fragment.show(host.supportFragmentManager, "doc")
        var page: String? = null
        // Up to a hundred passes; once loadDataWithBaseURL has been called, the sleep is skipped.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data
            if (page != null) return@repeat
            Thread.sleep(20)
        }
        val html = page!!
        assertTrue(html.contains("<script src=\"viewer.js\"></script>"))
        assertTrue(html.contains("Hello"))
        // the image is the local copy of the attachment
        val path = Regex("\"pic.png\":\"file://([^\"]+)\"").find(html)!!.groupValues[1]
        assertEquals("image", java.io.File(path).readText())
    }

    @Test
    fun editIsOfferedForDocumentsAndSheetsButNotSlides() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Shows the viewer for a new document of that name with content {} and reports whether the
        // one Toolbar among the views from AppStart.views has an action_edit item. single() throws
        // unless there is exactly one Toolbar.
        fun offersEdit(name: String, viewer: (FileInfo) -> BaseViewerDialogFragment): Boolean {
            val link = OfficeWorksTest.document(server, name, "{}")
            val fragment = viewer(FileInfo().apply { fileId = link; permanentLink = link; this.name = name })
            fragment.show(host.supportFragmentManager, name)
            shadowOf(Looper.getMainLooper()).idle()
            return AppStart.views(fragment.requireView()).filterIsInstance<Toolbar>().single().menu.findItem(R.id.action_edit) != null
        }
        assertTrue(offersEdit("Plan.odoc") { ShowSynoDocumentFragment.newInstance(it) })
        assertTrue(offersEdit("Budget.osheet") { ShowSynoSheetFragment.newInstance(it) })
        assertFalse(offersEdit("Talk.oslides") { ShowSynoSlideFragment.newInstance(it) })
    }

    @Test
    fun theEditorShowsTheServersPageAndTheFileIsFetchedAnewWhenItCloses() {
        val link = OfficeWorksTest.document(server, "Plan.odoc", "{}")
        val file = FileInfo().apply { fileId = link; permanentLink = link; name = "Plan.odoc" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val editor = SynoOfficeEditorDialogFragment.newInstance(file)
        editor.show(host.supportFragmentManager, "editor")
        shadowOf(Looper.getMainLooper()).idle()
        // The editor loads the server's page for the link, whose URL ends in webapi/oo/r/ followed
        // by the link.
        val url = shadowOf(editor.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url.endsWith("webapi/oo/r/$link"))
        // Opening the editor marked the link for refetch, and consumeRefetch reports that mark.
        assertTrue(refetch.consumeRefetch(link))

        // The file changes on the server before the editor closes, so only a fetch made after
        // closing sees the new size.
        Files.write(server.data().resolve("Plan.odoc"), "{\"content\": {\"body\": \"edited\"}}".toByteArray())
        editor.dismiss()
        // Polls for up to a hundred passes until the editor's data manager holds file info with a
        // non-empty hash.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (editorData.fileInfo?.hash?.isNotEmpty() == true) return@repeat
            Thread.sleep(20)
        }
        // The size matches the rewritten file, which shows that the info was fetched after the
        // change.
        assertEquals(Files.size(server.data().resolve("Plan.odoc")), editorData.fileInfo!!.size)
    }
}
