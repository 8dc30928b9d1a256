/*
 * Shows the page at a given address in a web view, tied to one file. onCreateView inflates the
 * layout and wires the toolbar to the file and its menu. It then copies the cookie strings from
 * the arguments into the shared CookieManager for that address and loads the page. newInstance
 * packs the file, the address and the cookies into the arguments, which onCreateView reads back by
 * the same keys. onDestroyView stops the file event handler and lets go of the binding.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.zalvono.dsdrive.databinding.FileviewerUvBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import javax.inject.Inject
import javax.inject.Provider

/**
 * The universal viewer: a file of an office format (.docx, .pptx, .xlsx, .txt...) previewed as the
 * page the server converts it to, shown in a web view with the session's cookies. The caller gives
 * the page's address (the server's PREVIEW_PATH + file id) and the cookies.
 */
class ShowUVFragment : BaseViewerDialogFragment() {
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mOpenFileInViewerHelper: OpenFileInViewerHelper
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mWorkEnvironment: DriveWorkEnvironment
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mLocalFileHelper: LocalFileHelper
    @Inject lateinit var mExternalAccessRepositoryLocal: ExternalAccessRepositoryLocal
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @JvmField @Inject var mSharingToken: String? = null

    private var mBinding: FileviewerUvBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileviewerUvBinding.inflate(inflater, container, false)
        mBinding = binding
        showFileIn(binding.toolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        // The lambda reads mFileInfo each time the menu asks for it, so menu actions get the file
        // that is current at that moment.
        mOpenFileInViewerHelper.setupToolbarMenu(binding.toolbar) { mFileInfo }
        // With a WebViewClient set, links followed inside the page load in this web view instead
        // of being handed to another app.
        binding.webview.webViewClient = WebViewClient()
        val url = requireArguments().getString(ARG_URL) ?: ""
        val cookies = CookieManager.getInstance()
        // Cookies go in before loadUrl so that the first request to the page carries them; if no
        // cookie list was passed, nothing is set.
        requireArguments().getStringArrayList(ARG_COOKIES)?.forEach { cookies.setCookie(url, it) }
        binding.webview.loadUrl(url)
        return binding.root
    }

    override fun onDestroyView() {
        // The handler was given this view's toolbar, so it is stopped before that toolbar goes
        // away.
        mFileViewerEventUpdateHandler.stop()
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        /** Where under the server's web API the converted page of a file is, by its id. */
        const val PREVIEW_PATH = "uv/"
        /**
         * These keys are shared by newInstance and onCreateView; renaming one side alone leaves
         * onCreateView with no address or cookies.
         */
        private const val ARG_URL = "url"
        private const val ARG_COOKIES = "cookies"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo, url: String, cookies: List<String>): ShowUVFragment = ShowUVFragment().apply {
            arguments = bundleOf(fileInfo).apply {
                // putAll adds the address and the cookies on top of the file's bundle. The cookies
                // are copied into an ArrayList, the type getStringArrayList reads back.
                putAll(bundleOf(ARG_URL to url, ARG_COOKIES to ArrayList(cookies)))
            }
        }
    }
}
