/*
 * Runs LabelManager and LabelRepositoryNet against a signed-in StubServerRule server, with
 * LabelRepositoryLocal writing to DriveProvider's label table. Some tests go through the manager
 * and wait for its callbacks with await(). Others call the repository directly and block on its
 * first value to set up server state. The manager results are then checked against a fresh
 * manager, the local table, or the server's own lists. The last two tests touch only the
 * repository and FileLabelWork.
 */
package com.zalvono.dsdrive.model.manager

import android.graphics.Color
import android.os.Looper
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.model.work.FileLabelWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.nio.file.Files
import javax.inject.Provider
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * Labels and collections on the stand-in server, through LabelManager and LabelRepositoryNet and the
 * label works they run; refreshed labels are kept in DriveProvider's label table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LabelsTest {
    /**
     * A new server per test, so each test starts with no labels or collections.
     */
    @get:Rule
    val server = StubServerRule()

    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: LabelRepositoryNet
    /**
     * Reaches the provider through the app's content resolver, set up in setUp.
     */
    private val local = LabelRepositoryLocal()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // The provider is registered before the local repository gets the content resolver that
        // will query it.
        registerDriveProvider(app)
        local.mContentResolver = app.contentResolver
        local.mMicroOrm = MicroOrm()
        environment = server.signIn(app)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        repository = LabelRepositoryNet().apply {
            // Every repository call uses the environment signed in to this test's server.
            mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment }
            mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
        }
    }

    /** Runs a manager call and waits until it calls back on the main thread. */
    private fun await(call: (Action, Consumer<Throwable>) -> Unit) {
        var done = false
        // An error callback throws AssertionError carrying the throwable instead of marking the
        // call done.
        call(Action { done = true }, Consumer { throw AssertionError(it) })
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, running queued main-thread work every 10 ms, since the
        // callbacks arrive there.
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done)
    }

    @Test
    fun createdLabelIsKeptByTheServerAndItsNameIsTaken() {
        val manager = LabelManager(repository, local)
        // The name check is false before creation and true once createLabel has called back.
        assertFalse(manager.isLabelNameExisted("Work"))
        await { done, error -> manager.createLabel(done, error, "Work", 0xFFF5E663.toInt()) }
        assertTrue(manager.isLabelNameExisted("Work"))

        // A second manager knows the label only after refresh, so the label is read back rather
        // than from the first manager's memory.
        val fresh = LabelManager(repository, local)
        await { done, error -> fresh.refresh(done, error) }
        val label = fresh.observableLabelList.blockingFirst().single()
        assertEquals("Work", label.name)
        // Labels made here come back with type personal_label.
        assertEquals("personal_label", label.type)
        assertEquals(0xFFF5E663.toInt(), label.bgColor)
        // a light label gets black over it
        assertEquals(Color.BLACK, label.fgColor)
        // Lookup by id returns the same label that the list held.
        assertEquals(label, fresh.queryLabelById(label.labelId))
    }

    @Test
    fun updatedLabelReplacesItsCopy() {
        val manager = LabelManager(repository, local)
        // The id is taken from the manager's own list after creation and reused for the update.
        await { done, error -> manager.createLabel(done, error, "Old", 0x202020) }
        val id = manager.observableLabelList.blockingFirst().single().labelId
        await { done, error -> manager.updateLabel(done, error, id, "New", 0x202020) }

        // The old name is freed once the update completes.
        assertFalse(manager.isLabelNameExisted("Old"))
        val label = manager.queryLabelById(id)!!
        assertEquals("New", label.name)
        // This colour gets a white foreground, unlike the one in the first test.
        assertEquals(Color.WHITE, label.fgColor)
        assertNull(manager.queryLabelById("no such id"))
    }

    @Test
    fun renamedLabelIsRenamedInTheLocalTable() {
        val manager = LabelManager(repository, local)
        // Created on the server alone, so the local table has it only after the refresh below.
        repository.createLabel("Old", 0x202020).blockingFirst()
        await { done, error -> manager.refresh(done, error) }
        val id = local.queryLabels().single().labelId
        await { done, error -> manager.updateLabel(done, error, id, "New", 0x202020) }

        // The update also rewrites the row in the local table.
        assertEquals("New", local.queryLabel(id)!!.name)
    }

    @Test
    fun refreshedLabelsReplaceTheLocalOnesButNotTheCollections() {
        val manager = LabelManager(repository, local)
        // Two server labels, plus one collection written straight to the local table with no
        // refresh.
        val kept = repository.createLabel("Kept", 0x202020).blockingFirst()
        val gone = repository.createLabel("Gone", 0x202020).blockingFirst()
        local.insert(repository.createCollection(FileGroup.Photo, "Trip", null).blockingFirst())
        await { done, error -> manager.refresh(done, error) }
        // The first refresh stores both server labels locally.
        assertEquals(setOf("Kept", "Gone"), local.queryLabels().map { it.name }.toSet())

        // Between refreshes one label is deleted, one renamed and one added, all on the server
        // only.
        repository.deleteLabel(gone.labelId).blockingFirst()
        repository.updateLabel(kept.labelId, "Renamed", 0x202020).blockingFirst()
        repository.createLabel("New", 0x202020).blockingFirst()
        await { done, error -> manager.refresh(done, error) }

        // The local labels now match the server set, the deleted id has no row, and the Trip
        // collection is still there.
        assertEquals(setOf("Renamed", "New"), local.queryLabels().map { it.name }.toSet())
        assertNull(local.queryLabel(gone.labelId))
        assertEquals("Trip", local.queryCollections(FileGroup.Photo).single().name)
    }

    @Test
    fun photoCollectionGetsItsFileCountAndAnImageCover() {
        // The cover argument is null at creation; the cover is read back later.
        val album = repository.createCollection(FileGroup.Photo, "Trip", null).blockingFirst()
        val ids = listOf("a.jpg", "b.jpg").map {
            // Each file is written into the server's data folder, and its inode number, as a
            // string, serves as its file id.
            Files.getAttribute(Files.write(server.data().resolve(it), byteArrayOf(1)), "unix:ino").toString()
        }
        // Runs the label work synchronously on the calling thread, adding both files to the album.
        FileLabelWork(environment, ids, listOf(album.labelId), emptyList()).run(null)

        val albums = repository.loadCollectionList(FileGroup.Photo).blockingFirst()
        // Maps each collection's label id to its cover file.
        val covers = repository.loadCollectionInfo(FileGroup.Photo, albums).blockingFirst()

        assertEquals(2, albums.single().fileCount)
        val cover = covers.getValue(album.labelId)
        // The cover is one of the two tagged files and, being a jpg, has the Image content type.
        assertTrue(cover.fileId in ids)
        assertEquals(FileInfo.ContentType.Image, cover.contentType)
    }

    @Test
    fun deletedCollectionsLeaveTheServer() {
        val keep = repository.createCollection(FileGroup.Doc, "Keep", null).blockingFirst()
        val drop = repository.createCollection(FileGroup.Doc, "Drop", null).blockingFirst()

        // deleteCollections returns what it removed, and the server then lists only Keep.
        assertEquals(listOf(drop.labelId), repository.deleteCollections(listOf(drop)).blockingFirst().map { it.labelId })
        assertEquals(listOf(keep.labelId), repository.loadCollectionList(FileGroup.Doc).blockingFirst().map { it.labelId })
    }
}
