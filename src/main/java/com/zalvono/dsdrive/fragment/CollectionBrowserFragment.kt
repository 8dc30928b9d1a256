/*
 * Screen listing the files in one collection, or in one label when the group is None. loadFiles
 * asks FileRepositoryNet for every entry under that label and group and keeps the FileInfo ones
 * for the shared CollectionAdapter. The adapter's click streams open a file's folder or show a
 * sheet that removes the file from the collection and reloads. For real groups a toolbar item
 * opens the root picker, and the fragment result it sends reloads the list and the group's
 * collections. All subscriptions live in mDisposables and end with the view.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.ShowFolderActivity
import com.zalvono.dsdrive.adapter.CollectionAdapter
import com.zalvono.dsdrive.databinding.CollectionListContentBinding
import com.zalvono.dsdrive.databinding.FragmentCollectionBinding
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.DisplayConfigManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.widget.BaseToolbarTitleHelper
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The files of one collection (or of one label, group None): read from the server on opening and
 * on a pull; a file's "more" takes it out of the collection, a tap shows it in its folder.
 */
class CollectionBrowserFragment : BaseFragment() {
    @Inject
    lateinit var mCollectionManager: CollectionManager

    @Inject
    lateinit var mDisplayConfigManager: DisplayConfigManager

    @Inject
    lateinit var mFileActionHelper: FileActionHelper

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mOfflineAccessHelper: OfflineAccessHelper

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mCollectionAdapter: CollectionAdapter

    private lateinit var binding: FragmentCollectionBinding
    private lateinit var contentBinding: CollectionListContentBinding
    private lateinit var mCollection: LabelImpl
    /**
     * None marks a label: it hides the add item and titles the delete sheet as a label.
     */
    private var mGroup: FileGroup = FileGroup.None
    private val mDisposables = CompositeDisposable()
    /**
     * Errors go to the adapter's toast consumer; this one instance serves loads, removals and
     * refreshes.
     */
    private val mErrorConsumer = Consumer<Throwable> { mCollectionAdapter.mErrorConsumerByToast.accept(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // No argument gives an empty Bundle to fromBundle instead of null.
        mCollection = LabelImpl.fromBundle(arguments?.getBundle(KEY_COLLECTION) ?: Bundle())
        mGroup = arguments?.getString(KEY_GROUP)?.let { FileGroup.valueOf(it) } ?: FileGroup.None
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionBinding.inflate(inflater, container, false)
        // Inflated with the root as parent for its layout params but not attached, then put at
        // index 0 so it sits under the toolbar, which is drawn later.
        contentBinding = CollectionListContentBinding.inflate(inflater, binding.root, false)
        binding.root.addView(contentBinding.root, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbarContainer.toolbar
        BaseToolbarTitleHelper(toolbar).setTitle(mCollection.name)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // isAdded guards a tap that arrives after the fragment has been removed, when
        // parentFragmentManager would throw.
        toolbar.setNavigationOnClickListener { if (isAdded) parentFragmentManager.popBackStack() }
        // The list is padded by the toolbar's height so its first row starts below it; the check
        // skips setPadding when the height is unchanged, since each call would request another
        // layout.
        toolbar.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (contentBinding.root.paddingTop != v.height) contentBinding.root.setPadding(0, v.height, 0, 0)
        }
        contentBinding.fileList.layoutManager = LinearLayoutManager(requireContext())
        contentBinding.fileList.adapter = mCollectionAdapter
        contentBinding.swipeContainer.setOnRefreshListener { loadFiles() }
        mDisposables.add(mCollectionAdapter.observableOnClickFile.subscribe { file ->
            ShowFolderActivity.startToShowFolder(requireContext(), file)
        })
        mDisposables.add(mCollectionAdapter.observableOnClickFileMore.subscribe { showDeleteSheet(it) })
        // Adding files is only offered for a file group, not for a label.
        if (mGroup != FileGroup.None) {
            toolbar.menu.add(Menu.NONE, MENU_ADD_FILES, Menu.NONE, R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            toolbar.setOnMenuItemClickListener { showAddFiles(); true }
            // The files picked are in: the list, and the collection's count and cover, follow.
            parentFragmentManager.setFragmentResultListener(FileBrowserListFragment.RESULT_FILES_ADDED, viewLifecycleOwner) { _, _ ->
                loadFiles()
                mCollectionManager.refresh(mGroup, {}, mErrorConsumer)
            }
        }
        mCollectionAdapter.setFiles(emptyList())
        loadFiles()
    }

    /** Files are added from My Drive or a team folder, picked in the collection's tab of the root picker. */
    private fun showAddFiles() {
        // NavigationItem must have a constant with the group's name; mGroup is never None here
        // because the add item exists only for groups.
        val picker = FileBrowserRootFragment.getInstanceForCollection(NavigationItem.valueOf(mGroup.name), mCollection)
        // Choosing a navigation entry in the picker pops the picker off the back stack.
        mDisposables.add(picker.getObservableOnClickNavigation().subscribe { parentFragmentManager.popBackStack() })
        // The picker is added on top of main_content rather than replacing this screen, and goes
        // on the back stack under the add-files name.
        parentFragmentManager.beginTransaction()
            .add(R.id.main_content, picker)
            .addToBackStack(FileBrowserListFragment.BACK_STACK_ADD_FILES)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable accepts new subscriptions if
        // the view is created again.
        mDisposables.clear()
        mCollectionAdapter.release()
        super.onDestroyView()
    }

    fun loadFiles() {
        contentBinding.swipeContainer.isRefreshing = true
        val query = FileSetQuery(DataSource.generateInstanceForLabel(mCollection.labelId, mGroup), SortConfig.generateForDefault())
        // Loaded on the io scheduler with results on the main thread; entries that are not
        // FileInfo are dropped, and doFinally stops the spinner after success or error.
        mDisposables.add(mFileRepositoryNet.loadAllFiles(query)
            .map { result -> result.fileEntryList.filterIsInstance<FileInfo>() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { contentBinding.swipeContainer.isRefreshing = false }
            .subscribe({ mCollectionAdapter.setFiles(it) }, mErrorConsumer))
    }

    /**
     * A new sheet per tap; take(1) means only its first action counts, and only
     * DeleteFromCollection acts, removing this one file and reloading on success.
     */
    private fun showDeleteSheet(file: FileInfo) {
        val sheet = CollectionDeleteActionSheet(requireActivity())
        // Label screens use the label string as the sheet title, groups their own title.
        sheet.setData(if (mGroup == FileGroup.None) R.string.label else CollectionFragment.titleOf(mGroup), false)
        mDisposables.add(sheet.observableOnDeleteAction.take(1).subscribe { action ->
            if (action == FileAction.DeleteFromCollection) {
                mCollectionManager.removeFiles(Action { loadFiles() }, mErrorConsumer, mCollection, listOf(file.fileId))
            }
        })
        sheet.show(view)
    }

    companion object {
        private const val KEY_COLLECTION = "collection"
        private const val KEY_GROUP = "group"
        private const val MENU_ADD_FILES = 1

        @JvmStatic
        fun newInstance(collection: LabelImpl, group: FileGroup): CollectionBrowserFragment = CollectionBrowserFragment().apply {
            arguments = Bundle().apply {
                putBundle(KEY_COLLECTION, collection.toBundle())
                putString(KEY_GROUP, group.name)
            }
        }
    }
}
