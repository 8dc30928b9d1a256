/*
 * End-to-end Robolectric tests that sign the app in against the server from StubServerRule and
 * drive the main screen the way a user would. They find views by their text, tap them and wait for
 * the expected text to appear. SignedInAppRule is built on the same server, and its signIn returns
 * the main activity. Each test first seeds files in the server's data folder or calls its web API
 * through call, then moves between tabs and pages. All helpers go through AppStart for view
 * traversal, idling and polling, so every interaction is followed by an idle or a waitFor before
 * asserting. Screens started as separate activities are taken from the shadow's started intents
 * and built by hand.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.GroupNavigationActivity
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.model.data.TimeScale
import com.zalvono.dsdrive.transfers.SignedInAppRule
import com.zalvono.dsdrive.widget.switcher.ScaleSwitcher
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileTime
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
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
 * The browser's sources as a user reaches them from the main screen: the Files tab's
 * groups, the photo timeline, Home's and Shared's categories, the recycle bin and the background
 * tasks from More, the server's USB devices, and lists kept for when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class SourcesTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * SignedInAppRule is given this server, so the app signs in to the same server the tests seed.
     */
    @get:Rule
    val signedIn = SignedInAppRule(server)

    private fun views(root: View) = AppStart.views(root)

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity)

    /**
     * Returns whether all the words became visible before AppStart.waitFor gave up; callers assert
     * on the result.
     */
    private fun showing(activity: Activity, vararg words: String) = AppStart.waitFor { texts(activity).containsAll(words.toList()) }

    /** Taps what shows [text] below [root] (the views that answer a tap hold it). */
    private fun tap(root: View, text: String) {
        // Picks the first shown TextView whose text matches exactly, then climbs through its
        // parents until one has a click listener; the !! fails the test when no ancestor is
        // clickable.
        var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppStart.idle()
    }

    private fun tab(main: Activity, id: Int) {
        // Setting selectedItemId goes through the navigation view's selection listener, just as a
        // tap on the item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        AppStart.idle()
    }

    /** The list on top of the main screen (a tab's, or a page opened over it). */
    private fun top(main: FragmentActivity) = main.supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView()

    private fun back(main: FragmentActivity) {
        // Going through the dispatcher lets the fragments' back callbacks run, and idling lets the
        // pop finish.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
    }

    /** A row's more button, then the entry of its sheet. */
    private fun sheetEntry(main: FragmentActivity, row: String, entry: String) {
        // Takes the first shown RecyclerView on the top page, then the direct child row containing
        // a TextView with the row's text, and clicks that row's more button.
        val list = views(top(main)).filterIsInstance<RecyclerView>().first { it.isShown }
        views(list).first { v -> v.parent === list && views(v).any { it is TextView && it.text == row } }
            .findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        // The entries appear in a popup window, so its content view is searched for the entry
        // text.
        tap(shadowOf(main.application).latestPopupWindow.contentView, entry)
    }

    /** One call to the server as the test's own user, before the app signs in. */
    private fun call(api: String, method: String, vararg params: String) {
        // Signs in separately from the app and posts one request, so the server already holds the
        // stars, labels, shares or deletions when the app first lists them.
        StubServerRule.post(server.signIn(RuntimeEnvironment.getApplication()), api, method, *params)
    }

    /**
     * Writes a one-byte file and creates any missing parent directories; when a day is given, the
     * modification time is set to noon of that day in the system zone, which lets the timeline
     * test control each photo's day.
     */
    private fun file(path: Path, day: LocalDate? = null): Path {
        Files.createDirectories(path.parent)
        Files.write(path, byteArrayOf(1))
        day?.let { Files.setLastModifiedTime(path, FileTime.from(it.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())) }
        return path
    }

    /** The screen of a group the main screen started. */
    private fun startedActivity(main: Activity): Activity {
        var started: Intent? = null
        // Polls the started-activity queue, discarding intents for other activities, until one for
        // GroupNavigationActivity appears; Robolectric only records the intent, so the activity is
        // then built and set up from it here.
        assertTrue(AppStart.waitFor {
            started = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == GroupNavigationActivity::class.java.name }
            started != null
        })
        return Robolectric.buildActivity(GroupNavigationActivity::class.java, started).setup().get()
    }

    @Test
    fun theFilesTabsGroupsOpenStarredLabelsAndAKindsScreen() {
        // Three files in My drive; the calls below star two of them, create two labels and put the
        // first label on two files, so Starred, Work and Unused each list different contents.
        listOf("Report.txt", "Notes.txt", "song.mp3").forEach { file(server.data().resolve(it)) }
        call("SYNO.SynologyDrive.Files", "star", "files", "[\"/mydrive/Files/Report.txt\",\"/mydrive/Files/Notes.txt\"]", "starred", "true")
        call("SYNO.SynologyDrive.Labels", "create", "name", "Work")
        call("SYNO.SynologyDrive.Labels", "create", "name", "Unused")
        call("SYNO.SynologyDrive.Files", "label", "files", "[\"/mydrive/Files/song.mp3\",\"/mydrive/Files/Notes.txt\"]",
            "labels", "[{\"label_id\":\"1\",\"action\":\"add\"}]")
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "Photos", "Videos", "Audio", "Documents", "Starred", "Labels", "My drive"))

        tap(top(main), "Starred")
        assertTrue(showing(main, "Report.txt", "Notes.txt"))
        // Starred replaces the groups list, so neither the unstarred file nor the Photos group may
        // show.
        assertFalse(texts(main).contains("song.mp3") || texts(main).contains("Photos"))
        back(main)
        assertTrue(showing(main, "Photos"))

        tap(top(main), "Labels")
        assertTrue(showing(main, "Work", "Unused"))
        tap(top(main), "Work")
        assertTrue(showing(main, "song.mp3", "Notes.txt"))
        assertFalse(texts(main).contains("Report.txt"))
        back(main)
        tap(top(main), "Unused")
        // A label with no files shows the empty-list text.
        assertTrue(showing(main, main.getString(R.string.no_item)))
        back(main)
        // The first back leaves the label's files and the second leaves the labels list.
        back(main)

        // A kind of My Drive (no team folders to choose from) on a screen of its own.
        tap(top(main), "Audio")
        // Audio opens a separate GroupNavigationActivity rather than a page in the main activity;
        // if the check fails, its message carries the visible texts.
        val kinds = startedActivity(main)
        assertTrue(texts(kinds).toString(), showing(kinds, "song.mp3"))
        assertFalse(texts(kinds).contains("Report.txt"))
    }

    @Test
    fun aFileUnstarredFromTheStarredListLeavesItAndStaysInMyDrive() {
        listOf("Report.txt", "Notes.txt").forEach { file(server.data().resolve(it)) }
        call("SYNO.SynologyDrive.Files", "star", "files", "[\"/mydrive/Files/Report.txt\",\"/mydrive/Files/Notes.txt\"]", "starred", "true")
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "Starred"))
        tap(top(main), "Starred")
        assertTrue(showing(main, "Report.txt", "Notes.txt"))
        // Unstarring from the Starred list removes that row, while the other starred file stays.
        sheetEntry(main, "Report.txt", main.getString(R.string.file_action_unstar))
        assertTrue(AppStart.waitFor { !texts(main).contains("Report.txt") })
        assertTrue(texts(main).contains("Notes.txt"))
        back(main)

        // Unstarred in a folder, the file stays in it.
        tap(top(main), "My drive")
        assertTrue(showing(main, "Report.txt", "Notes.txt"))
        // star finds the starred marker in the row whose texts include Notes.txt. It searches
        // again on each call because rows can be rebound after the change, and isAttachedToWindow
        // skips views that are not in the window.
        fun star() = views(top(main)).first { v -> v.id == R.id.tv_starred && v.isAttachedToWindow && views(v.parent as View).any { it is TextView && it.text == "Notes.txt" } }
        assertTrue(star().isShown)
        sheetEntry(main, "Notes.txt", main.getString(R.string.file_action_unstar))
        // In a folder, unstarring only hides the marker, and the file keeps its row.
        assertTrue(AppStart.waitFor { !star().isShown })
        assertTrue(showing(main, "Report.txt", "Notes.txt"))
    }

    /** Spreads (or pinches) two fingers on the view from [from] to [to] pixels apart. */
    private fun pinch(view: View, from: Float, to: Float) {
        // Builds a two-finger gesture with both fingers at x=300, placed symmetrically about y=600
        // so that the span is the distance between them. The first finger goes down alone, the
        // second joins, ten moves step the span linearly from from to to, and then the fingers
        // lift in reverse order. For example, 900 to 300 gives a span of 840 after the first step,
        // with the fingers at y 180 and 1020.
        val start = SystemClock.uptimeMillis()
        fun event(t: Long, action: Int, span: Float, pointers: Int = 2): MotionEvent {
            val properties = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 300f; y = 600f + (if (it == 0) -span else span) / 2; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(start, start + t, action, pointers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, from, 1))
        // The pointer index shifted into the action names pointer 1 as the one going down, and
        // again as the one going up later.
        view.dispatchTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        for (step in 1..10) view.dispatchTouchEvent(event(10L + 20 * step, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10))
        view.dispatchTouchEvent(event(240, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to))
        view.dispatchTouchEvent(event(250, MotionEvent.ACTION_UP, to, 1))
        // Advances the main looper clock by 500 ms so that delayed work posted by the gesture runs
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun theTimelineOfATeamFoldersPhotosPinchesBetweenDaysMonthsAndYears() {
        // The Project folder sits under a sibling of the data folder with .team added to its name,
        // and it appears as a place named Project; only its three photos should reach the
        // timeline, not its text file or the photo in My drive.
        val project = server.data().resolveSibling(server.data().fileName.toString() + ".team").resolve("Project")
        file(project.resolve("a.jpg"), LocalDate.of(2024, 3, 3))
        file(project.resolve("b.jpg"), LocalDate.of(2024, 3, 5))
        file(project.resolve("c.jpg"), LocalDate.of(2023, 7, 1))
        file(project.resolve("plan.txt"))
        file(server.data().resolve("mine.jpg"), LocalDate.of(2022, 1, 1))
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "Photos"))
        tap(top(main), "Photos")
        // Photos first asks where to look, in a list dialog naming My drive and Project.
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        val places = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("My drive", "Project"), views(places).filterIsInstance<TextView>().map { it.text.toString() })
        // Position 1 is Project, whose timeline starts in its own activity.
        places.performItemClick(null, 1, 1)

        val photos = startedActivity(main) as FragmentActivity
        // Day headers come newest first, each followed by its photos.
        assertTrue(showing(photos, "March 5, 2024", "b.jpg", "March 3, 2024", "a.jpg", "July 1, 2023", "c.jpg"))
        assertFalse(texts(photos).any { it == "plan.txt" || it == "mine.jpg" })

        val browser = photos.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        val switcher = views(browser.requireView()).filterIsInstance<ScaleSwitcher>().single()
        // Each pinch from 900 to 300 pixels coarsens the scale by one step: day to month, then
        // month to year.
        pinch(switcher, 900f, 300f)
        assertTrue(showing(photos, "March 2024", "July 2023"))
        assertEquals(TimeScale.MONTH, browser.mDisplayConfigManager.timeScale)
        pinch(switcher, 900f, 300f)
        assertTrue(showing(photos, "2024", "2023"))
        assertEquals(TimeScale.YEAR, browser.mDisplayConfigManager.timeScale)
        // Spreading goes back to the finer scale; at the day there is none finer, and the day stays.
        pinch(switcher, 300f, 900f)
        assertEquals(TimeScale.MONTH, browser.mDisplayConfigManager.timeScale)
        pinch(switcher, 300f, 900f)
        pinch(switcher, 300f, 900f)
        // From month, two spreads follow: the first reaches day and the second leaves it there.
        assertEquals(TimeScale.DAY, browser.mDisplayConfigManager.timeScale)
        assertTrue(showing(photos, "March 5, 2024"))
    }

    @Test
    fun homeSwitchesRecentAndOfflineAndSharedWithMeAndWithOthers() {
        listOf("Report.txt", "Notes.txt", "Plan.txt").forEach { file(server.data().resolve(it)) }
        // Sharing two of the three files gives Shared with others a known set.
        call("SYNO.SynologyDrive.AdvanceSharing", "create", "path", "/mydrive/Files/Report.txt")
        call("SYNO.SynologyDrive.AdvanceSharing", "create", "path", "/mydrive/Files/Notes.txt")
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        tab(main, R.id.navigation_home)
        assertTrue(texts(main).toString(), showing(main, "Recent", "Offline", "Report.txt", "Notes.txt", "Plan.txt"))
        tap(top(main), "Offline")
        // No file has been made available offline, so Offline shows its empty text.
        assertTrue(showing(main, main.getString(R.string.no_item_offline_file)))
        assertFalse(texts(main).contains("Report.txt"))
        tap(top(main), "Recent")
        assertTrue(showing(main, "Report.txt"))

        tab(main, R.id.navigation_shared)
        // The Shared tab opens on an empty list, with the entry for Shared with others beside it.
        assertTrue(showing(main, "Shared with others", main.getString(R.string.no_item)))
        tap(top(main), "Shared with others")
        assertTrue(showing(main, "Report.txt", "Notes.txt"))
        assertFalse(texts(main).contains("Plan.txt"))
    }

    @Test
    fun theRecycleBinRestoresDownloadsAndEmptiesAndTheTasksListTheirWork() {
        listOf("a.txt", "b.txt", "c.txt").forEach { file(server.data().resolve(it)) }
        // b.txt is rewritten after creation, so its last version has distinct content to check in
        // the download.
        Files.write(server.data().resolve("b.txt"), "last version".toByteArray())
        // Deleting through the API puts all three files in the recycle bin before the app starts.
        call("SYNO.SynologyDrive.Files", "delete", "files", "[\"/mydrive/Files/a.txt\",\"/mydrive/Files/b.txt\",\"/mydrive/Files/c.txt\"]")
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_more)
        tap(top(main), main.getString(R.string.navi_recycle_bin))
        assertTrue(showing(main, "a.txt", "b.txt", "c.txt"))

        sheetEntry(main, "a.txt", main.getString(R.string.file_action_restore))
        // Restore removes the row from the bin and recreates the file in the data folder.
        assertTrue(AppStart.waitFor { !texts(main).contains("a.txt") && Files.exists(server.data().resolve("a.txt")) })

        // A removed file's download is its last version, saved to the device's downloads.
        sheetEntry(main, "b.txt", main.getString(R.string.file_action_download))
        // The download request is a started service intent that Robolectric only records, so the
        // service is built and its command is run by hand with a copy of that intent.
        Robolectric.buildService(DownloadService::class.java, Intent(shadowOf(main).nextStartedService)).create().startCommand(0, 1)
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).resolve("b.txt")
        assertTrue(AppStart.waitFor { saved.isFile && saved.readText() == "last version" })

        val list = top(main)
        val toolbar = views(list).filterIsInstance<Toolbar>().first()
        // The menu item with id 101 appears asynchronously, so the test waits for it before
        // invoking it; the positive button of the dialog it opens is then pressed.
        assertTrue(AppStart.waitFor { toolbar.menu.findItem(101) != null })
        toolbar.menu.performIdentifierAction(101, 0)
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(showing(main, main.getString(R.string.no_item)))
        assertTrue(showing(main, main.getString(R.string.msg_recycle_bin_emptied)))
        // Nothing left to empty: the bin no longer offers it.
        assertEquals(null, toolbar.menu.findItem(101))

        back(main)
        tap(top(main), main.getString(R.string.title_background_tasks))
        // BackgroundTaskFragment is hosted as a child of the last fragment in the main activity.
        val tasks = main.supportFragmentManager.fragments.last().childFragmentManager.fragments
            .filterIsInstance<BackgroundTaskFragment>().single()
        // Measuring and laying out the list by hand makes it bind its rows so that their views can
        // be counted; the restore, the download and the emptying give three titles.
        val rows = views(tasks.requireView()).filterIsInstance<RecyclerView>().single().apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertEquals(3, views(rows).count { it.id == R.id.tv_task_title })
        // The more button is pressed only after all tasks have finished; afterwards the manager
        // must hold no tasks, and on failure the message lists each task's class, status and item
        // names.
        assertTrue(AppStart.waitFor { tasks.mBackgroundTaskManager.tasks.all { it.status.isFinished } })
        views(rows).first { it.id == R.id.more_button && it.isShown }.performClick()
        AppStart.idle()
        assertTrue(tasks.mBackgroundTaskManager.tasks.map { it.javaClass.simpleName + " " + it.status + " " + (it as? com.zalvono.dsdrive.model.data.TaskInfoRemote)?.itemNames }.toString(), tasks.mBackgroundTaskManager.tasks.isEmpty())
    }

    @Test
    fun usbDevicesAreListedSearchedInAndOneGoneFailsToEject() {
        // USB content lives in a sibling of the data folder with .usb added to its name; each
        // top-level folder is listed as a device, and the folder below it holds that device's
        // files.
        val usb = server.data().resolveSibling(server.data().fileName.toString() + ".usb")
        file(usb.resolve("Stick/usbshare1/song.mp3"))
        file(usb.resolve("Stick/usbshare1/music/song2.mp3"))
        file(usb.resolve("Stick/usbshare1/notes.txt"))
        file(usb.resolve("Disk/usbshare2/x.txt"))
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "USB devices"))
        tap(top(main), "USB devices")
        assertTrue(showing(main, "Stick", "Disk"))

        tap(top(main), "Stick")
        assertTrue(showing(main, "music", "notes.txt", "song.mp3"))
        // A SearchFragment is expected after invoking the toolbar item with id 7 on the device's
        // folder.
        views(top(main)).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(7, 0)
        AppStart.idle()
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("song", true)
        // Searching for song finds song2.mp3 inside music as well as song.mp3, so the results
        // reach into subfolders.
        assertTrue(AppStart.waitFor { views(search.requireView()).any { it is TextView && it.isShown && it.text == "song2.mp3" } })
        assertTrue(views(search.requireView()).any { it is TextView && it.isShown && it.text == "song.mp3" })
        // The three backs return to the device list.
        back(main)
        back(main)
        back(main)
        assertTrue(showing(main, "Stick", "Disk"))

        // The disk is gone before it is ejected: the error shows and the list no longer has it.
        usb.resolve("Disk").toFile().deleteRecursively()
        sheetEntry(main, "Disk", main.getString(R.string.action_eject))
        assertTrue(AppStart.waitFor { texts(main).contains("Stick") && !texts(main).contains("Disk") })
        // Only the leading word of the error text is checked.
        assertTrue(texts(main).any { it.startsWith("Error") })
    }

    @Test
    fun foldersSeenBeforeListFromTheCacheWhenTheServerCantBeReached() {
        // Old is an empty folder that is never opened while the server is up, so no listing of it
        // is cached.
        file(server.data().resolve("Report.txt"))
        file(server.data().resolve("Docs/inner.txt"))
        Files.createDirectories(server.data().resolve("Old"))
        val main = signedIn.signIn() as FragmentActivity
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "My drive"))
        tap(top(main), "My drive")
        assertTrue(showing(main, "Report.txt", "Docs", "Old"))
        tap(top(main), "Docs")
        assertTrue(showing(main, "inner.txt"))
        Thread.sleep(500) // the lists are written on threads of their own

        // Once the server stops, later requests fail; switching tabs away and back reloads the
        // Files tab, which must then show My drive and Docs from the cache.
        server.stop()
        tab(main, R.id.navigation_more)
        tab(main, R.id.navigation_files)
        assertTrue(showing(main, "My drive"))
        tap(top(main), "My drive")
        assertTrue(showing(main, "Report.txt", "Docs", "Old"))
        tap(top(main), "Docs")
        assertTrue(showing(main, "inner.txt"))
        back(main)
        tap(top(main), "Old")
        // Old was never listed, so with nothing cached the cannot-connect message shows.
        assertTrue(texts(main).toString(), showing(main, main.getString(R.string.msg_cannot_connect_server)))
    }
}
