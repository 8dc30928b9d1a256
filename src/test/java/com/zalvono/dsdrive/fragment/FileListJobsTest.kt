/*
 * Runs the file list's jobs end to end in the signed-in app against StubServerRule's server, with
 * SignedInAppRule doing the sign-in. Each test seeds files in the server's data directory, or its
 * state through posted API calls, then signs in and moves through the bottom tabs and the visible
 * texts. The helpers act as a user would: tap finds the topmost shown text and clicks its
 * clickable ancestor or its list item, toolbarAction picks a menu entry by title, and answer fills
 * a dialog's text field and confirms. Outcomes are checked both on screen and on disk, in the data
 * files or in the server's data.state file beside them.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.AppLinkActivity
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.util.link.applink.AppLinkUtils
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment
import com.zalvono.dsdrive.transfers.SignedInAppRule
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * The file list's jobs in the signed-in app, by taps from the main screen: creating at My Drive's
 * root, moving a selection through the folder chooser, a rename shown at once, adding files to a
 * collection, asking for access from a link, and searching by a label.
 */
@RunWith(RobolectricTestRunner::class)
class FileListJobsTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * SignedInAppRule is built from the server rule, so it is declared after that rule.
     */
    @get:Rule
    val signedIn = SignedInAppRule(server)

    /**
     * Set by each test's sign-in, so the helpers that read it may run only after that.
     */
    private lateinit var main: FragmentActivity

    private fun views(root: View): List<View> = AppStart.views(root)

    /**
     * Collects the texts of shown, non-blank TextViews, in the order AppStart.views lists them.
     */
    private fun shown(root: View): List<String> =
        views(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    private fun tap(root: View, text: String) {
        // The top one: pages over pages are later in the tree.
        var view: View? = views(root).last { it.isShown && it is TextView && it.text.toString() == text }
        // Climbs from the text to the nearest ancestor that has a click listener, stopping early
        // at a direct child of an AdapterView.
        while (view != null && !view.hasOnClickListeners() && view.parent !is AdapterView<*>) view = view.parent as? View
        // If the climb ran past the root, view is null and the !! fails the test.
        val list = view!!.parent as? AdapterView<*>
        // A row of an AdapterView is clicked through performItemClick with its position, so the
        // list's item listener runs. Any other view gets performClick.
        if (list != null) list.performItemClick(view, list.getPositionForView(view), 0) else view.performClick()
        AppStart.idle()
    }

    /** Signs in and opens My Drive from the Files tab, as a user does; waits for the names. */
    private fun openMyDrive(vararg names: String) {
        main = signedIn.signIn() as FragmentActivity
        // Selecting the tab by id takes the same path as tapping it in the bottom navigation.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        tap(main.window.decorView, "My drive")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(names.toList()) })
    }

    /**
     * Pairs each item of every shown toolbar with the toolbar that owns it, so the action can be
     * run on that toolbar's menu.
     */
    private fun toolbarItems() = views(main.window.decorView).filterIsInstance<Toolbar>().filter { it.isShown }
        .flatMap { toolbar -> (0 until toolbar.menu.size()).map { toolbar to toolbar.menu.getItem(it) } }

    private fun toolbarTitles(): List<String> = toolbarItems().map { it.second.title.toString() }

    /** The toolbar entry of the page on top, as a user picks it. */
    private fun toolbarAction(title: Int) {
        // last() takes the entry from the toolbar that comes latest in the view tree, which is the
        // page on top. It throws if no shown toolbar has that title.
        val (toolbar, item) = toolbarItems().last { it.second.title.toString() == main.getString(title) }
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        AppStart.idle()
    }

    /**
     * Reads the application's most recent popup window as the action sheet.
     */
    private fun sheet(): View = shadowOf(main.application).latestPopupWindow.contentView

    private fun answer(dialog: Dialog, name: String?) {
        // A null name confirms without typing. Otherwise the first EditText in the dialog gets the
        // text, and the cast requires an AppCompat AlertDialog.
        if (name != null) views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(name)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
    }

    /**
     * Looks one level into each fragment's child manager and returns the last added match, or null
     * if none is added.
     */
    private inline fun <reified T : Fragment> shownFragment(): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().lastOrNull { it.isAdded }

    @Test
    fun aDocumentCreatedAtMyDrivesRootIsListed() {
        Files.write(server.data().resolve("Report.txt"), byteArrayOf(1))
        openMyDrive("Report.txt")

        toolbarAction(R.string.add)
        tap(sheet(), main.getString(R.string.create_doc))
        // The create-document entry asks for a name, and the document comes back listed as
        // Minutes.odoc.
        answer(ShadowDialog.getLatestDialog(), "Minutes")

        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Minutes.odoc") })
        // The file exists in the server's data root, so the create reached the server and did not
        // only change the list.
        assertTrue(Files.exists(server.data().resolve("Minutes.odoc")))
    }

    @Test
    fun twoSelectedFilesAreMovedIntoAFolderPickedInTheChooser() {
        Files.createDirectory(server.data().resolve("Archive"))
        for (name in listOf("a.txt", "b.txt")) Files.write(server.data().resolve(name), byteArrayOf(1))
        openMyDrive("a.txt", "b.txt", "Archive")

        toolbarAction(R.string.file_browser_select)
        // Move to is not offered before anything is selected.
        assertFalse(toolbarTitles().contains(main.getString(R.string.file_action_move_to)))
        tap(main.window.decorView, "a.txt")
        tap(main.window.decorView, "b.txt")
        toolbarAction(R.string.file_action_move_to)

        // The chooser offers the files' own folder by its name (dimmed: they are in it) and another folder.
        val chooser = shownFragment<ChooseFolderFragment>()!!
        val chooserView = chooser.dialog!!.window!!.decorView
        assertTrue(AppStart.waitFor { shown(chooserView).containsAll(listOf("My drive", main.getString(R.string.select_other_folder))) })
        tap(chooserView, main.getString(R.string.select_other_folder))
        // Asking for another folder opens a FolderBrowserFragment as a dialog, so its taps go to
        // that dialog's window.
        val picker = shownFragment<FolderBrowserFragment>()!!
        val pickerView = picker.dialog!!.window!!.decorView
        assertTrue(AppStart.waitFor { shown(pickerView).contains("My drive") })
        tap(pickerView, "My drive")
        assertTrue(AppStart.waitFor { shown(pickerView).contains("Archive") })
        tap(pickerView, "Archive")
        // Done is clicked only after it turns enabled for the chosen folder.
        assertTrue(AppStart.waitFor { pickerView.findViewById<View>(R.id.btn_done).isEnabled })
        pickerView.findViewById<View>(R.id.btn_done).performClick()
        AppStart.idle()
        // Back in the chooser, the picked folder shows by name.
        assertTrue(shown(chooserView).contains("Archive"))
        // Running the chooser toolbar's action_create_folder item starts the move.
        chooserView.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_create_folder, 0)

        val archive = server.data().resolve("Archive")
        // Both files land in Archive on disk, and the list then drops them.
        assertTrue(AppStart.waitFor { Files.exists(archive.resolve("a.txt")) && Files.exists(archive.resolve("b.txt")) })
        assertTrue(AppStart.waitFor { !AppStart.visibleTexts(main).contains("a.txt") && !AppStart.visibleTexts(main).contains("b.txt") })
    }

    @Test
    fun aFolderIsMovedIntoTheFolderBesideItWhoseNameBeginsWithItsName() {
        Files.createDirectory(server.data().resolve("Photos"))
        Files.createDirectory(server.data().resolve("Photos 2024"))
        openMyDrive("Photos", "Photos 2024")

        toolbarAction(R.string.file_browser_select)
        tap(main.window.decorView, "Photos")
        toolbarAction(R.string.file_action_move_to)
        val chooserView = shownFragment<ChooseFolderFragment>()!!.dialog!!.window!!.decorView
        assertTrue(AppStart.waitFor { shown(chooserView).contains(main.getString(R.string.select_other_folder)) })
        tap(chooserView, main.getString(R.string.select_other_folder))
        val pickerView = shownFragment<FolderBrowserFragment>()!!.dialog!!.window!!.decorView
        assertTrue(AppStart.waitFor { shown(pickerView).contains("My drive") })
        tap(pickerView, "My drive")
        assertTrue(AppStart.waitFor { shown(pickerView).contains("Photos 2024") })
        tap(pickerView, "Photos 2024")
        assertTrue(AppStart.waitFor { pickerView.findViewById<View>(R.id.btn_done).isEnabled })
        pickerView.findViewById<View>(R.id.btn_done).performClick()
        AppStart.idle()
        chooserView.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_create_folder, 0)

        // Photos ends up inside Photos 2024 even though the target's name begins with the moved
        // folder's name.
        assertTrue(AppStart.waitFor { Files.isDirectory(server.data().resolve("Photos 2024").resolve("Photos")) })
    }

    @Test
    fun threeSelectedFilesCopiedNameMyDriveInTheChoosersDescription() {
        for (name in listOf("a.txt", "b.txt", "c.txt")) Files.write(server.data().resolve(name), byteArrayOf(1))
        openMyDrive("a.txt", "b.txt", "c.txt")

        toolbarAction(R.string.file_browser_select)
        for (name in listOf("a.txt", "b.txt", "c.txt")) tap(main.window.decorView, name)
        // Copy is reached through the actions sheet and not through a toolbar entry of its own.
        toolbarAction(R.string.file_browser_actions)
        tap(sheet(), main.getString(R.string.file_action_copy_to))

        val chooserView = shownFragment<ChooseFolderFragment>()!!.dialog!!.window!!.decorView
        // On failure the message lists the texts on screen. The description counts the 3 selected
        // items and names the target My drive.
        assertTrue(shown(chooserView).toString(), AppStart.waitFor { shown(chooserView).contains("Copy 3 items to My drive") })
    }

    @Test
    fun aFilesMoreButtonTappedOpensItsSheetWhoseStarStarsIt() {
        val report = Files.write(server.data().resolve("Report.txt"), byteArrayOf(1))
        openMyDrive("Report.txt")
        var row = views(main.window.decorView).first { it.isShown && it is TextView && it.text == "Report.txt" }
        // Climbs from the name to the row, the view whose parent is the RecyclerView, and that
        // row's more button is then tapped.
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        AppStart.fingerTap(row.findViewById(R.id.more_button))
        AppStart.fingerTap(views(sheet()).last { it.isShown && it is TextView && it.text == main.getString(R.string.file_action_star) })

        // The server keeps its state in data.state beside the data directory, and the star is
        // looked up there by the file's inode id.
        val state = server.data().resolveSibling("data.state")
        val id = Files.getAttribute(report, "unix:ino").toString()
        // The match is on exact JSON text: a starred list holding this one id, written with no
        // spaces.
        assertTrue(AppStart.waitFor { String(Files.readAllBytes(state)).contains("\"starred\":[\"$id\"]") })
    }

    @Test
    fun aRenamedFileShowsItsNewNameAtOnce() {
        Files.write(server.data().resolve("Draft.txt"), byteArrayOf(1))
        openMyDrive("Draft.txt")
        val row = views(main.window.decorView).first { it.isShown && it is TextView && it.text == "Draft.txt" }
        var item = row
        while ((item.parent as View) !is RecyclerView) item = item.parent as View
        AppStart.fingerTap(item.findViewById(R.id.more_button))
        tap(sheet(), main.getString(R.string.file_action_rename))
        // The new name is typed whole, extension included.
        answer(ShadowDialog.getLatestDialog(), "Final.txt")

        assertTrue(AppStart.waitFor { Files.exists(server.data().resolve("Final.txt")) })
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Final.txt") })
        // Checked without waiting, because once Final.txt shows, the old name must already be
        // gone.
        assertFalse(AppStart.visibleTexts(main).contains("Draft.txt"))
    }

    /** A document collection "Minutes" on the server; signs in and opens the document collections from the More tab. */
    private fun openDocCollectionMinutes() {
        // Creates a collection of the doc label type through a direct API post, before the app
        // signs in.
        StubServerRule.post(server.signIn(RuntimeEnvironment.getApplication()), "SYNO.SynologyDrive.Labels", "create",
            "name", "Minutes", "type", FileGroup.Doc.labelTypeValue)
        main = signedIn.signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(main.getString(R.string.navi_category_collection)) })
        tap(main.window.decorView, main.getString(R.string.navi_category_collection))
        toolbarAction(R.string.navi_doc_collection)
        // Collections show with their file count in brackets, so "(0)" shows the new collection is
        // empty.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Minutes (0)") })
    }

    @Test
    fun aCollectionsMoreButtonTappedRenamesIt() {
        openDocCollectionMinutes()
        // last() takes the topmost shown match, as tap does.
        var row = views(main.window.decorView).last { it.isShown && it is TextView && it.text == "Minutes (0)" }
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        AppStart.fingerTap(row.findViewById(R.id.more_button))
        AppStart.fingerTap(views(sheet()).last { it.isShown && it is TextView && it.text == main.getString(R.string.file_action_rename) })
        answer(ShadowDialog.getLatestDialog(), "Notes")

        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Notes (0)") })
    }

    @Test
    fun twoFilesAddedToACollectionFromItsPageCountInIt() {
        for (name in listOf("a.pdf", "b.pdf")) Files.write(server.data().resolve(name), byteArrayOf(1))
        openDocCollectionMinutes()
        // Opens the collection's page by tapping its row.
        tap(main.window.decorView, "Minutes (0)")

        // The collection's page: Add -> My drive -> the two documents picked -> Done.
        toolbarAction(R.string.add)
        // From the collection page, Add opens a picker that starts at My drive.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        tap(main.window.decorView, "My drive")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("a.pdf", "b.pdf")) })
        tap(main.window.decorView, "a.pdf")
        tap(main.window.decorView, "b.pdf")
        // Takes the shown Done button latest in the tree, the one on top, since several views may
        // share that id.
        views(main.window.decorView).last { it.id == R.id.btn_done && it.isShown }.performClick()
        AppStart.idle()

        val page = shownFragment<CollectionBrowserFragment>()!!
        // Reads the adapter directly and compares sorted names, so row order does not matter.
        assertTrue(AppStart.waitFor { page.mCollectionAdapter.files.map { it.name }.sorted() == listOf("a.pdf", "b.pdf") })
        // The file browser opened for picking is no longer visible, and a missing one counts as
        // not visible.
        assertFalse(shownFragment<FileBrowserRootFragment>()?.isVisible ?: false)
        // The first ImageButton of the page's first toolbar is clicked to leave the page. The
        // collection list then shows the count 2.
        views(page.requireView()).filterIsInstance<Toolbar>().first().let { toolbar ->
            views(toolbar).first { it is android.widget.ImageButton }.performClick()
        }
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Minutes (2)") })
    }

    @Test
    fun aLinkToAnotherAccountsFileAsksForAccessAndTheRequestIsKept() {
        // The file lives in another account's folder under data.users, beside the data root.
        val plan = Files.write(Files.createDirectories(server.data().resolveSibling("data.users/ann")).resolve("Plan.txt"), byteArrayOf(1))
        main = signedIn.signIn() as FragmentActivity
        // The link handed over is the file's inode number as text.
        val link = Files.getAttribute(plan, "unix:ino").toString()

        // Another app hands the link over.
        val opened = Robolectric.buildActivity(AppLinkActivity::class.java,
            Intent(main, AppLinkActivity::class.java).putExtra(AppLinkUtils.ARG_PERMANENT_LINK, link)).setup().get()
        // AppLinkActivity is built directly with the ARG_PERMANENT_LINK extra, and the request
        // sheet appears as one of its fragments.
        assertTrue(AppStart.waitFor { opened.supportFragmentManager.fragments.any { it is RequestPermissionFragment } })
        val sheet = opened.supportFragmentManager.fragments.filterIsInstance<RequestPermissionFragment>().single()
        val sheetView = sheet.dialog!!.window!!.decorView
        // Before any request, the sheet says there is no permission and shows the hint about
        // asking.
        assertTrue(shown(sheetView).containsAll(listOf(main.getString(R.string.no_permission), main.getString(R.string.request_access_hint))))
        tap(sheetView, main.getString(R.string.request_access))

        // After the tap, the sheet shows the sent message.
        assertTrue(AppStart.waitFor { shown(sheetView).contains(main.getString(R.string.request_access_sent_desc)) })
        val state = String(Files.readAllBytes(server.data().resolveSibling("data.state")))
        // The server's state records the signed-in user as the one asking for access.
        assertTrue(state.contains("\"access_requests\":[\"${StubServerRule.USER}\"]"))
        sheet.dismiss()
        AppStart.idle()
        // Dismissing the sheet finishes the link activity.
        assertTrue(opened.isFinishing)
    }

    @Test
    fun aSearchByALabelRightAfterLoginFindsItsFiles() {
        for (name in listOf("tax.pdf", "trip.pdf")) Files.write(server.data().resolve(name), byteArrayOf(1))
        // Signs in on the server side alone to create a label and tag tax.pdf with it, before the
        // app signs in.
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        StubServerRule.post(environment, "SYNO.SynologyDrive.Labels", "create", "name", "Receipts", "color", "#ff0000")
        // The tag is added by label id through the Files label call, with an add action.
        StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "label", "files", "[\"/mydrive/Files/tax.pdf\"]",
            "labels", "[{\"action\":\"add\",\"label_id\":\"1\"}]")
        openMyDrive("tax.pdf", "trip.pdf")

        toolbarAction(R.string.search)
        val search = shownFragment<SearchFragment>()!!
        // Passing false types the query without submitting it, so the label suggestion can appear.
        views(search.requireView()).filterIsInstance<SearchView>().single().setQuery("Rec", false)
        assertTrue(AppStart.waitFor { shown(search.requireView()).contains("Receipts") })
        tap(search.requireView(), "Receipts")

        assertTrue(AppStart.waitFor { shown(search.requireView()).contains("tax.pdf") })
        // Only the labelled file is found, and the untagged trip.pdf is not.
        assertFalse(shown(search.requireView()).contains("trip.pdf"))
    }
}
