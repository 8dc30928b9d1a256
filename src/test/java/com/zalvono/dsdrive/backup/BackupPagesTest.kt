/*
 * Drives the Backup tab through its real screens after a sign-in against the rule's server, with
 * two photos in the device's media store. Rows are reached by tapping shown texts, pages are found
 * by the popup tag or as child fragments, and asynchronous loads are awaited with
 * AppStart.waitFor. The photo tests check that a folder chosen through the target chooser and
 * folder picker receives the uploads, that saving still closes the chooser while another target's
 * check is pending, and that on mobile data the progress page counts what is left and resumes on
 * Wi-Fi. The sync tests add, edit, run and delete tasks. runSyncService and runBackupService start
 * the queued services as the system would.
 */
package com.zalvono.dsdrive.backup

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BackupCenterFragment
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment
import com.zalvono.dsdrive.sync.internal.TaskQueueManager
import com.zalvono.dsdrive.sync.service.SyncService
import com.zalvono.dsdrive.transfers.SignedInAppRule
import com.zalvono.syphotobackup.PhotoBackupTest
import com.zalvono.syphotobackup.PhotoBackupTest.Companion.addPhoto
import com.zalvono.syphotobackup.PhotoBackupTest.Companion.setNetwork
import com.zalvono.syphotobackup.core.BackupForegroundService
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.util.ServiceStatus
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * The Backup tab's pages as a user reaches them: the target folder chosen on the photo backup's
 * settings page takes the next upload; its progress page shows what is left and goes on with it;
 * the Sync row follows the sync tasks, each added or edited on its page and saved from its toolbar.
 */
@RunWith(NativeAlgorithmsRunner::class)
class BackupPagesTest {
    /**
     * SignedInAppRule is built on this same server, so its sign-in and the uploads go to one data
     * folder.
     */
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the host's part: the media permissions granted, the device's MediaStore with two photos
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
        // The provider's file list outlives a single test, so it is cleared before the two photos
        // are added; it is registered under MediaStore.AUTHORITY so media queries reach it. The
        // count of 2 later asserted rests on these two photos.
        PhotoBackupTest.MediaProvider.files.clear()
        Robolectric.setupContentProvider(PhotoBackupTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        addPhoto(app, 1, "DCIM/Camera/", "a.jpg", PhotoBackupTest.MARCH_2024)
        addPhoto(app, 2, "DCIM/Camera/", "b.jpg", PhotoBackupTest.MAY_2024)
    }

    @Test
    fun aChosenTargetFolderTakesTheNextUpload() {
        // The folder must exist on the server for the picker to list it.
        Files.createDirectories(server.data().resolve("Camera"))
        // On Wi-Fi the backup is not held back; on mobile data it waits, as the progress test
        // shows.
        setNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
        val main = signedIn.signIn() as FragmentActivity
        val settings = photoSettings(main)
        // Before any choice, the settings page shows the default target.
        assertTrue(texts(settings).contains("My drive/Photo backup/robolectric"))

        tap(settings, main.getString(R.string.upload_path))
        // The chooser is added to the same fragment manager as the settings page.
        val chooser = settings.parentFragmentManager.fragments.filterIsInstance<BackupTargetPathFragment>().single()
        tap(chooser, "Custom folder")
        val picker = chooser.childFragmentManager.fragments.filterIsInstance<FolderBrowserFragment>().single()
        // The picker loads the server's folders asynchronously, so this waits until Camera is
        // listed.
        assertTrue(AppStart.waitFor { texts(picker).contains("Camera") })
        tap(picker, "Camera")
        // Done confirms the picked folder, which the chooser then shows in its My drive form.
        picker.requireView().findViewById<View>(R.id.btn_done).performClick()
        AppStart.idle()
        assertTrue(texts(chooser).contains("My drive/Camera"))
        // Save is reached through the toolbar menu item; the chooser removes itself once the save
        // completes, which the next line waits for.
        chooser.requireView().findViewById<Toolbar>(R.id.toolbar_container).menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(AppStart.waitFor { !chooser.isAdded })
        assertTrue(texts(settings).contains("My drive/Camera"))

        // A tap on the title row turns photo backup on, which starts a scan; runBackupService then
        // runs the upload service it queued.
        tap(settings, main.getString(R.string.backup_title_photo))
        runBackupService()
        // Both photos land in the chosen Camera folder instead of the default target.
        assertEquals("photo a", String(Files.readAllBytes(server.data().resolve("Camera/a.jpg"))))
        assertEquals("photo b", String(Files.readAllBytes(server.data().resolve("Camera/b.jpg"))))
    }

    @Test
    fun theTargetFolderIsSavedWhenTheOtherTargetsCheckAnswersFirst() {
        setNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
        val main = signedIn.signIn() as FragmentActivity
        val settings = photoSettings(main)
        tap(settings, main.getString(R.string.upload_path))
        val chooser = settings.parentFragmentManager.fragments.filterIsInstance<BackupTargetPathFragment>().single()
        // the WeChat target's check has answered, its answer still waiting on the main thread, when Save is tapped
        chooser.mBackupFolderManager.ensureBackupFolder(BackupTarget.WeChat)
        // Polls the main looper at 20 ms steps, for at most 3000 × 20 ms = 60 s, while it is idle;
        // once a message is queued, the remaining rounds do nothing, so Save is tapped with the
        // pending answer still unprocessed.
        repeat(3000) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(20) }
        chooser.requireView().findViewById<Toolbar>(R.id.toolbar_container).menu.performIdentifierAction(R.id.action_save, 0)
        // Passes only if saving closes the chooser even though the other target's answer runs
        // around it.
        assertTrue(AppStart.waitFor { !chooser.isAdded })
    }

    @Test
    fun theProgressPageShowsWhatIsLeftAndGoesOn() {
        // Wi-Fi only (the default) on mobile data: the photos wait
        setNetwork(app, NetworkCapabilities.TRANSPORT_CELLULAR)
        val main = signedIn.signIn() as FragmentActivity
        val settings = photoSettings(main)
        val continueRow = main.getString(R.string.str_backup_continue)
        // Before any backup has run, the continue row is not shown.
        assertFalse(texts(settings).contains(continueRow))
        tap(settings, main.getString(R.string.backup_title_photo))
        runBackupService()
        // The service ran but found only mobile data, so the backup waits.
        assertEquals(ServiceStatus.WAITING, PBServiceManager.getStatus())

        tap(settings, continueRow)
        // The continue row opens the progress page under the tag popup.
        val progress = main.supportFragmentManager.findFragmentByTag("popup") as PhotoBackupActiveFragment
        val left = texts(progress).single { it.contains("items remain") }
        // Both photos are still pending; the text itself is the assertion message, so a failure
        // shows what the page said.
        assertTrue(left, left.contains(" 2 items remain"))

        // With Wi-Fi back, the continue row on the progress page lets the queued upload run.
        setNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
        tap(progress, continueRow)
        runBackupService()
        // With no folder chosen, the uploads go to the default target.
        val target = server.data().resolve("Photo backup/robolectric")
        assertTrue(Files.exists(target.resolve("a.jpg")) && Files.exists(target.resolve("b.jpg")))
        // Once nothing is left, the page hides its continue row.
        assertFalse(texts(progress).contains(continueRow))
    }

    @Test
    fun theSyncRowFollowsTheTasks() {
        // The server folder the new task will point at must exist.
        Files.createDirectories(server.data().resolve("sync"))
        val main = signedIn.signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        AppStart.idle()
        // Looked up again on each call instead of held, so each assertion reads the row that the
        // tab shows at that moment.
        fun syncRow() = main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BackupCenterSettingFragment>().single()
            .findPreference<Preference>("sync_enabled")!!
        // With no sync tasks, the Sync row reads as disabled.
        assertEquals(main.getString(R.string.backup_disabled), syncRow().summary)

        tap(main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single(), main.getString(R.string.navi_sync))
        val list = main.supportFragmentManager.findFragmentByTag("popup") as DriveSyncTaskListFragment
        tapText(list.requireView(), main.getString(R.string.sync_task_add))
        val task = main.supportFragmentManager.fragments.filterIsInstance<DriveTaskSettingFragment>().single()
        // the server folder typed, and shown; then the device folder as the system's folder picker hands it back
        tapText(task.requireView(), main.getString(R.string.sync_setting_remote_folder))
        // The latest dialog is the text input opened by the remote folder row.
        val typed = ShadowDialog.getLatestDialog() as AlertDialog
        typed.findViewById<EditText>(android.R.id.edit)!!.setText("/mydrive/Files/sync")
        AppStart.fingerTap(typed.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(AppStart.waitFor { texts(task).contains("/mydrive/Files/sync") })
        tapText(task.requireView(), main.getString(R.string.sync_setting_local_folder))
        // Answers the folder-picker intent the task page started for a result with RESULT_OK and a
        // document tree URI from the external storage provider.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ASync")))
        tapText(task.requireView(), "Save")
        // After Save, the list is resumed again and shows the new task's server folder in its My
        // drive form.
        assertTrue(AppStart.waitFor { list.isResumed && texts(list).contains("My drive/sync") })
        // Back on the tab, the Sync row reads enabled now that one task exists.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        assertEquals(main.getString(R.string.backup_enabled), syncRow().summary)

        tap(main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single(), main.getString(R.string.navi_sync))
        val again = main.supportFragmentManager.findFragmentByTag("popup") as DriveSyncTaskListFragment
        // The more button appears only after the list has loaded its task.
        assertTrue(AppStart.waitFor { AppStart.views(again.requireView()).any { it.id == R.id.more_button && it.isShown } })
        AppStart.fingerTap(AppStart.views(again.requireView()).first { it.id == R.id.more_button })
        // The popup shows its menu as a ListView of MenuItems; the index of the delete item is
        // found and clicked, and single() fails if it is absent or repeated.
        val menu = AppStart.views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        menu.performItemClick(null, (0 until menu.adapter.count).single {
            (menu.adapter.getItem(it) as MenuItem).itemId == R.id.action_delete_sync_task }, 0)
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.waitFor { FolderSync.getAllTasks().isEmpty() })
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        // With the only task gone, the row reads disabled again.
        assertEquals(main.getString(R.string.backup_disabled), syncRow().summary)
    }

    @Test
    fun aSyncTasksMoreButtonTappedSyncsItNow() {
        // One one-byte file in the server folder gives the sync something to download.
        Files.write(Files.createDirectories(server.data().resolve("sync")).resolve("a.txt"), byteArrayOf(1))
        val main = signedIn.signIn() as FragmentActivity
        val local = File(app.filesDir, "synced").apply { mkdirs() }
        // The task is saved directly rather than through its page, so this test starts at the
        // list.
        FolderSync.saveTask(main, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = "/mydrive/Files/sync"))
        // the run the save queued left out: only what Sync now queues runs
        TaskQueueManager.clearQueue()
        // Clearing the started services as well means runSyncService sees only the service that
        // Sync now starts.
        shadowOf(app).clearStartedServices()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        AppStart.idle()
        tap(main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single(), main.getString(R.string.navi_sync))
        val list = main.supportFragmentManager.findFragmentByTag("popup") as DriveSyncTaskListFragment
        assertTrue(AppStart.waitFor { AppStart.views(list.requireView()).any { it.id == R.id.more_button && it.isShown } })
        AppStart.fingerTap(AppStart.views(list.requireView()).first { it.id == R.id.more_button })
        // The popup's row is found by its shown text and tapped like a finger.
        AppStart.fingerTap(AppStart.views(shadowOf(app).latestPopupWindow.contentView)
            .first { it is TextView && it.text == main.getString(R.string.sync_task_sync_now) })

        runSyncService()
        // The server's file reached the local folder, so the tapped Sync now did run.
        assertTrue(File(local, "a.txt").exists())
    }

    @Test
    fun aTaskEditedToOneWayUploadIsListedSoAndItsSameFilesStaySynced() {
        val remote = Files.createDirectories(server.data().resolve("sync"))
        val local = File(app.filesDir, "synced").apply { mkdirs() }
        // These files exist on both sides with the same names and contents, so a sync has nothing
        // to change.
        val same = listOf("notes.txt", "plan.md")
        same.forEach { Files.write(remote.resolve(it), it.toByteArray()); File(local, it).writeText(it) }
        val main = signedIn.signIn() as FragmentActivity
        FolderSync.saveTask(main, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = "/mydrive/Files/sync"))
        runSyncService()
        // After the first run, the local folder holds just these two files.
        assertEquals(same, local.list()!!.sorted())
        AppStart.fingerTap(main.findViewById(R.id.navigation_backup))
        tap(main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single(), main.getString(R.string.navi_sync))
        val list = main.supportFragmentManager.findFragmentByTag("popup") as DriveSyncTaskListFragment
        assertTrue(AppStart.waitFor { AppStart.views(list.requireView()).any { it.id == R.id.more_button && it.isShown } })
        AppStart.fingerTap(AppStart.views(list.requireView()).first { it.id == R.id.more_button })
        tapText(shadowOf(app).latestPopupWindow.contentView, main.getString(R.string.sync_task_edit))
        val task = main.supportFragmentManager.fragments.filterIsInstance<DriveTaskSettingFragment>().single()
        tapText(task.requireView(), main.getString(R.string.sync_setting_type))
        // Picks one-way upload from the list dialog that the type row opens.
        tapText((ShadowDialog.getLatestDialog() as AlertDialog).listView, main.getString(R.string.sync_type_one_way_upload))
        tapText(task.requireView(), "Save")
        // Waits until the list is resumed and shows the new type for the task.
        assertTrue(AppStart.waitFor { list.isResumed && texts(list).contains(main.getString(R.string.sync_type_one_way_upload)) })
        // the edit cleaned the task's records: the next run finds the same files on both sides again
        runSyncService()
        assertEquals(same, local.list()!!.sorted())
        // Neither side gained or lost a file, so the edited task treats the same files as already
        // in sync.
        assertEquals(same, remote.toFile().list()!!.sorted())
    }

    /** The queued run on Wi-Fi: the sync service started as the system would, till it stops itself. */
    private fun runSyncService() {
        // Sets Wi-Fi so the queued sync may start.
        setNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
        // peek leaves the intent queued; the next line takes it off the queue.
        assertTrue(AppStart.waitFor { shadowOf(app).peekNextStartedService() != null })
        // Creates the service with the intent the app started and delivers one start command, with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(SyncService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        assertTrue(AppStart.waitFor { shadowOf(service).isStoppedBySelf })
    }

    /** The scan started the upload service: runs it as the system would. */
    private fun runBackupService() {
        val service = BackupForegroundService::class.java.name
        // Each poll drains the started-service queue until an intent for BackupForegroundService
        // turns up or the queue runs empty; other intents taken on the way are dropped.
        assertTrue(AppStart.waitFor { generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == service } })
        PhotoBackupTest.runService()
    }

    /**
     * Opens the Backup tab, taps the photo backup row, and returns the single child fragment of
     * the page shown under the tag popup.
     */
    private fun photoSettings(main: FragmentActivity): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        AppStart.idle()
        val center = main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single()
        tap(center, main.getString(R.string.backup_title_photo))
        val page = main.supportFragmentManager.findFragmentByTag("popup") as PhotoBackupFragment
        return page.childFragmentManager.fragments.single()
    }

    /**
     * These helpers are also used by other tests through this companion.
     */
    companion object {
        /** A finger's tap on the shown text (a row's title, a toolbar's action button). */
        fun tapText(root: View, text: String) =
            AppStart.fingerTap(AppStart.views(root).first { it is TextView && it.isShown && it.text == text })

        /**
         * Only TextViews that are shown count, so hidden rows and collapsed views do not match.
         */
        fun texts(fragment: Fragment) =
            AppStart.views(fragment.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

        /** Taps the row of the fragment's list that shows the text. */
        fun tap(fragment: Fragment, text: String) {
            // Idles after the tap so the fragment transaction and the posted work it queues have
            // run before the caller looks.
            AppStart.tapRow(fragment.requireView(), text)
            AppStart.idle()
        }
    }
}
