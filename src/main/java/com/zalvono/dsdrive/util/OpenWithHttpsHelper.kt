package com.zalvono.dsdrive.util

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.DialogViewHttpsBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import javax.inject.Inject

/**
 * Plays or opens a file in another app by the server's stream address. Over HTTPS with a
 * certificate the system doesn't accept, the other app may refuse the address: the user is told
 * so first (unless they chose not to be told again) and goes on or not.
 */
class OpenWithHttpsHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mLocalFileHelper: LocalFileHelper

    @Inject
    lateinit var mDriveWorkEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mLayoutInflater: LayoutInflater

    @Inject
    lateinit var mOpenUrlHelper: OpenUrlHelper

    /** Whether the user is told about the certificate before the address goes to another app. */
    fun needsHttpsHint(): Boolean =
        mDriveWorkEnvironment.shouldShowOpenOverHttp() && !mPreferenceUtilities.isOpenOverHttpsHintHidden

    /** Hands the file's stream address (with the file's type) to another app, after the hint if needed. */
    fun openWithOtherApp(fileInfo: FileInfo, mimeType: String?) {
        val open = { mOpenUrlHelper.openUrl(mFileRepositoryNet.composeInternalStreamingUrl(fileInfo), mimeType) }
        if (!needsHttpsHint()) {
            open()
            return
        }
        val binding = DialogViewHttpsBinding.inflate(mLayoutInflater)
        binding.viewHttpHint.setText(R.string.open_over_https_hint)
        binding.checkNoShow.setText(R.string.do_not_show_again)
        AlertDialog.Builder(mActivity)
            .setTitle(mDriveFileEntryInterpreter.getName(fileInfo))
            .setView(binding.root)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                if (binding.checkNoShow.isChecked) mPreferenceUtilities.isOpenOverHttpsHintHidden = true
                open()
            }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

}
