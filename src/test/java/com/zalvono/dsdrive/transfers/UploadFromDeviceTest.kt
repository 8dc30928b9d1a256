package com.zalvono.dsdrive.transfers

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.service.UploadService
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * Upload from the device as a user reaches it: in a folder of My Drive, "+" -> Upload file -> the
 * system's picker; the picked items are copied (FileCopyWorker), uploaded into the folder and
 * listed with the background tasks while UploadService keeps them going; an item that can't be read
 * is listed failed with its reason.
 */
@RunWith(RobolectricTestRunner::class)
class UploadFromDeviceTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)
    @get:Rule val folder = TemporaryFolder()

    /**
     * Depth-first, each view before its children, so the first match is the outermost one.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Text views are often not clickable themselves, so the click goes to the nearest ancestor
     * with a listener. first throws if no view shows the text, and !! throws if no ancestor is
     * clickable.
     */
    private fun clickText(root: View, text: String) {
        var view: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppStart.idle()
    }

    /** Signs in, opens My Drive -> Inbox, "+" -> Upload file, and the system's picker gives the files. */
    private fun pickInInbox(picked: List<File>): Pair<FragmentActivity, FileBrowserFragment> {
        val app = RuntimeEnvironment.getApplication()
        Files.createDirectories(server.data().resolve("Inbox"))
        val main = signedIn.signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        AppStart.idle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        for (entry in listOf(main.getString(R.string.category_mydrive), "Inbox")) {
            // Each entry must appear in the visible texts before it is clicked.
            assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(entry) })
            clickText(list.requireView().findViewById<RecyclerView>(R.id.file_list), entry)
        }
        // The system's picker.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("picker", "Picker"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("picker", "Picker"),
            IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        val toolbar = list.requireView().findViewById<Toolbar>(R.id.toolbar)
        // Index 0 is the "+" item that opens the popup with Upload file.
        assertTrue(toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0))
        AppStart.idle()
        clickText(shadowOf(app).latestPopupWindow.contentView, main.getString(R.string.upload_file))

        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The first item creates the ClipData with label "a", and the rest are added to it, so
        // every pick arrives through clipData.
        val clip = ClipData.newUri(app.contentResolver, "a", Uri.fromFile(picked[0]))
        picked.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        return main to list
    }

    @Test
    fun twoPickedItemsAreUploadedIntoTheFolder() {
        val app = RuntimeEnvironment.getApplication()
        val picked = listOf(File(folder.root, "a.txt").apply { writeText("first") }, File(folder.root, "b.txt").apply { writeText("second") })

        val (_, list) = pickInInbox(picked)

        val landed = picked.map { server.data().resolve("Inbox/" + it.name).toFile() }
        // Waits until both files exist with exactly the written texts.
        assertTrue(AppStart.waitFor { landed.all { it.exists() } && landed.map { it.readText() } == listOf("first", "second") })
        // Drains the shadow's queue of started services so any start of UploadService is found.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), UploadService::class.java.name in started)
        // The two picks make up a single upload task with a count of 2.
        assertTrue(list.mBackgroundTaskManager.tasks.any { it is TaskInfoUpload && it.count == 2 })
    }

    @Test
    fun anUnreadablePickedItemIsListedFailedWhileTheOthersUpload() {
        // Each file's text is its own name.
        val picked = listOf("a.txt", "gone.txt", "b.txt").map { File(folder.root, it).apply { writeText(it) } }
        // The picked item is gone before the app reads it.
        picked[1].delete()

        val (main, list) = pickInInbox(picked)

        val upload = { list.mBackgroundTaskManager.tasks.filterIsInstance<TaskInfoUpload>().singleOrNull() }
        // The task still reaches Finished although one of its items failed.
        assertTrue(AppStart.waitFor { upload()?.status == TaskInfo.Status.Finished })
        // Only the two readable items land, listed sorted by name.
        assertEquals(listOf("a.txt", "b.txt"), Files.list(server.data().resolve("Inbox")).map { it.fileName.toString() }.sorted().toList())
        // More -> Background tasks lists the task failed, and its information names the item and why.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        AppStart.idle()
        clickText(main.supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView(), main.getString(R.string.title_background_tasks))
        val screen = main.supportFragmentManager.fragments.last().childFragmentManager.fragments.filterIsInstance<BackgroundTaskFragment>().single()
        val tasks = views(screen.requireView()).filterIsInstance<RecyclerView>().single()
        // Without a measure and layout pass the RecyclerView creates no rows to search.
        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 2000)
        // The failed label is built from the same format and strings the screen uses.
        val failed = main.getString(R.string.task_status_format, main.getString(R.string.task_action_upload), main.getString(R.string.task_state_failed))
        assertTrue(views(tasks).any { it is TextView && it.text.toString() == failed })
        // The last shown more button, on the row of the single upload task.
        views(tasks).last { it.id == R.id.more_button && it.isShown }.performClick()
        AppStart.idle()
        clickText(shadowOf(main.application).latestPopupWindow.contentView, main.getString(R.string.information))
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The information lists each failed item as " - NAME : REASON".
        assertEquals(" - gone.txt : " + main.getString(R.string.error_upload_copy_file_failed), message)
    }
}
