/*
 * Shows a sheet saying the user has no permission for a file. The request button asks the server
 * for access through the sharing repository, using the permanent link from the arguments. The
 * request runs as one Rx subscription kept in a field. A new tap disposes the old subscription,
 * and onDestroyView disposes it too. On success the sheet switches to a sent message and hides the
 * request button. On failure the button works again and an error dialog shows the interpreted
 * message.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PermissionSheetBinding
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * Tells that the user may not open a file (reached by its permanent link) and lets them ask its
 * owner for access; once sent, says so.
 */
class RequestPermissionFragment : BaseBindingDialogFragment<PermissionSheetBinding>() {
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    lateinit var mFileIconHelper: FileIconHelper

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /**
     * Named picks the ExceptionInterpreter bound under the drive qualifier. It turns a failed
     * request into the dialog's message.
     */
    @Inject
    @Named("drive")
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    /**
     * The pending access request, or null before the first tap.
     */
    private var mDisposableRequest: Disposable? = null

    /**
     * Empty when the argument is missing. newInstance puts it in.
     */
    private val permanentLink: String get() = requireArguments().getString(ARG_PERMANENT_LINK) ?: ""

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): PermissionSheetBinding {
        return PermissionSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.no_permission)
        // A null name, which newInstance allows, leaves the toolbar with no subtitle.
        binding.toolbar.subtitle = requireArguments().getString(ARG_FILE_NAME)
        binding.permissionIcon.setImageResource(R.drawable.icon_no_permission)
        binding.permissionDesc.setText(R.string.request_access_hint)
        binding.btnRequest.setOnClickListener { requestAccess() }
        binding.btnDone.setOnClickListener { dismiss() }
    }

    private fun requestAccess() {
        // Disabled first so further taps cannot send again while a request is pending. The error
        // path enables it again.
        binding.btnRequest.isEnabled = false
        mDisposableRequest?.dispose()
        // Results are moved to the main thread because both callbacks change views.
        mDisposableRequest = mSharingRepositoryNet.requestAccess(permanentLink)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.toolbar.setTitle(R.string.request_access_sent)
                binding.permissionDesc.setText(R.string.request_access_sent_desc)
                binding.btnRequest.visibility = View.GONE
            }, {
                binding.btnRequest.isEnabled = true
                // Exceptions go through the drive interpreter. Any other Throwable, such as an
                // Error, shows its own message.
                showErrorDialog(if (it is Exception) mDriveExceptionInterpreter.interpreteException(it) else it.message)
            })
    }

    override fun onDestroyView() {
        // Disposing before the view goes keeps a late result from touching the binding's views.
        mDisposableRequest?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PERMANENT_LINK = "permanent_link"
        private const val ARG_FILE_NAME = "file_name"

        /** For the file at the permanent link, named as the link names it (or not at all). */
        @JvmStatic
        fun newInstance(permanentLink: String, fileName: String?) = RequestPermissionFragment().apply {
            // Both values go into the arguments, so they survive the fragment being recreated.
            arguments = Bundle().apply {
                putString(ARG_PERMANENT_LINK, permanentLink)
                putString(ARG_FILE_NAME, fileName)
            }
        }
    }
}
