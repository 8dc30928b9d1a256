/*
 * Drives the public-link page from the activity-scoped SharingViewModel. bind() copies the model's
 * sharing config into the switch, the link section and the two option rows. It runs again whenever
 * the model signals new server data or a change is dropped. Each user action (switch or role
 * sheet) sends one repository call through run(), which shows a progress dialog and writes the
 * server's answer back into the model. On failure it reports the error and rebinds, so the
 * controls return to the model's values. All subscriptions sit in one CompositeDisposable tied to
 * the view: onViewCreated must run before any action, and onDestroyView ends them.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter
import com.zalvono.dsdrive.databinding.SharingLinkBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.widget.ProtectionLinkActionSheet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The "public link" page of a file's sharing: the link for anyone on or off, the link itself, what
 * its holders may do (ProtectionLinkActionSheet) and its password and expiry date
 * (ProtectionLinkSettingsFragment). Reads and keeps the settings in SharingViewModel.
 */
class SharingProtectionLinkFragment : Fragment() {
    @Inject
    lateinit var mContext: Activity

    @Inject
    lateinit var mClipboardManager: ClipboardManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mSharingRepositoryCompat: SharingRepositoryCompat

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileIconHelper: FileIconHelper

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mProtectionLinkActionSheetProvider: Provider<ProtectionLinkActionSheet>

    @Inject
    lateinit var mCustomProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var mInputMethodManager: InputMethodManager

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * SharingViewModel this way gets this same instance and sees the same config.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels()
    /**
     * Holds every subscription this view makes. It is cleared, not disposed, in onDestroyView, so
     * a recreated view can add to it again.
     */
    private val mDisposables = CompositeDisposable()
    private lateinit var mSwitch: SwitchCompat
    private lateinit var mLinkSection: SharingLinkSection
    private lateinit var mPermissionText: TextView
    private lateinit var mProtectionText: TextView

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so all @Inject fields are filled before any later callback of
        // the fragment can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_protection_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinkSection = SharingLinkSection(mContext, SharingLinkBinding.bind(view.findViewById(R.id.sharing_link)),
            mClipboardManager, mAppStatusManager, mDownloadCacheHelper)
        mSwitch = view.findViewById(R.id.switch_public_link)
        // When the click listener runs, the switch has already toggled, so checked means the user
        // turned the link on. Turning it off goes through a confirmation. Each path that ends
        // without a server change calls bind() to put the switch back.
        mSwitch.setOnClickListener { if (mSwitch.isChecked) enable() else confirmDisable() }
        mPermissionText = view.findViewById(R.id.tv_link_permission)
        mPermissionText.setOnClickListener { chooseRole(it) }
        mProtectionText = view.findViewById(R.id.tv_link_protection)
        mProtectionText.setOnClickListener { ProtectionLinkSettingsFragment().show(parentFragmentManager, null) }
        // Rebinds on the main thread each time the model reports new server share data; the
        // subscription lasts until onDestroyView.
        mDisposables.add(mSharingViewModel.onServerShareDataUpdated.observeOn(AndroidSchedulers.mainThread()).subscribe { bind() })
        // First bind, from whatever the model already holds.
        bind()
    }

    /**
     * Sets view state only from the model, so it can be called any number of times, including
     * after a failed or abandoned change.
     */
    private fun bind() {
        val config = mSharingViewModel.sharingConfig
        val enabled = config.isPublicSharingEnabled
        mSwitch.isChecked = enabled
        // The section gets a null URL while public sharing is off, so it has no link then.
        mLinkSection.bind(mSharingViewModel.fileInfo.name, if (enabled) config.protectionLinkURL else null)
        mPermissionText.visibility = if (enabled) View.VISIBLE else View.GONE
        // Follows the permission row, so both rows show and hide together.
        mProtectionText.visibility = mPermissionText.visibility
        mPermissionText.setText(SharingPermissionAccountAdapter.permissionText(config.type))
        // Expiry wins over password. With both on, the row shows only the expiry date; with
        // neither, it shows the "none" string.
        mProtectionText.text = when {
            config.isExpirationProtectionEnabled -> getString(R.string.protection_link_expires,
                DateUtilities.getGeneralDateString(mContext, config.expirationDate!!))
            config.isPasswordProtectionEnabled -> getString(R.string.protection_link_password_on)
            else -> getString(R.string.protection_link_none)
        }
    }

    /**
     * Runs one server call behind a progress dialog, and onDone gets each emitted item on the main
     * thread. On error, the exception interpreter turns the Exception into a message (any other
     * Throwable gets the generic system error). The message is posted through AppStatusManager,
     * then bind() resets the controls. doFinally dismisses the dialog on completion, error or
     * disposal, so clearing mDisposables also closes it.
     */
    private fun run(call: Observable<*>, onDone: (Any) -> Unit) {
        val progress = mCustomProgressDialogProvider.get().apply { show() }
        mDisposables.add(call.observeOn(AndroidSchedulers.mainThread())
            .doFinally { progress.dismiss() }
            .subscribe({ onDone(it) }, {
                val message = if (it is Exception) mExceptionInterpreter.interpreteException(it) else getString(com.zalvono.string.R.string.error_system)
                mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, message))
                bind()
            }))
    }

    private fun enable() {
        val fileId = mSharingViewModel.fileInfo.fileId
        // Sends only the file id; the reply, read as ProtectionLinkData, replaces the model's link
        // data.
        run(mSharingRepositoryCompat.enablePublicSharing(fileId)) { mSharingViewModel.setData(it as com.zalvono.dsdrive.model.data.ProtectionLinkData) }
    }

    /**
     * Asks before removing the link. Remove calls disable(). Cancel and dismissing the dialog with
     * back or an outside tap call bind(), which re-checks the switch because the model still says
     * sharing is on.
     */
    private fun confirmDisable() {
        ObjectProvider.provideAlertDialogBuilder(mContext)
            .setTitle(R.string.remove_sharing_link_title)
            .setMessage(R.string.remove_sharing_link_desc)
            .setPositiveButton(R.string.str_remove) { _, _ -> disable() }
            .setNegativeButton(com.zalvono.sylib.core.R.string.str_cancel) { _, _ -> bind() }
            .setOnCancelListener { bind() }
            .show()
    }

    /**
     * Removes the link by file id and the current sharingLink. Only after that call emits does
     * flatMap re-read the file's whole sharing info, passing the file's canShare capability, so
     * the model is refreshed from the server rather than edited locally.
     */
    private fun disable() {
        val fileInfo = mSharingViewModel.fileInfo
        val reread = mSharingRepositoryCompat.disablePublicSharing(fileInfo.fileId, mSharingViewModel.sharingConfig.sharingLink)
            .flatMap { mSharingRepositoryCompat.getSharingInfo(fileInfo.fileId, fileInfo.capabilities.canShare) }
        run(reread) { mSharingViewModel.setFileSharingData(it as com.zalvono.dsdrive.model.data.FileSharingData) }
    }

    /**
     * Shows a role sheet anchored at the tapped row. The chosen role is written into config.type
     * before config.protectionLinkData is read for the request. Example: a Viewer link, the user
     * picks CanEdit and the server rejects it. type goes Editor, then doOnError sets it back to
     * Viewer before run's error handler calls bind(), so the row reads Viewer again.
     */
    private fun chooseRole(anchor: View) {
        val sheet = mProtectionLinkActionSheetProvider.get()
        sheet.setData(mSharingViewModel.fileInfo)
        // Each tap gets a sheet from the provider and adds one more subscription to mDisposables;
        // all of them end in onDestroyView.
        mDisposables.add(sheet.getObservableOnCollectionAction().subscribe { action ->
            val config = mSharingViewModel.sharingConfig
            val previousType = config.type
            config.type = when (action) {
                ProtectionLinkActionSheet.LinkAction.CanEdit -> SharingPermissionType.Editor
                ProtectionLinkActionSheet.LinkAction.CanComment -> SharingPermissionType.Commenter
                else -> SharingPermissionType.Viewer
            }
            run(mSharingRepositoryCompat.setPublicConfig(mSharingViewModel.fileInfo.fileId, config.protectionLinkData)
                .doOnError { config.type = previousType }) {
                mSharingViewModel.setData(it as com.zalvono.dsdrive.model.data.ProtectionLinkData)
            }
        })
        sheet.show(anchor)
    }

    /**
     * Ends every subscription and, through run's doFinally, closes any progress dialog still
     * showing, so no callback reaches views that are gone.
     */
    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }
}
