/*
 * Shows a dialog for choosing how a file or folder is shared with users picked into the
 * activity-scoped SharingViewModel, then sends that choice through SharingRepositoryCompat. The
 * selection lives in the view model, and the role and e-mail flags live in this fragment. Every
 * click or invite-data event re-runs bindDataToUI, which redraws the whole form from that state.
 * The share request runs on the io scheduler and its result is handled on the main thread, where
 * the view model is updated and the dialog closes after signalling a snackbar. Dismissal disposes
 * both subscriptions and empties the selection.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.BSUsersTagAdapter
import com.zalvono.dsdrive.databinding.FragmentInternalSharingInviteUserBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylibx.ui.style.InsetsHelper
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class ShowInviteBSUserFragment : BaseBindingDialogFragment<FragmentInternalSharingInviteUserBinding>() {

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mSharingRepositoryCompat: SharingRepositoryCompat

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mContext: Context

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the selection outlives this dialog; viewModelFactory must be
     * injected before first access, which onAttach ensures.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels { viewModelFactory }

    /**
     * True sends the viewer role and false sends the editor role; for files the choice rows are
     * hidden, so it stays true.
     */
    var isViewerSelected = true

    /**
     * Passed unchanged to updateInternalUsers as the notify-by-e-mail flag.
     */
    var isSendEmailChecked = true

    private var mInviteDataChangedDisposable: Disposable? = null

    private var mShareSelectedUserDisposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInternalSharingInviteUserBinding {
        return FragmentInternalSharingInviteUserBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogWhenLargeTheme_Base)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registers this view with the status manager for the view's lifetime; the share error
        // path later reports through the same manager.
        mAppStatusManager.pushStatusContainerView(viewLifecycleOwner, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mInviteDataChangedDisposable?.dispose()
        mShareSelectedUserDisposable?.dispose()
        // Because the view model outlives the dialog, clearing here makes the next opening start
        // with no users selected.
        mSharingViewModel.selectedUsers.clear()
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        setupToolbar()
        setupContent()
        observeDataChanges()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarContainer.toolbar
        toolbar.setNavigationIcon(R.drawable.toolbar_arrow_left)
        // Dismissing here also runs onDismiss, so the back arrow cleans up like any other close.
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setTitle(R.string.bee_permission_settings)
    }

    private fun setupContent() {
        // Folders show the viewer/editor choice, while files hide it and show the view-only
        // description instead.
        val isFolder = mSharingViewModel.fileInfo.isFolder
        binding.apply {
            selectedUserTagsContainer.setOnClickListener {
                BSMUserSheet.showIfNotShowing(childFragmentManager)
            }

            separatorPermissionStart.setVisibility(if (isFolder) View.VISIBLE else View.GONE)
            permissionSectionTitle.setVisibility(if (isFolder) View.VISIBLE else View.GONE)
            permissionViewerContainer.setVisibility(if (isFolder) View.VISIBLE else View.GONE)
            permissionViewerContainer.setOnClickListener {
                isViewerSelected = true
                bindDataToUI()
            }
            permissionEditorContainer.setVisibility(if (isFolder) View.VISIBLE else View.GONE)
            permissionEditorContainer.setOnClickListener {
                isViewerSelected = false
                bindDataToUI()
            }
            separatorPermissionEnd.setVisibility(if (isFolder) View.VISIBLE else View.GONE)
            fileIsViewOnlyDesc.setVisibility(if (isFolder) View.GONE else View.VISIBLE)
            checkSendEmailContainer.setOnClickListener {
                isSendEmailChecked = !isSendEmailChecked
                bindDataToUI()
            }

            btnShare.setOnClickListener {
                showProgressDialog()
                // Drops any request still running, so a second tap leaves only the newest result
                // to be handled.
                if (mShareSelectedUserDisposable != null) {
                    mShareSelectedUserDisposable!!.dispose()
                }
                val fileId = mSharingViewModel.fileInfo.fileId
                // Only each user's name is sent to the repository.
                val tempUsers = mSharingViewModel.selectedUsers
                    .map { bsUser -> bsUser.name }

                // doOnEach hides the progress dialog on every notification, whether value, error
                // or completion, so both outcomes clear it.
                mShareSelectedUserDisposable = mSharingRepositoryCompat.updateInternalUsers(
                    fileId,
                    tempUsers,
                    isViewerSelected,
                    isSendEmailChecked
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { dismissProgressDialog() }
                    .subscribe(
                        { (first, second) ->
                            mSharingViewModel.setData(first)
                            // A null second value or any value other than 3 closes at once; only 3
                            // shows the alert first, e.g. second = 2 closes directly, second = 3
                            // shows the alert.
                            if (second == null || second != 3) {
                                dismissAndShowSharedSnackbar()
                            } else {
                                showNotifyExitCodeDialog()
                            }
                        }
                    ) { throwable ->
                        var message = mContext.getString(com.zalvono.string.R.string.error_system)
                        // Throwables that are not Exceptions keep the generic system error text;
                        // Exceptions get the interpreter's message.
                        if (throwable is Exception) {
                            message = mExceptionInterpreter.interpreteException(throwable)
                        }
                        val status = AppStatus.generateInstance(AppStatusType.Error, message)
                        mAppStatusManager.notifyAppStatus(status)
                    }
            }
        }

        bindDataToUI()
    }

    private fun bindDataToUI() {
        binding.apply {
            // A new adapter is built on every bind, so each toggle or data event redraws the tag
            // list.
            inviteeList.setAdapter(BSUsersTagAdapter(mSharingViewModel.inviteeListProvider))
            if (mSharingViewModel.selectedUsers.isNotEmpty()) {
                inviteeList.setVisibility(View.VISIBLE)
                inviteeEmpty.setVisibility(View.GONE)
            } else {
                inviteeList.setVisibility(View.GONE)
                inviteeEmpty.setVisibility(View.VISIBLE)
            }
            viewerRadioBtn.setChecked(isViewerSelected)
            editorRadioBtn.setChecked(!isViewerSelected)
            cbSendEmail.setSelected(isSendEmailChecked)
            binding.btnShare.apply {
                // Sharing needs at least one user; 0 or 1 users gives the singular label, while
                // e.g. 3 users gives the plural label formatted with 3.
                setEnabled(mSharingViewModel.selectedUsers.isNotEmpty())
                text = if (mSharingViewModel.selectedUsers.size <= 1) {
                    getString(R.string.bee_share_with_user)
                } else {
                    getString(R.string.bee_share_with_user_plurals, mSharingViewModel.selectedUsers.size)
                }
            }
        }
    }

    private fun observeDataChanges() {
        // Each emission redraws the form; an error from the subject is discarded by the empty
        // consumer and ends the updates.
        mInviteDataChangedDisposable = mSharingViewModel.onInviteUserDataChangedSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bindDataToUI() },
                Functions.emptyConsumer()
            )
    }

    private fun showNotifyExitCodeDialog() {
        val activity: FragmentActivity? = activity
        // When the fragment is detached, no alert is shown and the dialog is not dismissed here.
        if (activity == null) {
            return
        }
        val builder = ObjectProvider.provideAlertDialogBuilder(activity)
        builder.setTitle(R.string.bee_email_too_many_title)
        builder.setMessage(R.string.bee_email_too_many_desc)
        // Both OK and cancel lead to the same close-and-snackbar step, so the alert only delays
        // it.
        builder.setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { dialog, which -> dismissAndShowSharedSnackbar() }
        builder.setOnCancelListener { dialog -> dismissAndShowSharedSnackbar() }
        builder.show()
    }

    override fun applyInsetsToContentView(view: View) {
        // Applies window insets as margins on all sides so the content clears the system bars.
        InsetsHelper.applyWindowInsets(
            view,
            InsetsHelper.Direction.ALL,
            InsetsHelper.Mode.MARGIN
        )
    }

    private fun dismissAndShowSharedSnackbar() {
        // Emits before dismissing, and onDismiss then clears the selection, so listeners receive
        // the event while the view model still holds the shared users.
        mSharingViewModel.onShowNewUsersSharedSnackbar.onNext(Unit)
        dismiss()
    }
}
