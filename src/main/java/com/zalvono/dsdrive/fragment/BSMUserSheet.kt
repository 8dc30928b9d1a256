/*
 * Shows a bottom sheet where the user picks people through the sharing view model's user provider.
 * onViewCreated first calls initSelection, then binds a list adapter and a select-all/deselect-all
 * spinner to that same provider, and observes its selected count to relabel the spinner. The apply
 * button calls applySelection, signals onInviteUserDataChangedSubject and closes the sheet. The
 * view model is activity-scoped, so the sheet and its host activity share one provider.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.BSMUsersSheetAdapter
import com.zalvono.dsdrive.adapter.QuickNaviAdapter
import com.zalvono.dsdrive.databinding.SheetBsmUsersBinding
import com.zalvono.dsdrive.widget.MySpinner
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BSMUserSheet : BottomSheetDialogFragment() {

    lateinit var binding: SheetBsmUsersBinding
    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily from the activity scope through viewModelFactory on first use, which happens
     * in onViewCreated, after the injection in onCreate has set the factory.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so mWorkEnvironment and viewModelFactory are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetBsmUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSharingViewModel.apply {
            // Called before the adapter and observer are bound, so the list and the spinner label
            // start from the initialized selection.
            userProvider.initSelection()
        }

        binding.rvUserList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = BSMUsersSheetAdapter(
                mWorkEnvironment,
                mSharingViewModel.userProvider,
                mSharingViewModel,
            )
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.btnApply.setOnClickListener {
            mSharingViewModel.userProvider.applySelection()
            // Applying before emitting means subscribers of onInviteUserDataChangedSubject see the
            // committed selection; dismiss comes last.
            mSharingViewModel.onInviteUserDataChangedSubject.onNext(Unit)
            dismiss()
        }

        binding.spinner.run {
            setAdapter(QuickNaviAdapter(context, R.layout.spinner_item,
                SelectionAction.entries.map { getString(it.stringRes) }.toTypedArray()
            ).apply {
                setCheckable(false)
            })
            setSelectionChangeListener(object : MySpinner.SelectionChangeListener { override fun onSelectionChanged(position: Int) {
                // Positions are compared with enum ordinals, so the spinner entries must keep
                // SelectionAction's declaration order; for example, position 1 is DESELECT_ALL.
                // Any other position does nothing.
                when (position) {
                    SelectionAction.SELECT_ALL.ordinal -> {
                        mSharingViewModel.userProvider.selectAllUsers()
                        // Every row's check state may change, so the whole list is rebound rather
                        // than single items.
                        binding.rvUserList.adapter?.notifyDataSetChanged()
                    }
                    SelectionAction.DESELECT_ALL.ordinal -> {
                        mSharingViewModel.userProvider.deselectAllUsers()
                        binding.rvUserList.adapter?.notifyDataSetChanged()
                    }
                }
            }})
        }

        mSharingViewModel.userProvider.selectingUserCountLiveData.observe(viewLifecycleOwner) {
            // Counts 0 and 1 use fixed strings, and any other count fills the plural format; for
            // example, 5 selected users put 5 into that format.
            binding.spinner.text = when (it) {
                0 -> getString(R.string.bee_select_user)
                1 -> getString(R.string.bee_select_user_one)
                else -> String.format(getString(R.string.bee_select_user_plurals), it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded and skip the collapsed state
        dialog.setOnShowListener { _: DialogInterface ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.zalvono.dsdrive.R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    companion object {
        private const val TAG = "BSMUsersSheet"

        /**
         * Adds the sheet under TAG only when fm holds no fragment with that tag, so repeated calls
         * do not stack sheets.
         */
        fun showIfNotShowing(fm: FragmentManager) {
            if (fm.findFragmentByTag(TAG) == null) {
                BSMUserSheet().show(fm, TAG)
            }
        }
    }

    /**
     * Declaration order defines both the spinner labels and the positions matched in
     * onSelectionChanged.
     */
    private enum class SelectionAction(@StringRes val stringRes: Int) {
        SELECT_ALL(com.zalvono.string.R.string.select_all), DESELECT_ALL(com.zalvono.string.R.string.deselect_all)
    }
}
