/*
 * Runs FileCopyWorker directly against a Robolectric content provider registered under
 * "other.app", then uploads the worker's copies to the StubServerRule server through
 * FileUploadWork. copyWorker builds the worker by hand from its own WorkRequest, so doWork runs
 * inside the test instead of through WorkManager's queue. copyThroughWorker turns the worker's
 * success output back into the parsed file list and target folder. The provider is steered by
 * companion state: CONTENT gives the bytes, REPORTED_SIZE overrides the size query, onOpen runs on
 * every open and deleted records delete calls. A test that relies on that state resets it first.
 */
package com.zalvono.dsdrive.transfers

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest

import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.CorruptedFileException
import com.zalvono.dsdrive.model.work.FileUploadWork
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.dsdrive.worker.FileCopyWorker
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * Upload of items another app shares: FileCopyWorker copies the content:// items into the cache
 * (UploadFileCopyTask), then each copy is uploaded with FileUploadWork and lands in the folder.
 */
@RunWith(NativeAlgorithmsRunner::class)
@Config(application = Application::class)
class FileCopyUploadTest {
    /**
     * Holds the folder the uploads land in: server.data() is the root the assertions read back,
     * and signIn gives the environment FileUploadWork is built with.
     */
    @get:Rule val server = StubServerRule()

    /** Another app's provider: content://other.app/NAME gives the bytes of CONTENT[NAME]. */
    class OtherAppProvider : ContentProvider() {
        override fun onCreate() = true
        // Answers every query with a single row of display name and size, whatever the projection.
        // The size is REPORTED_SIZE when present, else the real byte count: "short.bin" reports 10
        // while its content has 4 bytes. A name missing from CONTENT makes getValue throw.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                val name = uri.lastPathSegment!!
                addRow(arrayOf<Any>(name, REPORTED_SIZE[name] ?: CONTENT.getValue(name).size.toLong()))
            }
        // onOpen runs before any byte is written or read, so a hook can act while the worker is
        // inside its read of the item. Each call writes the bytes to a fresh temp file and returns
        // a read-only descriptor on it.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            onOpen?.invoke()
            val file = File.createTempFile("shared", null).apply { writeBytes(CONTENT.getValue(uri.lastPathSegment!!)) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        // Records the uri and reports one row deleted without touching CONTENT, so queries and
        // opens of the same name keep working afterwards.
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            deleted += uri
            return 1
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * WorkManager.initialize throws if it is called a second time in the process, hence the
     * isInitialized check. The provider is registered again on each call so each test gets it.
     */
    private fun copyWorker(names: Collection<String>, deleteAfterCopy: Boolean): Pair<FileCopyWorker, WorkRequest> {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(OtherAppProvider::class.java, "other.app")
        // The app's start initializes WorkManager; the copy's notification offers its cancel.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val uris = names.map { Uri.parse("content://other.app/$it") }
        val request = FileCopyWorker.createWorkRequest(context, uris, "/mydrive/Files", deleteAfterCopy)
        // The id and input come from the request, so the worker reads the uris, folder and
        // deleteAfterCopy that createWorkRequest stored. Run attempt and generation are 0. The
        // progress and foreground updaters return already-completed futures, so those calls finish
        // without a running WorkManager.
        val params = WorkerParameters(request.id, request.workSpec.input, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, Executors.newSingleThreadExecutor(), Dispatchers.IO, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            androidx.work.DefaultWorkerFactory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) })
        return FileCopyWorker(context, params) to request
    }

    private fun copyThroughWorker(names: Collection<String>): FileCopyWorker.ParsedOutput {
        val (worker, request) = copyWorker(names, false)
        // The cast fails the test with a ClassCastException if doWork returns retry or failure.
        val result = runBlocking { worker.doWork() } as ListenableWorker.Result.Success
        // getResult reads from a WorkInfo, so the success output is wrapped in one marked
        // SUCCEEDED. The second cast fails the test unless the parsed result is Success.
        return (FileCopyWorker.getResult(WorkInfo(request.id, WorkInfo.State.SUCCEEDED, emptySet(), result.outputData))
            as FileCopyWorker.FileCopyResult.Success).output
    }

    /**
     * materialize turns the handler's outcome into a notification, so blockingFirst returns either
     * an OnNext carrying the FileInfo or an OnError carrying the failure, instead of throwing.
     */
    private fun upload(file: UploadTaskFileInfo, folder: String) =
        SimpleRxWorkStatusHandler<FileInfo>().also {
            WorkExecutorFactory.generateWorkTask(FileUploadWork(server.signIn(RuntimeEnvironment.getApplication()), file, folder), it).execute()
        }.observable.materialize().blockingFirst()

    @Test
    fun twoSharedItemsAreCopiedAndLandInTheFolder() {
        val copied = copyThroughWorker(listOf("photo.jpg", "notes.txt"))

        copied.files.forEach { assertTrue(upload(it, copied.targetFolder).isOnNext) }
        assertEquals(setOf("photo.jpg", "notes.txt"), copied.files.map { it.name }.toSet())
        // A byte-for-byte comparison, including photo.jpg's 3000 bytes.
        listOf("photo.jpg", "notes.txt").forEach { assertArrayEquals(CONTENT[it], Files.readAllBytes(server.data().resolve(it))) }
    }

    @Test
    fun anItemShorterThanItsProviderSaysIsNotUploaded() {
        val copied = copyThroughWorker(listOf("short.bin"))

        val outcome = upload(copied.files.single(), copied.targetFolder)

        // The provider claims 10 bytes for short.bin but gives 4. The failure is accepted whether
        // CorruptedFileException is the error itself or its cause.
        assertTrue(outcome.error is CorruptedFileException || outcome.error?.cause is CorruptedFileException)
        assertFalse(Files.exists(server.data().resolve("short.bin")))
    }

    @Test
    fun cancellingAMoveWhileCopyingKeepsTheSharedItems() {
        val (worker, _) = copyWorker(listOf("photo.jpg"), deleteAfterCopy = true)
        // deleted lives in the companion and is shared across tests, so it is emptied before this
        // run.
        deleted.clear()
        try {
            runBlocking {
                // LAZY keeps doWork from starting before onOpen is set. join starts the job, and
                // openFile then cancels it from inside the copy.
                val work = async(start = CoroutineStart.LAZY) { worker.doWork() }
                // The user taps the notification's cancel while the item is being read.
                onOpen = { work.cancel() }
                work.join()
            }
        } finally {
            // Reset even on failure, so opens in later tests don't cancel anything.
            onOpen = null
        }

        // An empty list means no shared item reached the provider's delete, even though
        // deleteAfterCopy was true.
        assertEquals(emptyList<Uri>(), deleted)
    }

    /**
     * Held in the companion because Robolectric creates the provider instance itself. The tests
     * reach it only through this shared state.
     */
    companion object {
        /** Run by the provider as an item is opened. */
        @Volatile var onOpen: (() -> Unit)? = null
        /** The items the provider was asked to delete. */
        val deleted: MutableList<Uri> = java.util.Collections.synchronizedList(ArrayList())
        /**
         * photo.jpg's bytes count 0, 1, … 255 and then wrap, since toByte keeps the low 8 bits
         * (256 becomes 0). short.bin is 4 zero bytes.
         */
        val CONTENT = mapOf("photo.jpg" to ByteArray(3000) { it.toByte() }, "notes.txt" to "shared notes".toByteArray(),
            "short.bin" to ByteArray(4))
        /** What the provider claims, where it differs from the bytes it gives. */
        val REPORTED_SIZE = mapOf("short.bin" to 10L)
    }
}
