/*
 * Opens as a viewer dialog whose onCreateView does all the work. It sets the toolbar title and
 * menu, prepares the web view and starts one download of the file. When the file arrives it loads
 * the saved copy; if the download fails it shows a toast. onDestroyView stops the viewer's update
 * handler, ends the download subscription and drops the binding, so a late result has no view to
 * reach.
 */
package com.zalvono.dsdrive.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FileviewerHtmlBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows an HTML or text file: downloaded (with the link's sharing token, if any) into the app's
 * cache and opened from there in a web view, which shows text as it is.
 */
class ShowHtmlFragment : BaseViewerDialogFragment() {
    @Inject lateinit var mWorkEnvironment: DriveWorkEnvironment
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mExternalAccessRepositoryLocal: ExternalAccessRepositoryLocal
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mOpenFileInViewerHelper: OpenFileInViewerHelper
    @JvmField @Inject var mSharingToken: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mBinding: FileviewerHtmlBinding? = null
    private val mDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileviewerHtmlBinding.inflate(inflater, container, false)
        mBinding = binding
        showFileIn(binding.toolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        mOpenFileInViewerHelper.setupToolbarMenu(binding.toolbar) { mFileInfo }
        // Without a WebViewClient, links tapped in the page would be handed to another app instead
        // of loading in this view.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.allowFileAccess = true
        // Example: fileId "42" and name "a.html" give <cacheDir>/html/42/a.html. The folder per
        // file id keeps files with the same name apart.
        val target = File(File(File(requireContext().cacheDir, CACHE_FOLDER), mFileInfo.fileId), mFileInfo.name)
        // ifEmpty { null } turns an empty token into null, so "" and null are sent the same way.
        mDisposables.add(mFileRepositoryNet.downloadFiles(listOf(mFileInfo.fileId), "", target, mSharingToken?.ifEmpty { null })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> mBinding?.webview?.loadUrl(Uri.fromFile(file).toString()) },
                { Toast.makeText(requireContext(), R.string.error_file_open, Toast.LENGTH_SHORT).show() }))
        return binding.root
    }

    override fun onDestroyView() {
        mFileViewerEventUpdateHandler.stop()
        mDisposables.clear()
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val CACHE_FOLDER = "html"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ShowHtmlFragment = ShowHtmlFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
