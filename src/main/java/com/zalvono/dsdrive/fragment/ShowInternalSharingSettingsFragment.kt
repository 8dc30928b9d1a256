/*
 * Shows, as a dialog, the internal users a file is shared with, and lets the user change one
 * user's role, remove a user, or open the invite and user-management screens. The activity-scoped
 * SharingViewModel holds the file info, the user list and the user being edited. Four adapters
 * joined in a ConcatAdapter read from it. Role and remove actions call SharingRepositoryCompat and
 * pass the result back through setData, and the view model's update signal makes the adapters
 * redraw. Injection must finish before super.onCreate, and each Rx subscription is kept in a
 * Disposable field so that onDestroyView can dispose it.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvono.dsdrive.activity.MainActivity
import com.zalvono.dsdrive.adapter.SharedUserAddAdapter
import com.zalvono.dsdrive.adapter.SharedUserFooterAdapter
import com.zalvono.dsdrive.adapter.SharedUserHeaderAdapter
import com.zalvono.dsdrive.adapter.SharedUserListAdapter
import com.zalvono.dsdrive.databinding.FragmentInternalSharingSettingsBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.string.R
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class ShowInternalSharingSettingsFragment :
    BaseBindingDialogFragment<FragmentInternalSharingSettingsBinding>() {

    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var workEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mServerInfoMgr: ServerInfoManager

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mSharingRepositoryCompat: SharingRepositoryCompat

    @Inject
    lateinit var sharedUserContentAdapter: SharedUserListAdapter

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /**
     * Shared with the host activity and its other fragments, so this dialog and the dialogs it
     * opens see the same sharing state. The factory comes from injection, so the view model can be
     * resolved only after onCreate has injected this fragment.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels { viewModelFactory }

    /**
     * Callbacks from EditSharedUserPermissionSheet. Both act on the user that onMoreClick stored
     * with setCurrentEditingBSUser, and they do nothing if none is set.
     */
    private val editSheetListener = object : EditSharedUserPermissionSheet.OnPermissionEditListener {
        override fun onUserRoleUpdate(role: SharingPermissionType) {
            val bsUser = mSharingViewModel.getCurrentEditingBSUser() ?: return
            progressDialog?.show()
            // Sends the file id and a one-name list, with the third argument true when the chosen
            // role is Viewer. Progress is shown before subscribing, and doOnEach hides it on
            // whichever notification arrives, success or error. On success the view model gets the
            // first element of the result pair.
            mDisposableUpdateUser = mSharingRepositoryCompat.updateInternalUsers(
                mSharingViewModel.getSharedFileInfo().getFileId(), listOf(bsUser.name),
                role == SharingPermissionType.Viewer,
                false
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { progressDialog?.dismiss() }
                .subscribe({
                    mSharingViewModel.setData(it.first)
                }, {
                    // Exceptions are turned into readable text by the interpreter. Any other
                    // Throwable, such as an Error, gets the generic system-error string.
                    val errorMsg =
                        if (it is Exception) mExceptionInterpreter.interpreteException(it) else mContext.getString(
                            R.string.error_system
                        )
                    mAppStatusManager.notifyAppStatus(
                        AppStatus.generateInstance(AppStatusType.Error, errorMsg)
                    )
                })
        }

        override fun onRemoveUser() {
            // Returns quietly when the fragment is detached, so requireActivity below cannot
            // throw. The actual removal runs only after the positive button confirms it.
            activity ?: return
            ObjectProvider.provideAlertDialogBuilder(requireActivity())
                .setTitle(getString(com.zalvono.dsdrive.R.string.bee_remove_internal))
                .setMessage(
                    getString(
                        com.zalvono.dsdrive.R.string.bee_remove_internal_confirm,
                        mSharingViewModel.getCurrentEditingBSUser()?.displayName,
                        mSharingViewModel.getSharedFileInfo().getName()
                    )
                )
                .setPositiveButton(
                    com.zalvono.dsdrive.R.string.str_remove
                ) { _, _ ->
                    doRemoveUser()
                }
                .setNegativeButton(com.zalvono.sylib.core.R.string.str_cancel, null)
                .show()
        }
    }
    /**
     * Created with the fragment and kept across view setups, so observeData can notify these same
     * instances when data changes.
     */
    private val userAddAdapter = SharedUserAddAdapter()
    private val footerAdapter = SharedUserFooterAdapter()


    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInternalSharingSettingsBinding {
        return FragmentInternalSharingSettingsBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that every lateinit field, including the
        // factory behind activityViewModels, is set before anything can read it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NO_TITLE, com.zalvono.dsdrive.R.style.DialogWhenLargeTheme_Base)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The root view is registered together with viewLifecycleOwner, which ties the
            // registration to the view's lifetime rather than the fragment's.
            mAppStatusManager.pushStatusContainerView(viewLifecycleOwner, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the drive-info fetch before the header adapter, which receives mServerInfoMgr, is
        // built.
        mServerInfoMgr.fetchDriveInfo()
        setupViews()
        observeData()
        val noInternalShareUsers = mSharingViewModel.noInternalShareUsers()
        // If nobody is shared with yet, the invite dialog opens at once as a child fragment on top
        // of this one.
        if (noInternalShareUsers) {
            ShowInviteBSUserFragment().show(
                childFragmentManager,
                null
            )
        }
    }

    override fun onDestroyView() {
        // Disposes every subscription this fragment holds, so no late result touches the binding
        // or progressDialog after the view is gone.
        mDisposableUpdateUser?.dispose()
        mDisposableRemoveUser?.dispose()
        mDisposableServerShareDataUpdated?.dispose()
        mDisposableOnShowNewUsersSharedSnackbar?.dispose()
        super.onDestroyView()
    }

    private fun setupViews() {
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.apply {
            setNavigationIcon(com.zalvono.dsdrive.R.drawable.toolbar_arrow_left)
            setNavigationOnClickListener { dismiss() }
            setTitle(com.zalvono.dsdrive.R.string.bee_shared_users_title)
        }
    }

    private fun setupContent() {
        val context = context ?: return

        // Counts the users whose state is normal, minus one. For example, 3 normal users give 2
        // and the list is shown, while 1 gives 0 and 0 gives -1, and in both of those cases the
        // empty layout is shown.
        val shareUserIndex = mSharingViewModel.allBSUsers
            .count { it.state.isNormal() } - 1

        // The empty layout and list visibility are decided once here and are not updated by the
        // later refreshes in observeData.
        binding.emptyLayout.visibility =
            if (shareUserIndex <= 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.btnGoSystemSettingInviteUser.setOnClickListener {
            goSystemSettingInviteUser()
        }
        binding.rvSharedUsers.visibility =
            if (shareUserIndex <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val headAdapter = SharedUserHeaderAdapter(workEnvironment, mServerInfoMgr).apply {
            this.initProvider(mSharingViewModel)
        }
        // The lambda runs when the add row is tapped and opens the same invite dialog as
        // onViewCreated.
        userAddAdapter.initProvider(mSharingViewModel) {
            ShowInviteBSUserFragment().show(
                childFragmentManager,
                null
            )
        }

        // apply returns its receiver, so the field still holds the injected adapter. This call
        // only wires it to the view model and the click listener.
        sharedUserContentAdapter = sharedUserContentAdapter.apply {
            this.initProvider(mSharingViewModel,
                object : SharedUserListAdapter.OnActionClickListener {
                    override fun onInfoClick() {
                        showUnlinkedInfoDialog(mSharingViewModel.getOwnerIsAdmin())
                    }

                    // Stores the user before showing the sheet, because editSheetListener and
                    // doRemoveUser read it back from the view model.
                    override fun onMoreClick(user: BSUser) {
                        mSharingViewModel.setCurrentEditingBSUser(user)
                        EditSharedUserPermissionSheet.showIfNotShowing(
                            childFragmentManager,
                            editSheetListener
                        )
                    }
                })
        }

        footerAdapter.initProvider(mSharingViewModel)

        // header, add-user, user list and footer shown as one list
        val concatAdapter =
            ConcatAdapter(headAdapter, userAddAdapter, sharedUserContentAdapter, footerAdapter)
        // The ConcatAdapter lists each adapter's rows one after another in a single vertical list.
        binding.rvSharedUsers.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = concatAdapter
        }
    }

    /**
     * Each field holds only the most recent subscription of its kind, and a new request replaces
     * the previous one.
     */
    var mDisposableUpdateUser: Disposable? = null

    var mDisposableRemoveUser: Disposable? = null

    var mDisposableServerShareDataUpdated: Disposable? = null
    var mDisposableOnShowNewUsersSharedSnackbar: Disposable? = null

    private fun observeData() {
        val viewModel = mSharingViewModel
        // Redraws the add, list and footer adapters on each update, but not the header. Errors are
        // only printed.
        mDisposableServerShareDataUpdated = viewModel.getOnServerShareDataUpdated()
            .subscribe({
                userAddAdapter.notifyDataSetChanged()
                sharedUserContentAdapter.notifyDataSetChanged()
                footerAdapter.notifyDataSetChanged()
            }, {
                it.printStackTrace()
            })
        // Subscribed at once, so no signal sent after this is missed, and observed on main, so
        // getString and the status notification run on the main thread. Errors are ignored.
        mDisposableOnShowNewUsersSharedSnackbar = viewModel.getOnShowNewUsersSharedSnackbar()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Builds the message with the shared file's name and shows it as an Info
                    // status.
                    val text = getString(
                        com.zalvono.dsdrive.R.string.bee_shared_successfully,
                        viewModel.getSharedFileInfo().getName()
                    )
                    mAppStatusManager.notifyAppStatus(
                        AppStatus.generateInstance(AppStatusType.Info, text)
                    )
                },
                {}
            )
    }

    private fun doRemoveUser() {
        // Returns without doing anything if no user is being edited.
        val bsUser = mSharingViewModel.getCurrentEditingBSUser() ?: return

        progressDialog?.show()
        // Unlike the role update, the whole result goes to setData, not the first element of a
        // pair.
        mDisposableRemoveUser = mSharingRepositoryCompat.removeInternalUsers(
            mSharingViewModel.getSharedFileInfo().getFileId(), listOf(bsUser.name)
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { progressDialog?.dismiss() }
            .subscribe({
                mSharingViewModel.setData(it)
            }, {
                val errorMsg =
                    if (it is Exception) mExceptionInterpreter.interpreteException(it) else mContext.getString(
                        R.string.error_system
                    )
                mAppStatusManager.notifyAppStatus(
                    AppStatus.generateInstance(AppStatusType.Error, errorMsg)
                )
            })
    }

    /**
     * isAdmin comes from getOwnerIsAdmin. Admins get a button that goes to user management, and
     * other users get only an OK button.
     */
    private fun showUnlinkedInfoDialog(isAdmin: Boolean) {
        activity ?: return
        if (isAdmin) {
            ObjectProvider.provideAlertDialogBuilder(requireActivity())
                .setTitle(getString(com.zalvono.dsdrive.R.string.bee_unlinked_status))
                .setMessage(getString(com.zalvono.dsdrive.R.string.bee_unlink_tip_admin))
                .setPositiveButton(com.zalvono.dsdrive.R.string.bee_go_now) { _, _ ->
                    goSystemSettingInviteUser()
                }
                .setNegativeButton(com.zalvono.uiguideline.R.string.str_ok, null)
                .show()
        } else {
            ObjectProvider.provideAlertDialogBuilder(requireActivity())
                .setTitle(getString(com.zalvono.dsdrive.R.string.bee_unlinked_status))
                .setMessage(getString(com.zalvono.dsdrive.R.string.bee_unlink_tip_normal))
                .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
                .show()
        }
    }

    fun goSystemSettingInviteUser() {
        // NEW_TASK together with CLEAR_TASK ends the activities in the existing task, including
        // the one hosting this dialog, before MainActivity starts with the view_user_management
        // action.
        val intent = Intent(mContext, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }.apply {
            action = "view_user_management"
        }
        startActivity(intent)
    }
}
