/*
 * Opens the office editor page for one file in a web view and hands the file back when the editor
 * closes. onAttach injects the fields. onCreate decodes the file, shares it with
 * OfficeDataManager, builds the view model and marks the file edited. onCreateView sets up the
 * toolbar and web view, listens for file events and certificate decisions, and loads the page
 * through loadEditor, which runs again when a certificate is accepted. onDestroyView stops both
 * listeners and asks the view model to refetch the file; the refetched file updates
 * OfficeDataManager and is posted under REQUEST_KEY.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zalvono.dsdrive.databinding.OfficeEditorBinding
import com.zalvono.dsdrive.fragment.viewmodel.SynoOfficeEditorDialogViewModel
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.OfficeDataManager
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

/**
 * The office suite's editor for a document or sheet: the server's editor page in a web view, signed
 * in with the session's cookies. The file is marked as edited, so its viewer fetches the snapshot
 * anew, and when the editor closes the file's info is fetched anew and handed to the viewer that
 * opened it (the fragment result REQUEST_KEY). A certificate the user has
 * still to accept holds the page: accepted, it loads again; refused, the editor closes.
 */
class SynoOfficeEditorDialogFragment : BaseDialogFragment() {
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mAppStatusManager: AppStatusManager
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mOfficeDataManager: OfficeDataManager
    @Inject lateinit var mOfficeRepositoryLocal: OfficeRepositoryLocal
    @Inject lateinit var mOpenFileInViewerHelper: OpenFileInViewerHelper
    @Inject lateinit var mSynoOfficeRefetchManager: SynoOfficeRefetchManager
    @Inject lateinit var mViewModelFactory: SynoOfficeEditorDialogViewModel.Factory
    @Inject lateinit var mWorkEnvironmentProvider: Provider<DriveWorkEnvironment>

    private lateinit var mViewModel: SynoOfficeEditorDialogViewModel
    private lateinit var mFileInfo: FileInfo
    private var mBinding: OfficeEditorBinding? = null
    private var mCertificateDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that every field is set before onCreate uses
        // mOfficeDataManager and mViewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The file arrives as a JSON string under ARG_FILE_INFO and is parsed with a new Gson
        // instance.
        mFileInfo = Gson().fromJson(requireArguments().getString(BaseViewerDialogFragment.ARG_FILE_INFO), FileInfo::class.java)
        mOfficeDataManager.fileInfo = mFileInfo
        // The view model is scoped to this fragment, so the same one is returned across
        // configuration changes; the factory supplies its dependencies.
        mViewModel = ViewModelProvider(this, mViewModelFactory)[SynoOfficeEditorDialogViewModel::class.java]
        mSynoOfficeRefetchManager.markEdited(mFileInfo.permanentLink)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OfficeEditorBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.toolbar.title = mFileInfo.name
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()
        // The supplier reads mFileInfo at each call. A rename updates the title, and a removal
        // closes the editor with dismissAllowingStateLoss because the event may arrive after the
        // state has been saved.
        mFileViewerEventUpdateHandler.start({ listOf(mFileInfo) }, object : FileViewerEventUpdateHandler.Listener {
            override fun onFileUpdated(fileInfo: FileInfo) {
                binding.toolbar.title = fileInfo.name
            }

            override fun onFileRemoved(fileInfo: FileInfo) = dismissAllowingStateLoss()
        })
        // certificateEvents is shared by every editor instance, and a PublishSubject delivers only
        // events sent after a subscriber joins. post runs the reaction on the web view's thread,
        // whichever thread sent the event.
        mCertificateDisposable = certificateEvents.subscribe { trusted ->
            binding.webview.post { if (trusted) loadEditor() else dismissAllowingStateLoss() }
        }
        loadEditor()
        return binding.root
    }

    /** The editor page, with the session's cookies for its address. */
    fun loadEditor() {
        val url = mViewModel.getEditorUrl(mFileInfo)
        val cookies = CookieManager.getInstance()
        // Cookies are read from the current work environment at each call, so a reload after an
        // accepted certificate uses the session's cookies as they are at that moment.
        mWorkEnvironmentProvider.get().connectionManager.cookieStrings.forEach { cookies.setCookie(url, it) }
        // After onDestroyView clears the binding, this line loads nothing.
        mBinding?.webview?.loadUrl(url)
    }

    override fun onDestroyView() {
        // Disposing first stops a late certificate event from reloading or dismissing through a
        // view that is going away.
        mCertificateDisposable?.dispose()
        mFileViewerEventUpdateHandler.stop()
        // Both are captured while the fragment is still attached, because the refetch callback may
        // run after this view is destroyed and parentFragmentManager can only be read while the
        // fragment is attached.
        val data = mOfficeDataManager
        val results = parentFragmentManager
        mViewModel.refetchFileInfo(mFileInfo.fileId) {
            data.fileInfo = it
            results.setFragmentResult(REQUEST_KEY, BaseViewerDialogFragment.bundleOf(it))
        }
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        /** The fragment result the editor leaves when it closes: the file fetched anew (ARG_FILE_INFO). */
        const val REQUEST_KEY = "office_editor"

        /**
         * Because it lives in the companion, one subject serves the whole process and outlives any
         * single editor.
         */
        private val certificateEvents = PublishSubject.create<Boolean>()

        /** The user accepted (true) or refused the server's certificate. */
        @JvmStatic
        fun notifyCertificateEvent(trusted: Boolean) = certificateEvents.onNext(trusted)

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): SynoOfficeEditorDialogFragment =
            SynoOfficeEditorDialogFragment().apply { arguments = BaseViewerDialogFragment.bundleOf(fileInfo) }
    }
}
