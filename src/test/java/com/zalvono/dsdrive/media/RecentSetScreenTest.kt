/*
 * Signs in through SignedInAppRule, seeds the server with two recently accessed pictures and a
 * text file, and checks that Home shows the pictures as one set next to the text file. A tap on
 * the set's row must start ImageBrowserActivity, which lists both pictures under the set's title.
 * Views are found by walking the view tree with views(), and waits go through AppStart.waitFor.
 */
package com.zalvono.dsdrive.media

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.ImageBrowserActivity
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.transfers.SignedInAppRule
import java.nio.file.Files
import java.nio.file.attribute.FileTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/** The recent list on Home shows a day's pictures as one set; a tap opens the set's own screen. */
@RunWith(RobolectricTestRunner::class)
class RecentSetScreenTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val signedIn = SignedInAppRule(server)

    /**
     * Returns root and all its descendants depth-first, each parent before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun twoRecentImagesShowAsOneSetThatOpensOnItsOwnScreen() {
        val now = FileTime.fromMillis(System.currentTimeMillis())
        for (name in listOf("Beach.jpg", "Harbour.png")) {
            val file = Files.write(server.data().resolve(name), byteArrayOf(1, 2, 3))
            // Both pictures get the current time as their last access time; Notes.txt keeps the
            // default.
            Files.setAttribute(file, "lastAccessTime", now)
        }
        Files.write(server.data().resolve("Notes.txt"), "notes".toByteArray())

        val main = signedIn.signIn() as FragmentActivity
        // The set's title is the unit string formatted with 2, the number of pictures.
        val setTitle = main.getString(R.string.recent_image_group_unit, 2)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf(setTitle, "Notes.txt")) })
        val home = main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        // Beach.jpg is not shown on its own, only inside the set.
        assertFalse(AppStart.visibleTexts(main).contains("Beach.jpg"))

        val rows = views(home.requireView()).filterIsInstance<RecyclerView>().single { it.id == R.id.file_list }
        // Picks the direct child of the list whose subtree holds a TextView with the set title;
        // the identity check on parent keeps nested views out.
        val row = views(rows).first { view -> view.parent === rows && views(view).any { it is TextView && it.text == setTitle } }
        // The click goes to item_container inside the row, not to the row itself.
        row.findViewById<View>(R.id.item_container).performClick()
        AppStart.idle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(ImageBrowserActivity::class.java.name, started.component!!.className)
        // Robolectric only records the started intent, so the browser is built from it here.
        val browser = Robolectric.buildActivity(ImageBrowserActivity::class.java, started).setup().get()
        // Both pictures and the set title must show on the new screen.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(browser).containsAll(listOf("Beach.jpg", "Harbour.png", setTitle)) })
    }
}
