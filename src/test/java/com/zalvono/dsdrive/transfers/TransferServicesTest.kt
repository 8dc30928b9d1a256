/*
 * Runs UploadService over a BackgroundTaskManager holding one TaskInfoUpload and checks its
 * foreground notification, its self-stop and its timeout handling. It also sizes and clears
 * LocalCacheManager over files placed in DownloadCacheHelper's folders. UploadService.start
 * receives the manager before Robolectric creates and starts the service. Notifications are read
 * from the shadowed NotificationManager by their "android.title" extra.
 */
package com.zalvono.dsdrive.transfers

import android.app.NotificationManager
import android.os.Looper
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.LocalCacheManager
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.service.UploadService
import com.zalvono.sylib.ui.util.expectedFileSize
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The transfers' services: UploadService keeps the task list's uploads in the foreground and ends
 * with them (or stops them when the system ends it); LocalCacheManager sizes and clears the cache.
 */
@RunWith(RobolectricTestRunner::class)
class TransferServicesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun upload(name: String): TaskInfoUpload {
        val file = File(context.cacheDir, name).apply { writeText("content of $name") }
        // Each task holds one file in cacheDir whose text is "content of NAME". Its expected size
        // is taken from the file itself.
        return TaskInfoUpload(listOf(UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())),
            "/mydrive/Files", NotificationRepositoryNet())
    }

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test
    fun uploadServiceFollowsTheUploadsAndEndsWithThem() {
        val manager = BackgroundTaskManager()
        val task = upload("photo.jpg")
        manager.putTask(task)

        UploadService.start(context, manager)
        // startCommand passes flags 0 and start id 1.
        val controller = Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertEquals("Uploading photo.jpg", service.lastForegroundNotification.extras.getString("android.title"))
        assertFalse(service.isStoppedBySelf)

        manager.cancelUploadTask(task)
        // The service reacts to the cancel on the main looper, so the stop is only visible after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(service.isStoppedBySelf)
    }

    @Test
    fun uploadServiceStoppedBySystemStopsTheUploadsAndSaysWhy() {
        val manager = BackgroundTaskManager()
        val task = upload("video.mp4")
        manager.putTask(task)
        UploadService.start(context, manager)
        val controller = Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)

        // Service.onTimeout with start id 1 and foreground type 0: the system's end of the
        // service's foreground time. The task must end Cancelled, the service stops itself and a
        // single "Uploads stopped" notification is shown until cancelTimeoutNotification removes
        // it.
        controller.get().onTimeout(1, 0)

        assertEquals(TaskInfo.Status.Cancelled, task.status)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertNotNull(notifications().allNotifications.singleOrNull { it.extras.getString("android.title") == "Uploads stopped" })
        UploadService.cancelTimeoutNotification(context)
        assertNull(notifications().allNotifications.firstOrNull { it.extras.getString("android.title") == "Uploads stopped" })
    }

    @Test
    fun localCacheSizeCountsTheCachedFilesAndClearingKeepsTheSyncFolder() = runBlocking {
        val appInfo = AppInfoHelper(context)
        val cacheHelper = DownloadCacheHelper().apply { mContext = context; mAppInfoHelper = appInfo }
        val manager = LocalCacheManager().apply {
            mAppInfoHelper = appInfo
            mContext = context
            mDownloadCacheHelper = cacheHelper
            mCoroutineDispatcher = Dispatchers.IO
        }
        // Creates the missing parent folders, then writes size zero bytes.
        fun put(folder: File, name: String, size: Int) = File(folder, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        put(cacheHelper.fileByIdDir, "link1/file/a.txt", 100)
        put(cacheHelper.getFileDirInDownloadCache("q1"), "b.zip", 50)
        put(cacheHelper.getThumbnailCacheDir(), "t.jpg", 7)
        val synced = put(cacheHelper.getSyncFolder(), "1/kept.txt", 1000)

        // 100 + 50 + 7 = 157: the by-id cache, the download cache and the thumbnails count, while
        // the 1000-byte sync-folder file does not. clearCache returns the same 157 bytes freed.
        assertEquals(157L, manager.getCacheSize())
        assertEquals(157L, manager.clearCache())

        assertEquals(0L, manager.getCacheSize())
        assertTrue(synced.exists())
    }
}
