/*
 * Shows FolderBrowserFragment as a dialog over a bare themed activity, with every member injected
 * by hand through a FragmentComponent whose subcomponent serves only this fragment. The Picker
 * subclass answers with that component, and open passes the picker type and source files. Each
 * folder the fragment emits is collected in chosen. Rows are tapped after the list is measured and
 * laid out, and the toolbar's up button goes back. The main looper is idled after each step, so
 * the presenter built from tree has updated the list before the next check.
 */
package com.zalvono.dsdrive.model.folder

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter
import com.zalvono.dsdrive.adapter.FolderBrowserAdapter_MembersInjector
import com.zalvono.dsdrive.fragment.BaseFileFragment
import com.zalvono.dsdrive.fragment.CollectionFragment
import com.zalvono.dsdrive.fragment.SearchFragment
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector
import com.zalvono.dsdrive.model.injection.component.FolderBrowserSubcomponent
import com.zalvono.dsdrive.model.injection.component.FragmentComponent
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.OfflineSortManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager
import com.zalvono.dsdrive.model.manager.SortManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.ui3.util.FileInfoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The folder picker over a presenter with a small folder tree: from the sources
 * atop into folders and back, Done only on a folder, the chosen folder's id and name handed back,
 * and a folder never moved into itself or below it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderPickerTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Each folder the picker hands back, as a pair of its id and name, in the order emitted.
     */
    private val chosen = ArrayList<Pair<String, String>>()

    private val myDrive = FolderTree.folder("my", "My Drive", "/mydrive")
    private val docs = FolderTree.folder("docs", "Docs", "/mydrive/Docs")
    private val aFile = FolderTree.file("a", "a.txt", "/mydrive/a.txt")
    /**
     * The roots list holds only My Drive, My Drive holds Docs and a.txt, and Docs holds nothing.
     */
    private val tree = FolderTree(listOf(myDrive), mapOf(myDrive.fileId to listOf(docs, aFile), docs.fileId to emptyList()))

    /** The fragment graph as the picker asks it, with its members set by hand. */
    private inner class Component : FragmentComponent {
        // Builder inputs are ignored and the builder returns itself; build gives a subcomponent
        // whose only working inject is the FolderBrowserFragment one, and the others throw.
        override fun generateFolderBrowserSubcomponentBuilder() = object : FolderBrowserSubcomponent.Builder {
            override fun view(view: FolderBrowserContract.View) = this
            override fun dataSourceBasedSortHandlerProxy(proxy: DataSourceBasedSortHandlerProxy) = this
            override fun dataSource(dataSource: DataSource) = this
            override fun build() = object : FolderBrowserSubcomponent {
                override fun inject(fragment: BaseFileFragment) = error("not a picker")
                override fun inject(fragment: SearchFragment) = error("not a picker")
                override fun inject(fragment: CollectionFragment) = error("not a picker")
                override fun inject(fragment: FolderBrowserFragment) = injectPicker(fragment)
            }
        }

        // A new SortManager is made on each call, and the other sort managers throw if asked.
        override fun sortManager() = SortManager().apply { mAppInfoHelper = AppInfoHelper(activity) }
        override fun offlineSortManager(): OfflineSortManager = error("unused")
        override fun shareWithMeSortManager(): SharedWithMeSortManager = error("unused")
        override fun shareWithOtherSortManager(): SharedWithOtherSortManager = error("unused")
    }

    /**
     * One DriveFileEntryInterpreter is shared by the icon helper, the adapter and the fragment.
     * The presenter comes from tree, and the error consumer rethrows, so any error the fragment
     * reports fails the test.
     */
    private fun injectPicker(fragment: FolderBrowserFragment) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val interpreter = DriveFileEntryInterpreter()
        val adapter = FolderBrowserAdapter()
        val iconHelper = FileIconHelper()
        FileIconHelper_MembersInjector.injectMDriveFileEntryInterpreter(iconHelper, interpreter)
        FileIconHelper_MembersInjector.injectMPreferenceUtilities(iconHelper, PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)))
        FileIconHelper_MembersInjector.injectMFileInfoHelper(iconHelper, FileInfoHelper())
        FolderBrowserAdapter_MembersInjector.injectMContext(adapter, activity)
        FolderBrowserAdapter_MembersInjector.injectMDriveFileEntryInterpreter(adapter, interpreter)
        FolderBrowserAdapter_MembersInjector.injectMFileIconHelper(adapter, iconHelper)
        FolderBrowserAdapter_MembersInjector.injectMLabelManager(adapter, LabelManager(LabelRepositoryNet(), LabelRepositoryLocal()))
        FolderBrowserAdapter_MembersInjector.injectMServerInfoManager(adapter, ServerInfoManager(activity))
        FolderBrowserFragment_MembersInjector.injectMContext(fragment, activity)
        FolderBrowserFragment_MembersInjector.injectMFolderBrowserAdapter(fragment, adapter)
        FolderBrowserFragment_MembersInjector.injectMPresenter(fragment, tree.presenter())
        FolderBrowserFragment_MembersInjector.injectMDriveFileEntryInterpreter(fragment, interpreter)
        FolderBrowserFragment_MembersInjector.injectMNotLoginExceptionHelper(fragment, NotLoginExceptionHelper())
        FolderBrowserFragment_MembersInjector.injectMAppStatusManager(fragment, AppStatusManager(activity))
        FolderBrowserFragment_MembersInjector.injectMProgressDialogProvider(fragment) { CustomProgressDialog(activity) }
        FolderBrowserFragment_MembersInjector.injectMErrorConsumer(fragment) { throw it }
    }

    /**
     * component must be set before the fragment is shown, since getFragmentComponent is answered
     * from it.
     */
    class Picker : FolderBrowserFragment() {
        lateinit var component: FragmentComponent
        override fun getFragmentComponent(): FragmentComponent = component
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        Fresco.initialize(activity, null, null, false)
    }

    private fun open(type: FolderBrowserFragment.Type, sources: List<FileInfo> = emptyList()): Picker {
        // Arguments come from newInstance, so the picker gets the bundle the app would pass;
        // sources are the files being moved, empty for an upload.
        val picker = Picker().apply {
            component = Component()
            arguments = FolderBrowserFragment.newInstance(type).arguments
            setSourceFileInfoList(sources)
        }
        // Subscribing before show means no choice is missed.
        picker.observableOnChooseFolder.subscribe { chosen.add(it) }
        picker.show(activity.supportFragmentManager, null)
        // Idling runs the fragment transaction and the first load from the tree.
        idle()
        return picker
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Picker.tapRow(name: String) {
        val list = requireView().findViewById<RecyclerView>(R.id.file_list)
        // Measuring and laying out at 1080x1920 makes the list bind a holder for each row;
        // findViewHolderForAdapterPosition gives null for a row not laid out, and the !! would
        // then fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // single fails unless exactly one row's title equals the name.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<android.widget.TextView>(R.id.title).text == name }
        row.performClick()
        idle()
    }

    private val Picker.done: Button
        get() = requireView().findViewById(R.id.btn_done)

    private fun Picker.up() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        idle()
    }

    @Test
    fun choosesTheFolderItStopsAt() {
        val picker = open(FolderBrowserFragment.Type.Upload)
        // The sources atop are no folder to put files in.
        assertFalse(picker.done.isEnabled)

        picker.tapRow("My Drive")
        // The next tap still finds Docs, so tapping a file left the picker in My Drive.
        picker.tapRow("a.txt")
        picker.tapRow("Docs")
        // Up leaves Docs for My Drive, so Done chooses My Drive, not Docs.
        picker.up()
        assertTrue(picker.done.isEnabled)
        picker.done.performClick()
        idle()

        assertEquals(listOf("my" to "My Drive"), chosen.map { it.first to it.second })
        // The picker removes itself once a folder is chosen.
        assertFalse(picker.isAdded)
    }

    @Test
    fun aFolderIsNotMovedIntoItself() {
        // Docs is the folder being moved, so Docs as the target must be refused.
        val picker = open(FolderBrowserFragment.Type.MoveTo, listOf(docs))
        picker.tapRow("My Drive")
        picker.tapRow("Docs")
        picker.done.performClick()
        idle()
        // Done inside Docs emits nothing, shows a dialog and keeps the picker open.
        assertTrue(chosen.isEmpty())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(picker.isAdded)

        // Back in My Drive, which holds Docs but is not under it, the choice goes through.
        picker.up()
        picker.done.performClick()
        idle()
        assertEquals(listOf("my"), chosen.map { it.first })
    }
}
