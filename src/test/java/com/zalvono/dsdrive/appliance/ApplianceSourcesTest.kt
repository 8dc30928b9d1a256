/*
 * Signs in to the server, switches to the Files tab and waits for its four sources. It then opens
 * folders by tapping rows by name and checks what the server's file API lists. row() climbs from a
 * label up to its list row. open() waits for each name to appear before tapping it, because lists
 * load after each tap. Deleting goes through the row's more button, the popup entry and the
 * confirmation dialog. The test then checks both the server's disk and the list.
 */
package com.zalvono.dsdrive.appliance

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in to an appliance, the Files tab offers its sources; a computer's and a USB backup's
 * folders list their items, answered by the stand-in server's appliance file API, and delete one.
 */
@RunWith(RobolectricTestRunner::class)
class ApplianceSourcesTest {
    @get:Rule
    val server = StationServerRule()

    private fun row(main: Activity, text: String): View {
        // Finds the first shown TextView with exactly this text, then climbs parents until
        // reaching the direct child of a RecyclerView, which is the row.
        var row = AppStart.views(main.window.decorView).first { it is TextView && it.isShown && it.text == text }
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the rows named by the path, one after another, each once the list shows it. */
    private fun open(main: Activity, vararg path: String) {
        for (name in path) {
            assertTrue(name, AppStart.waitFor { AppStart.visibleTexts(main).contains(name) })
            AppStart.tapRow(main, name)
        }
    }

    private fun filesTab(): Activity {
        val main = server.signIn()
        // Setting the selected item switches the screen to the Files tab, just as a tap on it
        // would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("My drive", "Computers", "Cloud sync", "USB backup")) })
        return main
    }

    @Test
    fun aComputersFolderListsItsItemsAndDeletesOne() {
        // Folders created under My drive at Computers/Office PC/Documents are what the server
        // lists as that computer's folder.
        val documents = Files.createDirectories(server.myDrive().resolve("Computers/Office PC/Documents"))
        Files.write(documents.resolve("plan.txt"), "plan".toByteArray())
        Files.write(documents.resolve("notes.txt"), "notes".toByteArray())
        val main = filesTab()
        open(main, "Computers", "Office PC", "Documents")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("plan.txt", "notes.txt")) })

        row(main, "plan.txt").findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        // The more button opens a popup window, which is read from the application's latest popup.
        val sheet = shadowOf(main.application).latestPopupWindow.contentView
        var entry: View? = AppStart.views(sheet).first { it is TextView && it.text == main.getString(R.string.file_action_delete) }
        // Climbs from the Delete label to the nearest ancestor with a click listener, because the
        // label itself may not handle clicks.
        while (!entry!!.hasOnClickListeners()) entry = entry.parent as View
        entry.performClick()
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits until the file is gone both from the server's disk and from the list.
        assertTrue(AppStart.waitFor { !Files.exists(documents.resolve("plan.txt")) && !AppStart.visibleTexts(main).contains("plan.txt") })
        // Only the chosen file is deleted; its neighbour stays on disk.
        assertTrue(Files.exists(documents.resolve("notes.txt")))
    }

    @Test
    fun aUsbBackupListsItsItems() {
        Files.write(Files.createDirectories(server.myDrive().resolve("USB backup/Stick/2024")).resolve("trip.jpg"), byteArrayOf(1))
        val main = filesTab()
        open(main, "USB backup", "Stick", "2024")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("trip.jpg") })
        // Once inside the backup, the sources list with Cloud sync is no longer shown.
        assertFalse(AppStart.visibleTexts(main).contains("Cloud sync"))
    }
}
