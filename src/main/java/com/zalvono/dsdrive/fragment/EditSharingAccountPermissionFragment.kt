/*
 * A dialog that turns one sharing record into a choice. The member's name and type and the current
 * permission travel in the argument Bundle. The two rows call setPermission with Viewer or Editor,
 * and the remove button sends the unchanged record as a removal. Each action goes to the parent
 * list's update as a list to set and a list to remove, and the dialog dismisses itself from that
 * call's callback.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PermissionTemplateBinding
import com.zalvono.dsdrive.model.data.MemberInfo
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Named

/**
 * What one user or group may do with the file (view or edit), or taking it off; the change goes
 * through the member list it was opened from.
 */
class EditSharingAccountPermissionFragment : DialogFragment() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /**
     * Rebuilt from the arguments on every read, so it survives recreation. A missing type falls
     * back to User, and the name is passed on as it was stored, possibly null.
     */
    private val member: MemberInfo
        get() = MemberInfo(
            requireArguments().getString(ARG_NAME),
            MemberInfo.Type.valueOf(requireArguments().getString(ARG_TYPE) ?: MemberInfo.Type.User.name)
        )

    /**
     * The unchecked cast throws if the dialog was not shown as a child of
     * ShowSharingPermissionAccountSettingFragment, and also when parentFragment is null.
     */
    private val accountList get() = parentFragment as ShowSharingPermissionAccountSettingFragment

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the fields are set before any later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_sharing_account_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar_container).title = member.name
        val template = PermissionTemplateBinding.bind(view.findViewById(R.id.permission_template))
        // A missing permission counts as Viewer. valueOf throws for a name that is not in the
        // enum.
        val type = SharingPermissionType.valueOf(requireArguments().getString(ARG_PERMISSION) ?: SharingPermissionType.Viewer.name)
        // Organizer counts as edit, so an organizer sees "can edit" ticked. The rows send only
        // Viewer or Editor, so tapping the edit row for an organizer sends Editor.
        val canEdit = type == SharingPermissionType.Editor || type == SharingPermissionType.Organizer
        template.permissionTemplateCanEdit.isChecked = canEdit
        template.permissionTemplateCanView.isChecked = !canEdit
        template.layoutCanView.setOnClickListener { setPermission(SharingPermissionType.Viewer) }
        template.layoutCanEdit.setOnClickListener { setPermission(SharingPermissionType.Editor) }
        view.findViewById<View>(R.id.btn_remove_account).setOnClickListener {
            // A removal carries the permission read above, not a newly chosen one.
            val record = SharingPermissionRecord(member, type)
            // dismissAllowingStateLoss lets the callback close the dialog even when it runs after
            // the fragment state has been saved.
            accountList.update(listOf(), listOf(record)) { dismissAllowingStateLoss() }
        }
    }

    private fun setPermission(type: SharingPermissionType) {
        // Sent even when the type equals the current one, because nothing here compares them.
        accountList.update(listOf(SharingPermissionRecord(member, type)), listOf()) { dismissAllowingStateLoss() }
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_TYPE = "type"
        private const val ARG_PERMISSION = "permission"

        @JvmStatic
        fun newInstance(record: SharingPermissionRecord) = EditSharingAccountPermissionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NAME, record.member.name)
                putString(ARG_TYPE, record.member.type.name)
                putString(ARG_PERMISSION, record.permissionType.name)
            }
        }
    }
}
