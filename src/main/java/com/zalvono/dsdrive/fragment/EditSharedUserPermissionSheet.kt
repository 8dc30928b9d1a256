/*
 * Bottom sheet that lets the user change a shared user's role or stop sharing with them. It reads
 * the user being edited and the current protection-link config from the activity-scoped
 * SharingViewModel. It marks the role that user already holds with a check mark. Each choice is
 * passed back through an OnPermissionEditListener and then the sheet dismisses itself. It should
 * be opened through showIfNotShowing, which sets the listener and keeps a second copy off the
 * FragmentManager.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.SheetEditSharedUserPermissionBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.objbox.entities.BSUser
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EditSharedUserPermissionSheet : BottomSheetDialogFragment() {
    // Handed in by showIfNotShowing; a sheet the system makes again has none.
    lateinit var listener: OnPermissionEditListener
    lateinit var binding: SheetEditSharedUserPermissionBinding

    private val mSharingViewModel: SharingViewModel by activityViewModels()

    @Inject
    lateinit var workEnvironment: DriveWorkEnvironment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so workEnvironment is set before the rest of the
        // fragment lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SheetEditSharedUserPermissionBinding.inflate(inflater, container, false)
        // The lateinit field is read by onViewCreated; reading it before onCreateView would throw.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no user being edited, or no listener to tell, there is nothing to show, so the sheet
        // closes without binding any views.
        val targetUser: BSUser = mSharingViewModel.currentEditingBSUser?.takeIf { ::listener.isInitialized }
            ?: run {
                this.dismiss()
                return
            }
        val userName = targetUser.name
        // The match is by name, not by object, so the user's saved role comes from the config. If
        // that user is not in internalSharedUsers, existedUser is null and neither check mark
        // shows.
        val existedUser = mSharingViewModel.mProtectionLinkConfigNew.internalSharedUsers.find { it.name == userName }

        // Permission options are only shown for users in normal state on a folder
        val isFolder = targetUser.state.isNormal() && mSharingViewModel.fileInfo.isFolder
        // The text is set even when the title is hidden.
        binding.sheetTitle.let {
            it.visibility = if (isFolder) View.VISIBLE else View.GONE
            it.text = getString(R.string.bee_edit_permission, targetUser.displayName)
        }

        with(binding.viewerCheck) {
            // Only the row matching the saved role gets a check; e.g. a saved Editor role shows
            // editorCheck and hides viewerCheck.
            visibility = if (existedUser?.permissionType == SharingPermissionType.Viewer) View.VISIBLE else View.GONE
        }
        with(binding.editorCheck) {
            visibility = if (existedUser?.permissionType == SharingPermissionType.Editor) View.VISIBLE else View.GONE
        }

        with(binding.permissionViewerContainer) {
            visibility = if (isFolder) View.VISIBLE else View.GONE
            // The sheet only reports the chosen role; applying it to the view model is left to the
            // listener.
            setOnClickListener {
                listener.onUserRoleUpdate(SharingPermissionType.Viewer)
                dismiss()
            }
        }
        with(binding.permissionEditorContainer) {
            visibility = if (isFolder) View.VISIBLE else View.GONE
            setOnClickListener {
                listener.onUserRoleUpdate(SharingPermissionType.Editor)
                dismiss()
            }
        }

        // The divider separates the role rows from stop sharing, so it follows the same visibility
        // as those rows.
        binding.actionDividerContainer.visibility = if (isFolder) View.VISIBLE else View.GONE

        // Stop sharing is never hidden, so it stays available for files and for users who are not
        // in normal state.
        binding.stopSharing.setOnClickListener {
            listener.onRemoveUser()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        // The sheet container exists only once the dialog is shown, so the behavior is adjusted
        // here. If it is not found, the default behavior stays.
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.zalvono.dsdrive.R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsed skipped, a downward drag hides the sheet instead of stopping at peek
            // height.
            behavior.skipCollapsed = true
        }
        return bottomSheetDialog
    }

    interface OnPermissionEditListener {
        fun onUserRoleUpdate(permission: SharingPermissionType)
        fun onRemoveUser()
    }

    companion object {
        private const val TAG = "EditSharedUserPermissionSheet"

        fun showIfNotShowing(fm: FragmentManager, listener: OnPermissionEditListener) {
            // A repeated tap while a sheet is open is ignored, and the open sheet keeps its
            // original listener.
            if (null == fm.findFragmentByTag(TAG)) {
                EditSharedUserPermissionSheet().run {
                    this.listener = listener
                    show(fm, TAG)
                }
            }
        }
    }
}
