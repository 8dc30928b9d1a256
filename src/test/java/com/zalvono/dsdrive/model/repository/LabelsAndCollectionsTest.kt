/*
 * Runs LabelManager and CollectionManager against a StubServerRule server through a
 * LabelRepositoryNet, with a LabelRepositoryLocal over the app's content resolver as the local
 * copy. setUp signs in and wires both repositories by hand, so each test starts signed in with
 * freshly built fields. Manager calls take a completion Action and an error Consumer, and await
 * drives them to an end by idling the main looper until one fires. A file id is the inode of a
 * file written into the server's data folder, and labelled lists a label's files through
 * FileRepositoryNet. Two tests also drive ChooseLabelFragment and the two label adapters through
 * real view holders.
 */
package com.zalvono.dsdrive.model.repository

import android.os.Looper
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.fragment.ChooseLabelFragment
import com.zalvono.dsdrive.fragment.ChooseLabelFragment_MembersInjector
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import org.robolectric.Robolectric
import com.zalvono.dsdrive.adapter.LabelColorAdapter
import com.zalvono.dsdrive.adapter.LabelListAdapter
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.LabelColor
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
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
 * Labels and collections against the stand-in server: the label list managed, files labelled
 * and listed by label, a collection's life, and the rules the label screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LabelsAndCollectionsTest {
    /**
     * The get: target puts the annotation on the property's getter, which is where JUnit looks for
     * a rule in a Kotlin class.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Set by server.signIn in setUp; the label repository's provider and labelled both read it, so
     * every call shares one session.
     */
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: LabelRepositoryNet
    /**
     * Built once per test instance and handed to every manager, so tests can also query it
     * directly to see what reached the local store.
     */
    private val local = LabelRepositoryLocal()

    @Before
    fun setUp() {
        // The cast holds only because @Config names InjectingApp as the application.
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Done before local is given app.contentResolver and before any test reads or writes
        // through it.
        registerDriveProvider(app)
        local.mContentResolver = app.contentResolver
        local.mMicroOrm = MicroOrm()
        environment = server.signIn(app)
        // One default preferences instance backs both the plain and the Rx view in
        // PreferenceUtilities.
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        repository = LabelRepositoryNet().apply {
            // The lambda reads the environment property on each get rather than capturing a value.
            mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment }
            mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
        }
    }

    /**
     * Hands a completion Action and an error Consumer to the call, then polls every 10 ms for up
     * to 10 s, idling the main looper each time so callbacks queued there can run. The test fails
     * on timeout; otherwise it returns null on success or the reported Throwable.
     */
    private fun await(call: (Action, Consumer<Throwable>) -> Unit): Throwable? {
        var done = false
        var error: Throwable? = null
        // error is assigned before done, so the loop never ends with an error still unrecorded.
        call(Action { done = true }, Consumer { error = it; done = true })
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done)
        return error
    }

    /**
     * Names of the labels in the first list the manager's observable emits, in list order.
     */
    private fun names(manager: LabelManager) = manager.observableLabelList.blockingFirst().map { it.name }

    /**
     * Writes a one-byte file into the server's data folder and returns its inode number as text;
     * the tests pass that value to the server as the file's id.
     */
    private fun fileId(name: String): String =
        Files.getAttribute(Files.write(server.data().resolve(name), byteArrayOf(1)), "unix:ino").toString()

    @Test
    fun labelIsCreatedRenamedReorderedAndDeleted() {
        val manager = LabelManager(repository, local)
        // Each create is awaited before the next, so the labels exist in the order A, B, C.
        for (name in listOf("A", "B", "C")) await { d, e -> manager.createLabel(d, e, name, 0x2196F3) }
        val a = manager.observableLabelList.blockingFirst().first()
        await { d, e -> manager.updateLabel(d, e, a.labelId, "First", 0xF44336) }
        // Moving index 0 of [First, B, C] to index 2 gives [B, C, First].
        await { d, e -> manager.moveLabel(d, e, a.labelId, 2) }
        assertEquals(listOf("B", "C", "First"), names(manager))

        // After the move, index 1 holds C.
        val c = manager.observableLabelList.blockingFirst()[1]
        await { d, e -> manager.deleteLabel(d, e, c) }
        assertEquals(listOf("B", "First"), names(manager))

        // the server keeps the same order and colour
        val fresh = LabelManager(repository, local)
        // A new manager starts with no list until refresh loads it from the server.
        await { d, e -> fresh.refresh(d, e) }
        assertEquals(listOf("B", "First"), names(fresh))
        assertEquals(LabelColor.of(0xF44336), fresh.queryLabelById(a.labelId)!!.labelColor)
        // Deleting through the manager also removes the label from the local store.
        assertNull(local.queryLabel(c.labelId))
    }

    @Test
    fun labelledFilesAreListedByLabel() {
        val manager = LabelManager(repository, local)
        await { d, e -> manager.createLabel(d, e, "Tax", 0x4CAF50) }
        val tax = manager.observableLabelList.blockingFirst().single()
        val ids = listOf(fileId("a.pdf"), fileId("b.pdf"))
        // c.pdf exists but stays unlabelled, so the listing must filter by label rather than
        // return the whole folder.
        fileId("c.pdf")
        // Null means the error Consumer was not the callback that ended the wait.
        assertNull(await { d, e -> manager.labelFiles(d, e, ids, listOf(tax.labelId), emptyList()) })

        // Sorted because the listing's order is not what this test checks.
        assertEquals(listOf("a.pdf", "b.pdf"), labelled(tax.labelId).sorted())
    }

    /**
     * Builds a FileRepositoryNet on the same session, loads the first page of the label's data
     * source under the default sort, and returns the entries' names; each entry is cast to
     * FileInfo.
     */
    private fun labelled(labelId: String): List<String> {
        val files = FileRepositoryNet().apply {
            mWorkEnvironment = environment
            mServerInfoManager = ServerInfoManager(environment.context)
            mExternalDeviceManager = ExternalDeviceManager()
        }
        return files.loadByFirstTime(FileSetQuery(DataSource.generateInstanceForLabel(labelId), SortConfig.generateForDefault()))
            .blockingFirst().fileEntryList.map { (it as FileInfo).name }
    }

    @Test
    fun aFileIsRelabelledFromTheChooseLabelScreen() {
        val manager = LabelManager(repository, local)
        for (name in listOf("A", "B")) await { d, e -> manager.createLabel(d, e, name, 0x2196F3) }
        // Destructuring takes the first two labels, A and B in creation order.
        val (a, b) = manager.observableLabelList.blockingFirst()
        val file = fileId("f.txt")
        await { d, e -> manager.labelFiles(d, e, listOf(file), listOf(a.labelId), emptyList()) }

        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // Swaps the app's injector so the fragment's members are injected with this manager.
        app.injector = AndroidInjector { ChooseLabelFragment_MembersInjector.create { manager }.injectMembers(it as ChooseLabelFragment) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup() creates the activity and its views.
        controller.get().setTheme(com.zalvono.dsdrive.R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = ChooseLabelFragment.newInstance(listOf(file), listOf(a.labelId))
        // showNow commits the dialog at once, so the fragment's view exists on return.
        fragment.showNow(activity.supportFragmentManager, "choose")
        shadowOf(Looper.getMainLooper()).idle()

        // The label list is the first child of label_container.
        val list = fragment.requireView().findViewById<android.widget.FrameLayout>(com.zalvono.dsdrive.R.id.label_container).getChildAt(0) as RecyclerView
        // Measuring and laying out with exact sizes creates the view holders; without layout
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // A is ticked at the start; untick it, tick B, done
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        fragment.requireView().findViewById<View>(com.zalvono.dsdrive.R.id.btn_done).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The fragment leaving its manager is taken as the sign that the done action has finished.
        while (fragment.isAdded && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(fragment.isAdded)
        // A has lost the file and B has gained it, so both the untick and the tick reached the
        // server.
        assertEquals(emptyList<String>(), labelled(a.labelId))
        assertEquals(listOf("f.txt"), labelled(b.labelId))
    }

    @Test
    fun collectionIsCreatedFilledRenamedAndDeleted() {
        val manager = CollectionManager(repository, local)
        // Every call here names FileGroup.Photo, which selects the collection list the manager
        // keeps.
        await { d, e -> manager.createCollection(d, e, FileGroup.Photo, "Trip") }
        val trip = manager.getObservableCollectionList(FileGroup.Photo).blockingFirst().single()
        assertTrue(manager.isCollectionNameExisted(FileGroup.Photo, "Trip"))

        val ids = listOf(fileId("a.jpg"), fileId("b.jpg"))
        await { d, e -> manager.addFiles(d, e, trip, ids) }
        // The refresh is what brings the server's file count into the manager's list; after two
        // ids are added it should read 2.
        await { d, e -> manager.refresh(FileGroup.Photo, d, e) }
        assertEquals(2, manager.getObservableCollectionList(FileGroup.Photo).blockingFirst().single().fileCount)
        // The cover must be one of the two files just added.
        assertTrue(manager.getCover(trip.labelId)!!.fileId in ids)

        await { d, e -> manager.renameCollection(d, e, FileGroup.Photo, trip, "Holiday") }
        assertEquals("Holiday", manager.getObservableCollectionList(FileGroup.Photo).blockingFirst().single().name)
        // The rename also reaches the local store, not only the observable list.
        assertEquals("Holiday", local.queryCollections(FileGroup.Photo).single().name)

        await { d, e -> manager.deleteCollections(d, e, FileGroup.Photo, listOf(trip)) }
        assertTrue(manager.getObservableCollectionList(FileGroup.Photo).blockingFirst().isEmpty())
        // Both the manager's list and the server's list are empty, and the deleted collection has
        // no cover left.
        assertTrue(repository.loadCollectionList(FileGroup.Photo).blockingFirst().isEmpty())
        assertNull(manager.getCover(trip.labelId))
    }

    @Test
    fun aFailedLabelCallReportsAndKeepsTheList() {
        val manager = LabelManager(repository, local)
        await { d, e -> manager.createLabel(d, e, "Kept", 0x2196F3) }
        val kept = manager.observableLabelList.blockingFirst().single()
        // Deletes on the server directly, bypassing the manager, so its list still shows Kept.
        repository.deleteLabel(kept.labelId).blockingFirst()
        // the label is gone on the server: the move fails and the list stays as it was
        assertTrue(await { d, e -> manager.moveLabel(d, e, kept.labelId, 0) } != null)
        // On failure the manager's list is left as it was before the call.
        assertEquals(listOf("Kept"), names(manager))
    }

    @Test
    fun chosenColourIsMarkedAndReported() {
        val adapter = LabelColorAdapter()
        // Twelve colours in the six-column list; index 1 is chosen before any holder is bound.
        adapter.setPredefinedLabelColorList(LabelColor.SIX_COLUMN_LIST)
        adapter.chooseLabelColor(LabelColor.SIX_COLUMN_LIST[1])
        // Subscribing before any click means the click's emission is recorded.
        val picked = adapter.observableOnSelectLabelColor.test()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The FrameLayout serves only as the inflation parent; one holder is created and bound per
        // position with view type 0.
        val holders = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }
        }
        // Only position 1 is drawn as activated.
        assertEquals(listOf(1), holders.indices.filter { holders[it].binding.lcvLabelColor.isActivated })
        assertEquals(12, adapter.itemCount)
        assertEquals(18, LabelColor.NINE_COLUMN_LIST.size)

        // Clicking position 4 emits that colour.
        holders[4].itemView.performClick()
        picked.assertValue(LabelColor.SIX_COLUMN_LIST[4])
        // Activation is read at bind time, so rebinding position 1 shows that the choice has moved
        // away from it.
        adapter.bindViewHolder(holders[1], 1)
        assertFalse(holders[1].binding.lcvLabelColor.isActivated)
    }

    @Test
    fun draggedLabelKeepsItsNewPlace() {
        val manager = LabelManager(repository, local)
        for (name in listOf("A", "B", "C")) await { d, e -> manager.createLabel(d, e, name, 0x2196F3) }
        val adapter = LabelListAdapter()
        adapter.mLabelManager = manager
        adapter.setLabelManager(manager)
        // Runs the work queued on the main looper so far, before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)

        // drag C up over B and let go
        assertTrue(adapter.onMove(list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!))
        assertEquals(listOf("A", "C", "B"), adapter.labels.map { it.name })
        // The drop position is passed here, and this step carries the new order to the manager and
        // the server.
        adapter.onMoved(1)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the manager's list shows the new order, up to 10 s.
        while (names(manager) != listOf("A", "C", "B") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("A", "C", "B"), repository.loadLabel().blockingFirst().map { it.name })
        // Positions are renumbered 0, 1, 2 after the move.
        assertEquals(listOf(0, 1, 2), manager.observableLabelList.blockingFirst().map { it.position })
    }
}
