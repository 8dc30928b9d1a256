/*
 * Drives the signed-in app under Robolectric against files written into StubServerRule's data
 * folder, as a user would reach them. Each test puts a file there with put, opens My drive through
 * myDrive, clicks the file's row found by row, and checks the viewer that shown finds in a
 * fragment manager. Text viewers are read back through the file their WebView was last given. The
 * PDF viewer is checked by drawing PdfView into a bitmap and by reloading the saved file with
 * PDFBox. The open-with path is checked by playing the system's broadcast by hand, and myDrive
 * must run before row.
 */
package com.zalvono.dsdrive.media

import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.AppLinkActivity
import com.zalvono.dsdrive.fragment.ShowHtmlFragment
import com.zalvono.dsdrive.fragment.ShowPdfFragment
import com.zalvono.dsdrive.receiver.OpenWithChosenReceiver
import com.zalvono.dsdrive.transfers.SignedInAppRule
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.fragment.ShowFragment
import com.zalvono.sylibx.pdftool.fragment.SignatureFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * The viewers as a user reaches them in the signed-in app (Files -> My drive -> a file): text and
 * CSV shown, a PDF drawn, annotated, saved and signed, a file handed to another app, a link opened.
 */
@RunWith(RobolectricTestRunner::class)
class ViewersInAppTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * The sign-in rule is built on the server rule and signs in against it.
     */
    @get:Rule
    val signedIn = SignedInAppRule(server)

    /**
     * Files.write with no options creates or truncates, so an existing file of that name is
     * replaced; the written path is returned for tests that reload or inspect it.
     */
    private fun put(name: String, bytes: ByteArray): Path = Files.write(server.data().resolve(name), bytes)

    /** Signs in and opens Files -> My drive, as a user does. */
    private fun myDrive(): FragmentActivity {
        val main = signedIn.signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        var source = AppStart.views(main.window.decorView).first { it is TextView && it.text == "My drive" }
        // The matched TextView is not the clickable item, so the loop climbs to the ancestor that
        // is a direct child of the RecyclerView, the view holder's root, and that is what gets
        // clicked.
        while (source.parent !is RecyclerView) source = source.parent as View
        source.performClick()
        return main
    }

    /** The row of the file in the list on screen, once it shows. */
    private fun row(main: FragmentActivity, name: String): View {
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(name) })
        // single asserts exactly one shown file list with this id, so a hidden list with the same
        // id left by another screen is never picked.
        val list = AppStart.views(main.window.decorView).filterIsInstance<RecyclerView>().single { it.id == R.id.file_list && it.isShown }
        // Only direct children of the list count as rows; the first one holding a TextView whose
        // text equals the name exactly is returned, so a name sharing a prefix does not match.
        return AppStart.views(list).first { row -> row.parent === list && AppStart.views(row).any { it is TextView && it.text == name } }
    }

    /**
     * Waits until a fragment of type T is attached to this manager, then single fails if more than
     * one is, which is why a test dismisses an earlier viewer before opening the next.
     */
    private inline fun <reified T> shown(fragments: FragmentManager): T {
        assertTrue(AppStart.waitFor { fragments.fragments.any { it is T } })
        return fragments.fragments.filterIsInstance<T>().single()
    }

    /** The text of the file the web view was given. */
    private fun shownText(viewer: ShowHtmlFragment): String {
        val web = shadowOf(viewer.requireView().findViewById<WebView>(R.id.webview))
        assertTrue(AppStart.waitFor { web.lastLoadedUrl != null })
        // The web view is handed a file URI, and the text is read from that path on disk, so the
        // check compares what the viewer was given rather than what it rendered.
        return File(Uri.parse(web.lastLoadedUrl).path!!).readText()
    }

    /** A finger stroke from (x, y), 100 px right and down. */
    private fun stroke(view: View, x: Float, y: Float) {
        // All events share one down time so they form one gesture; from (100, 150) the finger
        // moves ten times by 10 px on each axis to (200, 250) and lifts at that last point.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int) =
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + 10 * i, y + 10 * i, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i)
        touch(MotionEvent.ACTION_UP, 10)
        // Idling runs the work the gesture posted before the caller checks or saves.
        AppStart.idle()
    }

    @Test
    fun aTextFileAndACsvShowTheirText() {
        put("notes.txt", "first line".toByteArray())
        put("table.csv", "a,b\n1,2\n".toByteArray())
        val main = myDrive()

        row(main, "notes.txt").performClick()
        val text = shown<ShowHtmlFragment>(main.supportFragmentManager)
        assertEquals("first line", shownText(text))
        // dismissNow removes the text viewer at once, so the next shown call finds only the CSV's
        // viewer.
        text.dismissNow()

        row(main, "table.csv").performClick()
        // The file the web view gets holds the CSV's raw text unchanged, newlines included.
        assertEquals("a,b\n1,2\n", shownText(shown(main.supportFragmentManager)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPdfShowsItsPageTakesAStrokeSavedToTheServerAndASignature() {
        // PDFBox's resources must be loaded before a document is made, and NATIVE graphics mode
        // lets the drawing below produce real pixels.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        // The empty write only creates the file and gives its path; PDFBox saves the real document
        // over it.
        val path = put("plan.pdf", byteArrayOf())
        PDDocument().use { document ->
            val page = PDPage(PDRectangle.A4).also { document.addPage(it) }
            // a black square over the left half of the page's top half
            PDPageContentStream(document, page).use { it.addRect(0f, 421f, 297f, 421f); it.fill() }
            document.save(path.toFile())
        }
        val main = myDrive()
        row(main, "plan.pdf").performClick()
        val viewer = shown<ShowPdfFragment>(main.supportFragmentManager)
        val tool = shown<ShowFragment>(viewer.childFragmentManager)
        // Pixels are checked only once the tool reports the file rendered.
        assertTrue(AppStart.waitFor { tool.isFileRendered })

        // the page as drawn: black where its square is, white beside it
        val pdfView = tool.requireView().findViewById<PdfView>(R.id.pdfView)
        // A4 is 842 points high and the rectangle spans 421 to 842 from the bottom, the top half
        // on screen; a quarter of the drawn page height lies inside it, and at a quarter of the
        // view's width the pixel is in the square, at three quarters beside it.
        val y = pdfView.getPageSize(0).height / 4
        // Each call draws the whole view into a fresh bitmap, so every retry of waitFor sees the
        // latest rendering.
        fun pixel(x: Float): Int = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)
            .also { pdfView.draw(Canvas(it)) }.getPixel(x.toInt(), y.toInt())
        assertTrue(AppStart.waitFor { pixel(pdfView.width / 4f) == Color.BLACK && pixel(pdfView.width * 3 / 4f) == Color.WHITE })

        // a stroke, saved: the server's file gets it as the file's new version
        val toolbar = tool.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The steps follow a user's order: edit mode, brush tool, one stroke, then save.
        toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
        tool.requireView().findViewById<View>(R.id.tool_brush).performClick()
        stroke(pdfView, 100f, 150f)
        toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        // The server's file is reloaded only after the saved toast shows.
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.pdf_saved) })
        // Reloading from disk shows page 0 now holds exactly one annotation, of subtype Ink.
        PDDocument.load(path.toFile()).use { assertEquals(listOf("Ink"), it.getPage(0).annotations.map { a -> a.subtype }) }

        // the Sign tool: a signature drawn and placed on the page
        tool.requireView().findViewById<View>(R.id.tool_sign).performClick()
        val picker = shown<SignatureFragment>(viewer.childFragmentManager)
        // Idling lets the signature picker settle before the stroke is dispatched to its pad.
        AppStart.idle()
        stroke(picker.requireView().findViewById(R.id.signature_pad), 20f, 20f)
        picker.requireView().findViewById<View>(R.id.btn_done).performClick()
        // Done on the picker must leave at least one signature on the page in view.
        assertTrue(AppStart.waitFor { pdfView.pdfFile.getSignatures(pdfView.currentPage).isNotEmpty() })
    }

    @Test
    fun openInAnotherAppOffersAChooserAndTheChosenAppReadsTheFile() {
        val content = "document".toByteArray()
        put("Report.docx", content)
        val main = myDrive()
        // The row's more button opens the action sheet as a popup window, read back through the
        // application's shadow.
        row(main, "Report.docx").findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        val sheet = shadowOf(main.application).latestPopupWindow.contentView
        var entry: View? = AppStart.views(sheet).first { it is TextView && it.text == main.getString(R.string.file_action_third_party_open) }
        // The label is not what takes the click; the loop climbs to the first ancestor with a
        // click listener.
        while (!entry!!.hasOnClickListeners()) entry = entry.parent as View
        entry.performClick()

        // The chooser is the next activity the main screen started, and its EXTRA_INTENT carries
        // the content URI the chosen app is to get.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!
        // The system's part, by hand: it tells the app's receiver which app was chosen.
        val told = PendingIntent.getBroadcast(main, 0, Intent(main, OpenWithChosenReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        // told is looked up with FLAG_NO_CREATE, so it is the pending intent the app made for the
        // chooser rather than a new one; granted records each grantUriPermission call as one
        // string of package, URI and flags.
        val granted = ArrayList<String>()
        // The receiver gets this wrapper as its context, so its grant is recorded here instead of
        // reaching the platform.
        val system = object : ContextWrapper(main.application) {
            override fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) {
                granted += "$toPackage $uri $modeFlags"
            }
        }
        // The saved intent is sent with EXTRA_CHOSEN_COMPONENT added, as the system does after a
        // choice.
        OpenWithChosenReceiver().onReceive(system, Intent(shadowOf(told).savedIntent)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.reader", "org.example.reader.Open")))
        val readWrite = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Exactly one grant is expected: to the chosen package, for the chooser's URI, with read
        // and write flags combined.
        assertEquals(listOf("org.example.reader $uri $readWrite"), granted)

        // the chosen app reads the file's bytes through the address
        assertArrayEquals(content, main.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    @Test
    fun aFileLinkFromAnotherAppOpensTheFile() {
        // The file's inode number, read through the unix attribute view, serves as the permanent
        // link id.
        val id = Files.getAttribute(put("notes.txt", "from a link".toByteArray()), "unix:ino")
        signedIn.signIn()
        // another app opens the link; the system starts the app's screen that takes it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("beefiles://open?permanent_link=$id"))
        // setClass makes the link explicit for AppLinkActivity, and setup brings the activity up
        // to a visible state.
        val screen = Robolectric.buildActivity(AppLinkActivity::class.java, link.setClass(RuntimeEnvironment.getApplication(), AppLinkActivity::class.java)).setup().get()
        // The viewer the link screen shows holds the linked file's text.
        assertEquals("from a link", shownText(shown(screen.supportFragmentManager)))
    }
}
