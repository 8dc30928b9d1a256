/*
 * Creates notifications on a signed-in StubServerRule server through NotificationRepositoryNet,
 * then reads them as rows through NotificationManager.refresh. The read time set by markAllRead
 * puts a divider between new and seen rows. The folding test needs no server: it parses a JSON
 * feed and calls NotificationManager.toRows with a given read time. The last test checks the
 * request map built from a task content.
 */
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
 * The notification feed on the stand-in server through NotificationRepositoryNet and
 * NotificationManager: listed newest first, a failed task reported into it, and what was seen.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: NotificationRepositoryNet
    /**
     * Every refresh goes through this manager's repository, which shares the signed-in
     * environment.
     */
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
            // refresh is called only inside runBlocking, in the tests that use it.
            mCoroutineDispatcher = Dispatchers.IO
        }
    }

    /**
     * A failed task content in which each name becomes a file error with a path under /mydrive and
     * the same error code.
     */
    private fun failed(action: TaskAction, vararg names: String) = NotificationTaskContent(action, false).apply {
        names.forEach { addErrorContext(it, FileInfo.Type.file, "/mydrive/$it", 1002) }
    }

    @Test
    fun twoNotificationsAreListedNewestFirst() = runBlocking {
        // createNotification answers true once the server accepts the notification.
        assertTrue(repository.createNotification(failed(TaskAction.Copy, "a.txt")).blockingFirst())
        assertTrue(repository.createNotification(failed(TaskAction.Move, "b.txt")).blockingFirst())

        val rows = manager.refresh()
        // Move was created second, so it is listed first.
        assertEquals(listOf(TaskAction.Move, TaskAction.Copy), rows.map { it.fileAction })
        assertEquals(listOf("b.txt", "a.txt"), rows.map { it.fileName })
        // The sender shown is the account the server signed in as.
        assertEquals(StubServerRule.USER, rows[0].senderDisplayName)
        // Neither notification has been marked read, so both count as unread.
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
        // The row keeps the code from the error contexts, and getErrorException turns it back into
        // an error with the same code.
        assertEquals(1002, row.displayErrorCode)
        assertFalse(row.canGroup)
        assertEquals(1002, repository.getErrorException(row.displayErrorCode).webApiError.errorCode)
    }

    @Test
    fun seenEntriesGoUnderTheDivider() = runBlocking {
        repository.createNotification(failed(TaskAction.Delete, "old.txt")).blockingFirst()
        manager.refresh()
        // Marks the Delete entry read.
        manager.markAllRead()
        // an entry of a later second is new, the seen one stays under the divider
        Thread.sleep(1100)
        repository.createNotification(failed(TaskAction.Restore, "new.txt")).blockingFirst()

        val rows = manager.refresh()
        // Rows come out as the new entry, then the divider, then the seen one.
        assertEquals(listOf(false, true, false), rows.map { it.isDivider() })
        assertEquals("new.txt", rows[0].fileName)
        assertEquals(1, manager.unreadCount)

        // all seen: no divider above the first row
        manager.markAllRead()
        val seen = manager.refresh()
        // Once everything is read, the list starts with an entry rather than a divider, and the
        // unread count drops to 0.
        assertFalse(seen.first().isDivider())
        assertEquals(0, manager.unreadCount)
    }

    @Test
    fun commentsOnOneFileFoldIntoOneRowAndSeenOnesStayApart() {
        // One feed entry on file a.txt; the sender's display_name is left empty and its account
        // name is u plus the uid.
        fun entry(type: String, time: Long, uid: Long, link: String) =
            """{"type":"$type","time":$time,"sender":{"name":"u$uid","display_name":"","uid":$uid},"content":{"name":"a.txt","link_id":"$link"}}"""
        // Five entries, newest first, with times 50 down to 10 and link ids L1 or L2.
        val json = "[" + listOf(
            entry("drive#comment", 50, 1, "L1"), entry("drive#comment", 40, 2, "L1"), entry("drive#mention", 30, 3, "L1"),
            entry("drive#comment", 20, 1, "L1"), entry("drive#comment", 10, 4, "L2")
        ).joinToString(",") + "]"
        // Parsed with Gson into response objects, each wrapped as a Notification after
        // abridgeDisplayName.
        val feed = com.google.gson.Gson().fromJson(json, Array<com.zalvono.dsdrive.api.response.NotificationVo>::class.java)
            .map { com.zalvono.dsdrive.model.data.Notification(it.abridgeDisplayName()) }

        // Traced with read time 25: times 50, 40 and 30 are new and 20 and 10 are seen. The
        // comments at 50 (uid 1) and 40 (uid 2) on L1 fold into one row with two senders. The
        // mention at 30 stays apart, the divider follows, and then come the comment at 20 on L1
        // and the one at 10 on L2.
        val rows = NotificationManager.toRows(feed, readTime = 25)
        // new: the two comments on L1 by two senders in one row, the mention apart; then the divider; then the seen ones,
        // where the older comment on L1 is not folded into the new row
        assertEquals(listOf("comment", "mention", "divider", "comment", "comment"), rows.map {
            when { it.isDivider() -> "divider"; it.isMention() -> "mention"; else -> "comment" }
        })
        assertEquals(2, rows[0].getSenderCount())
        assertTrue(rows[0].isMultipleContent)
        // a sender with no display name is shown by account name
        assertEquals("u1", rows[0].senderDisplayName)
        assertEquals(listOf("L1", "L2"), rows.drop(3).map { it.linkId })
    }

    @Test
    fun aContentWithoutFilesIsSentWithNoneAndEmptyLists() {
        // EmptyRecycleBin with success true has no files, so the request still carries the names
        // and errors keys, holding empty lists.
        val request = NotificationTaskContent(TaskAction.EmptyRecycleBin, true).convertContentToApiRequest()
        assertEquals("none", request["action"])
        assertEquals(true, request["success"])
        assertEquals(emptyList<Any>(), request["names"])
        assertEquals(emptyList<Any>(), request["errors"])
        assertEquals("drive#background_task", NotificationTaskContent(TaskAction.Copy, false).notificationType)
    }
}
