/*
 * Signs in the full app, then reaches the background task screen by tapping the More tab and the
 * "Background tasks" entry, as a user would. A hand-made upload of a temporary file is put into
 * the screen's BackgroundTaskManager. The test checks the list's titles, then cancels the upload
 * from its row's popup sheet and clears ended tasks with the header's button. views flattens a
 * view tree, and clickText finds a label and clicks its nearest clickable ancestor, idling the app
 * after each step.
 */
package com.zalvono.dsdrive.transfers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BackgroundTaskFragment
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * The task screen of the signed-in app (More -> Background tasks): a running upload is listed,
 * cancelled from its action sheet, and cleared with the ended tasks from the header, each button
 * tapped as a finger does.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTaskScreenTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)
    @get:Rule val folder = TemporaryFolder()

    /**
     * Depth-first list of the root and all its descendants, with each parent listed before its
     * children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * The label itself often has no listener, so the walk climbs to the closest ancestor that has
     * one. first throws if no TextView matches, and the !! fails if no ancestor is clickable.
     */
    private fun clickText(root: View, text: String) {
        var view: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppStart.idle()
    }

    @Test
    fun aRunningUploadIsCancelledFromItsSheetAndClearedFromTheHeader() {
        val main = signedIn.signIn() as AppCompatActivity
        // More -> Background tasks
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        AppStart.idle()
        // The last visible fragment with a view is the More screen that the tab switch just
        // showed.
        clickText(main.supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView(), main.getString(R.string.title_background_tasks))
        // The task screen sits as a child fragment of the last top-level fragment.
        val screen = main.supportFragmentManager.fragments.last().childFragmentManager.fragments.filterIsInstance<BackgroundTaskFragment>().single()
        val file = folder.newFile("movie.mp4").apply { writeText("frames") }
        val upload = TaskInfoUpload(listOf(UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())),
            "/mydrive/Files", NotificationRepositoryNet())
        screen.mBackgroundTaskManager.putTask(upload)
        AppStart.idle()
        val list = views(screen.requireView()).filterIsInstance<RecyclerView>().single()
        // The header row and the upload row both use tv_task_title, so the header's title comes
        // first and "movie.mp4" second.
        assertEquals(listOf(main.getString(R.string.title_background_tasks), "movie.mp4"),
            views(list).filterIsInstance<TextView>().filter { it.id == R.id.tv_task_title }.map { it.text.toString() })

        // The last visible more button belongs to the upload row. Its popup holds the cancel
        // action.
        AppStart.fingerTap(views(list).last { it.id == R.id.more_button && it.isShown })
        clickText(shadowOf(main.application).latestPopupWindow.contentView, main.getString(R.string.cancel_task))

        assertEquals(TaskInfo.Status.Cancelled, upload.status)
        // The first visible more button belongs to the header. Tapping it clears ended tasks,
        // including the cancelled upload.
        AppStart.fingerTap(views(list).first { it.id == R.id.more_button && it.isShown })
        assertTrue(screen.mBackgroundTaskManager.tasks.isEmpty())
    }
}
