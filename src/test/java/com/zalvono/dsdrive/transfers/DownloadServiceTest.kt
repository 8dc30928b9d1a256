/*
 * Signs in the full app with notes.txt on the stub server and a different notes.txt already in the
 * device's Downloads folder. The server file's FileInfo is fetched, and the download request goes
 * through DownloadService.startDownload. The service is then built from the started intent and
 * run. The test checks that the new copy is saved as "notes (1).txt" with the server's bytes, that
 * a notification names it, and that the older file is untouched.
 */
package com.zalvono.dsdrive.transfers

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * Downloading to the device in the signed-in app: DownloadService fetches the file into the
 * Downloads folder (a second copy under a free name) and says so.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)

    @Test
    fun theFileLandsInDownloadsAndTheAppSaysSo() {
        val content = "minutes".toByteArray()
        Files.write(server.data().resolve("notes.txt"), content)
        val main = signedIn.signIn()
        // The work environment comes from the signed-in app, so the fetch uses its session.
        val environment = App.instance.mWorkEnvironmentProvider.get()
        val fileInfo = SimpleRxWorkStatusHandler<FileInfo>().also {
            WorkExecutorFactory.generateWorkTask(FileGetWork.getInstanceByFileId(environment, "/mydrive/Files/notes.txt"), it).execute()
        }.single.blockingGet()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // An existing notes.txt holding "older" forces the service to choose the next free name,
        // "notes (1).txt".
        File(downloads, "notes.txt").apply { parentFile!!.mkdirs(); writeText("older") }

        DownloadService.startDownload(main, DownloadFilesRequestInfo(DownloadableFileInfo(fileInfo)))
        val started = shadowOf(main).nextStartedService
        // The service is not run automatically under Robolectric, so it is created from the
        // started intent and given one start command.
        Robolectric.buildService(DownloadService::class.java, Intent(started)).create().startCommand(0, 1)

        val saved = File(downloads, "notes (1).txt")
        // Waits until the file has its full 7 bytes, the length of "minutes", before reading it.
        assertTrue(AppStart.waitFor { saved.exists() && saved.length() == content.size.toLong() })
        assertArrayEquals(content, saved.readBytes())
        assertTrue(AppStart.waitFor {
            // Looks for a posted notification whose text names the saved file and Downloads.
            shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications
                .any { it.extras.getString("android.text") == "notes (1).txt saved to Downloads" }
        })
        assertEquals("older", File(downloads, "notes.txt").readText())
    }
}
