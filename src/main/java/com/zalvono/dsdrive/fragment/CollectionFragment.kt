/*
 * Screen listing the collections of one file group, with toolbar items to switch group and to
 * create a collection. showGroup records the group, retitles the toolbar, points the shared
 * CollectionAdapter at it, ties the empty state to CollectionManager's list for that group and
 * asks the manager to refresh. Pulls also go through refresh, which clears the spinner and shows
 * content when the manager completes. A tapped collection opens CollectionBrowserFragment in this
 * fragment's container on the back stack.
 */
package com.zalvono.dsdrive.fragment

import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.CollectionAdapter
import com.zalvono.dsdrive.databinding.CollectionListContentBinding
import com.zalvono.dsdrive.databinding.FragmentCollectionBinding
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.DisplayConfigManager
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.BaseToolbarTitleHelper
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

/**
 * The collections of one file group (photos, videos, audio, documents; the toolbar switches
 * between them): each with its cover and file count, a new one from the toolbar, a pull to read
 * them again; a tap opens the collection's files.
 */
class CollectionFragment : BaseProgressFragment() {
    @Inject
    lateinit var mCollectionManager: CollectionManager

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mDisplayConfigManager: DisplayConfigManager

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mCollectionAdapter: CollectionAdapter

    @Inject
    lateinit var mResources: Resources

    @Inject
    @field:Named("drive")
    lateinit var driveExceptionInterpreter: ExceptionInterpreter

    @Inject
    @field:Named("toast")
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    private lateinit var frameBinding: FragmentCollectionBinding
    private lateinit var contentBinding: CollectionListContentBinding
    private val mDisposables = CompositeDisposable()
    /**
     * Holds the empty-state subscription for the current group; setting a new one disposes the
     * previous group's, so only one list drives the empty view.
     */
    private val mEmptyDisposable = SerialDisposable()
    private var mGroup: FileGroup = FileGroup.Photo

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        mGroup = arguments?.getString(KEY_GROUP)?.let { FileGroup.valueOf(it) } ?: FileGroup.Photo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both bindings are inflated without a parent and handed to the base class as header and
        // content, so they exist only from onViewCreated on; setupToolbar and showGroup need them,
        // hence this order.
        frameBinding = FragmentCollectionBinding.inflate(layoutInflater)
        contentBinding = CollectionListContentBinding.inflate(layoutInflater)
        setHeaderView(frameBinding.root)
        setContentView(contentBinding.root)
        setupToolbar()
        contentBinding.fileList.layoutManager = LinearLayoutManager(requireContext())
        contentBinding.fileList.adapter = mCollectionAdapter
        // A pull refreshes without the full-screen progress, since the swipe spinner already
        // shows.
        contentBinding.swipeContainer.setOnRefreshListener { refresh(false) }
        mDisposables.add(mCollectionAdapter.observableOnClickCollection.subscribe { openCollection(it) })
        showGroup(mGroup)
    }

    override fun onDestroyView() {
        mDisposables.clear()
        // set(null) disposes the current group's subscription and leaves the holder ready for the
        // next view.
        mEmptyDisposable.set(null)
        mCollectionAdapter.release()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        val toolbar = frameBinding.toolbarContainer.toolbar
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { if (isAdded) parentFragmentManager.popBackStack() }
        toolbar.menu.add(Menu.NONE, MENU_CREATE, Menu.NONE, R.string.title_create_collection)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Group items use the enum ordinal as id, so the click handler can map back with
        // FileGroup.values(); MENU_CREATE is 100 and is checked first.
        GROUPS.forEach { (group, titleRes) -> toolbar.menu.add(Menu.NONE, group.ordinal, Menu.NONE, titleRes) }
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == MENU_CREATE) {
                askCreate()
            } else {
                // An id with no matching ordinal gives null from getOrNull and is ignored.
                FileGroup.values().getOrNull(item.itemId)?.let { showGroup(it) }
            }
            true
        }
    }

    /**
     * Runs at view creation and on each group switch; every call refreshes with progress shown.
     */
    private fun showGroup(group: FileGroup) {
        mGroup = group
        BaseToolbarTitleHelper(frameBinding.toolbarContainer.toolbar).setTitle(titleOf(group))
        mCollectionAdapter.showCollections(group)
        mEmptyDisposable.set(mCollectionManager.getObservableCollectionList(group)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setContentEmpty(it.isEmpty()) })
        refresh(true)
    }

    override fun refresh(showProgress: Boolean) {
        if (showProgress) showProgress()
        // The completion clears both the swipe spinner and the progress state; errors go to the
        // toast consumer instead.
        mCollectionManager.refresh(mGroup, Action {
            contentBinding.swipeContainer.isRefreshing = false
            setContentShown(true)
        }, mErrorConsumerByToast)
    }

    private fun askCreate() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT }
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(R.string.title_create_collection)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                // The name is trimmed first, so a name of only spaces counts as empty and is
                // silently ignored; a name the manager already has in this group shows a toast.
                // Only otherwise is the collection created, with nothing done on success here.
                when {
                    name.isEmpty() -> {}
                    mCollectionManager.isCollectionNameExisted(mGroup, name) ->
                        Toast.makeText(requireContext(), R.string.error_collection_already_exist, Toast.LENGTH_SHORT).show()
                    else -> mCollectionManager.createCollection(Action {}, mErrorConsumerByToast, mGroup, name)
                }
            }
            .show()
    }

    /**
     * id is this fragment's own container id, so the browser is added over it there; the back
     * stack entry lets back return to this screen, which was never removed.
     */
    private fun openCollection(collection: LabelImpl) {
        parentFragmentManager.beginTransaction()
            .add(id, CollectionBrowserFragment.newInstance(collection, mGroup))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_GROUP = "group"
        private const val MENU_CREATE = 100
        /**
         * This order sets both the menu order and the title lookup.
         */
        private val GROUPS = listOf(
            FileGroup.Photo to R.string.navi_photo_collection,
            FileGroup.Video to R.string.navi_video_collection,
            FileGroup.Audio to R.string.navi_audio_collection,
            FileGroup.Doc to R.string.navi_doc_collection
        )

        /**
         * Groups missing from GROUPS, such as None, fall back to R.string.label.
         */
        fun titleOf(group: FileGroup): Int = GROUPS.firstOrNull { it.first == group }?.second ?: R.string.label

        /**
         * JvmOverloads adds a no-argument overload for Java that opens Photo.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(group: FileGroup = FileGroup.Photo): CollectionFragment = CollectionFragment().apply {
            arguments = Bundle().apply { putString(KEY_GROUP, group.name) }
        }
    }
}
