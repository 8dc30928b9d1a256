/*
 * Hosts a BaseFileFragment subclass in a plain activity and feeds it hand-made parts instead of
 * the app's graph. The FragmentComponent's subcomponent injects a DisplayConfigManager, a
 * FileAdapter factory, a presenter built from a small FolderTree over My Drive, and an error
 * consumer that rethrows. The FileAdapter is built by reflection, matching each constructor
 * parameter type to a known object or to an inert placeholder. Rows are found by laying the
 * RecyclerView out at a fixed size and picking the item with a given title. The tests read the
 * tree's stack to see which folders the presenter has entered.
 */
package com.zalvono.dsdrive.fragment

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.FileAdapter
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.folder.FolderBrowserContract
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment
import com.zalvono.dsdrive.model.folder.FolderTree
import com.zalvono.dsdrive.model.injection.component.FolderBrowserSubcomponent
import com.zalvono.dsdrive.model.injection.component.FragmentComponent
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.DisplayConfigManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.OfflineSortManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager
import com.zalvono.dsdrive.model.manager.SortManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy
import io.reactivex.functions.Consumer
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Browsing a source in the file list screen over a presenter with a small folder
 * tree: the list of My Drive, into a folder and back with the back key, selecting by a long press
 * (the back key ends it), and "+" only where files may be created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileBrowserTest {

    /**
     * Set in setUp before each test with a themed activity that has been set up.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * My Drive's source, with the title the toolbar shows at the top and the path /mydrive.
     */
    private val myDrive = DataSource.generateInstanceForFolder("my").apply { setFolder("My Drive", "/mydrive") }
    private val docs = FolderTree.folder("docs", "Docs", "/mydrive/Docs")
    /**
     * The root holds Docs and a.txt, and Docs holds b.txt, keyed by Docs's file id.
     */
    private val tree = FolderTree(
        listOf(docs, FolderTree.file("a", "a.txt", "/mydrive/a.txt")),
        mapOf(docs.fileId to listOf(FolderTree.file("b", "b.txt", "/mydrive/Docs/b.txt")))
    )

    /**
     * Takes its component from a field that is set before the fragment is added, so no application
     * graph is involved.
     */
    class Browser : BaseFileFragment() {
        lateinit var component: FragmentComponent
        override fun createFragmentComponent(): FragmentComponent = component
    }

    /** A collaborator the rows never touch, made without running its constructor. */
    private fun untouched(type: Class<*>): Any {
        // An interface gets a dynamic proxy that returns null from every call.
        if (type.isInterface) {
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null }
        }
        // Other types are allocated through sun.misc.Unsafe.allocateInstance, found reflectively,
        // which leaves every field at its default of null, zero or false.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }

    /**
     * Builds an adapter each time the fragment's provider is asked. Every adapter shares the
     * DisplayConfigManager the fragment itself receives.
     */
    private fun fileAdapter(displayConfig: DisplayConfigManager): FileAdapter {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Keys are exact classes and lookup uses equality, so a parameter whose type is a subtype
        // or supertype of a key goes to untouched().
        val known: Map<Class<*>, Any> = mapOf(
            Context::class.java to activity,
            DriveFileEntryInterpreter::class.java to DriveFileEntryInterpreter(),
            DisplayConfigManager::class.java to displayConfig,
            OfflineManager::class.java to OfflineManager(),
            WindowManager::class.java to activity.windowManager,
            AppStatusManager::class.java to AppStatusManager(activity),
            LabelManager::class.java to LabelManager(LabelRepositoryNet(), LabelRepositoryLocal()),
            ServerInfoManager::class.java to ServerInfoManager(activity),
            PreferenceUtilities::class.java to PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)),
        )
        // single() holds only while FileAdapter has exactly one public constructor. The arguments
        // follow its declared parameter order.
        val constructor = FileAdapter::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { known[it] ?: untouched(it) }.toTypedArray()) as FileAdapter
    }

    private inner class Component : FragmentComponent {
        /**
         * The builder ignores the view, sort proxy and data source it is given and returns itself,
         * so build() works whatever was passed.
         */
        override fun generateFolderBrowserSubcomponentBuilder() = object : FolderBrowserSubcomponent.Builder {
            override fun view(view: FolderBrowserContract.View) = this
            override fun dataSourceBasedSortHandlerProxy(proxy: DataSourceBasedSortHandlerProxy) = this
            override fun dataSource(dataSource: DataSource) = this
            override fun build() = object : FolderBrowserSubcomponent {
                // The other inject overloads throw, so injecting any other kind of fragment fails
                // the test at once.
                override fun inject(fragment: FolderBrowserFragment) = error("not a file list")
                override fun inject(fragment: SearchFragment) = error("not a search")
                override fun inject(fragment: CollectionFragment) = error("not a collection")
                override fun inject(fragment: BaseFileFragment) {
                    // Unconfined starts the manager's coroutines on the calling thread, so display
                    // settings are applied without waiting on another dispatcher.
                    val displayConfig = DisplayConfigManager().apply {
                        mAppInfoHelper = AppInfoHelper(activity)
                        mCoroutineDispatcher = Dispatchers.Unconfined
                    }
                    BaseFileFragment_MembersInjector.injectMDisplayConfigManager(fragment, displayConfig)
                    // Each request for an adapter gets a new FileAdapter, all of them sharing
                    // displayConfig.
                    BaseFileFragment_MembersInjector.injectMFileAdapterProvider(fragment, Provider { fileAdapter(displayConfig) })
                    // The presenter comes from the shared tree, so tree.stack follows the
                    // fragment's navigation.
                    BaseFileFragment_MembersInjector.injectMPresenter(fragment, tree.presenter(myDrive))
                    // Any error that reaches the fragment's consumer is rethrown, so a failure in
                    // the list surfaces in the test.
                    BaseFileFragment_MembersInjector.injectMErrorConsumer(fragment, Consumer { throw it })
                }
            }
        }

        /**
         * Only the plain sort manager is served. The other three throw, which fails any test that
         * reaches them.
         */
        override fun sortManager() = SortManager().apply { mAppInfoHelper = AppInfoHelper(activity) }
        override fun offlineSortManager(): OfflineSortManager = error("unused")
        override fun shareWithMeSortManager(): SharedWithMeSortManager = error("unused")
        override fun shareWithOtherSortManager(): SharedWithOtherSortManager = error("unused")
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Fresco is initialised before the fragment inflates any of its views.
        Fresco.initialize(activity, null, null, false)
    }

    private fun open(): Browser {
        val browser = Browser().apply { component = Component() }
        // commitNow attaches the fragment synchronously to the activity's content view. The idle
        // then runs whatever the attach queued on the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, browser).commitNow()
        idle()
        return browser
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Browser.row(name: String): View {
        val list = requireView().findViewById<RecyclerView>(R.id.file_list)
        // The list is measured and laid out at 1080 by 1920, so view holders are bound before they
        // are looked up. A position without a holder would make the !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Returns the clickable item container of the row whose title equals the name. single()
        // throws if there are zero matching rows or more than one.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.item_container) }
            .single { it.findViewById<android.widget.TextView>(R.id.title).text == name }
    }

    private val Browser.toolbar: Toolbar
        get() = requireView().findViewById(R.id.toolbar)

    @Test
    fun intoAFolderAndBackWithTheBackKey() {
        val browser = open()
        assertEquals("My Drive", browser.toolbar.title)
        // At the source's top there is no navigation icon. It appears only once a folder has been
        // entered.
        assertNull(browser.toolbar.navigationIcon)

        browser.row("Docs").performClick()
        idle()
        assertEquals("Docs", browser.toolbar.title)
        assertNotNull(browser.toolbar.navigationIcon)
        // Entering Docs pushed exactly its id onto the tree's stack.
        assertEquals(listOf("docs"), tree.stack.map { it.fileId })

        // Back inside a folder is handled by the fragment and returns to My Drive.
        assertTrue(browser.onBackPressed())
        assertEquals("My Drive", browser.toolbar.title)
        // At the source's top the back key is the activity's.
        assertFalse(browser.onBackPressed())
    }

    @Test
    fun aLongPressSelectsAndTheBackKeyEndsIt() {
        val browser = open()
        // A folder of My Drive takes new files.
        assertNotNull(browser.toolbar.menu.findItem(1))

        browser.row("a.txt").performLongClick()
        idle()
        // The long press starts a selection of one item. Tapping Docs then adds it, which puts the
        // count 2 into the title.
        assertEquals(activity.getString(R.string.one_item_selected), browser.toolbar.title)
        browser.row("Docs").performClick()
        idle()
        assertEquals(activity.getString(R.string.few_items_selected, 2), browser.toolbar.title)
        // While selecting a tap selects; it does not open the folder.
        assertTrue(tree.stack.isEmpty())

        // Back ends the selection and restores the source's title. The stack stays empty because
        // no folder was opened.
        assertTrue(browser.onBackPressed())
        assertEquals("My Drive", browser.toolbar.title)
        assertTrue(tree.stack.isEmpty())
    }
}
