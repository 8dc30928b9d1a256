/*
 * Drives the whole app through AppStart: it signs in, opens My drive, and reaches office files by
 * tapping list rows, toolbar menu items or a row's action sheet, while StubServerRule serves the
 * documents. row waits for a name to show and climbs to its list item; open and chooseFromSheet
 * build on it. Document viewers are checked through the HTML their WebView last loaded, and the
 * sheet viewer by drawing into a Recorder canvas. Services that the app asks to start are built
 * and started by the tests themselves, and forgetSignIn runs after every test, so no test inherits
 * another's sign-in.
 */
package com.zalvono.dsdrive.office

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.DocumentsContract
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.fragment.InputFilePasswordsFragment
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment
import com.zalvono.dsdrive.fragment.SynoOfficeEditorDialogFragment
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment
import com.zalvono.dsdrive.sync.service.SyncService
import com.zalvono.sylib.sheetview.SheetView
import com.zalvono.sylib.sheetview.config.DefaultSheetViewConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServerRule
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Office documents as a user reaches them from the main screen: My drive, the file's row or its sheet. */
@RunWith(RobolectricTestRunner::class)
class OfficeFromMainScreenTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun tearDown() = AppStart.forgetSignIn()

    /**
     * Overwrites or creates the file in the server's data folder; here the text is always the
     * document's JSON content.
     */
    private fun write(name: String, text: String) = Files.writeString(server.data().resolve(name), text)

    /** Signs in and opens Files -> My drive. */
    private fun signIn(): FragmentActivity {
        val app = AppStart()
        app.launch()
        val main = app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        row(main, "My drive").performClick()
        return main
    }

    /** The file's row in My drive's list. */
    private fun row(main: FragmentActivity, name: String): View {
        // If the name does not appear within waitFor's time, check fails with the texts on screen
        // as its message.
        check(AppStart.waitFor { AppStart.visibleTexts(main).contains(name) }) { AppStart.visibleTexts(main) }
        var row = AppStart.views(main.window.decorView).first { it is TextView && it.text == name && it.isShown }
        // Climbs to the direct child of the RecyclerView, the list item, so that performClick and
        // the more-button lookup act on the whole row.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the file in the list; the viewer that opens. */
    private inline fun <reified T : Fragment> open(main: FragmentActivity, name: String): T {
        row(main, name).performClick()
        check(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is T } })
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Picks the action from the file's sheet (its row's more button). */
    private fun chooseFromSheet(main: FragmentActivity, name: String, action: Int) {
        row(main, name).findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        // The sheet is taken from the latest popup window. From the text that shows the action's
        // label, the loop climbs to the first view with a click listener, which may be the label
        // itself or one of its parents.
        val sheet = shadowOf(main.application).latestPopupWindow.contentView
        var view: View? = AppStart.views(sheet).first { it is TextView && it.text == main.getString(action) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppStart.idle()
    }

    /**
     * Returns the HTML that the viewer's WebView last received through loadDataWithBaseURL, or an
     * empty string before any load.
     */
    private fun page(viewer: ShowSynoDocumentFragment): String =
        shadowOf(viewer.requireView().findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data ?: ""

    @Test
    fun editOpensTheEditorPageAndClosingItShowsTheNewContent() {
        write("Plan.odoc", """{"content": {"body": "first draft"}}""")
        val viewer = open<ShowSynoDocumentFragment>(signIn(), "Plan.odoc")
        assertTrue(AppStart.waitFor { page(viewer).contains("first draft") })

        // The edit item is invoked through the toolbar menu, as a tap would; the editor then opens
        // as a child fragment of the viewer.
        viewer.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        AppStart.idle()
        val editor = viewer.childFragmentManager.fragments.filterIsInstance<SynoOfficeEditorDialogFragment>().single()
        val url = shadowOf(editor.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The editor must load the server's webapi/oo/r page for the file's permanent link.
        assertTrue(url, url.endsWith("webapi/oo/r/" + viewer.mFileInfo.permanentLink))

        // the editor page saves the document on the server; its back closes it
        write("Plan.odoc", """{"content": {"body": "final version"}}""")
        // The button is found as the first ImageButton in the editor's toolbar. Waiting for "final
        // version" shows that the viewer fetched the file again instead of keeping the first
        // draft.
        AppStart.views(editor.requireView().findViewById(R.id.toolbar)).first { it is ImageButton }.performClick()
        assertTrue(AppStart.waitFor { page(viewer).contains("final version") })
    }

    @Test
    fun anEncryptedDocumentAsksItsPasswordRefusesAWrongOneAndOpensWithTheRightOne() {
        // This document carries a password, so the viewer must show the password dialog before any
        // page.
        write("Secret.odoc", """{"password": "opensesame", "content": {"body": "hidden text"}}""")
        val viewer = open<ShowSynoDocumentFragment>(signIn(), "Secret.odoc")
        check(AppStart.waitFor { viewer.childFragmentManager.fragments.any { it is InputFilePasswordsFragment } })
        val dialog = viewer.childFragmentManager.fragments.filterIsInstance<InputFilePasswordsFragment>().single().dialog as AlertDialog
        // Looks the field up again on each call, as the dialog's only EditText.
        fun field() = AppStart.views(dialog.window!!.decorView).filterIsInstance<EditText>().single()

        field().setText("guess")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A wrong password sets the field's error to the wrong-password string and leaves the
        // WebView with no page loaded.
        assertTrue(AppStart.waitFor { field().error != null })
        assertEquals(viewer.getString(R.string.error__login__wrong_password), field().error.toString())
        assertEquals("", page(viewer))

        field().setText("opensesame")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.waitFor { page(viewer).contains("hidden text") })
    }

    @Test
    fun downloadOfADocumentLandsAsItsExport() {
        write("Plan.odoc", """{"content": {"body": "export me"}}""")
        val main = signIn()
        chooseFromSheet(main, "Plan.odoc", R.string.file_action_download)
        // Robolectric records started services without running them, so the test builds
        // DownloadService from the intent the activity started and gives it one start command.
        Robolectric.buildService(DownloadService::class.java, Intent(shadowOf(main).nextStartedService)).create().startCommand(0, 1)

        // Plan.odoc must arrive in the public Downloads directory as Plan.docx.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Plan.docx")
        assertTrue(AppStart.waitFor { saved.length() > 0 })
        // the suite's export (here the stand-in's snapshot), not the stored file
        assertTrue(saved.readText().contains("\"object_id\""))
    }

    @Test
    fun anOfflineDocumentOpensWithTheServerStopped() {
        write("Plan.odoc", """{"content": {"body": "kept for the road"}}""")
        val main = signIn()
        chooseFromSheet(main, "Plan.odoc", R.string.file_action_offline_access)
        // The list's own repository and offline manager tell the test when the single offline file
        // has finished downloading; the server is stopped only after that.
        val list = main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        assertTrue(AppStart.waitFor {
            list.mFileRepositoryLocal.queryOfflineFiles().singleOrNull()?.let { list.mOfflineManager.isFileDownloaded(it.linkId) } == true
        })

        // From here the server cannot answer, so the text can only come from the copy kept on the
        // device.
        server.stop()
        val viewer = open<ShowSynoDocumentFragment>(main, "Plan.odoc")
        assertTrue(AppStart.waitFor { page(viewer).contains("kept for the road") })
    }

    @Test
    fun aSyncedDocumentOpensWithTheServerStopped() {
        Files.createDirectories(server.data().resolve("Docs"))
        write("Docs/Plan.odoc", """{"content": {"body": "synced text"}}""")
        val main = signIn()
        // Waiting for Docs makes sure My drive's list has loaded before the test switches tabs.
        row(main, "Docs")
        // Backup -> Sync -> add a task: the device folder from the system's picker, the server's Docs
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.navigation_backup
        // Opens the sync task list from the Backup tab's row labelled with navi_sync.
        row(main, main.getString(R.string.navi_sync)).performClick()
        check(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is DriveSyncTaskListFragment } })
        val tasks = main.supportFragmentManager.fragments.filterIsInstance<DriveSyncTaskListFragment>().single()
        tasks.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add_sync_task, 0)
        check(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is DriveTaskSettingFragment } })
        val setting = main.supportFragmentManager.fragments.filterIsInstance<DriveTaskSettingFragment>().single()
        row(main, main.getString(R.string.sync_setting_local_folder)).performClick()
        // The device folder is created before the picker's result is delivered; the result is a
        // tree URI on the external storage provider.
        File(Environment.getExternalStorageDirectory(), "Docs").mkdirs()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Docs")))
        (setting.childFragmentManager.fragments.single() as PreferenceFragmentCompat)
            .findPreference<EditTextPreference>("remote_folder")!!.text = "/mydrive/Files/Docs"
        // Saves the task with the picked device folder and /mydrive/Files/Docs, the remote folder
        // set just above, as its server folder.
        setting.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        // on Wi-Fi, the sync service started as the system would
        val network = main.getSystemService(ConnectivityManager::class.java)
        // The active network is given a Wi-Fi transport before the test waits for a service start
        // request.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        check(AppStart.waitFor { shadowOf(main.application).peekNextStartedService() != null })
        // As with downloads, the recorded start request is turned into a real SyncService and
        // given one start command.
        Robolectric.buildService(SyncService::class.java, shadowOf(main.application).nextStartedService).create().startCommand(0, 1)
        val kept = File(main.filesDir, "sync_office")
        val synced = File(Environment.getExternalStorageDirectory(), "Docs/Plan.odoc")
        // The sync counts as done once Plan.odoc is on the device and a snapshot- file sits
        // anywhere under files/sync_office.
        assertTrue(AppStart.waitFor { synced.exists() && kept.walk().any { it.name.startsWith("snapshot-") } })

        // Back in Files, the test walks My drive, Docs and the file's row, so the list shows
        // Plan.odoc before the server stops.
        tabs.selectedItemId = R.id.navigation_files
        row(main, "My drive").performClick()
        row(main, "Docs").performClick()
        row(main, "Plan.odoc")
        server.stop()
        val viewer = open<ShowSynoDocumentFragment>(main, "Plan.odoc")
        assertTrue(AppStart.waitFor { page(viewer).contains("synced text") })
    }

    /** The texts and pictures the sheet view draws. */
    private class Recorder(val bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * A set keeps each string once, so the checks ask only whether a text was drawn, not how
         * often.
         */
        val texts = HashSet<String>()

        /**
         * Only the drawn range from start to end is kept. Each override still calls super, so the
         * bitmap gets the pixels that getPixel reads.
         */
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: android.graphics.Paint) {
            texts.add(text.subSequence(start, end).toString())
            super.drawText(text, start, end, x, y, paint)
        }

        override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) {
            texts.add(text)
            super.drawText(text, x, y, paint)
        }
    }

    /**
     * A 4x4 PNG of one colour, so a pixel check can tell which attachment was drawn where.
     */
    private fun png(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * NATIVE graphics make Bitmap drawing real, so getPixel returns what the sheet view actually
     * painted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSheetsLinksOpenTheirAddressOrSheetItsPicturesAreDrawnAndACellIsCopied() {
        // In sh_1, cell A1 links to a web address and B1 links with #tid=3; sh_1 also holds one
        // image and one chart, and sh_3 holds the text Travel.
        val link = OfficeWorksTest.document(server, "Budget.osheet", """
            {"content": {"index": {"schemaVersion": 1, "order": ["sh_1", "sh_3"], "sheets": {"sh_1": {"title": "Q1"}, "sh_3": {"title": "Q2"}}},
             "sheets": {"sh_1": {"rowCount": 8, "colCount": 6, "rows": {}, "cols": {}, "mergeCells": [],
                 "cells": {"0": {"0": {"x": "Site", "t": 4, "e": "https://example.org"}, "1": {"x": "To Q2", "t": 4, "e": "#tid=3"}}},
                 "images": [{"id": "pic.png", "position": {"top": 100, "left": 100, "width": 40, "height": 20}}],
                 "charts": [{"id": "chart.png", "position": {"top": 100, "left": 250, "width": 40, "height": 20}}]},
               "sh_3": {"rowCount": 3, "colCount": 2, "rows": {}, "cols": {}, "mergeCells": [], "images": [], "charts": [],
                 "cells": {"0": {"0": {"x": "Travel", "t": 1}}}}},
             "style": {"fonts": [], "fills": [], "alignments": [], "borders": [], "styles": []}}}""".trimIndent())
        // Attachments are stored under a folder named after the data folder plus .office, next to
        // it, then under the link, and are named by the ids used in images and charts.
        val attachments = server.data().resolveSibling(server.data().fileName.toString() + ".office").resolve(link)
        Files.write(attachments.resolve("pic.png"), png(Color.RED))
        Files.write(attachments.resolve("chart.png"), png(Color.BLUE))
        val main = signIn()
        val viewer = open<ShowSynoSheetFragment>(main, "Budget.osheet")
        val view = viewer.requireView().findViewById<SheetView>(R.id.sheet_view)
        // The view is measured and laid out by hand at 600x400, the size of the bitmaps it draws
        // into.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 400)
        fun draw() = Recorder(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)).also { view.draw(it) }
        val cfg = DefaultSheetViewConfig(main)
        // x and y are the top-left corner of the first cell: past the header column or header row
        // and one grid line.
        val x = cfg.headerColumnWidth + cfg.gridLineWidth
        val y = cfg.headerRowHeight + cfg.gridLineWidth
        // the picture and the chart (placed in view pixels) each drawn from the snapshot's attachment of its id
        assertTrue(AppStart.waitFor { draw().let { it.texts.contains("Site") && it.bitmap.getPixel(120, 110) == Color.RED
            && it.bitmap.getPixel(270, 110) == Color.BLUE } })

        // Holds the touch for two seconds of main-looper time, so the view takes it as a long
        // press, then returns the requested button from the popup it shows.
        fun longPress(px: Int, py: Int, button: Int): View {
            val down = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, px.toFloat(), py.toFloat(), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, px.toFloat(), py.toFloat(), 0))
            return shadowOf(main.application).latestPopupWindow.contentView.findViewById(button)
        }
        // the viewer is the full view: a cell can be copied, and the tapped cell's text shows above
        longPress(x + 10, y + 10, R.id.sheet_btn_copy).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("Site", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Site", viewer.requireView().findViewById<TextView>(R.id.sheet_input_view).text.toString())

        // A1's link is a web address, so Open link starts an ACTION_VIEW intent for it.
        longPress(x + 10, y + 10, R.id.sheet_btn_open_link).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org", opened.dataString)

        // One default column width further right hits B1, whose link points at the other sheet;
        // after the tap, the drawn texts include sh_3's Travel.
        longPress(x + cfg.defaultColumnWidth + 10, y + 10, R.id.sheet_btn_open_link).performClick()
        assertTrue(draw().texts.contains("Travel"))
    }
}
