/*
 * Tests TaskRepositoryLocal over DriveProvider's task table through the app's content resolver.
 * setUp wires MicroOrm, the resolver, a NotificationRepositoryNet and a KsHelper by hand. Tasks
 * are written with insertTask and read back from the first emission of queryTasksByObservable.
 * awaitStored polls until the expected number of tasks shows up. Raw rows are also read and
 * written through TaskColumns URIs, to check what the table holds.
 */
package com.zalvono.dsdrive.model.repository

import android.content.ContentValues
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoTransfer
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.provider.TaskColumns
import com.zalvono.sylib.security.KsHelper
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import java.io.File
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's transfers kept in DriveProvider's task table through TaskRepositoryLocal: an upload is
 * listed again as it was stored; a row that can't be read is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class TaskRepositoryTest {
    private lateinit var repository: TaskRepositoryLocal
    /**
     * The same instance is given to the repository and to each upload the tests build.
     */
    private val notifications = NotificationRepositoryNet()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        registerDriveProvider(app)
        repository = TaskRepositoryLocal().apply {
            mMicroOrm = MicroOrm()
            mContentResolver = app.contentResolver
            mNotificationRepositoryNet = notifications
            mKsHelper = KsHelper(app)
        }
    }

    /**
     * The first list the repository's observable emits.
     */
    private fun stored(): List<TaskInfoTransfer> = repository.queryTasksByObservable().blockingFirst()

    /**
     * Tries up to 200 times, 20 ms apart (about 4 s), returning as soon as the count matches;
     * otherwise it returns the latest list so the caller's assertion shows what was there.
     */
    private fun awaitStored(count: Int): List<TaskInfoTransfer> {
        repeat(200) { stored().takeIf { it.size == count }?.let { return it }; Thread.sleep(20) }
        return stored()
    }

    @Test
    fun anUploadIsListedAgainAsStored() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "a.txt").apply { writeText("a") }
        val upload = TaskInfoUpload(listOf(UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())), "/mydrive/Files", notifications)

        repository.insertTask(upload)

        val restored = awaitStored(1).single() as TaskInfoUpload
        // The restored upload keeps its task id, target and item names.
        assertEquals(upload.taskId, restored.taskId)
        assertEquals("/mydrive/Files", restored.targetId)
        assertEquals(listOf("a.txt"), restored.itemNames.toList())
        // Not sent before the app stopped: shown as cancelled, to be retried.
        assertEquals(TaskInfo.Status.Cancelled, restored.status)

        // After deletion the next query finds no tasks.
        repository.deleteTasks(listOf(restored))
        assertTrue(stored().isEmpty())
    }

    @Test
    fun anUploadsSharingTokenIsKeptEncrypted() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "s.txt").apply { writeText("s") }
        val upload = TaskInfoUpload(listOf(UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())), "/mydrive/Files", notifications, "token-1")

        repository.insertTask(upload)

        val restored = awaitStored(1).single() as TaskInfoUpload
        // The restored task carries the original token.
        assertEquals("token-1", restored.transferInfo.sharingToken)
        val kept = RuntimeEnvironment.getApplication().contentResolver.query(TaskColumns.CONTENT_URI_ALL, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("sharing_token")) }
        // The raw sharing_token column, read through CONTENT_URI_ALL, does not hold the plain
        // token.
        assertNotEquals("token-1", kept)
    }

    @Test
    fun aRowThatCannotBeReadIsDropped() {
        // A row whose content_info is not JSON, written straight into the table.
        RuntimeEnvironment.getApplication().contentResolver.insert(TaskColumns.CONTENT_URI, ContentValues().apply {
            put("id", "broken")
            put("is_upload", true)
            put("content_info", "not json")
            put("sharing_token", "")
            put("target_info", "/mydrive/Files")
            put("is_external", false)
        })

        // The query leaves the unreadable row out of the list.
        assertTrue(stored().isEmpty())
        // The row is also gone from the table after that query.
        assertTrue(RuntimeEnvironment.getApplication().contentResolver.query(TaskColumns.CONTENT_URI_ALL, null, null, null, null)!!
            .use { it.count == 0 })
    }
}
