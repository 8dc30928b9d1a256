/*
 * Runs the signed-in app against the server that StubServerRule starts. Each test writes files
 * into the server's data directory, signs in through AppStart, and then follows the screens the
 * app opens. Sign-in state lives in process-wide singletons, so the reset around each test clears
 * them by reflection. An activity the app starts is only recorded, so start() takes the next
 * recorded intent, checks its class and builds that activity from it.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.GroupNavigationActivity
import com.zalvono.dsdrive.activity.ShowFolderActivity
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.StatusManager
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * The browser's screens as the signed-in app reaches them: a search from the file
 * list's toolbar, one folder on a screen of its own and the kinds of My Drive, a
 * tab each, all against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserScreensTest {
    /**
     * The rule runs the server around each test and supplies its port and data directory.
     */
    @get:Rule
    val server = StubServerRule()

    /** Forgets the process-wide sign-in, as in a new process (before and after each test of this JVM). */
    @Before
    @After
    fun forgetSignIn() {
        // Clears the signed-in user held by the StatusManager singleton, so the next test signs in
        // afresh.
        StatusManager::class.java.getDeclaredField("loginUserManager")
            .apply { isAccessible = true }.set(StatusManager.getInstance(), null)
        // set(null, null) works here only because sWorkEnvironmentManager is a static field.
        DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun logIn(): Activity {
        val app = AppStart()
        app.launch()
        // Signs in to the local server's port with the rule's fixed account and returns the
        // activity shown after sign-in.
        return app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
    }

    /**
     * Resolves the path under the server's data directory and creates any missing parent folders
     * first. It returns the written path so a test can read the file's attributes.
     */
    private fun write(path: String, text: String): Path {
        val file = server.data().resolve(path)
        Files.createDirectories(file.parent)
        return Files.writeString(file, text)
    }

    /**
     * Walks the tree depth first and collects the text of each shown, non-blank TextView. Hidden
     * subtrees are skipped whole, and a null view gives an empty list.
     */
    private fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    private fun <T : Activity> start(cls: Class<T>, from: Activity): T {
        // The previous activity only records the start. The intent is taken here and checked to
        // name the expected class before that activity is built from it.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun theFileListOpensASearchThatFindsByNameAndKeepsItInTheHistory() {
        write("Report.txt", "quarterly")
        write("Notes.txt", "minutes")
        val main = logIn() as FragmentActivity
        // waitFor is true only once the name appears among the visible texts, and the assertion
        // fails if it never does.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Notes.txt") })

        val list = main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        val toolbar = list.requireView().findViewById<Toolbar>(R.id.toolbar)
        // Finds the entry by its title, so single() throws if no entry, or more than one, is
        // titled Search.
        val searchItem = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.single { it.title == "Search" }
        toolbar.menu.performIdentifierAction(searchItem.itemId, 0)
        AppStart.idle()

        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // Submits the query "repo". It matches Report.txt and not Notes.txt, which shows the
        // search matches by name.
        search.requireView().findViewById<SearchView>(R.id.search_view).setQuery("repo", true)
        assertTrue(AppStart.waitFor { texts(search.view).contains("Report.txt") })
        assertFalse(texts(search.view).contains("Notes.txt"))

        // Back leaves the results for the history, which now holds the search made.
        assertTrue(search.onBackPressed())
        assertTrue(AppStart.waitFor { texts(search.view).contains("repo") })
    }

    @Test
    fun aFolderOpensOnAScreenOfItsOwn() {
        val plan = write("Projects/plan.txt", "steps")
        write("Report.txt", "quarterly")
        val main = logIn()
        val folder = FileInfo().apply {
            // The folder's id is its inode number on disk, read through the unix attribute view.
            // This is the id the test expects the server to use for the folder.
            fileId = Files.getAttribute(plan.parent, "unix:ino").toString()
            name = "Projects"
            displayPath = "/mydrive/Projects"
            type = FileInfo.Type.dir
        }

        // startToShowFolder only records the activity start, and start() then builds the activity
        // from that intent.
        ShowFolderActivity.startToShowFolder(main, folder)
        val screen = start(ShowFolderActivity::class.java, main)

        assertTrue(AppStart.waitFor { AppStart.visibleTexts(screen).contains("plan.txt") })
        assertFalse(AppStart.visibleTexts(screen).contains("Report.txt"))
    }

    @Test
    fun theKindsOfMyDriveShowOneKindATab() {
        write("Pictures/beach.jpg", "jpeg")
        write("Docs/minutes.txt", "text")
        val main = logIn()

        // Photo is the kind asked for. The picture is listed and the text file in another folder
        // is not.
        GroupNavigationActivity.start(main, NavigationItem.Photo, null)
        val screen = start(GroupNavigationActivity::class.java, main)

        assertTrue(AppStart.waitFor { AppStart.visibleTexts(screen).contains("beach.jpg") })
        assertFalse(AppStart.visibleTexts(screen).contains("minutes.txt"))
    }
}
