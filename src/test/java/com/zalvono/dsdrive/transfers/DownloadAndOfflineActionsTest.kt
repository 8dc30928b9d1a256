/*
 * Signs in the full app against a stub server holding Report.txt, opens the file's action sheet
 * from My Drive's list, and checks what each action leaves behind. Download starts
 * DownloadService, which the test then runs itself. Offline access records the file and fetches
 * its copy, and the offline list shows a not-found message once the server file is deleted.
 * Logging out from More empties the offline records and the kept files. chooseFromSheet does the
 * shared sign-in, row lookup and sheet pick, and returns the activity and the FileBrowserFragment
 * for the later checks.
 */
package com.zalvono.dsdrive.transfers

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * A file's action sheet in the signed-in app's file list carries its actions out: Download puts the
 * file in the device's Downloads folder, Offline access keeps it for offline use (and the list says
 * when the server no longer has it); a log out from More removes the kept files from the device.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadAndOfflineActionsTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val signedIn = SignedInAppRule(server)

    /**
     * Depth-first list of the root and all its descendants.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Clicks the nearest ancestor of the matching label that has a click listener, then idles the
     * app. first throws if the text is absent.
     */
    private fun clickText(root: View, text: String) {
        var view: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppStart.idle()
    }

    /** Signs in, waits for the file in My Drive's list and picks the action from the file's sheet. */
    private fun chooseFromSheet(name: String, action: Int): Pair<FragmentActivity, FileBrowserFragment> {
        val main = signedIn.signIn() as FragmentActivity
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(name) })
        val list = main.supportFragmentManager.fragments.filterIsInstance<FileBrowserFragment>().single()
        val rows = views(list.requireView()).filterIsInstance<RecyclerView>().single { it.id == R.id.file_list }
        // The row is a direct child of the list whose subtree holds a TextView showing the name.
        // Its own more button opens that file's sheet.
        val row = views(rows).first { view -> view.parent === rows && views(view).any { it is TextView && it.text == name } }
        row.findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        // The sheet is the latest popup window. Its entry is matched by the action's string, for
        // example "Download" for file_action_download.
        clickText(shadowOf(main.application).latestPopupWindow.contentView, main.getString(action))
        return main to list
    }

    @Test
    fun downloadFromTheSheetPutsTheFileInDownloads() {
        val content = "quarterly".toByteArray()
        Files.write(server.data().resolve("Report.txt"), content)

        val (main, _) = chooseFromSheet("Report.txt", R.string.file_action_download)
        // The sheet only starts the service, and Robolectric does not run it. So the service is
        // built from a copy of the same intent and given a start command.
        val started = shadowOf(main).nextStartedService
        assertEquals(DownloadService::class.java.name, started.component!!.className)
        Robolectric.buildService(DownloadService::class.java, Intent(started)).create().startCommand(0, 1)

        // The file should land under its own name in the public Downloads folder, at the stored
        // size of 9 bytes for "quarterly".
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Report.txt")
        assertTrue(AppStart.waitFor { saved.exists() && saved.length() == content.size.toLong() })
        assertEquals("quarterly", saved.readText())
    }

    @Test
    fun offlineAccessFromTheSheetKeepsTheFile() {
        Files.write(server.data().resolve("Report.txt"), "quarterly".toByteArray())

        val (_, list) = chooseFromSheet("Report.txt", R.string.file_action_offline_access)

        // The file is listed for offline access and its copy is fetched.
        assertTrue(AppStart.waitFor {
            // singleOrNull makes the check pass only when exactly one offline file is listed and
            // its copy is downloaded.
            list.mFileRepositoryLocal.queryOfflineFiles().singleOrNull()?.let { list.mOfflineManager.isFileDownloaded(it.linkId) } == true
        })
    }

    @Test
    fun aKeptFileDeletedOnTheServerSaysSoInTheOfflineList() {
        Files.write(server.data().resolve("Report.txt"), "quarterly".toByteArray())
        val (main, list) = chooseFromSheet("Report.txt", R.string.file_action_offline_access)
        assertTrue(AppStart.waitFor { list.mFileRepositoryLocal.queryOfflineFiles().singleOrNull()?.let { list.mOfflineManager.isFileDownloaded(it.linkId) } == true })

        // The server copy is removed only after the local copy exists, so the offline list has a
        // kept file to mark as gone.
        Files.delete(server.data().resolve("Report.txt"))
        // A list loaded from the server refreshes the kept files; then Home's offline list.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        // Switching to Files loads a list from the server before Home's offline category is
        // opened.
        AppStart.idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_home
        AppStart.idle()
        clickText(main.supportFragmentManager.fragments.last { it.isVisible && it.view != null }.requireView(), main.getString(R.string.navi_category_offline))

        // The not-found message comes from the separate string module's resources.
        val gone = main.getString(com.zalvono.string.R.string.error_file_not_found)
        // If the wait fails, the message lists the texts that were visible.
        assertTrue(AppStart.visibleTexts(main).toString(), AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("Report.txt", gone)) })
    }

    @Test
    fun loggingOutFromMoreRemovesTheKeptFiles() {
        Files.write(server.data().resolve("Report.txt"), "quarterly".toByteArray())
        val (main, list) = chooseFromSheet("Report.txt", R.string.file_action_offline_access)
        assertTrue(AppStart.waitFor { list.mFileRepositoryLocal.queryOfflineFiles().any { list.mOfflineManager.isFileDownloaded(it.linkId) } })
        // Kept copies live under "offline" in the app's files directory, and at least one file
        // must exist there before logging out.
        val kept = File(AppInfoHelper(main).filesDir, "offline")
        assertTrue(kept.walk().any { it.isFile })

        // The latest dialog is dismissed with its later button before switching to the More tab.
        AppStart.fingerTap(ShadowDialog.getLatestDialog().findViewById(R.id.button_later))
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Log out") })
        // The list scrolls up to its last entry.
        views(main.window.decorView).filterIsInstance<NestedScrollView>().first { it.isShown }.apply { scrollTo(0, getChildAt(0).height - height) }
        AppStart.idle()
        AppStart.fingerTap(views(main.window.decorView).first { it is TextView && it.isShown && it.text == "Log out" })
        // Confirms the log out through the dialog's positive button.
        AppStart.fingerTap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

        // Logging out finishes the activity. By then the offline records must be empty and no file
        // may remain under the kept folder.
        assertTrue(AppStart.waitFor { main.isFinishing })
        assertTrue(list.mFileRepositoryLocal.queryOfflineFiles().isEmpty())
        assertFalse(kept.walk().any { it.isFile })
    }
}
