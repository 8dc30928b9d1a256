/*
 * Drives uploads from start to finish against the StubServerRule server. setUp wires one
 * TaskRepositoryLocal, one NotificationRepositoryNet and one BackgroundTaskManager into a
 * FileUploadHelper, and every step of a test goes through these same objects. Each test writes
 * files under a TemporaryFolder and starts the upload inside awaitEnd. It then checks the server's
 * data folder, the task's recorded exceptions and its retry flag. A second BackgroundTaskManager
 * built over the same repository reads the stored tasks back, which is how a restart is shown. The
 * retry tests change the server between two awaitEnd calls, so the second run can succeed where
 * the first failed.
 */
package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.activity.InjectingApp
import org.chalup.microorm.MicroOrm
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.helper.FileUploadHelper
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.ui.util.ExternalUploadTaskFileInfo
import com.zalvono.sylib.ui.util.LocalTaskFileInfo
import com.zalvono.sylib.ui.util.TaskFileInfo
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * Uploads as the app runs them: FileUploadHelper makes the task, BackgroundTaskManager lists and
 * sends it (TaskInfoUpload through FileRepositoryNet's upload works); failures are kept with their
 * file, reported to the server's notification feed, and retried where they may go away; the ended
 * task is kept and listed again after a restart.
 */
@RunWith(NativeAlgorithmsRunner::class)
@Config(application = InjectingApp::class)
class UploadTaskTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val folder = TemporaryFolder()

    private lateinit var notifications: NotificationRepositoryNet
    private lateinit var repository: TaskRepositoryLocal
    private lateinit var manager: BackgroundTaskManager
    private lateinit var helper: FileUploadHelper

    @Before
    fun setUp() {
        // Signing in first gives the one environment that both the file repository and the
        // notification repository use, so uploads and reported failures reach the same server
        // session.
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        val files = FileRepositories.fileRepositoryNet(environment)
        notifications = NotificationRepositoryNet().apply { mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment } }
        // The drive's provider is registered before the task repository is built, because that
        // repository stores its tasks through the app's content resolver.
        registerDriveProvider(RuntimeEnvironment.getApplication() as InjectingApp)
        repository = TaskRepositoryLocal().apply {
            mMicroOrm = MicroOrm()
            mContentResolver = RuntimeEnvironment.getApplication().contentResolver
            mNotificationRepositoryNet = notifications
        }
        // Only the file repository provider and the task repository are set; the tests read the
        // manager's state through tasks, observableTasks and observableDataSourceNeedToRefresh.
        manager = BackgroundTaskManager().apply {
            mFileRepositoryNetProvider = Provider { files }
            mTaskRepositoryLocal = repository
        }
        helper = FileUploadHelper().apply {
            mBackgroundTaskManager = manager
            mNotificationRepositoryNet = notifications
        }
    }

    /**
     * Creates, or overwrites, a file of that name in the rule's temporary folder with the given
     * text, and returns it.
     */
    private fun deviceFile(name: String, content: String) = File(folder.root, name).apply { writeText(content) }

    /**
     * Subscribes before start runs, so a refresh that is emitted quickly is not missed. It then
     * waits up to 20 seconds, polling every 50 ms, for a reload. single() fails if more than one
     * arrives, and the one reload must name the task's target folder.
     */
    private fun awaitEnd(task: TaskInfoUpload, start: () -> Unit) {
        val reloads = manager.observableDataSourceNeedToRefresh.test()
        start()
        reloads.awaitCount(1, { Thread.sleep(50) }, 20_000)
        assertTrue(reloads.values().single().representTheSame(DataSource.generateInstanceForFolder(task.targetId)))
    }

    @Test
    fun filesLandInTheFolderAndAFailureIsReported() {
        val good = deviceFile("a.txt", "first")
        val changed = deviceFile("b.txt", "changed since chosen")
        lateinit var task: TaskInfoUpload
        // This task is built only to tell awaitEnd which folder's reload to expect; the task under
        // test is the one uploadFiles returns inside the block.
        awaitEnd(TaskInfoUpload(emptyList(), "/mydrive/Files", notifications)) {
            // b.txt holds 20 bytes but is declared at 3, so its size no longer matches what was
            // chosen; only that file should fail, while a.txt goes through.
            task = helper.uploadFiles(listOf(UploadTaskFileInfo(good, expectedSize = good.expectedFileSize()),
                UploadTaskFileInfo(changed, expectedSize = 3L.expectedFileSize())), "/mydrive/Files")
        }

        assertTrue(manager.tasks.single().status.isFinished)
        assertArrayEquals(good.readBytes(), Files.readAllBytes(server.data().resolve("a.txt")))
        assertFalse(Files.exists(server.data().resolve("b.txt")))
        // Exactly one exception is kept, for b.txt, and this failure does not make the task
        // retryable.
        assertEquals(1, task.exceptions.size)
        assertFalse(task.canRetry())
        // The failure reaches the server's notification feed as one Upload notification that names
        // only b.txt.
        val reported = notifications.loadNotifications().blockingFirst().single()
        assertEquals(TaskAction.Upload, reported.fileAction)
        assertEquals(listOf("b.txt"), reported.fileNames)

        // After a restart the ended upload is listed again.
        val restarted = BackgroundTaskManager().apply { mTaskRepositoryLocal = repository }
        // Calls loadStoredTasks until the list fills, at most 200 times with 20 ms pauses (about
        // four seconds), because the list may fill only after the call returns.
        repeat(200) { if (restarted.tasks.isEmpty()) { restarted.loadStoredTasks(); Thread.sleep(20) } }
        assertEquals(task.taskId, restarted.tasks.single().taskId)
        assertTrue(restarted.tasks.single().status.isFinished)
    }

    @Test
    fun filesSavedThroughTheDocumentsProviderAreListedAsSentAfterARestart() {
        val local = deviceFile("c.txt", "local")
        val external = deviceFile("d.txt", "external")
        lateinit var task: TaskInfoUpload
        awaitEnd(TaskInfoUpload(emptyList(), "/mydrive/Files", notifications)) {
            // A LocalTaskFileInfo with a document id and an ExternalUploadTaskFileInfo cover the
            // two kinds of entry saved through the provider; both must end as SUCCESS.
            task = helper.uploadFiles(listOf(LocalTaskFileInfo(local, "doc-c"), ExternalUploadTaskFileInfo(external)), "/mydrive/Files")
        }
        assertEquals(listOf(TaskFileInfo.Status.SUCCESS, TaskFileInfo.Status.SUCCESS), task.files.map { it.getStatus() })

        val restarted = BackgroundTaskManager().apply { mTaskRepositoryLocal = repository }
        repeat(200) { if (restarted.tasks.isEmpty()) { restarted.loadStoredTasks(); Thread.sleep(20) } }
        assertTrue(restarted.tasks.single().status.isFinished)
    }

    @Test
    fun aFailedFileIsSentAgainOnRetry() {
        val file = deviceFile("late.txt", "later")
        lateinit var task: TaskInfoUpload
        // The inbox folder does not exist on the server yet, so this first run fails in a way that
        // canRetry accepts.
        awaitEnd(TaskInfoUpload(emptyList(), "/mydrive/Files/inbox", notifications)) {
            task = helper.uploadFiles(listOf(UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())), "/mydrive/Files/inbox")
        }
        assertTrue(task.canRetry())

        // Creating the folder removes the cause, so retryUploadTask sends the same task again,
        // clears its exceptions and stores the bytes.
        Files.createDirectory(server.data().resolve("inbox"))
        awaitEnd(task) { manager.retryUploadTask(task) }

        assertTrue(task.exceptions.isEmpty())
        assertArrayEquals(file.readBytes(), Files.readAllBytes(server.data().resolve("inbox/late.txt")))
    }

    @Test
    fun aCancelledUploadStopsAndIsSentOnRetry() {
        // 24 MiB of bytes counting 0..255 over and over make the transfer long enough for the
        // cancel to arrive mid-upload.
        val big = File(folder.root, "big.bin").apply { writeBytes(ByteArray(24 * 1024 * 1024) { it.toByte() }) }
        val task = TaskInfoUpload(listOf(UploadTaskFileInfo(big, expectedSize = big.expectedFileSize())), "/mydrive/Files", notifications)
        awaitEnd(task) {
            // Subscribed before addUploadTask, this sees the first list whose single task has
            // progress above zero and is not yet cancelled; firstElement makes the cancel happen
            // once.
            manager.observableTasks
                .filter { it.isNotEmpty() && it.single().progress > 0 && !it.single().status.isCancelled }
                .firstElement().subscribe { manager.cancelUploadTask(task) }
            manager.addUploadTask(task)
        }

        assertTrue(task.status.isCancelled)
        // A cancelled upload leaves no partial big.bin in the data folder, and the retry below
        // then sends every byte.
        assertFalse(Files.exists(server.data().resolve("big.bin")))
        awaitEnd(task) { manager.retryUploadTask(task) }
        assertArrayEquals(big.readBytes(), Files.readAllBytes(server.data().resolve("big.bin")))
    }
}
