/*
 * Robolectric tests that sign in to a stub server on the loopback address, drive the main screen
 * through its bottom navigation tabs, and check what is drawn and where it sits in the window.
 * Most tests put data on the server before or after signing in, by writing files into
 * server.data(), posting label calls or creating a notification, then poll with AppStart.waitFor
 * until the expected texts are visible. The helpers row, picture, colours and assertCovers turn a
 * visible text into its list row, the window into a bitmap, a view into the set of colours under
 * it, and a stacked page into opacity, layout and tap-through checks.
 */
package com.zalvono.dsdrive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.activity.MainActivity
import com.zalvono.dsdrive.fragment.CollectionBrowserFragment
import com.zalvono.dsdrive.fragment.CollectionFragment
import com.zalvono.dsdrive.fragment.FileBrowserRootFragment
import com.zalvono.dsdrive.fragment.LabelListFragment
import com.zalvono.dsdrive.fragment.SearchFragment
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment
import com.zalvono.dsdrive.fragment.NotificationFragment
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.NotificationTaskContent
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Provider
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment
import org.robolectric.shadows.ShadowDialog
import com.zalvono.dsdrive.fragment.MoreNavigationFragment
import com.zalvono.dsdrive.fragment.SettingsFragment
import com.zalvono.sylib.ui3.help.HelpActivity
import com.zalvono.sylib.ui3.help.HelpPreferences
import org.robolectric.Robolectric
import java.net.InetSocketAddress
import com.zalvono.dsdrive.fragment.ShowImageFragment
import me.relex.photodraweeview.PhotoDraweeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule
import java.nio.file.Files
import java.time.Duration
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** What the start command shows a user: the pictures of its screens, the pages over the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartShowsTest {
    /**
     * A fresh stub server for each test: signIn connects to its port, and files written under
     * data() appear in the app under /mydrive/Files, as label and the sync task test address them.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Supplies the local folder a saved sync task points at; JUnit deletes it after each test.
     */
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * Runs after every test, failed ones included, so each test starts with its own sign-in.
     */
    @After
    fun tearDown() = AppStart.forgetSignIn()

    /**
     * Launches the app and logs in to the stub server; tests treat the returned Activity as the
     * main screen and cast it to FragmentActivity. Data a first screen must list has to be on the
     * server before this call.
     */
    private fun signIn(): Activity {
        val app = AppStart()
        app.launch()
        return app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
    }

    private fun row(activity: Activity, text: String): View {
        // Takes the first shown TextView whose text matches exactly, in the order AppStart.views
        // yields; throws NoSuchElementException if there is none.
        var row = AppStart.views(activity.window.decorView).first { it is TextView && it.text == text && it.isShown }
        // Climbs to the view whose parent is the RecyclerView, which is the whole list item that
        // takes clicks. Text outside any RecyclerView ends in a ClassCastException once the climb
        // passes the decor view.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** The window as AppStartRunner pictures it, once its images have faded in. */
    private fun picture(root: View): Bitmap {
        // The root must already be laid out, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The first draw starts the image fades; one idle second on the main looper lets them
        // finish, and the second draw paints over the half-faded frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** The colours the picture shows where the view is. */
    private fun colours(picture: Bitmap, view: View): Set<Int> {
        // Window coordinates, so the picture must come from the same window as the view; getPixel
        // throws if the view reaches past the bitmap.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // For example, a 48x48 view at (10, 20) reads x 10..57 and y 20..67, which is 2304 pixels
        // reduced to their distinct colours.
        return (at[0] until at[0] + view.width).flatMap { x -> (at[1] until at[1] + view.height).map { y -> picture.getPixel(x, y) } }.toSet()
    }

    /**
     * Pure red (255, 0, 0) passes, while a half fade towards white such as (255, 128, 128) fails
     * the green bound.
     */
    private fun isRed(colour: Int) = Color.red(colour) > 200 && Color.green(colour) < 60 && Color.blue(colour) < 60

    @Test
    fun aFolderShowsTypeIconAndThumbnailAndTheViewerDrawsThePicture() {
        // Written before sign-in: a text file for its type icon, and a solid 64x64 red PNG whose
        // thumbnail must come out red.
        server.data().resolve("Notes.txt").toFile().writeText("minutes")
        val red = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        red.createGraphics().apply { color = java.awt.Color.RED; fillRect(0, 0, 64, 64); dispose() }
        ImageIO.write(red, "png", server.data().resolve("Photo.png").toFile())
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        row(main, "My drive").performClick()
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Photo.png") })

        // Looks the row up again on each call rather than holding one view, since the list may
        // rebind its rows between polls.
        val icon = { name: String -> row(main, name).findViewById<SimpleDraweeView>(R.id.iv_icon) }
        // Both icons must have an image before the picture is taken, or it could catch the
        // placeholders.
        assertTrue(AppStart.waitFor { icon("Notes.txt").hierarchy.hasImage() && icon("Photo.png").hierarchy.hasImage() })
        val start = picture(main.window.decorView)
        // The text file's icon only has to draw some colour other than white or transparent; the
        // photo's icon must show the file's own red.
        assertTrue(colours(start, icon("Notes.txt")).any { it != Color.WHITE && it != Color.TRANSPARENT })
        assertTrue(colours(start, icon("Photo.png")).any(::isRed))

        row(main, "Photo.png").performClick()
        // The image viewer is a dialog fragment, so it is found among the activity's fragments and
        // read through its dialog's own window.
        val viewer = { (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShowImageFragment>().firstOrNull() }
        val photo = { viewer()?.dialog?.window?.decorView?.let { AppStart.views(it) }?.filterIsInstance<PhotoDraweeView>()?.firstOrNull { it.isShown } }
        assertTrue(AppStart.waitFor { photo()?.hierarchy?.hasImage() == true })
        // The viewer is pictured from the dialog's decor view, because the photo view's location
        // is relative to that window, not the main one.
        assertTrue(colours(picture(viewer()!!.dialog!!.window!!.decorView), photo()!!).any(::isRed))
    }

    /**
     * The view's top edge in window coordinates.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    private fun assertBelowToolbar(toolbar: View, view: View) {
        // Holds when the view starts at or below the toolbar's bottom: with a toolbar at 0 that is
        // 56 high, the view's top must be 56 or more. The message gives both numbers when it
        // fails.
        assertTrue("${top(view)} above ${top(toolbar) + toolbar.height}", top(view) >= top(toolbar) + toolbar.height)
    }

    @Test
    fun pagesOverTheMainScreenAreOpaqueAndBelowTheirToolbar() {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Settings") })
        // single() fails if the More page is missing or added twice.
        val more = main.supportFragmentManager.fragments.filterIsInstance<MoreNavigationFragment>().single()
        assertBelowToolbar(more.toolbar, more.requireView().findViewById(R.id.info_container))

        row(main, "Settings").performClick()
        val page = { main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull() }
        // A null list counts as 0 children, since the elvis binds tighter than the comparison; the
        // wait ends once the preference list has laid out a row.
        assertTrue(AppStart.waitFor { page()?.view?.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)?.childCount ?: 0 > 0 })
        // PixelFormat.OPAQUE from the background's getOpacity means the More page under it cannot
        // show through.
        assertEquals(PixelFormat.OPAQUE, page()!!.requireView().background.opacity)
        // Same height as the More page it was opened from, so it fills that area.
        assertEquals(more.requireView().height, page()!!.requireView().height)
        assertBelowToolbar(page()!!.toolbar, page()!!.requireView().findViewById<RecyclerView>(androidx.preference.R.id.recycler_view).getChildAt(0))

        // Goes back to the More page so its Collections row can be tapped.
        main.onBackPressedDispatcher.onBackPressed()
        row(main, "Collections").performClick()
        val collections = { main.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().firstOrNull()?.view }
        // the list shows once the server has answered; until then its container is gone and not laid out
        assertTrue(AppStart.waitFor { collections()?.findViewById<View>(R.id.content_container)?.isShown == true })
        assertTrue(AppStart.visibleTexts(main).contains("Create collection"))
        assertEquals(PixelFormat.OPAQUE, collections()!!.background?.opacity)
        // Compared with the More page, like Settings above: the collection page must fill the same
        // height.
        assertEquals(more.requireView().height, collections()!!.height)
        assertBelowToolbar(collections()!!.findViewById(R.id.toolbar_container), collections()!!.findViewById(R.id.content_container))
    }

    /**
     * The root view of the one fragment of type T; throws if it has no view, or if there are none
     * or several of that type.
     */
    private inline fun <reified T : Fragment> pageView(main: FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    /**
     * The page is opaque, its [first] row starts below its toolbar, and a tap on it where [under] (a row of the
     * page under it) lies opens nothing.
     */
    private fun assertCovers(main: FragmentActivity, page: View, first: View, under: View) {
        assertEquals(PixelFormat.OPAQUE, page.background?.opacity)
        assertBelowToolbar(AppStart.views(page).first { it is Toolbar }, first)
        // A copy of the fragment list before the tap; an equal list afterwards means the tap added
        // and removed nothing.
        val fragments = main.supportFragmentManager.fragments.toList()
        // Drains the activities started so far, so the check below sees only one started by the
        // tap.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        // The under view lies beneath the page, so this tap lands on the page wherever under sits.
        AppStart.fingerTap(under)
        assertEquals(fragments, main.supportFragmentManager.fragments)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** A label (of [type], else a personal one) made on the server, on files made in My drive. */
    private fun label(name: String, vararg files: String, type: String = "personal_label") {
        // Signs in a separate environment of its own to make server calls, apart from the app's
        // session.
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        val made = StubServerRule.post(environment, "SYNO.SynologyDrive.Labels", "create", "name", name, "type", type)
        // Pulls the numeric label_id out of the JSON reply; the !! fails the test if the reply has
        // none.
        val id = Regex("\"label_id\":\"(\\d+)\"").find(made)!!.groupValues[1]
        files.forEach { server.data().resolve(it).toFile().writeText(it) }
        // For files a.pdf and b.pdf the list is ["/mydrive/Files/a.pdf","/mydrive/Files/b.pdf"];
        // with no files it is [] and no file gets the label.
        StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "label", "files", files.joinToString(",", "[", "]") { "\"/mydrive/Files/$it\"" },
            "labels", "[{\"action\":\"add\",\"label_id\":\"$id\"}]")
    }

    @Test
    fun labelsAndALabelsFilesCoverThePageUnderThem() {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Settings") })
        // Labels is opened from the More page, so that page's rows lie under the label list.
        AppStart.fingerTap(row(main, "Labels"))
        // a new user's: no labels yet
        val none = pageView<LabelListFragment>(main).findViewById<View>(R.id.swipe_container_empty)
        assertTrue(AppStart.waitFor { none.isShown })
        // Collections is a row of the More page under the label list, and a tap through to it must
        // open nothing.
        assertCovers(main, pageView<LabelListFragment>(main), none, row(main, "Collections"))
        main.onBackPressedDispatcher.onBackPressed()

        // The labels are made after sign-in, so Labels is opened again to fetch them.
        label("Work", "Notes.txt")
        label("Unused")
        AppStart.fingerTap(row(main, "Labels"))
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Unused") })
        assertCovers(main, pageView<LabelListFragment>(main), row(main, "Work"), row(main, "Collections"))

        AppStart.fingerTap(row(main, "Work"))
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Notes.txt") })
        // The label's file list opens over the label list, whose Unused row must stay unreachable.
        assertCovers(main, pageView<CollectionBrowserFragment>(main), row(main, "Notes.txt"), row(main, "Unused"))
    }

    /** The entry of the toolbar on top that holds it, as a user picks it. */
    private fun toolbarEntry(main: Activity, title: String) {
        // Of all shown toolbars holding an item with this title, takes the last in tree order, the
        // one on the top page when pages stack; throws if there is none.
        val menu = AppStart.views(main.window.decorView).filterIsInstance<Toolbar>().last { toolbar ->
            toolbar.isShown && (0 until toolbar.menu.size()).any { toolbar.menu.getItem(it).title == title }
        }.menu
        // Asserts the menu handled the item's action, then idles so the page it opens is in place.
        assertTrue(menu.performIdentifierAction((0 until menu.size()).map(menu::getItem).first { it.title == title }.itemId, 0))
        AppStart.idle()
    }

    @Test
    fun aCollectionsAddPickerCoversTheCollection() {
        // A document label on two PDFs, made before sign-in; the Documents collection lists it
        // with its file count, as Minutes (2).
        label("Minutes", "a.pdf", "b.pdf", type = FileGroup.Doc.labelTypeValue)
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Collections") })
        AppStart.fingerTap(row(main, "Collections"))
        toolbarEntry(main, "Documents")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Minutes (2)") })
        AppStart.fingerTap(row(main, "Minutes (2)"))
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("b.pdf") })

        // Add opens the folder picker over the collection, whose b.pdf row must stay unreachable.
        toolbarEntry(main, "Add")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        val picker = pageView<FileBrowserRootFragment>(main)
        assertCovers(main, picker, AppStart.views(picker).first { it is TextView && it.text == "My drive" }, row(main, "b.pdf"))
    }

    @Test
    fun searchCoversTheFolder() {
        // Five files, so the folder list has a row that the search page must hide.
        val names = listOf("a.txt", "b.txt", "c.txt", "d.txt", "e.txt")
        names.forEach { server.data().resolve(it).toFile().writeText(it) }
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive") })
        AppStart.fingerTap(row(main, "My drive"))
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(names) })

        toolbarEntry(main, "Search")
        val search = pageView<SearchFragment>(main)
        // The search page's tv_type view stands as the first row that must start below the
        // toolbar.
        assertCovers(main, search, search.findViewById(R.id.tv_type), row(main, "e.txt"))
    }

    @Test
    fun theMoreHeadersNotificationIconShowsAndOpensTheFeed() {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Settings") })
        val icon = main.findViewById<View>(R.id.notify_icon)
        // More than one colour under the icon means something is drawn there, not one flat fill.
        assertTrue(colours(picture(main.window.decorView), icon).size > 1)
        AppStart.fingerTap(icon)
        // Waits for the feed fragment to be resumed, not just added, before reading its view.
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is NotificationFragment && it.isResumed } })
        val feed = pageView<NotificationFragment>(main)
        assertTrue(AppStart.waitFor { feed.findViewById<View>(R.id.tv_no_notification).isShown })
        // The icon the feed was opened from sits under the feed, and a tap through to it must open
        // nothing.
        assertCovers(main, feed, feed.findViewById(R.id.tv_no_notification), icon)
    }

    @Test
    fun aFailedTasksRowTappedShowsEachFilesOwnError() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        // Binds the repository to the separately signed-in environment; blockingFirst waits for
        // the first result of the create call, which must be true.
        val repository = NotificationRepositoryNet().apply { mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment } }
        // A failed copy with two files, each with its own error code.
        assertTrue(repository.createNotification(NotificationTaskContent(TaskAction.Copy, false).apply {
            addErrorContext("a.txt", FileInfo.Type.file, "/mydrive/a.txt", 1002)
            addErrorContext("b.txt", FileInfo.Type.file, "/mydrive/b.txt", 1003)
        }).blockingFirst())
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Settings") })
        AppStart.fingerTap(main.findViewById(R.id.notify_icon))
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Copy: 2 items failed") })
        AppStart.fingerTap(row(main, "Copy: 2 items failed"))
        // The message of the latest dialog, which the row tap opens.
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
        // One line per file, in the order the contexts were added, each with its own error text.
        assertEquals(listOf("a.txt: Error: privilege not enough", "b.txt: Error: file not found"), message.lines())
    }

    @Test
    fun theBottomBarsTabsLookApart() {
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val shown = picture(main.window.decorView)
        // Copies each tab's pixel rectangle out of the single window picture, with a row stride of
        // the tab's width, into a comparable list.
        val looks = (0 until tabs.menu.size()).map { i ->
            val tab = tabs.findViewById<View>(tabs.menu.getItem(i).itemId)
            val at = IntArray(2).also { tab.getLocationInWindow(it) }
            IntArray(tab.width * tab.height).also { shown.getPixels(it, 0, tab.width, at[0], at[1], tab.width, tab.height) }.toList()
        }
        // Five distinct pixel lists means the menu has at least five tabs, and no two of these
        // five draw the same picture.
        assertEquals(5, looks.toSet().size)
    }

    @Test
    fun theFirstRunWizardShowsItsPageDotsLaterAndNextInTheWindow() {
        val main = signIn() as FragmentActivity
        // The wizard dialog is expected right after sign-in, found by its tag.
        val wizard = main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_WIZARD) as DriveV3WizardFragment
        val window = wizard.dialog!!.window!!.decorView
        val later = window.findViewById<TextView>(R.id.button_later)
        val next = window.findViewById<ImageButton>(R.id.button_next)
        val page = window.findViewById<ViewPager>(R.id.pager).getChildAt(0)
        for (id in listOf(R.id.wizard_image, R.id.wizard_title, R.id.wizard_message, R.id.indicator, R.id.button_later, R.id.button_next)) {
            // Image, title and message sit in the pager's first page; ids not found there fall
            // back to the dialog window, which holds the indicator and the buttons.
            val view = page.findViewById(id) ?: window.findViewById<View>(id)
            val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
            // Each view must be shown, have a non-zero size and lie vertically within the dialog
            // window.
            assertTrue("${view.resources.getResourceEntryName(id)} at $top, ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0 && top >= 0 && top + view.height <= window.height)
        }
        assertTrue(colours(picture(window), later).size > 1)
        assertNotNull(next.drawable)
        AppStart.fingerTap(next)
        // Next moves the pager from page 0 to page 1.
        assertEquals(1, window.findViewById<ViewPager>(R.id.pager).currentItem)
        AppStart.fingerTap(later)
        // Later closes the wizard, so the tag no longer finds a fragment.
        assertTrue(main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_WIZARD) == null)
    }

    @Test
    fun settingsAndHelpShowTheAppsVersion() {
        val asked = ArrayList<String>()
        // A local HTTP server on a free port that records each request path and answers 200 with
        // no body.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> asked.add(exchange.requestURI.path); exchange.sendResponseHeaders(200, -1); exchange.close() }
            start()
        }
        try {
            val main = signIn() as FragmentActivity
            HelpPreferences.setHelpSite(main, "http://127.0.0.1:${site.address.port}/")
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
            assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Help") })
            // Drains earlier activity starts, so the next one read is the Help tap's.
            generateSequence { shadowOf(main).nextStartedActivity }.count()
            row(main, "Help").performClick()
            val help = shadowOf(main).nextStartedActivity
            assertEquals(HelpActivity::class.java.name, help.component!!.className)
            // Starts HelpActivity from the intent the tap produced; it then loads the help site,
            // whose recorded request path must contain the version.
            Robolectric.buildActivity(HelpActivity::class.java, help).setup()
            assertTrue(AppStart.waitFor { asked.any { it.contains("/1.0.0/") } })

            row(main, "Settings").performClick()
            val list = { main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view) }
            assertTrue(AppStart.waitFor { list()?.adapter?.itemCount ?: 0 > 0 })
            // Scrolls to the last preference so the Version row is laid out.
            list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
            assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Version") })
            val texts = AppStart.visibleTexts(main)
            // The text shown right after the Version title is its summary, expected to read
            // 1.0.0-1.
            assertEquals("1.0.0-1", texts[texts.indexOf("Version") + 1])
        } finally {
            // Stops the local server even when an assertion fails, so its port and thread are
            // freed.
            site.stop(0)
        }
    }

    @Test
    fun theHomeTabListsTheRecentFilesEachTimeItShows() {
        // Written before sign-in so the home tab can list it from its first showing.
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val main = signIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
        // Leaves for four tabs in turn, Files twice, and returns to Home after each; idling after
        // each switch lets the other tab settle first.
        for (other in listOf(R.id.navigation_files, R.id.navigation_more, R.id.navigation_backup, R.id.navigation_files)) {
            tabs.selectedItemId = other
            AppStart.idle()
            tabs.selectedItemId = R.id.navigation_home
            assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
        }
    }

    @Test
    fun aSyncTasksModeRowShowsTheModePicked() {
        val main = signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Sync") })
        row(main, "Sync").performClick()
        val tasks = { main.supportFragmentManager.fragments.filterIsInstance<DriveSyncTaskListFragment>().firstOrNull()?.view }
        // Waits for the task list's view, then for its empty text, before using its toolbar.
        assertTrue(AppStart.waitFor { tasks() != null })
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("No sync tasks") })
        val menu = tasks()!!.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.performIdentifierAction(R.id.action_add_sync_task, 0))
        // The new task page opens showing Two-way sync as its mode.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("Sync mode", "Two-way sync")) })

        row(main, "Sync mode").performClick()
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.apply { performItemClick(getChildAt(1), 1, getItemIdAtPosition(1)) }
        AppStart.idle()
        val texts = AppStart.visibleTexts(main)
        // The text right after the Sync mode title shows the mode just picked.
        assertEquals("One-way upload", texts[texts.indexOf("Sync mode") + 1])
    }

    @Test
    fun aSavedSyncTaskIsListedOverTheBackupPage() {
        val main = signIn() as FragmentActivity
        // The remote folder must exist on the server before the task that points at it is listed.
        Files.createDirectories(server.data().resolve("sync"))
        FolderSync.saveTask(main, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = temp.newFolder().path, remoteRoot = "/mydrive/Files/sync"))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Sync") })
        row(main, "Sync").performClick()
        // The remote root /mydrive/Files/sync is expected to be listed as My drive/sync.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("My drive/sync") })
        assertFalse(AppStart.visibleTexts(main).contains("No sync tasks"))
        val page = main.supportFragmentManager.fragments.filterIsInstance<DriveSyncTaskListFragment>().single().requireView()
        assertEquals(PixelFormat.OPAQUE, page.background?.opacity)
        // The saved task's row starts below the task list's own toolbar.
        assertBelowToolbar(page.findViewById(R.id.toolbar), row(main, "My drive/sync"))
    }
}
