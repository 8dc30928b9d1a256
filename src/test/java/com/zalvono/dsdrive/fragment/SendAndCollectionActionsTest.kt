/*
 * Exercises two file actions on My Drive's list, with the app signed in through SignedInAppRule
 * against a StubServerRule server. The send test taps the row's more button and the popup entry,
 * then reads the chooser intent that the activity started and the bytes behind its content URI.
 * The collection test creates a Photo label directly through the web API and calls the private
 * onFileAction by reflection. It then picks the first dialog entry and refreshes the collection
 * manager until Trip counts one file.
 */
package com.zalvono.dsdrive.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.FileAdapter
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.transfers.SignedInAppRule
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * The file list's Send a copy hands the file itself to another app; Add to collection puts the
 * files into the collection the user picks.
 */
@RunWith(RobolectricTestRunner::class)
class SendAndCollectionActionsTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val signedIn = SignedInAppRule(server)

    /**
     * Flattens a view tree depth-first with each parent before its children; a leaf gives a
     * one-item list.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Signs in, shows My Drive's list as a tab does (Home groups recent pictures) and waits for the file. */
    private fun showList(name: String): Pair<FragmentActivity, FileBrowserFragment> {
        val main = signedIn.signIn() as FragmentActivity
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, FileBrowserFragment.newInstance(DataSource.generateInstanceForMyDrive(false))).commitNow()
        // The file's name appearing on screen shows that the list has loaded; the fragment is then
        // the single FileBrowserFragment present.
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(name) })
        return main to main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
    }

    @Test
    fun sendACopyFromTheSheetSendsTheFileItself() {
        Files.write(server.data().resolve("Report.txt"), "quarterly".toByteArray())
        val (main, list) = showList("Report.txt")
        val rows = views(list.requireView()).filterIsInstance<RecyclerView>().single { it.id == R.id.file_list }
        // Keeps only direct children of the recycler, so the match is the whole row and not the
        // TextView inside it.
        val row = views(rows).first { view -> view.parent === rows && views(view).any { it is TextView && it.text == "Report.txt" } }
        row.findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        var button: View? = views(shadowOf(main.application).latestPopupWindow.contentView)
            .first { it is TextView && it.text.toString() == main.getString(R.string.file_action_send_a_copy) }
        // Climbs from the label to the first ancestor that holds a click listener; it ends as null
        // if none does, and the `!!` then throws.
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        // Empties the started-activity queue so that the next activity seen after the click can
        // only be the chooser.
        while (shadowOf(main).nextStartedActivity != null) Unit // what the sign-in started before
        button!!.performClick()

        // peek waits without taking the intent off the queue, so that the next call still returns
        // it.
        assertTrue(AppStart.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        // Reading through the resolver proves that the shared stream is the file's own bytes.
        assertEquals("quarterly", main.contentResolver.openInputStream(stream)!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun addToCollectionPutsTheFileInTheChosenCollection() {
        Files.write(server.data().resolve("Beach.jpg"), byteArrayOf(1, 2, 3))
        // Creates the Trip label as a Photo collection on the server before the list loads, so the
        // chooser dialog has an entry.
        StubServerRule.post(server.signIn(RuntimeEnvironment.getApplication()), "SYNO.SynologyDrive.Labels", "create",
            "name", "Trip", "type", FileGroup.Photo.labelTypeValue)
        val (_, list) = showList("Beach.jpg")
        // mFileAdapter is private in BaseFileFragment, so it is read by reflection.
        val adapter = BaseFileFragment::class.java.getDeclaredField("mFileAdapter").apply { isAccessible = true }.get(list) as FileAdapter
        val photo = adapter.fileEntries.filterIsInstance<FileInfo>().single { it.name == "Beach.jpg" }

        // The sheets offer the action on no path yet (supportAddToCollection), so the list is handed it as a sheet would.
        BaseFileFragment::class.java.getDeclaredMethod("onFileAction", FileAction::class.java, List::class.java)
            .apply { isAccessible = true }.invoke(list, FileAction.AddToCollection, listOf(photo))
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing })
        val chooser = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("Trip", chooser.adapter.getItem(0).toString())
        // Item 0 was just asserted to be Trip, so this click picks that collection.
        chooser.performItemClick(chooser.adapter.getView(0, null, chooser), 0, 0)

        // Refreshes the Photo collections, waits until the success callback sets loaded (errors
        // are ignored), then reads the count; single() throws unless there is exactly one
        // collection.
        fun photoCount(): Int {
            var loaded = false
            list.mCollectionManager.refresh(FileGroup.Photo, { loaded = true }, { })
            AppStart.waitFor { loaded }
            return list.mCollectionManager.getObservableCollectionList(FileGroup.Photo).blockingFirst().single().fileCount
        }
        // Retried until the server reports the photo in Trip, since adding it completes
        // asynchronously.
        assertTrue(AppStart.waitFor { photoCount() == 1 })
    }
}
