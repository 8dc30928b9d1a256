/*
 * Uploads a 2048-byte local file into a folder on the stub server through FSFileUploadWork, then
 * checks the path the server reports and the bytes that land on its disk. The work runs through
 * WorkExecutorFactory with a SimpleRxWorkStatusHandler attached, and the test blocks on that
 * handler's single for the result. The server rule supplies both the signed-in environment and the
 * data directory behind the "/usb" path, so the folder must exist there before the work starts.
 */
package com.zalvono.dsdrive.transfers

import android.app.Application
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.work.filestation.FSFileUploadWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import java.io.File
import java.nio.file.Files
import java.util.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * An upload into a File Station folder (a USB device's share) through its upload work.
 */
@RunWith(NativeAlgorithmsRunner::class)
@Config(application = Application::class)
class UploadWorksTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val folder = TemporaryFolder()

    /**
     * Attaches a fresh handler before execute and returns it, so the caller can block on its
     * single for the work's result.
     */
    private fun <R> run(work: AbstractWork<R>): SimpleRxWorkStatusHandler<R> =
        SimpleRxWorkStatusHandler<R>().also { WorkExecutorFactory.generateWorkTask(work, it).execute() }

    /**
     * The Random is seeded with 7, so every run writes the same content; size is a byte count,
     * 2048 in the only test.
     */
    private fun deviceFile(name: String, size: Int): File =
        folder.newFile(name).apply { writeBytes(ByteArray(size).also { Random(7).nextBytes(it) }) }

    @Test
    fun fileStationUploadLandsUnderTheSharedFolder() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        // The destination must already exist in the server's data directory; the folder id passed
        // below is the encoded path "/usb", which resolves to this directory.
        Files.createDirectory(server.data().resolve("usb"))
        val file = deviceFile("scan.pdf", 2048)
        val info = UploadTaskFileInfo(file, expectedSize = file.expectedFileSize())

        val uploaded = run(FSFileUploadWork(environment, info, SynologyCompat.File.encodeFileId("/usb"))).single.blockingGet()

        assertEquals("/usb/scan.pdf", uploaded.displayPath)
        // Compares the local file with the server's copy byte for byte, so a file stored under the
        // right name but with altered content still fails.
        assertArrayEquals(file.readBytes(), Files.readAllBytes(server.data().resolve("usb/scan.pdf")))
    }
}
