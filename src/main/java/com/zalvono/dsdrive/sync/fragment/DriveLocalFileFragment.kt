/*
 * Shows a sync task's device folder and lets the user move through it. LocalFileViewModel keeps
 * the current path and emits pages, and each page fills the list, the empty text and the toolbar's
 * path spinner. Tapping a folder, picking a spinner entry, pressing back and a vanished folder all
 * become view-model navigation calls, while a tapped file goes to another app through a content
 * URI. The view model and adapter are set in onCreate, before onViewCreated collects pages and
 * calls initLoad with the task id from the arguments.
 */
package com.zalvono.dsdrive.sync.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvono.dsdrive.Constants
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.MySpinnerAdapter
import com.zalvono.dsdrive.databinding.ToolbarLocalFileBinding
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.SyncOfficeSnapshotHelper
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.sync.adapter.DriveLocalFileAdapter
import com.zalvono.dsdrive.sync.ui.local.adapter.AbsLocalFileAdapter
import com.zalvono.dsdrive.sync.ui.local.viewmodel.AbsLocalFileViewModel
import com.zalvono.dsdrive.util.OpenFileHelper
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.widget.MySpinner
import com.zalvono.sylib.ui3.util.FileInfoHelper
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The device folder of a sync task: its files and folders, each with its sync state and last sync
 * time. A folder opens in place (the toolbar's path goes back up), a file opens in another app;
 * a swipe lists the folder again.
 */
class DriveLocalFileFragment : Fragment() {
    /**
     * onCreate calls get() on this provider once and keeps the result as mAdapter for the
     * fragment's life.
     */
    @Inject
    lateinit var mAdapterProvider: Provider<DriveLocalFileAdapter>

    @Inject
    lateinit var mFileIconHelper: FileIconHelper

    @Inject
    lateinit var mFileInfoHelper: FileInfoHelper

    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter

    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var mInputMethodManager: InputMethodManager

    @Inject
    lateinit var mSyncOfficeSnapshotHelper: SyncOfficeSnapshotHelper

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mOpenFileHelper: OpenFileHelper

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    /** The task's files are listed by name, folders first (the view model puts folders first). */
    class LocalFileViewModel : AbsLocalFileViewModel() {
        /**
         * Case is ignored, so "apple" sorts before "Banana", where plain String order would put
         * "Banana" first because upper-case letters come earlier.
         */
        override fun getFileNameComparator(): Comparator<String> = String.CASE_INSENSITIVE_ORDER
    }

    private lateinit var mViewModel: LocalFileViewModel
    private lateinit var mAdapter: DriveLocalFileAdapter
    /**
     * Non-null only while the view exists; showPath returns early once onDestroyView clears it.
     */
    private var mToolbarBinding: ToolbarLocalFileBinding? = null

    private val mOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Above the task's folder, back leaves the screen.
            if (!mViewModel.goParent()) {
                // Disabling first makes the repeated back press skip this callback and reach the
                // next handler, instead of coming straight back here.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the view model and its current path survive view re-creation
        // and configuration changes.
        mViewModel = ViewModelProvider(this)[LocalFileViewModel::class.java]
        mAdapter = mAdapterProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drive_local_file, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarBinding = ToolbarLocalFileBinding.bind(view.findViewById(R.id.toolbar_local_file))
        mToolbarBinding = toolbarBinding
        val emptyText = view.findViewById<TextView>(R.id.empty_text)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        toolbarBinding.tvTitle.setText(R.string.navi_sync)
        toolbarBinding.spinner.setSelectionChangeListener(object : MySpinner.SelectionChangeListener {
            override fun onSelectionChanged(position: Int) {
                // The path lists the folders from the task's own down to the current one.
                mViewModel.goParentWithTimes(mViewModel.getPath().size - 1 - position)
            }
        })
        emptyText.setText(R.string.str_empty_folder)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = { openItem(it) }
        swipeRefreshLayout.setOnRefreshListener {
            mViewModel.refresh()
            // The indicator stops at once; the refresh is not waited for.
            swipeRefreshLayout.isRefreshing = false
        }
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mOnBackPressedCallback)

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.pageItems.collect { page ->
                mAdapter.submitList(page.items)
                // An empty page before the first load is not an empty folder, so the empty text
                // waits for a loaded page.
                emptyText.visibility = if (page.items.isEmpty() && !page.isInitial) View.VISIBLE else View.GONE
                showPath(page.fullPath)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Whatever the error value, the user sees a not-found message and this screen leaves
            // the back stack.
            mViewModel.errorState.collect {
                Toast.makeText(requireContext(), R.string.error_file_not_found, Toast.LENGTH_SHORT).show()
                parentFragmentManager.popBackStack()
            }
        }
        // Pairs with checkCurrentPathExist in onResume: a missing folder sends the view one level
        // up.
        mViewModel.currentPathExistLiveData.observe(viewLifecycleOwner) { exists ->
            if (!exists) mViewModel.goParentWithTimes(1)
        }
        // requireArguments throws for a fragment not made through newInstance; a bundle without
        // the key yields task id 0.
        mViewModel.initLoad(this, requireArguments().getLong(ARG_TASK_ID))
    }

    override fun onResume() {
        super.onResume()
        // The folder may have been removed on the device while the screen was away.
        mViewModel.checkCurrentPathExist()
    }

    override fun onDestroyView() {
        mToolbarBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Passes the same fragment that initLoad received, once the fragment itself, not just its
        // view, is destroyed.
        mViewModel.releaseMemoryMap(this)
        super.onDestroy()
    }

    /**
     * Runs on every page: the subtitle shows the full path, the spinner lists the path's folder
     * names, and its text shows the last one, the current folder, or nothing when the path is
     * empty.
     */
    private fun showPath(fullPath: String) {
        val binding = mToolbarBinding ?: return
        val names = mViewModel.getPath()
        binding.tvSubtitle.text = fullPath
        binding.spinner.setAdapter(MySpinnerAdapter(requireContext(), android.R.layout.simple_list_item_1, names))
        binding.spinner.text = names.lastOrNull() ?: ""
    }

    private fun openItem(item: AbsLocalFileAdapter.UiSyncItem) {
        if (item.isFolder) {
            mViewModel.goFolder(item.path)
            return
        }
        // A file is handed, read-only, to the app that views its type.
        val uri = Uri.parse("content://" + Constants.SYNC_LOCAL_FILE_PROVIDER_AUTHORITY + File(item.path).absolutePath)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mFileInfoHelper.getMimeTypeByFileName(item.name))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.error_file_open, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Key shared by newInstance and onViewCreated for the task id.
         */
        private const val ARG_TASK_ID = "task_id"

        /** The device folder of sync task [taskId]. */
        fun newInstance(taskId: Long) = DriveLocalFileFragment().apply {
            arguments = Bundle().apply { putLong(ARG_TASK_ID, taskId) }
        }
    }
}
