/*
 * onCreateView nests the list layout inside the group layout's label container. onViewCreated
 * wires the toolbar, the list with its touch helper, both pull-to-refresh views and subscriptions
 * to the manager's label list and the adapter's taps, then starts a refresh. mEditMode links the
 * toolbar's edit item, the touch helper, the adapter and the tap handler, which ignores taps while
 * editing. All subscriptions, action sheet ones included, are cleared when the view goes away.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.LabelListAdapter
import com.zalvono.dsdrive.databinding.FragmentLabelGroupBinding
import com.zalvono.dsdrive.databinding.FragmentLabelListBinding
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.helper.LabelItemTouchHelper
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.BaseToolbarTitleHelper
import com.zalvono.dsdrive.widget.LabelActionSheet
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

/**
 * The label management page: the user's labels in their order (refreshed from the server on a
 * pull), a new label from the toolbar, a drag in edit mode to reorder, a long tap for edit and
 * remove; a tap opens the label's files.
 */
class LabelListFragment : BaseFragment() {
    @Inject
    lateinit var mLabelManager: LabelManager

    @Inject
    lateinit var mLabelListAdapter: LabelListAdapter

    /**
     * The toast-named consumer takes refresh, delete and move failures.
     */
    @Inject
    @field:Named("toast")
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    private lateinit var binding: FragmentLabelGroupBinding
    private lateinit var listBinding: FragmentLabelListBinding
    private lateinit var mTouchHelper: LabelItemTouchHelper
    private val mDisposables = CompositeDisposable()
    /**
     * Read by the tap handler and flipped by the toolbar's edit item.
     */
    private var mEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Set once per fragment so the adapter reports a failed move by toast.
        mLabelListAdapter.moveErrorConsumer = mErrorConsumerByToast
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabelGroupBinding.inflate(inflater, container, false)
        // Inflated against the container for its layout params, then added by hand since
        // attachToRoot is false.
        listBinding = FragmentLabelListBinding.inflate(inflater, binding.labelContainer, false)
        binding.labelContainer.addView(listBinding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarContainer.toolbar)
        listBinding.rvLabels.layoutManager = LinearLayoutManager(requireContext())
        listBinding.rvLabels.adapter = mLabelListAdapter
        mTouchHelper = LabelItemTouchHelper(mLabelListAdapter)
        // Dragging starts off; only setEditMode turns it on.
        mTouchHelper.setEnableMove(false)
        mTouchHelper.attach(listBinding.rvLabels)
        listBinding.swipeContainer.setOnRefreshListener { refresh() }
        // The empty view has its own refresh layout, and whichever of the two is visible starts
        // the same refresh.
        listBinding.swipeContainerEmpty.swipeContainerEmpty.setOnRefreshListener { refresh() }
        // The list's emptiness picks which of the two views shows; observed on the main thread
        // since it changes visibility.
        mDisposables.add(mLabelManager.observableLabelList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showEmpty(it.isEmpty()) })
        mDisposables.add(mLabelListAdapter.observableOnClickLabel.subscribe { if (!mEditMode) openLabel(it) })
        mDisposables.add(mLabelListAdapter.observableOnLongClickLabel.subscribe { showActionSheet(it) })
        // Runs on each view creation.
        refresh()
    }

    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        BaseToolbarTitleHelper(toolbar).setTitle(R.string.label_management)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // The isAdded check keeps a late tap from asking a detached fragment for its manager,
        // which would throw.
        toolbar.setNavigationOnClickListener { if (isAdded) parentFragmentManager.popBackStack() }
        toolbar.menu.add(Menu.NONE, MENU_ADD, Menu.NONE, R.string.create_label)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        toolbar.menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.title_sorting_label)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Create and edit share one dialog tag in the child manager.
                MENU_ADD -> CreateLabelFragment.newInstance().show(childFragmentManager, TAG_CREATE)
                // One item both enters and leaves edit mode; setEditMode swaps its title.
                MENU_EDIT -> setEditMode(!mEditMode)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    /** In edit mode the rows show their handles and can be dragged to a new place. */
    fun setEditMode(editMode: Boolean) {
        mEditMode = editMode
        mTouchHelper.setEnableMove(editMode)
        mLabelListAdapter.setEditMode(editMode)
        binding.toolbarContainer.toolbar.menu.findItem(MENU_EDIT)?.setTitle(if (editMode) R.string.done else R.string.title_sorting_label)
    }

    fun refresh() {
        // Only the list's spinner is turned on here; the action passed on turns both off.
        listBinding.swipeContainer.isRefreshing = true
        mLabelManager.refresh(Action {
            listBinding.swipeContainer.isRefreshing = false
            listBinding.swipeContainerEmpty.swipeContainerEmpty.isRefreshing = false
        }, mErrorConsumerByToast)
    }

    private fun showEmpty(empty: Boolean) {
        listBinding.swipeContainerEmpty.root.visibility = if (empty) View.VISIBLE else View.GONE
        listBinding.rvLabels.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun openLabel(label: LabelImpl) {
        // The label's files are added over this page in its own container with a back stack entry,
        // so back returns here.
        parentFragmentManager.beginTransaction()
            .add(id, CollectionBrowserFragment.newInstance(label, FileGroup.None))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun showActionSheet(label: LabelImpl) {
        val sheet = LabelActionSheet(requireActivity())
        // take(1) acts on one choice per sheet; the subscription stays in mDisposables until the
        // view goes.
        mDisposables.add(sheet.observableOnLabelAction.take(1).subscribe { action ->
            when (action) {
                LabelActionSheet.LabelAction.Edit ->
                    CreateLabelFragment.newInstanceForEditing(label).show(childFragmentManager, TAG_CREATE)
                LabelActionSheet.LabelAction.Remove -> confirmRemove(label)
                else -> {}
            }
        })
        sheet.show(view)
    }

    private fun confirmRemove(label: LabelImpl) {
        // Removal asks first, naming the label; the delete's success action does nothing and
        // failures go to a toast.
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.remove_label_confirm, label.name))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.remove_label) { _, _ ->
                mLabelManager.deleteLabel(Action {}, mErrorConsumerByToast, label)
            }
            .show()
    }

    companion object {
        /**
         * Menu ids; the edit id is also used to find the item again when its title changes.
         */
        private const val MENU_ADD = 1
        private const val MENU_EDIT = 2
        private const val TAG_CREATE = "create_label"

        @JvmStatic
        fun newInstance(): LabelListFragment = LabelListFragment()
    }
}
