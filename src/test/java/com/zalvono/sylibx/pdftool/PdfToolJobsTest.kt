/*
 * Drives ShowFragment and its PdfView inside a Robolectric activity drawn with native graphics, on
 * PDFs that writePdf builds with PDFBox in the activity's files folder. Each test opens a document
 * through show or open, and open waits for isFileRendered by pumping the main looper. The test
 * then acts through view clicks, toolbar menu items and touch strokes. It checks the viewer's
 * state, or reloads the saved file with PDFBox and checks that. The signature test adds the
 * drawing and list fragments to the same fragment manager that holds the viewer.
 */
package com.zalvono.sylibx.pdftool

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.zalvono.sylibx.pdftool.annotation.ActionMode
import com.zalvono.sylibx.pdftool.fragment.DrawSignatureFragment
import com.zalvono.sylibx.pdftool.fragment.ShowFragment
import com.zalvono.sylibx.pdftool.fragment.ShowSignatureFragment
import com.zalvono.sylibx.pdftool.listener.OnSaveClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.google.android.material.R as MaterialR

/**
 * The PDF tool's jobs as the app runs them: view a document in ShowFragment, annotate and save it,
 * undo and redo, and sign it. The documents are written by PDFBox at run time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfToolJobsTest {
    /**
     * Rebuilt before each test; its files folder holds every PDF written here and its fragment
     * manager hosts every fragment.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The theme is set on the activity before setup runs its lifecycle, because setTheme only
        // takes effect before the content is created.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // PDFBox for Android needs its resource loader set up with a context before any test
        // creates or loads a document.
        PDFBoxResourceLoader.init(activity)
    }

    /** An A4 page and a 300 x 200 page; with a password, only it opens the document. */
    private fun writePdf(name: String, password: String? = null): File {
        // PDRectangle.A4 is 595 x 842 points, the numbers the page-size checks below divide by.
        val file = File(activity.filesDir, name)
        PDDocument().use { document ->
            document.addPage(PDPage(PDRectangle.A4))
            document.addPage(PDPage(PDRectangle(300f, 200f)))
            // Only when a password is given: it becomes the user password, and AccessPermission()
            // with no arguments grants all permissions.
            password?.let {
                document.protect(StandardProtectionPolicy("owner", it, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            document.save(file)
        }
        return file
    }

    /**
     * Polls the condition and pumps the main looper between checks so callbacks posted from
     * background loading can run; it fails with "timed out" after 30 seconds. The 10 ms sleep
     * gives other threads time, since idle only runs main-thread work.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns at once without waiting for loading; use this form when a dialog must be answered
     * before rendering can finish.
     */
    private fun show(file: File, canEdit: Boolean): ShowFragment =
        ShowFragment.newInstance(file.path, canEdit).also { it.show(activity.supportFragmentManager, "pdf") }

    /**
     * Needs the fragment's view, so it only works once that view exists.
     */
    private val ShowFragment.document: PdfView
        get() = requireView().findViewById(R.id.pdfView)

    private fun open(file: File, canEdit: Boolean): ShowFragment =
        show(file, canEdit).also { fragment -> waitUntil { fragment.isFileRendered } }

    /**
     * Dispatched straight to the view, so its touch handling runs with no window input; each event
     * carries the gesture's shared downTime.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, downTime: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    /** A finger stroke from (x, y) 100 px right and down. */
    private fun stroke(view: View, x: Float, y: Float) {
        // One downTime for the down, moves and up makes them one gesture. Ten moves of 10 px take
        // the finger from (x, y) to (x + 100, y + 100), and the up repeats that last point.
        val downTime = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, x, y, downTime)
        for (i in 1..10) touch(view, MotionEvent.ACTION_MOVE, x + 10 * i, y + 10 * i, downTime)
        touch(view, MotionEvent.ACTION_UP, x + 100, y + 100, downTime)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * commitNow makes the fragment's view exist as soon as this returns, so callers can find views
     * in it right away.
     */
    private fun <T : Fragment> add(fragment: T): T = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Both pages share one scale that fits the widest page, A4 at 595 points, to the view's width.
     * In a 1080 px wide view, page 0 would be about 1080 x 1528 px and page 1 about 545 px wide.
     * Each check allows 1 px of rounding.
     */
    @Test
    fun viewsPagesFittedToTheWidthAndReportsPageChanges() {
        val fragment = open(writePdf("view.pdf"), canEdit = false)
        val pdfView = fragment.document

        assertEquals(2, pdfView.pageCount)
        assertEquals(pdfView.width.toFloat(), pdfView.getPageSize(0).width, 1f)
        assertEquals(pdfView.width * 842f / 595f, pdfView.getPageSize(0).height, 1f)
        // Without fitting each page, the small page keeps its size relative to the widest one
        assertEquals(pdfView.width * 300f / 595f, pdfView.getPageSize(1).width, 1f)

        // The fragment stores the page in view in its arguments under current_page_number, so
        // jumpTo must update that value as well as currentPage.
        pdfView.jumpTo(1)
        assertEquals(1, pdfView.currentPage)
        assertEquals(1, fragment.requireArguments().getInt("current_page_number"))
    }

    @Test
    fun asksForThePasswordOfAProtectedDocument() {
        // Uses show, not open, because rendering waits for the password and waiting on
        // isFileRendered first would time out.
        val fragment = show(writePdf("locked.pdf", password = "pw"), canEdit = false)
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<EditText>(R.id.input) != null } }
        // The prompt is told apart by its R.id.input field; last takes the newest such dialog. The
        // cast to AlertDialog is needed for getButton.
        val prompt = ShadowDialog.getShownDialogs().last { it.findViewById<EditText>(R.id.input) != null } as AlertDialog
        prompt.findViewById<EditText>(R.id.input)!!.setText("pw")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { fragment.isFileRendered }
        assertEquals(2, fragment.document.pageCount)
    }

    @Test
    fun aDocumentThatMayNotBeChangedIsOpenedAgainFromItsSource() {
        // Built here rather than with writePdf, because it needs setCanModify(false). open still
        // finishes without answering any prompt.
        val file = File(activity.filesDir, "readonly.pdf")
        PDDocument().use { document ->
            document.addPage(PDPage(PDRectangle.A4))
            document.protect(StandardProtectionPolicy("owner", "", AccessPermission().apply { setCanModify(false) }))
            document.save(file)
        }
        val fragment = open(file, canEdit = false)

        // No editable copy is written, so a recreated viewer must open the file itself
        assertEquals(file.path, fragment.requireArguments().getString("open_file_path"))
    }

    @Test
    fun reportsAFileThatIsNoPdf() {
        // Plain text under a .pdf name, so only the content can reveal that it is no PDF.
        val file = File(activity.filesDir, "notes.pdf").apply { writeText("not a document") }
        show(file, canEdit = false)
        val message = activity.getString(R.string.error_invalid_pdf_format)
        // Passes once any shown dialog's message view holds the error string; if none appears, the
        // test fails as a 30 second timeout.
        waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text == message } }
    }

    @Test
    fun reportsTheToolbarSaveToItsListener() {
        val fragment = open(writePdf("listened.pdf"), canEdit = true)
        var clicks = 0
        // The listener must be called exactly once for one save item.
        fragment.setOnSaveClickListener(object : OnSaveClickListener {
            override fun onSaveClick() {
                clicks++
            }
        })
        // Edit mode is turned on and a stroke is drawn before saving, so save runs on a changed
        // document.
        fragment.toggleEditMode()
        fragment.requireView().findViewById<View>(R.id.tool_brush).performClick()
        stroke(fragment.document, 100f, 150f)

        // performIdentifierAction runs the item as if it were tapped, and so reaches the
        // fragment's menu handling.
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)

        assertEquals(1, clicks)
    }

    @Test
    fun savesInkAndTextAnnotationsIntoTheFile() {
        val fragment = open(writePdf("edit.pdf"), canEdit = true)
        val pdfView = fragment.document
        // open only waits for rendering; this test also waits for unicodeFont to be set before it
        // edits, since it saves a FreeText annotation later.
        waitUntil { pdfView.unicodeFont != null }
        fragment.toggleEditMode()

        fragment.requireView().findViewById<View>(R.id.tool_brush).performClick()
        assertEquals(ActionMode.BRUSH, pdfView.actionMode)
        stroke(pdfView, 100f, 150f)
        fragment.closeToolSettings()

        fragment.requireView().findViewById<View>(R.id.tool_text).performClick()
        // Picking the text tool must add exactly one EditText child to the PdfView; single fails
        // on none or several.
        val textBox = pdfView.children.filterIsInstance<EditText>().single()
        textBox.setText("Hello")
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled after typing and after focus leaves the box, so that posted work has
        // run before the text annotation is checked.
        textBox.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = File(activity.filesDir, "saved.pdf")
        // Saved to a separate file and reloaded with PDFBox, so the checks read what was written
        // and not the viewer's memory.
        fragment.saveFile(saved.path)

        PDDocument.load(saved).use { document ->
            val annotations = document.getPage(0).annotations
            // The page's list follows the order of editing: the stroke first, then the text.
            assertEquals(listOf("Ink", "FreeText"), annotations.map { it.subtype })
            assertEquals("Hello", annotations[1].contents)
            // The stroke's points, as x, y pairs
            assertTrue((annotations[0] as PDAnnotationMarkup).inkList.single().size >= 20)
            assertTrue(annotations[1].rectangle.width > 0)
            // A normal appearance stream lets other readers show the text box without rebuilding
            // it.
            assertNotNull(annotations[1].appearance?.normalAppearance)
        }
    }

    @Test
    fun undoesAndRedoesADrawnStroke() {
        val fragment = open(writePdf("undo.pdf"), canEdit = true)
        val pdfView = fragment.document
        fragment.toggleEditMode()
        fragment.requireView().findViewById<View>(R.id.tool_brush).performClick()
        stroke(pdfView, 100f, 150f)
        // The stroke from (100, 150) lies on page 0 and yields a single annotation there.
        assertEquals(1, pdfView.pdfFile.getAnnotations(0).size)

        // Undo removes the annotation from the document model itself. As the only action, it
        // leaves nothing to undo.
        pdfView.undo()
        assertTrue(pdfView.pdfFile.getAnnotations(0).isEmpty())
        assertFalse(pdfView.canUndo)
        assertTrue(pdfView.canRedo)

        pdfView.redo()
        assertEquals(1, pdfView.pdfFile.getAnnotations(0).size)
        assertTrue(pdfView.canUndo)
    }

    @Test
    fun drawsKeepsAndPlacesASignature() {
        val fragment = open(writePdf("sign.pdf"), canEdit = true)
        val pdfView = fragment.document
        fragment.toggleEditMode()

        val draw = add(DrawSignatureFragment.newInstance())
        val pad = draw.requireView().findViewById<View>(R.id.signature_pad)
        stroke(pad, 20f, 20f)
        // Switches on keeping the signature before done, so the list fragment checked below has
        // one to show.
        draw.requireView().findViewById<View>(R.id.switch_save).performClick()
        draw.requireView().findViewById<View>(R.id.btn_done).performClick()

        // The viewer places the picked signature on the page in view
        waitUntil { pdfView.pdfFile.getSignatures(pdfView.currentPage).isNotEmpty() }
        // Placing the signature is itself an undoable action.
        assertTrue(pdfView.canUndo)

        // It was kept, so the list of saved signatures shows it
        val kept = add(ShowSignatureFragment.newInstance())
        assertEquals(1, kept.requireView().findViewById<RecyclerView>(R.id.sign_list).adapter!!.itemCount)

        // Saving stamps it into the page as an image
        val saved = File(activity.filesDir, "signed.pdf")
        fragment.saveFile(saved.path)
        PDDocument.load(saved).use { document ->
            val resources = document.getPage(0).resources
            // Any image XObject among page 0's resources counts as the stamped signature.
            assertTrue(resources.xObjectNames.any { resources.isImageXObject(it) })
        }
    }
}
