/*
 * Dialog offering two permission rows, view and edit, with the current choice from its arguments
 * ticked. Tapping either row reports that type to the parent fragment through
 * OnPolicyChosenListener and closes the dialog; nothing is sent to the server from here.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalvono.dsdrive.databinding.PermissionTemplateBinding
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Named

/** Picks what new members may do with the file: view or edit; the screen that opened it is told. */
class ChooseSharingPermissionPolicyFragment : DialogFragment() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /** Told the type picked. */
    interface OnPolicyChosenListener {
        fun onPolicyChosen(type: SharingPermissionType)
    }

    /**
     * Injection comes before super.onAttach so the fields are set before any lifecycle code of the
     * base class runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The stored name is turned back into the enum; no argument means Viewer, and a name that is
     * not a SharingPermissionType constant makes valueOf throw. Every type other than Editor ticks
     * the view row, so exactly one row starts ticked.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PermissionTemplateBinding.inflate(inflater, container, false).also { binding ->
            val current = SharingPermissionType.valueOf(requireArguments().getString(ARG_PERMISSION) ?: SharingPermissionType.Viewer.name)
            binding.permissionTemplateCanView.isChecked = current != SharingPermissionType.Editor
            binding.permissionTemplateCanEdit.isChecked = current == SharingPermissionType.Editor
            binding.layoutCanView.setOnClickListener { choose(SharingPermissionType.Viewer) }
            binding.layoutCanEdit.setOnClickListener { choose(SharingPermissionType.Editor) }
        }.root

    /**
     * Only a parent fragment that implements the listener hears the choice; otherwise the choice
     * is dropped, but the dialog still closes. dismissAllowingStateLoss lets it close even after
     * state has been saved.
     */
    private fun choose(type: SharingPermissionType) {
        (parentFragment as? OnPolicyChosenListener)?.onPolicyChosen(type)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_PERMISSION = "permission"

        @JvmStatic
        fun newInstance(current: SharingPermissionType) = ChooseSharingPermissionPolicyFragment().apply {
            // The enum is stored by name so onCreateView can rebuild it with valueOf.
            arguments = Bundle().apply { putString(ARG_PERMISSION, current.name) }
        }
    }
}
