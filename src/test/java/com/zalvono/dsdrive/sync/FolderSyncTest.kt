/*
 * Runs the folder sync code end to end against a test server whose file tree lives on disk, with
 * the device side in a temporary folder. Each test gets a fresh Room database file, a signed-in
 * work environment, and a DriveSyncRunner wired to a FileRepositoryNet that holds that
 * environment. Tasks are stored with newTask or FolderSync.saveTask, then run directly through
 * sync(), or queued in TaskQueueManager and drained by runner.startSync, a service or the worker.
 * Assertions read files on both sides and the task rows. SyncManager and TaskQueueManager are
 * called statically, so their state outlives a test; setUp and tearDown reset it, and setUp must
 * finish before any task is stored.
 */
package com.zalvono.dsdrive.sync

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.util.QuickSyncHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.sync.data.DriveSyncToolProvider
import android.os.Looper
import com.zalvono.dsdrive.sync.data.FileWatchType
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.sync.core.SyncRunnerConfig
import com.zalvono.dsdrive.sync.fragment.DriveTaskSettingFragment
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.sync.service.FileWatchService
import com.zalvono.dsdrive.sync.service.SyncService
import com.zalvono.dsdrive.sync.ui.local.viewmodel.AbsLocalFileViewModel
import kotlinx.coroutines.flow.first
import com.zalvono.dsdrive.sync.watch.strategy.DebounceStrategy
import dagger.Lazy
import dagger.android.AndroidInjector
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.sync.internal.TaskQueueManager
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.worker.FolderSyncWorker
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import stubserver.StubServerRule

/**
 * Folder sync against the stand-in server over a temporary device folder: tasks saved through
 * FolderSync, runs through DriveSyncRunner and the task queue, the scheduled worker.
 */
@RunWith(NativeAlgorithmsRunner::class)
@Config(application = InjectingApp::class)
class FolderSyncTest {
    /**
     * Gives the signed-in environment and, through data(), the server's files on disk; the tests
     * write and read those files directly to act as the server side.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Holds the database file and every device folder, so each test starts with empty folders.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var context: Context
    private lateinit var db: SyncDB
    private lateinit var runner: DriveSyncRunner
    private lateinit var local: File
    private lateinit var remote: Path
    /**
     * Kept so the settings screen and the watch service can be handed the same repository, and so
     * the same server, that the runner uses.
     */
    private lateinit var runnerNet: FileRepositoryNet

    /**
     * Held at RESUMED so anything the runner or view model observes through it stays active;
     * createUnsafe skips the main-thread check, which matters because syncTask runs on an IO
     * thread inside offMain.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The system creates the manifest's providers at the app's start.
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        // Signs in first, because the environment it returns is put into the repository further
        // down.
        val environment = server.signIn(context)
        // The database lives in the temporary folder and is rebuilt per test;
        // allowMainThreadQueries lets assertions read task rows from the test thread without
        // offMain.
        db = Room.databaseBuilder(context, SyncDB::class.java, File(temp.root, "sync.db").path)
            .setDriver(JdbcSQLiteDriver())
            .allowMainThreadQueries()
            .build()
        // SyncManager must have its database before any task is inserted or read, so every later
        // call depends on this step.
        SyncManager.initDatabase(db)
        SyncManager.setAccount("127.0.0.1", "ds:1", false)
        // Reports a signed-in user and drops non-fatal reports; wifiOnlyTaskWaitsOffWifi replaces
        // this delegate with one that is off Wi-Fi.
        DelegateUtils.setDelegate(object : DelegateUtils.Delegate {
            override fun isLoggedIn() = true
            override fun throwNonFatal(tag: String, msg: String, e: Throwable?) {}
        })
        val net = FileRepositoryNet().also { runnerNet = it }
        // Sets the private mWorkEnvironment field by reflection so every network call goes to the
        // signed-in test server; renaming that field breaks every test here with
        // NoSuchFieldException.
        FileRepositoryNet::class.java.getDeclaredField("mWorkEnvironment").apply { isAccessible = true }.set(net, environment)
        runner = DriveSyncRunner(context, DriveSyncToolProvider().apply {
            fileRepositoryNet = net
            fileRepositoryLocal = FileRepositoryLocal()
        })
        local = temp.newFolder("device")
        // This folder is what the remote path /mydrive/Files/sync maps to, which is why the tasks
        // below use that path.
        remote = Files.createDirectories(server.data().resolve("sync"))
        // The queue is process-wide, so tasks left over from an earlier test would otherwise be
        // run or reported here.
        TaskQueueManager.clearQueue()
    }

    @After
    fun tearDown() {
        // Clears the queue before closing the database so no queued task points at a closed store.
        TaskQueueManager.clearQueue()
        db.close()
    }

    /**
     * Inserts the row straight through SyncManager without queuing it, unlike FolderSync.saveTask;
     * configure runs on the new TaskInfo before the insert, and the returned task carries the id
     * the tests use later.
     */
    private fun newTask(type: TaskInfo.TaskType, configure: TaskInfo.() -> Unit = {}): TaskInfo = offMain {
        SyncManager.simpleInsertDBTask(
            TaskInfo(type = type, localRoot = local.path, remoteRoot = "/mydrive/Files/sync").apply(configure)
        )
    }

    /** Database work runs off the main thread, as in the app. */
    private fun <T> offMain(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reloads the task by id so the run sees the stored row, not the test's earlier copy, and
     * calls syncTask directly, skipping the queue; the !! fails fast if the row is gone.
     */
    private fun sync(task: TaskInfo): SyncStatus = offMain { runner.syncTask(owner, SyncManager.getTaskInfo(task.taskId)!!) }

    /**
     * By default each file is stamped 5 s ahead so it reads as changed; the second round of
     * runNowReconcilesAnEditOnEachSide stamps 60 s ahead so its edits are newer than the first
     * ones. mkdirs lets names like dir/synced.txt create their folders.
     */
    private fun writeLocal(name: String, text: String, time: Long = System.currentTimeMillis() + 5_000) =
        File(local, name).apply { parentFile!!.mkdirs(); writeText(text); setLastModified(time) }

    private fun writeRemote(name: String, text: String, time: Long = System.currentTimeMillis() + 5_000) =
        remote.resolve(name).toFile().apply { parentFile!!.mkdirs(); writeText(text); setLastModified(time) }

    @Test
    fun taskIsCreatedEditedAndDeleted() {
        // Saving through FolderSync both stores and queues the task, which the isRunning check
        // confirms.
        FolderSync.saveTask(context, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = "/mydrive/Files/sync"))
        val task = FolderSync.getAllTasks().single()
        assertTrue(TaskQueueManager.isRunning(task.taskId))
        assertTrue(FolderSync.syncTaskCreated("/mydrive/Files/sync").showCancel())

        // The copy keeps the task id, so this save edits the existing row instead of adding a
        // second one.
        FolderSync.saveTask(context, task.copy(type = TaskInfo.TaskType.Backup).apply { syncVideo = false; limitSize = 10 })
        val edited = FolderSync.getTask(task.taskId)!!
        assertEquals(TaskInfo.TaskType.Backup, edited.type)
        assertFalse(edited.syncVideo)
        assertEquals(10L, edited.limitSize)

        // Removal must drop both the row and the queued entry.
        FolderSync.removeTask(context, task.taskId)
        assertTrue(FolderSync.getAllTasks().isEmpty())
        assertFalse(TaskQueueManager.isRunning(task.taskId))
    }

    /** The task settings screen gets the runner's server and the predefined folders. */
    private fun injectTaskSettingsScreen() {
        val app = context as InjectingApp
        val serverInfo = ServerInfoManager(app)
        // The lambda casts whatever is injected to DriveTaskSettingFragment, so only that fragment
        // may be injected while this injector is set.
        app.injector = AndroidInjector {
            (it as DriveTaskSettingFragment).apply {
                mFileRepositoryNet = runnerNet
                mPredefinedFolderSetManager = PredefinedFolderSetManager().apply {
                    mResources = app.resources
                    mServerInfoManager = serverInfo
                    mShowCategoryManager = ShowCategoryManager(serverInfo)
                }
            }
        }
    }

    @Test
    fun taskSettingsScreenSavesATaskWhoseServerFolderExists() {
        injectTaskSettingsScreen()
        val controller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val screen = DriveTaskSettingFragment.newInstance(0L)
        activity.supportFragmentManager.beginTransaction().add(container.id, screen).commitNow()
        screen.mProgressDialogProvider = Provider { CustomProgressDialog(activity) }
        // The screen keeps its preferences in a single child fragment, and the test edits the
        // fields through it.
        val settings = screen.childFragmentManager.fragments.single() as DriveTaskSettingFragment.Settings
        // Fills the form the way a user would; the task type goes in as the Pin value's string
        // because a ListPreference stores strings.
        fun saveWith(remote: String) {
            screen.setLocalFolder(local.path)
            settings.findPreference<androidx.preference.EditTextPreference>("remote_folder")!!.text = remote
            settings.findPreference<androidx.preference.ListPreference>("task_type")!!.value = TaskInfo.TaskType.Pin.getValue().toString()
            screen.save()
            // Saving finishes asynchronously, so this polls for up to 3 s, idling the main looper
            // each round so posted results are delivered.
            val deadline = System.currentTimeMillis() + 3_000
            while (FolderSync.getAllTasks().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // A server folder that does not exist must stop the save, so no task appears even after
        // the full 3 s wait.
        saveWith("/mydrive/Files/missing")
        assertTrue(FolderSync.getAllTasks().isEmpty())

        saveWith("/mydrive/Files/sync")
        val task = FolderSync.getAllTasks().single()
        assertEquals(local.path, task.localRoot)
        assertEquals(TaskInfo.TaskType.Pin, task.type)
    }

    @Test
    fun taskSettingsScreenIsRecreatedAfterRotation() {
        injectTaskSettingsScreen()
        val controller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DriveTaskSettingFragment.newInstance(0L)).commitNow()
        // Destroys and rebuilds the activity as a rotation would; the restored screen must come
        // back with its Settings child.
        controller.recreate()
        val screen = controller.get().supportFragmentManager.fragments.single() as DriveTaskSettingFragment
        assertTrue(screen.childFragmentManager.fragments.single() is DriveTaskSettingFragment.Settings)
    }

    @Test
    fun overlappingTaskIsKeptInConflictAndNotQueued() {
        FolderSync.saveTask(context, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path, remoteRoot = "/mydrive/Files/sync"))
        // Clears the first task's queue entry so the isRunning check below reflects only the
        // second save.
        TaskQueueManager.clearQueue()
        // The second task's device folder sits inside the first task's device folder, which is the
        // overlap that must end in a conflict status and stay out of the queue.
        FolderSync.saveTask(context, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = local.path + "/sub", remoteRoot = "/mydrive/Files/other"))
        val second = FolderSync.getAllTasks().single { it.remoteRoot.endsWith("other") }
        assertTrue(second.status.isConflictError())
        assertFalse(TaskQueueManager.isRunning(second.taskId))
    }

    @Test
    fun runNowReconcilesAnEditOnEachSide() {
        val task = newTask(TaskInfo.TaskType.Sync)
        writeLocal("a.txt", "local")
        writeRemote("b.txt", "remote")
        // Queued as SyncNow, then drained by startSync, which is the path that sets the stored
        // status checked below.
        TaskQueueManager.addTask(task.taskId, TaskQueueManager.Action.SyncNow, needCleanDB = false, conditionChange = false)
        runBlocking { runner.startSync(owner) }
        assertEquals("local", remote.resolve("a.txt").toFile().readText())
        assertEquals("remote", File(local, "b.txt").readText())
        assertEquals(SyncStatus.Success, SyncManager.getTaskInfo(task.taskId)!!.status)

        writeLocal("a.txt", "local 2", System.currentTimeMillis() + 60_000)
        writeRemote("b.txt", "remote 2", System.currentTimeMillis() + 60_000)
        assertEquals(SyncStatus.Success, sync(task))
        assertEquals("local 2", remote.resolve("a.txt").toFile().readText())
        assertEquals("remote 2", File(local, "b.txt").readText())
    }

    @Test
    fun syncServiceRunsTheQueueAndStops() {
        // Hands FolderSync a config that returns this test's runner, so the service syncs with the
        // test server.
        FolderSync.setConfig(SyncRunnerConfig { runner })
        val task = newTask(TaskInfo.TaskType.Sync)
        writeRemote("from-service.txt", "svc")
        TaskQueueManager.addTask(task.taskId, TaskQueueManager.Action.SyncNow, needCleanDB = false, conditionChange = false)
        // The service should work through the queue and end on its own; the loop waits up to 10 s
        // for life to stop, idling the main looper between checks.
        val controller = Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        assertTrue(SyncService.life.isAlive)
        val deadline = System.currentTimeMillis() + 10_000
        while (SyncService.life.isAlive && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(SyncService.life.isAlive)
        assertEquals("svc", File(local, "from-service.txt").readText())
        assertEquals(SyncStatus.Success, SyncManager.getTaskInfo(task.taskId)!!.status)
        controller.destroy()
    }

    @Test
    fun editingATasksFoldersForgetsItsRecords() {
        val task = newTask(TaskInfo.TaskType.Sync)
        writeLocal("a.txt", "a")
        sync(task)
        // One synced file leaves exactly one record.
        assertEquals(1, SyncManager.getSyncRecords(task.taskId).size)
        // Pointing the task at another server folder must drop the records, since they describe
        // the old folder pair.
        FolderSync.saveTask(context, SyncManager.getTaskInfo(task.taskId)!!.copy(remoteRoot = "/mydrive/Files/other"))
        assertTrue(SyncManager.getSyncRecords(task.taskId).isEmpty())
    }

    @Test
    fun wifiOnlyTaskWaitsOffWifi() {
        DelegateUtils.setDelegate(object : DelegateUtils.Delegate {
            override fun isLoggedIn() = true
            override fun isWifiConnected() = false
            override fun throwNonFatal(tag: String, msg: String, e: Throwable?) {}
        })
        val wifiOnly = newTask(TaskInfo.TaskType.Pin) { syncWifiOnly = true }
        // The second task gets its own device folder so the two roots do not overlap, which would
        // otherwise make it a conflict as in overlappingTaskIsKeptInConflictAndNotQueued.
        val anyNetwork = newTask(TaskInfo.TaskType.Pin) { syncWifiOnly = false; localRoot = temp.newFolder("any").path }
        writeRemote("w.txt", "w")
        listOf(wifiOnly, anyNetwork).forEach {
            TaskQueueManager.addTask(it.taskId, TaskQueueManager.Action.SyncNow, needCleanDB = false, conditionChange = false)
        }
        runBlocking { runner.startSync(owner) }
        // Off Wi-Fi the Wi-Fi-only task downloads nothing, while the other task does.
        assertFalse(File(local, "w.txt").exists())
        assertTrue(File(anyNetwork.localRoot, "w.txt").exists())
    }

    @Test
    fun deletionsFollowTheTaskMode() {
        // With ignoreLocalRemove off, a delete on either side is carried to the other side on the
        // next run.
        val task = newTask(TaskInfo.TaskType.Sync) { ignoreLocalRemove = false }
        writeLocal("gone-here.txt", "x")
        writeRemote("gone-there.txt", "y")
        sync(task)
        File(local, "gone-here.txt").delete()
        Files.delete(remote.resolve("gone-there.txt"))
        sync(task)
        assertFalse(Files.exists(remote.resolve("gone-here.txt")))
        assertFalse(File(local, "gone-there.txt").exists())
    }

    @Test
    fun folderDeletionsFollowTheTaskMode() {
        val task = newTask(TaskInfo.TaskType.Sync) { ignoreLocalRemove = false }
        writeLocal("gone-here/a.txt", "x")
        writeRemote("gone-there/b.txt", "y")
        writeRemote("kept/c.txt", "z")
        sync(task)
        File(local, "gone-here").deleteRecursively()
        remote.resolve("gone-there").toFile().deleteRecursively()
        // A file added on the device keeps its folder, which the server lost.
        remote.resolve("kept").toFile().deleteRecursively()
        // The new file makes the run upload kept/new.txt, while c.txt, which the server lost, is
        // removed from the device.
        writeLocal("kept/new.txt", "n")
        assertEquals(SyncStatus.Success, sync(task))
        assertFalse(Files.exists(remote.resolve("gone-here")))
        assertFalse(File(local, "gone-there").exists())
        assertEquals("n", remote.resolve("kept/new.txt").toFile().readText())
        assertFalse(File(local, "kept/c.txt").exists())
    }

    @Test
    fun backupUploadsAndNeverDeletesOnTheServer() {
        val task = newTask(TaskInfo.TaskType.Backup)
        writeLocal("photo.jpg", "p")
        writeRemote("server-only.txt", "s")
        sync(task)
        assertTrue(Files.exists(remote.resolve("photo.jpg")))
        // Backup only uploads, so the server-only file never reaches the device.
        assertFalse(File(local, "server-only.txt").exists())

        // Deleting the device copy leaves the server copy in place.
        File(local, "photo.jpg").delete()
        sync(task)
        assertTrue(Files.exists(remote.resolve("photo.jpg")))
        assertTrue(Files.exists(remote.resolve("server-only.txt")))
    }

    @Test
    fun pinDownloadsAndNeverUploads() {
        val task = newTask(TaskInfo.TaskType.Pin)
        writeRemote("sub/doc.txt", "d")
        writeLocal("mine.txt", "m")
        sync(task)
        assertEquals("d", File(local, "sub/doc.txt").readText())
        // Pin only downloads, so the device-only file is never uploaded.
        assertFalse(Files.exists(remote.resolve("mine.txt")))
    }

    @Test
    fun pinReadsAServerFolderOfMoreThanOnePage() {
        val task = newTask(TaskInfo.TaskType.Pin) { syncSubFolder = false }
        // Per the test name, 1001 folders make a listing longer than one page; the task must fetch
        // every page to create them all on the device.
        repeat(1001) { Files.createDirectories(remote.resolve("d$it")) }
        sync(task)
        assertEquals(1001, local.list()!!.size)
    }

    @Test
    fun filtersLeaveFilesOut() {
        // With limitSize 5, big.txt with 20 bytes is left out and ok.txt with 2 bytes is uploaded;
        // clip.mp4 is left out by the video filter.
        val task = newTask(TaskInfo.TaskType.Sync) { syncVideo = false; limitSize = 5 }
        writeLocal("clip.mp4", "v")
        writeLocal("big.txt", "more than five bytes")
        writeLocal("ok.txt", "ok")
        sync(task)
        assertFalse(Files.exists(remote.resolve("clip.mp4")))
        assertFalse(Files.exists(remote.resolve("big.txt")))
        assertTrue(Files.exists(remote.resolve("ok.txt")))
    }

    @Test
    fun fileLeftOutAndThenDeletedLeavesTheRunSuccessful() {
        val task = newTask(TaskInfo.TaskType.Sync) { syncVideo = false }
        writeLocal("clip.mp4", "v")
        sync(task)
        // The skipped file vanishes between runs, and the run must still end in Success.
        File(local, "clip.mp4").delete()
        assertEquals(SyncStatus.Success, sync(task))
    }

    @Test
    fun conflictKeepsBothCopiesWhenRenaming() {
        val task = newTask(TaskInfo.TaskType.Sync) { conflictRename = true; conflictKeepLatest = true }
        // The device copy is stamped 120 s ahead and the server copy 60 s ahead, so the device
        // copy is the newer one.
        writeLocal("c.txt", "device", System.currentTimeMillis() + 120_000)
        writeRemote("c.txt", "server", System.currentTimeMillis() + 60_000)
        sync(task)
        // The device copy is newer: it wins, and the server's is kept as c_Conflict.txt on both sides.
        assertEquals("device", remote.resolve("c.txt").toFile().readText())
        assertEquals("server", File(local, "c_Conflict.txt").readText())
        assertEquals("server", remote.resolve("c_Conflict.txt").toFile().readText())
    }

    @Test
    fun conflictOverwritesWithTheServerCopyWithoutRenaming() {
        // With renaming and keep-latest both off, the server copy wins even though the device copy
        // is stamped 120 s ahead against the default 5 s.
        val task = newTask(TaskInfo.TaskType.Sync) { conflictRename = false; conflictKeepLatest = false }
        writeLocal("c.txt", "device", System.currentTimeMillis() + 120_000)
        writeRemote("c.txt", "server")
        sync(task)
        assertEquals("server", File(local, "c.txt").readText())
        assertFalse(File(local, "c_Conflict.txt").exists())
    }

    @Test
    fun missingDeviceFolderFailsTheRun() {
        val task = newTask(TaskInfo.TaskType.Sync)
        local.deleteRecursively()
        // A missing device root ends the run with NotFound instead of recreating the folder.
        assertEquals(SyncStatus.NotFound, sync(task))
    }

    @Test
    fun workerQueuesOnlyDueTasksOfItsChargingMode() {
        FolderSync.setupWhenLoginWithServerInfo(context, "127.0.0.1", "ds", 1, false, true)
        val due = newTask(TaskInfo.TaskType.Sync)
        // Each task gets its own device folder so none of them overlap the first task.
        val charging = newTask(TaskInfo.TaskType.Sync) { syncChargeOnly = true; localRoot = temp.newFolder("c").path }
        val manual = newTask(TaskInfo.TaskType.Sync) { setAutoSyncEnable(false); localRoot = temp.newFolder("m").path }
        // Called with false, the worker must queue only the due task, skipping the charge-only
        // task and the one with auto sync off.
        val result = FolderSyncWorker.onDoWork(context, false, CoroutineScope(Dispatchers.IO))
        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
        assertTrue(TaskQueueManager.isRunning(due.taskId))
        assertFalse(TaskQueueManager.isRunning(charging.taskId))
        assertFalse(TaskQueueManager.isRunning(manual.taskId))
    }

    @Test
    fun watchedChangeIsSynced() {
        val task = newTask(TaskInfo.TaskType.Sync) { watchEnabled = FileWatchType.Enabled }
        // The first run stores the server folder's change id that isRemoteRootChanged is checked
        // against below.
        sync(task)
        // A 100 ms debounce is set before the service starts so a local change is picked up
        // quickly.
        FileWatchService.runStrategy = DebounceStrategy(100)
        val app = context as InjectingApp
        app.injector = AndroidInjector {
            (it as DriveFileWatchService).apply {
                mFileRepositoryNetProvider = Lazy { runnerNet }
                mFileRepositoryLocalProvider = Lazy { FileRepositoryLocal() }
                mWorkEnvironmentProvider = Provider { runnerNet.workEnvironment }
            }
        }
        val service = Robolectric.buildService(DriveFileWatchService::class.java).create().startCommand(0, 1).get()
        // The server folder didn't change since the run.
        assertFalse(service.isRemoteRootChanged(SyncManager.getTaskInfo(task.taskId)!!, SyncManager.getTaskInfo(task.taskId)!!.remoteRootChangeId))

        writeLocal("new.txt", "watched")
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the watcher to queue the task, idling the main looper between
        // checks.
        while (!TaskQueueManager.isRunning(task.taskId) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(TaskQueueManager.isRunning(task.taskId))
        // The watcher only queues the task, so the test drains the queue itself to see the upload.
        runBlocking { runner.startSync(owner) }
        assertEquals("watched", remote.resolve("new.txt").toFile().readText())
    }

    @Test
    fun localFolderShowsEachFileStatus() {
        val task = newTask(TaskInfo.TaskType.Sync)
        writeLocal("dir/synced.txt", "s")
        sync(task)
        writeLocal("dir/new.txt", "n")
        val model = object : AbsLocalFileViewModel() {
            // Plain name order puts new.txt before synced.txt, which the index checks below rely
            // on.
            override fun getFileNameComparator(): Comparator<String> = compareBy { it }
        }
        // Polls the first value of pageItems for up to 10 s until it shows the wanted folder with
        // items, since loading happens off the test thread.
        fun awaitPage(path: String): AbsLocalFileViewModel.PageItems {
            var page: AbsLocalFileViewModel.PageItems? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                page = runBlocking { model.pageItems.first() }
                if (page.fullPath == path && page.items.isNotEmpty()) break
                Thread.sleep(20)
            }
            return page!!
        }
        model.initLoad(owner, task.taskId)
        val root = awaitPage(local.path)
        assertEquals(listOf("dir"), root.items.map { it.name })
        model.goFolder(File(local, "dir").path)
        val dir = awaitPage(File(local, "dir").path)
        assertEquals(listOf("new.txt", "synced.txt"), dir.items.map { it.name })
        // A file never synced has no status, while the synced one reports Success and is not
        // marked modified.
        assertNull(dir.items[0].combinedStatus)
        assertEquals(SyncStatus.Success, dir.items[1].combinedStatus)
        assertFalse(dir.items[1].isModified)
        // goParent moves from dir up to the task root, and returns false once at the root.
        assertTrue(model.goParent())
        assertFalse(model.goParent())
    }

    @Test
    fun quickSyncKeepsAFolderInSyncUntilCancelled() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // The helper's fields are set by hand in place of injection.
        val helper = QuickSyncHelper().apply {
            mActivity = activity
            mPreferenceUtilities = PreferenceUtilities(preferences, com.f2prateek.rx.preferences2.RxSharedPreferences.create(preferences))
        }
        val folder = FileInfo().apply {
            name = "sync"
            displayPath = "/mydrive/Files/sync"
            type = FileInfo.Type.dir
        }
        // Quick sync must create a Sync task whose device folder is the one the helper chooses for
        // that server folder, and queue it.
        assertTrue(helper.quickSync(folder))
        val task = FolderSync.getAllTasks().single()
        assertEquals(TaskInfo.TaskType.Sync, task.type)
        assertEquals(helper.localFolderOf(folder).path, task.localRoot)
        assertTrue(TaskQueueManager.isRunning(task.taskId))
        assertTrue(FolderSync.syncTaskCreated(folder.displayPath).showCancel())

        // The first cancel succeeds; the second finds nothing left to cancel.
        assertTrue(helper.cancelQuickSync(folder))
        assertFalse(FolderSync.syncTaskCreated(folder.displayPath).showCancel())
        assertFalse(helper.cancelQuickSync(folder))
    }

    @Test
    fun newTaskOverATasksServerFolderMergesIt() {
        // The inner task covers a subfolder of the server folder that the new task will cover.
        val inner = newTask(TaskInfo.TaskType.Sync) { remoteRoot = "/mydrive/Files/sync/inner"; localRoot = temp.newFolder("inner").path }
        File(inner.localRoot, "kept.txt").writeText("k")
        // The outer device folder is not created beforehand, so the save itself must make it.
        val outer = temp.root.resolve("outer")
        // Saving with isQuick over a server folder that holds another task's folder must absorb
        // that task: one task remains, the inner device files move under outer/inner, and the
        // inner task is deleted.
        FolderSync.saveTask(context, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = outer.path, remoteRoot = "/mydrive/Files/sync"), isQuick = true)
        val task = FolderSync.getAllTasks().single()
        assertEquals("/mydrive/Files/sync", task.remoteRoot)
        assertEquals("k", File(outer, "inner/kept.txt").readText())
        assertNull(FolderSync.getTask(inner.taskId))
    }

    @Test
    fun debounceRunsOnceAfterABurst() {
        // The callbacks run on IO threads, so a copy-on-write list takes concurrent adds without
        // extra locking.
        val runs = java.util.concurrent.CopyOnWriteArrayList<Long>()
        runBlocking {
            val strategy = DebounceStrategy(200)
            val scope = CoroutineScope(Dispatchers.IO)
            // Three calls for key 7, each 50 ms apart inside the 200 ms window, must collapse into
            // one run, followed by one run for key 8.
            repeat(3) { strategy.runWithStrategy(scope, 7L) { runs.add(it) }; Thread.sleep(50) }
            strategy.runWithStrategy(scope, 8L) { runs.add(it) }
            Thread.sleep(600)
        }
        // Sorted because the two runs can finish in either order.
        assertEquals(listOf(7L, 8L), runs.sorted())
    }

    @Test
    fun syncedCopyIsOpenedLocally() {
        val task = newTask(TaskInfo.TaskType.Sync)
        // A fixed modification time lets the lookup below match the synced copy by time.
        writeRemote("open.txt", "o", 1_000_000L)
        sync(task)
        // A server path inside a task's folder with the matching time maps to the synced device
        // file; a path outside every task gives null.
        assertEquals(File(local, "open.txt"), FolderSync.getLocalFileToOpen("/mydrive/Files/sync/open.txt", 1_000_000L))
        assertNull(FolderSync.getLocalFileToOpen("/mydrive/Files/elsewhere/open.txt", 0))
    }
}
