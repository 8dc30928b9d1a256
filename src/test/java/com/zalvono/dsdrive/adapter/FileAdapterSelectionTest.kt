/*
 * Builds a FileAdapter by reflection, filling each constructor parameter with the application, a
 * real OfflineManager or an object that does nothing. It then gives the adapter a proxy presenter
 * that records the two consumers the adapter subscribes. The tests drive the adapter only through
 * those captured consumers and its selection methods. Every emitted selection count and every
 * range-change payload is recorded in order for the assertions. setPresenter has to run before the
 * first accept, because onFileList is assigned only when the adapter calls subscribeFileList on
 * the proxy.
 */
package com.zalvono.dsdrive.adapter

import android.app.Application
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.folder.FolderBrowserContract
import com.zalvono.dsdrive.model.manager.OfflineManager
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * Selecting in a file list: a long press starts selecting, a tap toggles a row,
 * select all and none, leaving ends it; a selection change redraws the row through its selection
 * payload only, and entering another folder ends selecting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileAdapterSelectionTest {

    private lateinit var adapter: FileAdapter
    private lateinit var onFileList: Consumer<FileSetResult>
    private lateinit var onDataSourceChange: Consumer<Boolean>
    /**
     * Each value from observableOnSelectionChanged, in order; in these tests the last value is -1
     * once selecting has ended.
     */
    private val counts = ArrayList<Int>()
    /**
     * Plain notifyItemChanged calls reach the payload overload with a null payload, so null marks
     * a full-row redraw, while selection toggles arrive as Bundles.
     */
    private val payloads = ArrayList<Any?>()
    private val source = DataSource.generateInstanceForFolder("folder")

    /** A collaborator the selection never touches, made without running its constructor. */
    private fun untouched(type: Class<*>): Any {
        // Every method of the proxy returns null, so this suits only collaborators whose methods
        // are never called with a primitive result expected.
        if (type.isInterface) {
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null }
        }
        // Unsafe.allocateInstance creates the object without running any constructor, leaving
        // every field at its default value.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }

    private fun file(id: String) = FileInfo().apply { setFileId(id); setName(id) }

    @Before
    fun setUp() {
        // single() throws unless FileAdapter has exactly one public constructor; arguments are
        // produced in parameter order.
        val args = FileAdapter::class.java.constructors.single().parameterTypes.map {
            when (it) {
                android.content.Context::class.java -> RuntimeEnvironment.getApplication()
                // The rows follow the kept files' states.
                OfflineManager::class.java -> OfflineManager()
                else -> untouched(it)
            }
        }
        adapter = FileAdapter::class.java.constructors.single().newInstance(*args.toTypedArray()) as FileAdapter
        @Suppress("UNCHECKED_CAST")
        val presenter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FolderBrowserContract.Presenter::class.java)) { _, method, methodArgs ->
            when (method.name) {
                "subscribeFileList" -> onFileList = methodArgs[0] as Consumer<FileSetResult>
                "subscribeOnDataSourceChange" -> onDataSourceChange = methodArgs[0] as Consumer<Boolean>
            }
            // Every presenter call, subscribing or not, returns an empty Disposable.
            Disposables.empty()
        } as FolderBrowserContract.Presenter
        adapter.setPresenter(presenter)
        // Subscribed before any selection, so counts holds every emission from the first one.
        adapter.observableOnSelectionChanged.subscribe { counts.add(it) }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                payloads.add(payload)
            }
        })
        // Three files, a, b and c, at positions 0 to 2, with a total of 3.
        onFileList.accept(FileSetResult(listOf(file("a"), file("b"), file("c")), FileSetQuery(source, SortConfig.generateForDefault()), 3))
    }

    @Test
    fun tapsToggleRowsAndRedrawThemByPayload() {
        adapter.startSelection(1)
        assertTrue(adapter.isSelectionMode)
        adapter.toggleSelection(2)
        adapter.toggleSelection(1)

        assertEquals(listOf("c"), adapter.selectedFileInfoList.map { it.fileId })
        // startSelection(1) selects b (1), toggling 2 adds c (2), and toggling 1 removes b (1),
        // which leaves only c.
        assertEquals(listOf(1, 2, 1), counts)
        // Each toggle is a payload carrying the row's new state, not a full redraw.
        val toggles = payloads.filterIsInstance<Bundle>().map { it.getBoolean("selection_status") }
        assertEquals(listOf(true, true, false), toggles)
    }

    @Test
    fun selectAllNoneAndLeaving() {
        adapter.startSelection()
        adapter.selectAll(true)
        assertEquals(3, adapter.selectedItems.size)
        adapter.selectAll(false)
        assertTrue(adapter.selectedItems.isEmpty())
        // Position 5 is past the three rows; counts still has three entries afterwards, so this
        // toggle emitted nothing.
        adapter.toggleSelection(5)
        // startSelection() emits 0, selectAll(true) emits 3 and selectAll(false) emits 0.
        assertEquals(listOf(0, 3, 0), counts)

        adapter.toggleSelection(0)
        adapter.endSelection()
        assertFalse(adapter.isSelectionMode)
        assertTrue(adapter.selectedItems.isEmpty())
        assertEquals(-1, counts.last())
    }

    @Test
    fun aReloadKeepsTheSelectedFilesWhereTheyNowStand() {
        adapter.startSelection(1)
        // a file added above the selected one
        onFileList.accept(FileSetResult(listOf(file("new"), file("a"), file("b"), file("c")), FileSetQuery(source, SortConfig.generateForDefault()), 4))

        // The selection follows file b from position 1 to position 2 after a new file is inserted
        // above it.
        assertEquals(listOf("b"), adapter.selectedFileInfoList.map { it.fileId })
        assertTrue(adapter.isSelected(2))
    }

    @Test
    fun enteringAnotherFolderEndsSelecting() {
        adapter.startSelection(0)
        // Changing the data source clears the rows (count 0) and ends selecting, which emits -1.
        onDataSourceChange.accept(true)
        assertFalse(adapter.isSelectionMode)
        assertEquals(0, adapter.itemCount)
        assertEquals(-1, counts.last())
    }
}
