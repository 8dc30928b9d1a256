/*
 * Lists the sync tasks and keeps the list current. reload reads the tasks from
 * FolderSync.getAllTasks with each one's combined status on the IO dispatcher, then submits the
 * items and shows either the list or the empty view. It runs when the view is created and whenever
 * either SyncItemManager LiveData emits. Adding, editing and opening a task push
 * DriveTaskSettingFragment or DriveLocalFileFragment through open, and a delete asks first,
 * removes the task off the main thread and reloads.
 */
package com.zalvono.dsdrive.sync.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentSyncTaskListBinding
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.adapter.DriveSyncTaskAdapter
import com.zalvono.dsdrive.sync.internal.SyncItemManager
import com.zalvono.dsdrive.sync.ui.tasks.adapter.AbsTaskListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sync tasks: each with its device folder, mode, server folder and state. A swipe syncs them
 * all; a task's menu syncs it now, edits or deletes it; the toolbar adds one.
 */
class DriveSyncTaskListFragment : Fragment() {
    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /**
     * Set in onCreateView and cleared in onDestroyView; code running after the view is gone sees
     * null.
     */
    private var mBinding: FragmentSyncTaskListBinding? = null
    /**
     * Created with the fragment, so the same adapter is reattached if the view is re-created.
     */
    private val mAdapter = DriveSyncTaskAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSyncTaskListBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        binding.toolbar.apply {
            setTitle(R.string.navi_sync)
            inflateMenu(R.menu.sync_task_list)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_add_sync_task) {
                    // Add passes 0L where the task menu's edit passes the chosen task's id.
                    open(DriveTaskSettingFragment.newInstance(0L))
                    true
                } else {
                    false
                }
            }
        }
        binding.emptyText.setText(R.string.sync_task_empty)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = { open(DriveLocalFileFragment.newInstance(it.taskId)) }
        mAdapter.moreClickListener = { item, anchor -> showTaskMenu(item, anchor) }
        binding.swipeRefreshLayout.setOnRefreshListener {
            FolderSync.syncAll(requireContext())
            // syncAll is not waited for, and the indicator stops at once.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // The emitted values are ignored; either change reloads the whole list. A LiveData that
        // already holds a value delivers it on observe, so the list can load more than once at
        // startup.
        SyncItemManager.taskSyncItemUpdateLiveData.observe(viewLifecycleOwner) { reload() }
        SyncItemManager.syncWorkingStateLiveData.observe(viewLifecycleOwner) { reload() }
        reload()
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /** Lists the tasks afresh, each with its task item's state. */
    fun reload() {
        // viewLifecycleOwner throws when there is no view, so reload must only be called while the
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = withContext(Dispatchers.IO) {
                FolderSync.getAllTasks().map {
                    AbsTaskListAdapter.TaskItem(it, SyncItemManager.getTaskSyncItem(it.taskId).combinedStatus)
                }
            }
            // The view may have been destroyed during the IO read; then the loaded list is
            // dropped.
            val binding = mBinding ?: return@launch
            mAdapter.submitList(items)
            // An empty list shows the empty layout and image and hides the list; any task reverses
            // that.
            binding.emptyLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.emptyImage.visibility = binding.emptyLayout.visibility
            binding.recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun showTaskMenu(item: AbsTaskListAdapter.TaskItem, anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.sync_task_item)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_sync_now -> FolderSync.syncNow(requireContext(), item.taskId)
                    R.id.action_edit_sync_task -> open(DriveTaskSettingFragment.newInstance(item.taskId))
                    R.id.action_delete_sync_task -> confirmDelete(item)
                }
                // All item clicks count as handled, including ids not matched above.
                true
            }
        }.show()
    }

    private fun confirmDelete(item: AbsTaskListAdapter.TaskItem) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sync_task_delete_confirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.sync_task_delete) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Removal runs off the main thread; reload starts only after it returns, so
                    // the deleted task is gone from the new list.
                    withContext(Dispatchers.IO) { FolderSync.removeTask(requireContext(), item.taskId) }
                    reload()
                }
            }
            .show()
    }

    private fun open(fragment: Fragment) {
        // The new screen replaces this one in the container that holds this fragment's view; with
        // no view or no View parent, nothing opens. Back pops it and returns here.
        val containerId = (view?.parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }
}
