/*
 * Drives the label list and collection screens in Robolectric against a StubServerRule server.
 * setUp wires a network label repository and a local, content-resolver-backed one by hand. Each
 * test seeds the server through a manager or repository, then swaps the app's injector so that
 * fragments receive hand-built managers and adapters. It shows the fragment in a bare
 * AppCompatActivity and polls with waitFor until the asynchronous loads arrive. Clicking a row
 * adds a CollectionBrowserFragment, which the same injector fills. The test then checks that
 * fragment's file list and that the shared error list stayed empty.
 */
package com.zalvono.dsdrive.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.adapter.CollectionAdapter
import com.zalvono.dsdrive.adapter.LabelListAdapter
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.widget.CollectionActionSheet
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import dagger.android.AndroidInjector
import io.reactivex.functions.Consumer
import java.nio.file.Files
import javax.inject.Provider
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * The label and collection screens against the stand-in server: the label page lists the
 * server's labels and opens a label's files; the collection page lists a group's collections with
 * their counts and opens one's files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LabelAndCollectionScreensTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var labels: LabelRepositoryNet
    /**
     * Built with the test instance; its resolver and ORM are assigned in setUp before either test
     * touches it.
     */
    private val local = LabelRepositoryLocal()
    /**
     * Every error handed to toast lands here, and each test ends by asserting the list is empty,
     * so a reported failure fails the test even when the screen looks right.
     */
    private val errors = ArrayList<Throwable>()
    private val toast = Consumer<Throwable> { errors.add(it) }

    @Before
    fun setUp() {
        registerDriveProvider(app)
        // Fresco state lives for the whole process, so only the first test to run initializes it.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false)
        local.mContentResolver = app.contentResolver
        local.mMicroOrm = MicroOrm()
        // The Provider below closes over this field, so it hands out the environment signed in for
        // the current test.
        environment = server.signIn(app)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        labels = LabelRepositoryNet().apply {
            mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment }
            mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
        }
    }

    /**
     * Writes a one-byte file into the server's data folder and returns its inode number as text,
     * which the tests pass to labelFiles as the file's id.
     */
    private fun fileId(name: String): String =
        Files.getAttribute(Files.write(server.data().resolve(name), byteArrayOf(1)), "unix:ino").toString()

    /**
     * Each call builds a new FileRepositoryNet, with its fields set through the generated members
     * injector.
     */
    private fun files() = FileRepositoryNet().also {
        FileRepositoryNet_MembersInjector.injectMWorkEnvironment(it, environment)
        FileRepositoryNet_MembersInjector.injectMServerInfoManager(it, ServerInfoManager(app))
        FileRepositoryNet_MembersInjector.injectMExternalDeviceManager(it, ExternalDeviceManager())
    }

    private fun collectionAdapter(manager: CollectionManager) = CollectionAdapter().apply {
        mContext = app
        mCollectionManager = manager
        mFileRepositoryNet = files()
        mErrorConsumerByToast = toast
    }

    /**
     * The browser and its adapter share one manager, so the adapter works with the collection list
     * the fragment uses.
     */
    private fun injectBrowser(fragment: CollectionBrowserFragment, manager: CollectionManager) {
        fragment.mCollectionManager = manager
        fragment.mFileRepositoryNet = files()
        fragment.mCollectionAdapter = collectionAdapter(manager)
    }

    /**
     * The theme is set before setup() so that it is in place when the activity is created, and
     * commitNow makes the fragment's view exist by the time this returns.
     */
    private fun show(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and then draining the main looper so that results
     * posted from background threads get delivered; the final assert fails if the deadline passed
     * first.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * Measures and lays the list out at 1000 by 2000 px so that rows are bound; otherwise
     * findViewHolderForAdapterPosition finds no holder to click.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    /**
     * Null until a row click has committed a browser fragment, which is why the waits use safe
     * calls.
     */
    private fun browserOf(activity: AppCompatActivity): CollectionBrowserFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<CollectionBrowserFragment>().firstOrNull()

    @Test
    fun labelPageListsTheServersLabelsAndOpensALabelsFiles() {
        val creator = LabelManager(labels, local)
        creator.createLabel({}, toast, "Tax", 0x4CAF50)
        // one after the other, so the server keeps them in this order
        waitFor { creator.observableLabelList.blockingFirst().size == 1 }
        creator.createLabel({}, toast, "Home", 0x2196F3)
        waitFor { creator.observableLabelList.blockingFirst().size == 2 }
        // Looks the label up by name so that its server-assigned labelId can be used for tagging.
        val tax = creator.observableLabelList.blockingFirst().first { it.name == "Tax" }
        // Only a.pdf gets the Tax label; b.pdf stays untagged, so opening Tax must show exactly
        // one file.
        labels.labelFiles(listOf(fileId("a.pdf")), listOf(tax.labelId), emptyList()).blockingSubscribe()
        fileId("b.pdf")

        // A manager separate from creator, so the screen shows what its own load brings back from
        // the server.
        val manager = LabelManager(labels, local)
        // The lambda runs for each fragment that asks to be injected; any fragment type not
        // matched here gets nothing.
        app.injector = AndroidInjector { fragment ->
            when (fragment) {
                is LabelListFragment -> {
                    fragment.mLabelManager = manager
                    fragment.mLabelListAdapter = LabelListAdapter().apply { mLabelManager = manager; setLabelManager(manager) }
                    fragment.mErrorConsumerByToast = toast
                }
                is CollectionBrowserFragment -> injectBrowser(fragment, CollectionManager(labels, local))
            }
        }
        val fragment = LabelListFragment.newInstance()
        val activity = show(fragment)
        // Both labels must be in the adapter before the empty-state view and the creation order
        // are checked.
        waitFor { fragment.mLabelListAdapter.itemCount == 2 }
        val view = fragment.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.swipe_container_empty).visibility)
        assertEquals(listOf("Tax", "Home"), fragment.mLabelListAdapter.labels.map { it.name })

        // Row 0 is Tax, and the idle call runs the transaction that the click posts.
        laidOut(view.findViewById(R.id.rv_labels)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { browserOf(activity)?.mCollectionAdapter?.files?.size == 1 }
        assertEquals("a.pdf", browserOf(activity)!!.mCollectionAdapter.files.single().name)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun collectionPageShowsCountsAndOpensACollection() {
        val creator = CollectionManager(labels, local)
        creator.createCollection({}, toast, FileGroup.Photo, "Trip")
        waitFor { creator.getObservableCollectionList(FileGroup.Photo).blockingFirst().size == 1 }
        val trip = creator.getObservableCollectionList(FileGroup.Photo).blockingFirst().single()
        // Both photos go into Trip, so the row title must read "Trip (2)".
        labels.labelFiles(listOf(fileId("a.jpg"), fileId("b.jpg")), listOf(trip.labelId), emptyList()).blockingSubscribe()

        val manager = CollectionManager(labels, local)
        app.injector = AndroidInjector { fragment ->
            when (fragment) {
                is CollectionFragment -> {
                    fragment.mCollectionManager = manager
                    fragment.mCollectionAdapter = collectionAdapter(manager).apply {
                        // The action sheet needs the fragment's activity, so the Provider builds
                        // it only when asked.
                        mCollectionActionSheetProvider = Provider { CollectionActionSheet(fragment.requireActivity()) }
                    }
                    fragment.mErrorConsumerByToast = toast
                }
                is CollectionBrowserFragment -> injectBrowser(fragment, manager)
            }
        }
        val fragment = CollectionFragment.newInstance(FileGroup.Photo)
        val activity = show(fragment)
        waitFor { fragment.mCollectionAdapter.itemCount == 1 }
        val list = laidOut(fragment.requireView().findViewById(R.id.file_list))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Trip (2)", row.findViewById<TextView>(R.id.title).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { browserOf(activity)?.mCollectionAdapter?.files?.size == 2 }
        // Sorted because the browser's order is not what the test checks.
        assertEquals(listOf("a.jpg", "b.jpg"), browserOf(activity)!!.mCollectionAdapter.files.map { it.name }.sorted())
        assertEquals(emptyList<Throwable>(), errors)
    }
}
