package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.NotificationTaskContent
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * The notification feed (P17) on the stand-in server through NotificationRepositoryNet and
 * NotificationManager: listed newest first, a failed task reported into it, and what was seen.
 */
@RunWith(RobolectricTestRunner::class)
class P17NotificationsTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: NotificationRepositoryNet
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        environment = server.signIn(app)
        repository = NotificationRepositoryNet().apply { mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment } }
        manager = NotificationManager().apply {
            mContext = app
            mNotificationRepositoryNet = repository
            mAppInfoHelper = AppInfoHelper(app)
            mCoroutineDispatcher = Dispatchers.IO
        }
    }

    private fun failed(action: TaskAction, vararg names: String) = NotificationTaskContent(action, false).apply {
        names.forEach { addErrorContext(it, FileInfo.Type.file, "/mydrive/$it", 1002) }
    }

    @Test
    fun twoNotificationsAreListedNewestFirst() = runBlocking {
        assertTrue(repository.createNotification(failed(TaskAction.Copy, "a.txt")).blockingFirst())
        assertTrue(repository.createNotification(failed(TaskAction.Move, "b.txt")).blockingFirst())

        val rows = manager.refresh()
        assertEquals(listOf(TaskAction.Move, TaskAction.Copy), rows.map { it.fileAction })
        assertEquals(listOf("b.txt", "a.txt"), rows.map { it.fileName })
        assertEquals(StubServerRule.USER, rows[0].senderDisplayName)
        assertEquals(2, manager.unreadCount)
    }

    @Test
    fun aFailedUploadIsReportedWithItsFilesAndError() = runBlocking {
        val content = failed(TaskAction.Upload, "x.jpg", "y.jpg")
        assertEquals("drive#upload_task", content.notificationType)
        assertTrue(repository.createNotification(content).blockingFirst())

        val row = manager.refresh().single()
        assertEquals(TaskAction.Upload, row.fileAction)
        assertEquals(listOf("x.jpg", "y.jpg"), row.fileNames)
        assertEquals(1002, row.displayErrorCode)
        assertFalse(row.canGroup)
        assertEquals(1002, repository.getErrorException(row.displayErrorCode).webApiError.errorCode)
    }

    @Test
    fun seenEntriesGoUnderTheDivider() = runBlocking {
        repository.createNotification(failed(TaskAction.Delete, "old.txt")).blockingFirst()
        manager.refresh()
        manager.markAllRead()
        // an entry of a later second is new, the seen one stays under the divider
        Thread.sleep(1100)
        repository.createNotification(failed(TaskAction.Restore, "new.txt")).blockingFirst()

        val rows = manager.refresh()
        assertEquals(listOf(false, true, false), rows.map { it.isDivider() })
        assertEquals("new.txt", rows[0].fileName)
        assertEquals(1, manager.unreadCount)

        // all seen: no divider above the first row
        manager.markAllRead()
        val seen = manager.refresh()
        assertFalse(seen.first().isDivider())
        assertEquals(0, manager.unreadCount)
    }

    @Test
    fun aContentWithoutFilesIsSentWithNoneAndEmptyLists() {
        val request = NotificationTaskContent(TaskAction.EmptyRecycleBin, true).convertContentToApiRequest()
        assertEquals("none", request["action"])
        assertEquals(true, request["success"])
        assertEquals(emptyList<Any>(), request["names"])
        assertEquals(emptyList<Any>(), request["errors"])
        assertEquals("drive#background_task", NotificationTaskContent(TaskAction.Copy, false).notificationType)
    }
}
