/*
 * Runs FileActionHelper against a signed-in StubServerRule with its collaborators set by hand,
 * then checks each action both in the server's data folder and in the update events. setUp writes
 * a.txt, builds the repository and a themed activity, and subscribes an event list to the
 * FileUpdateEventManager the helper posts to. A test lists the file through myDrive, starts an
 * action, answers its dialog with answerLatestDialog and waits with awaitUntil for the event the
 * action sends. Errors routed to the toast consumer are gathered, so a test can require that there
 * were none.
 */
package com.zalvono.dsdrive.model

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.update.UpdateEvent
import com.zalvono.dsdrive.widget.CustomProgressDialog
import io.reactivex.functions.Consumer
import java.nio.file.Files
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * Acting on files from their action sheets against the stand-in server:
 * star, rename (a reserved name is refused) and delete to the recycle bin, each told to the lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileActionsTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var helper: FileActionHelper
    private lateinit var repository: FileRepositoryNet
    /**
     * Every update the helper posts lands here; tests count them to know an action finished, or
     * that none was sent.
     */
    private val events = ArrayList<UpdateEvent>()
    private val errors = ArrayList<Throwable>()
    /**
     * Kept as a field so the delete test can count the tasks the helper started.
     */
    private val tasks = BackgroundTaskManager()

    @Before
    fun setUp() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        repository = FileRepositoryNet().also {
            // The members a dependency graph would set are injected through the generated
            // injectors, all on the one signed-in environment.
            FileRepositoryNet_MembersInjector.injectMWorkEnvironment(it, environment)
            FileRepositoryNet_MembersInjector.injectMServerInfoManager(it, ServerInfoManager(environment.context))
            FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(it, ExternalDeviceManager())
        }
        // a.txt must exist before any test lists My drive.
        Files.write(server.data().resolve("a.txt"), byteArrayOf(1))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup(), so the activity's views and dialogs are made with
            // it.
            it.get().setTheme(R.style.AppTheme)
        }.setup().get()
        val updates = FileUpdateEventManager().also { manager -> manager.observable.subscribe { events.add(it) } }
        helper = FileActionHelper().apply {
            mActivity = activity
            mFragmentManager = (activity as FragmentActivity).supportFragmentManager
            mFileRepositoryNet = repository
            mFileUpdateEventManager = updates
            mBackgroundTaskManager = tasks
            mProgressDialogProvider = Provider { CustomProgressDialog(activity) }
            mErrorConsumerByToast = Consumer { errors.add(it) }
        }
    }

    /**
     * blockingFirst waits for the first list the repository emits, and entries that are not
     * FileInfo are dropped.
     */
    private fun myDrive(): List<FileInfo> = repository.loadByFirstTime(
        FileSetQuery(DataSource.generateInstanceForMyDrive(false), SortConfig.generateForDefault())
    ).blockingFirst().fileEntryList.filterIsInstance<FileInfo>()

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper between checks so posted work
        // runs; the final assert checks once more, so a condition met at the deadline still
        // passes.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("in time", condition())
    }

    private fun answerLatestDialog(text: String?) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // null answers a confirm dialog that has no name field; otherwise the name is typed before
        // OK is pressed.
        if (text != null) {
            dialog.findViewById<EditText>(R.id.et_name)!!.setText(text)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs what the click posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun starAndRenameReachTheServerAndTheLists() {
        val file = myDrive().single { it.name == "a.txt" }

        helper.setStarred(listOf(file), true)
        awaitUntil { events.isNotEmpty() }
        // The helper updates the FileInfo it was given as well as the server, which the reloaded
        // list then shows.
        assertTrue(file.isStarred)
        assertTrue(myDrive().single { it.name == "a.txt" }.isStarred)

        helper.rename(file)
        answerLatestDialog("a/b")
        // A reserved name is refused before anything is sent.
        assertEquals(1, events.size)
        // a.txt still on disk confirms the refused name never reached the server.
        assertTrue(Files.exists(server.data().resolve("a.txt")))

        helper.rename(file)
        answerLatestDialog("c.txt")
        // The second event is the rename's, after which the file exists on disk only under its new
        // name.
        awaitUntil { events.size == 2 }
        assertTrue(Files.exists(server.data().resolve("c.txt")))
        assertFalse(Files.exists(server.data().resolve("a.txt")))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun deleteAfterConfirmingSendsTheFilesToTheRecycleBin() {
        val file = myDrive().single { it.name == "a.txt" }

        helper.delete(listOf(file), false)
        answerLatestDialog(null)
        awaitUntil { events.isNotEmpty() }

        assertFalse(Files.exists(server.data().resolve("a.txt")))
        // Exactly one background task is recorded for the delete.
        assertEquals(1, tasks.tasks.size)
        assertTrue(errors.isEmpty())
    }
}
