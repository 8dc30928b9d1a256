/*
 * Builds a sync task that points at a temporary device folder, shows its DriveLocalFileFragment in
 * a bare AppCompatActivity, and checks listing, opening a subfolder, going back and handing a file
 * to another app. setUp must run first: it builds a file-backed Room database over
 * JdbcSQLiteDriver and gives it to SyncManager, sets the account and a signed-in delegate, and
 * starts Fresco. It writes the folder tree and installs an AndroidInjector that fills the
 * fragment's adapter provider and file helper by hand. The screen loads its rows asynchronously,
 * so every check goes through waitUntil, which keeps idling the main looper until the expected
 * names appear.
 */
package com.zalvono.dsdrive.sync

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.Constants
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter_MembersInjector
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.fragment.DriveLocalFileFragment
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import dagger.android.AndroidInjector
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sync task's device folder on its screen (DriveLocalFileFragment): listed, walked, a file handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LocalFileScreenTest {
    /**
     * A fresh root for each test holds both the database file and the device folder, so no rows or
     * files carry over between tests.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var db: SyncDB
    private lateinit var local: File

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        // The database is a real file opened through JdbcSQLiteDriver. allowMainThreadQueries
        // stops Room from refusing queries on the main thread, which is where Robolectric drives
        // the screen.
        db = Room.databaseBuilder(app, SyncDB::class.java, File(temp.root, "sync.db").path)
            .setDriver(JdbcSQLiteDriver())
            .allowMainThreadQueries()
            .build()
        // SyncManager gets this database before the test inserts its task through it.
        SyncManager.initDatabase(db)
        SyncManager.setAccount("127.0.0.1", "ds:1", false)
        // The delegate reports a signed-in user and drops non-fatal reports, so they neither reach
        // anywhere nor fail the test.
        DelegateUtils.setDelegate(object : DelegateUtils.Delegate {
            override fun isLoggedIn() = true
            override fun throwNonFatal(tag: String, msg: String, e: Throwable?) {}
        })
        // Fresco is initialized at most once, guarded by hasBeenInitialized, even when several
        // tests run in the same process.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false)
        // Tree: device/a.txt and device/photos/b.jpg, so the top level lists "photos" then
        // "a.txt", and photos lists only "b.jpg".
        local = temp.newFolder("device")
        File(local, "photos").mkdirs()
        File(local, "photos/b.jpg").writeText("b")
        File(local, "a.txt").writeText("a")
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val preferences = PreferenceUtilities(prefs, RxSharedPreferences.create(prefs))
        val icons = FileIconHelper()
        // The icon helper is built by hand, and its four dependencies are injected through the
        // generated MembersInjector, with each lambda serving as a Provider.
        FileIconHelper_MembersInjector.create({ DriveFileEntryInterpreter() }, { FileRepositoryNet() },
            { FileInfoHelper.getInstance() }, { preferences }).injectMembers(icons)
        // what the screen's graph gives it
        app.injector = AndroidInjector { target ->
            (target as DriveLocalFileFragment).apply {
                // Every call builds a new adapter and injects the same icon helper, FileInfoHelper
                // and preferences into it.
                mAdapterProvider = Provider {
                    DriveLocalFileAdapter().also {
                        DriveLocalFileAdapter_MembersInjector.injectMFileIconHelper(it, icons)
                        DriveLocalFileAdapter_MembersInjector.injectMFileInfoHelper(it, FileInfoHelper.getInstance())
                        DriveLocalFileAdapter_MembersInjector.injectMPreferenceUtilities(it, preferences)
                    }
                }
                mFileInfoHelper = FileInfoHelper.getInstance()
            }
        }
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Checks the condition every 20 ms for up to 20 s, idling the main looper each round so posted
     * work and UI updates run. The final assertTrue fails the test if the condition is still false
     * at the deadline.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * Reads the title of each row currently attached to the list. Only laid-out rows count, which
     * is enough for these two-entry and one-entry folders.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString() }

    @Test
    fun aTasksFolderIsListedWalkedAndAFileOpensInAnotherApp() {
        // The insert runs on Dispatchers.IO inside runBlocking. The returned TaskInfo carries the
        // taskId that newInstance needs.
        val task = runBlocking(Dispatchers.IO) {
            SyncManager.simpleInsertDBTask(TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = "/mydrive/Files/sync"))
        }
        // The theme is set before setup() creates the activity's views, so the fragment's layout
        // inflates with the app's theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DriveLocalFileFragment.newInstance(task.taskId)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)

        // folders first, then files, by name
        waitUntil { list.names() == listOf("photos", "a.txt") }
        // Row 0 is "photos". Clicking it opens the folder, and back returns to the top level.
        list.getChildAt(0).performClick()
        waitUntil { list.names() == listOf("b.jpg") }
        host.onBackPressedDispatcher.onBackPressed()
        waitUntil { list.names() == listOf("photos", "a.txt") }

        // Row 1 is "a.txt". Clicking it should start an ACTION_VIEW whose URI comes from the sync
        // file provider authority, whose path is the file's path, and which grants read
        // permission.
        list.getChildAt(1).performClick()
        val view = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Constants.SYNC_LOCAL_FILE_PROVIDER_AUTHORITY, view.data!!.authority)
        assertEquals(File(local, "a.txt").path, view.data!!.path)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The folder is not empty, so the empty-state text must be hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.empty_text).visibility)
    }
}
