/*
 * Downloads the PDF into a cache path keyed by file id, adds the PDF tool as a child fragment, and
 * wires the tool's back, more and save callbacks into this viewer. The view-scoped state is
 * mBinding, which is set while the view exists, and mDisposables, which holds the download and the
 * save-and-upload chain and is cleared with the view. If the view is made again after re-creation,
 * the tool is already in the child fragment manager under TAG_PDF_TOOL, so only its listeners are
 * set again and nothing is downloaded. A successful save replaces mFileInfo with the uploaded
 * entry, and later saves and the info popup then use it.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FileviewerPdfBinding
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.ui.util.ExternalUploadTaskFileInfo
import com.zalvono.sylibx.pdftool.fragment.ShowFragment
import com.zalvono.sylibx.pdftool.listener.OnDismissFragmentListener
import com.zalvono.sylibx.pdftool.listener.OnMoreClickListener
import com.zalvono.sylibx.pdftool.listener.OnSaveClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * A PDF in the app's PDF tool: the file downloaded (with the link's sharing token, if any) into the
 * cache, then shown by the tool, which annotates and signs it where the user may change the file.
 * Saving writes the tool's changes into that copy and uploads it into the file's folder, where it
 * becomes the file's new version. The tool's "more" shows the file's info; its back closes the
 * viewer; a rename shows the new name, a delete closes the viewer.
 */
class ShowPdfFragment : BaseViewerDialogFragment() {
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mExternalAccessRepositoryLocal: ExternalAccessRepositoryLocal
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mLocalFileHelper: LocalFileHelper
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mInputMethodManager: InputMethodManager
    @Inject lateinit var mAppStatusManager: AppStatusManager
    /**
     * The token is nullable. Both uses turn an empty token into null with ifEmpty, so an empty
     * token and an absent one are sent the same way.
     */
    @JvmField @Inject var mSharingToken: String? = null

    private var mBinding: FileviewerPdfBinding? = null
    /**
     * clear() in onDestroyView disposes a running download or upload but keeps the container
     * usable, so a view made later can add new subscriptions to it.
     */
    private val mDisposables = CompositeDisposable()

    /** The copy the tool shows and saves into. */
    val pdfFile: File
        get() = File(File(File(requireContext().cacheDir, CACHE_FOLDER), mFileInfo.fileId), mFileInfo.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileviewerPdfBinding.inflate(inflater, container, false)
        mBinding = binding
        showFileIn(binding.toolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        // A restored tool is a new instance made by the fragment manager, so the listeners set on
        // the earlier instance are gone and must be set again here.
        val shown = childFragmentManager.findFragmentByTag(TAG_PDF_TOOL) as? ShowFragment
        if (shown != null) {
            listenTo(shown)
            binding.toolbar.visibility = View.GONE
        } else {
            // The target is pdfFile, which is cacheDir/pdf/<fileId>/<name>. For id 12 and name
            // a.pdf that gives pdf/12/a.pdf under the cache, so two files with the same name never
            // share a path. A failed download only shows a toast, and the viewer's own toolbar
            // stays visible.
            mDisposables.add(mFileRepositoryNet.downloadFiles(listOf(mFileInfo.fileId), "", pdfFile, mSharingToken?.ifEmpty { null })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file -> showPdfTool(file) },
                    { Toast.makeText(requireContext(), R.string.error_file_open, Toast.LENGTH_SHORT).show() }))
        }
        return binding.root
    }

    private fun showPdfTool(file: File) {
        // The view may be gone by the time the download ends; in that case no tool is added.
        val binding = mBinding ?: return
        val tool = ShowFragment.newInstance(file.path, mFileInfo.canWrite())
        listenTo(tool)
        // commitNow makes the tool findable by its tag at once. The state-loss variant stops a
        // download that ends after the state is saved from throwing.
        childFragmentManager.beginTransaction().add(binding.container.id, tool, TAG_PDF_TOOL).commitNowAllowingStateLoss()
        binding.toolbar.visibility = View.GONE
    }

    /**
     * Both the new-tool path and the restored-tool path go through here. Without this call, back,
     * more and save would do nothing.
     */
    private fun listenTo(tool: ShowFragment) {
        tool.setOnDismissFragmentListener(object : OnDismissFragmentListener {
            // The tool's own dismissal is ignored; only the navigation click closes the viewer.
            override fun onDismissFragment() = Unit

            override fun onNavigationClick() = dismissAllowingStateLoss()
        })
        tool.setOnMoreClickListener(object : OnMoreClickListener {
            override fun onMoreClick(toolbar: Toolbar, root: View) {
                // mFileInfo is read when the user taps, so after a save the popup shows the
                // uploaded entry.
                mFileInfoPopupWindowProvider.get().setFileInfo(mFileInfo).show()
            }
        })
        tool.setOnSaveClickListener(object : OnSaveClickListener {
            override fun onSaveClick() = saveAndUpload(tool)
        })
    }

    /** Writes the tool's changes into the copy, then uploads the copy as the file's new version. */
    fun saveAndUpload(tool: ShowFragment) {
        // pdfFile is read here, on the main thread while the fragment is attached, which keeps its
        // requireContext call out of the background step.
        val file = pdfFile
        // saveFile runs on the io scheduler and then passes the same file on to the upload. A
        // failure in either step ends in the single error toast and leaves mFileInfo unchanged.
        mDisposables.add(Observable.fromCallable { tool.saveFile(file.path); file }
            .subscribeOn(Schedulers.io())
            .flatMap { upload(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploaded ->
                mFileInfo = uploaded
                Toast.makeText(mActivity, R.string.pdf_saved, Toast.LENGTH_SHORT).show()
            }, { Toast.makeText(mActivity, R.string.error_upload_copy_file_failed, Toast.LENGTH_SHORT).show() }))
    }

    private fun upload(file: File): Observable<FileInfo> {
        // lastModified is in milliseconds and is divided down to whole seconds with truncation, so
        // 9999 ms gives 9. The copy goes into mFileInfo.parent under mFileInfo.name.
        val work = mFileRepositoryNet.generateUploadWork(ExternalUploadTaskFileInfo(file, mFileInfo.name, file.lastModified() / 1000),
            mFileInfo.parent, mSharingToken?.ifEmpty { null })
        val handler = SimpleRxWorkStatusHandler<FileInfo>()
        // The work starts here, inside flatMap, as soon as upload is called. Its outcome reaches
        // the chain through the handler's observable.
        WorkExecutorFactory.generateWorkTask(work, handler).execute()
        return handler.observable
    }

    override fun onDestroyView() {
        mFileViewerEventUpdateHandler.stop()
        // The disposables are cleared before mBinding is set to null, so no pending callback can
        // reach a released binding.
        mDisposables.clear()
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val CACHE_FOLDER = "pdf"
        /**
         * This tag is used both to add the tool and to find it after re-creation, so the two uses
         * must match.
         */
        private const val TAG_PDF_TOOL = "pdf_tool"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ShowPdfFragment = ShowPdfFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
