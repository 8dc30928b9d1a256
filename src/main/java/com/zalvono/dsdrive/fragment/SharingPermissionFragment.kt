/*
 * Shows the link section for the file held in the activity's SharingViewModel and opens a people
 * page when the people row is tapped. The server info decides at each tap which page opens. When
 * internal sharing is supported, the appliance users are fetched through a work task and stored in
 * the view model, and only then does the dialog open. Otherwise the account settings dialog opens
 * with the file's id and name. Fetches still pending are dropped along with the view.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.SharingLinkBinding
import com.zalvono.dsdrive.fragment.viewmodel.SharingViewModel
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.work.AdminCenterGetNormalUserWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

/**
 * The "permissions" page of a file's sharing: the file's sharing link for the people it is shared
 * with (servers without appliance users), and the way to those people: the users and groups
 * (ShowSharingPermissionAccountSettingFragment) or, where the server shares with its appliance
 * users, those users (ShowInternalSharingSettingsFragment, after their list is read anew).
 */
class SharingPermissionFragment : Fragment() {
    /**
     * The host activity, which the link section uses to start share choosers and to reach the
     * content resolver.
     */
    @Inject
    lateinit var mContext: Activity

    @Inject
    lateinit var mClipboardManager: ClipboardManager

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    lateinit var mFileIconHelper: FileIconHelper

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mServerFeatureHelper: ServerFeatureHelper

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /**
     * Scoped to the activity, so file info and sharing data set elsewhere are read here, and the
     * users stored here are seen by the dialog opened next.
     */
    private val mSharingViewModel: SharingViewModel by activityViewModels()
    private val mDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Members are set before super.onAttach, so they are ready for every lifecycle call that
        // follows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fileInfo = mSharingViewModel.fileInfo
        // A new section is made for each view. It is not kept in a field; its click listeners hold
        // it.
        SharingLinkSection(mContext, SharingLinkBinding.bind(view.findViewById(R.id.sharing_link)),
            mClipboardManager, mAppStatusManager, mDownloadCacheHelper)
            .bind(fileInfo.name, mSharingViewModel.fileSharingData.sharingLink)
        view.findViewById<View>(R.id.tv_people_with_access).setOnClickListener {
            // Checked at tap time, not when the view is made.
            if (mServerInfoManager.isInternalSharingSupported()) {
                showApplianceUsers()
            } else {
                ShowSharingPermissionAccountSettingFragment.newInstance(fileInfo.fileId, fileInfo.name)
                    .show(parentFragmentManager, null)
            }
        }
    }

    private fun showApplianceUsers() {
        val handler = SimpleRxWorkStatusHandler<List<com.zalvono.dsdrive.objbox.entities.BSUser>>()
        WorkExecutorFactory.generateWorkTask(AdminCenterGetNormalUserWork(mSharingRepositoryNet.mWorkEnvironment), handler).execute()
        // Delivered on the main thread, since the handler touches the view model and the fragment
        // manager.
        mDisposables.add(handler.observable.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The list is replaced before the dialog is shown, so the dialog reads the new users.
            mSharingViewModel.replaceBSUsers(it)
            ShowInternalSharingSettingsFragment().show(parentFragmentManager, null)
        }, {
            // Only Exceptions can be interpreted; any other Throwable gets the generic system
            // error text.
            val message = if (it is Exception) mExceptionInterpreter.interpreteException(it) else getString(com.zalvono.string.R.string.error_system)
            mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, message))
        }))
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable for the next view. It still drops a
        // fetch that is running, so no dialog opens for a view that is gone.
        mDisposables.clear()
        super.onDestroyView()
    }
}
