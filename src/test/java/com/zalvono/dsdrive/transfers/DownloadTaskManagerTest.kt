/*
 * Calls DownloadTaskManager and FileDownloadDeletedWork directly against a stub server, without
 * the UI. environment signs in lazily on first use, and fileInfo fetches a server file's FileInfo
 * synchronously. These feed a DownloadFilesRequestInfo whose result name and type the tests check
 * alongside the written bytes. The tests cover a single file written unchanged to its target, a
 * folder written as a zip named after it, and a file deleted through FileDeleteWork whose last
 * version is still fetched afterwards.
 */
package com.zalvono.dsdrive.transfers

import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.work.FileDeleteWork
import com.zalvono.dsdrive.model.work.FileDownloadDeletedWork
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * Downloads through DownloadTaskManager: a single file is written as itself, a folder as one zip
 * archive named after it; a deleted file's last version comes from the recycle bin.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskManagerTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val folder = TemporaryFolder()

    /**
     * Lazy, so signing in happens on first use inside a test, after the rule has started the
     * server.
     */
    private val environment by lazy { server.signIn(RuntimeEnvironment.getApplication()) }

    private fun fileInfo(path: String): FileInfo =
        SimpleRxWorkStatusHandler<FileInfo>().also {
            WorkExecutorFactory.generateWorkTask(FileGetWork.getInstanceByFileId(environment, path), it).execute()
        }.single.blockingGet()

    /**
     * The manager is built without injection, so its context is set by hand.
     */
    private fun manager() = DownloadTaskManager().apply { mContext = RuntimeEnvironment.getApplication() }

    @Test
    fun aFileIsWrittenWhereTheDownloadPutsIt() {
        val content = "report".toByteArray()
        Files.write(server.data().resolve("report.txt"), content)
        val request = DownloadFilesRequestInfo(DownloadableFileInfo(fileInfo("/mydrive/Files/report.txt")))
        // The target name comes from the request itself, and the file goes into a Download
        // subfolder of the temporary root.
        val target = File(folder.root, "Download/" + request.getResultFileName(RuntimeEnvironment.getApplication()))

        // The result is the file actually written, which must be the target passed in.
        val written = manager().download(environment, request, target).blockingGet()

        assertEquals(target, written)
        assertArrayEquals(content, target.readBytes())
        assertEquals("text/plain", request.getResultType(com.zalvono.sylib.ui3.util.FileInfoHelper.getInstance()))
    }

    @Test
    fun aFolderComesAsOneArchiveNamedAfterIt() {
        Files.createDirectories(server.data().resolve("trip"))
        Files.write(server.data().resolve("trip/day1.jpg"), byteArrayOf(1, 2, 3))
        val request = DownloadFilesRequestInfo(DownloadableFileInfo(fileInfo("/mydrive/Files/trip")))
        // A folder request does not cache an original file, and its result name is the folder name
        // plus ".zip".
        assertFalse(request.isCacheOriginalFile)
        val name = request.getResultFileName(RuntimeEnvironment.getApplication())
        assertEquals("trip.zip", name)

        val written = manager().download(environment, request, File(folder.root, name)).blockingGet()

        // Entries keep the folder name as a prefix, and day1.jpg keeps its 3 bytes.
        ZipFile(written).use { zip -> assertEquals(3L, zip.getEntry("trip/day1.jpg").size) }
    }

    @Test
    fun aDeletedFilesLastVersionIsDownloaded() {
        Files.write(server.data().resolve("gone.txt"), "last words".toByteArray())
        // The deletion is addressed by the file's id as FileGetWork returns it.
        val id = fileInfo("/mydrive/Files/gone.txt").fileId
        SimpleRxWorkStatusHandler<TaskInfoRemote>().also {
            WorkExecutorFactory.generateWorkTask(FileDeleteWork(environment, listOf(id), listOf("gone.txt")), it).execute()
        }.single.blockingGet()
        // After the delete the file no longer exists in the server's data folder, yet the download
        // below still returns its last contents.
        assertFalse(Files.exists(server.data().resolve("gone.txt")))
        val target = File(folder.root, "gone.txt")

        val written = SimpleRxWorkStatusHandler<File>().also {
            WorkExecutorFactory.generateWorkTask(FileDownloadDeletedWork.generateInstanceForSingleFile(environment, id, target, ""), it).execute()
        }.single.blockingGet()

        assertEquals("last words", written.readText())
    }
}
