/*
 * When the view is made, the toolbar is set up, scripts are enabled in the web view, and a
 * password result listener is registered. An encrypted file then waits for the password dialog,
 * and any other file loads at once. Each load opens the snapshot with mPassword and falls back to
 * a kept copy if that fails. It then fetches the resources for nodeType and the attachments, and
 * on the main thread loads the built page into the web view. nodeType selects both the resources
 * that are requested and the base URL that the page's relative links resolve against.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalvono.dsdrive.api.response.OfficeResourceResponseVo
import com.zalvono.dsdrive.databinding.FileviewerOdocBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfficeResourceInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.manager.OfficeFlowManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows an online document from its snapshot in a web view: a page that loads the suite's scripts
 * and style sheets for the node type (from the server) with the snapshot and the local copies of
 * its attachments, which the scripts draw. An encrypted document asks its password first; without
 * the server, the snapshot kept offline or by the sync is shown.
 */
open class ShowSynoDocumentFragment : BaseViewerDialogFragment() {
    @Inject lateinit var mInputMethodManager: InputMethodManager
    @Inject lateinit var mWorkEnvironment: DriveWorkEnvironment
    @Inject lateinit var mOfficeFlowManager: OfficeFlowManager
    @Inject lateinit var mOfflineManager: OfflineManager
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mOfficeRepositoryNet: OfficeRepositoryNet
    @Inject lateinit var mOfficeRepositoryLocal: OfficeRepositoryLocal
    @Inject lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mOpenFileInViewerHelper: OpenFileInViewerHelper
    @Inject lateinit var mSyncOfficeHelper: SyncOfficeHelper
    @Inject lateinit var mOfficeExceptionInterpreter: ExceptionInterpreter

    private var mBinding: FileviewerOdocBinding? = null
    private val mDisposables = CompositeDisposable()
    /**
     * The password stays empty until the dialog returns. Every load, including a reload from the
     * edit menu, sends the latest value.
     */
    private var mPassword = ""

    /** The node type whose resources draw this snapshot. */
    protected open val nodeType: String = NODE_TYPE_DOC

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileviewerOdocBinding.inflate(inflater, container, false)
        mBinding = binding
        showFileIn(binding.toolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        // The lambda reads mFileInfo when the menu acts, not when the menu is set up.
        mOpenFileInViewerHelper.setupToolbarMenu(binding.toolbar) { mFileInfo }
        addEditMenu(binding.toolbar) { load() }
        binding.webview.settings.javaScriptEnabled = true
        // The listener is registered before the dialog is shown, so its result is not missed. The
        // password is looked up by fileId in the returned bundle, and if there is no entry the
        // load runs with an empty password.
        childFragmentManager.setFragmentResultListener(InputFilePasswordsFragment.REQUEST_KEY, this) { _, result ->
            mPassword = result.getBundle(InputFilePasswordsFragment.RESULT_PASSWORDS)?.getString(mFileInfo.fileId) ?: ""
            load()
        }
        if (mFileInfo.isEncrypted) {
            InputFilePasswordsFragment.newInstance(listOf(mFileInfo)).show(childFragmentManager, TAG_PASSWORD)
        } else {
            load()
        }
        return binding.root
    }

    private fun load() {
        // The permanent link is read once, before the chain starts, and is the key for both kept
        // copies.
        val linkId = mFileInfo.permanentLink
        mDisposables.add(mOfficeFlowManager.openSnapshot(mFileInfo, mPassword)
            .onErrorResumeNext { e: Throwable ->
                val kept = mOfflineManager.getOfficeSnapshot(linkId) ?: mSyncOfficeHelper.getSnapshot(linkId, mFileInfo.hash)
                if (kept != null) Observable.just(kept) else Observable.error(e)
            }
            .flatMap { json ->
                mOfficeFlowManager.getResource(nodeType).onErrorReturnItem(OfficeResourceInfo(OfficeResourceResponseVo.DataVo()))
                    .flatMap { resource -> attachments(json).map { Triple(json, resource, it) } }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (json, resource, files) -> show(json, resource, files) }, { e ->
                Toast.makeText(requireContext(), mOfficeExceptionInterpreter.interpreteException(e as? Exception ?: Exception(e)),
                    Toast.LENGTH_LONG).show()
            }))
    }

    /** The local copies of the attachments the snapshot names (id -> file); one that can't be had is left out. */
    private fun attachments(json: String): Observable<Map<String, File>> {
        val root = JsonParser.parseString(json).asJsonObject
        val objectId = root.get(KEY_OBJECT_ID)?.asString ?: ""
        // A snapshot without a file array produces no attachments and an empty map.
        val files = root.getAsJsonArray(KEY_FILE)?.map { it.asJsonObject } ?: emptyList()
        return Observable.fromIterable(files)
            .concatMap { f ->
                val id = f.get(KEY_FILE_ID).asString
                mOfficeFlowManager.getAttachment(objectId, id, f.get(KEY_HASH)?.asString ?: "")
                    .map { id to it }
                    .onErrorResumeNext(Observable.empty())
            }
            .toList()
            .map { it.toMap() }
            .toObservable()
    }

    /** The page the web view shows: the suite's resources, the snapshot and its attachments. */
    fun buildPage(json: String, resource: OfficeResourceInfo, files: Map<String, File>): String {
        // Each style URL becomes a link tag and each script URL a script tag, in the resource's
        // order. For styles a.css and b.css, the head gets two link tags with a.css first.
        val styles = resource.styles.orEmpty().joinToString("") { "<link rel=\"stylesheet\" href=\"$it\">" }
        val scripts = resource.scripts.orEmpty().joinToString("") { "<script src=\"$it\"></script>" }
        val attachments = Gson().toJson(files.mapValues { "file://" + it.value.absolutePath })
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">$styles" +
                "<script>window.snapshot = ${json.replace("<", "\\u003c")}; window.attachments = $attachments;</script>$scripts</head><body></body></html>"
    }

    private fun show(json: String, resource: OfficeResourceInfo, files: Map<String, File>) {
        // The base URL is the one computeUrl gives for office/resource/<nodeType>/, for example
        // office/resource/doc/ for a document, so relative style and script links resolve against
        // it.
        val base = mWorkEnvironment.connectionManager.computeUrl(RESOURCE_PATH + nodeType + "/")
        mBinding?.webview?.loadDataWithBaseURL(base, buildPage(json, resource, files), "text/html", "utf-8", null)
    }

    override fun onDestroyView() {
        mFileViewerEventUpdateHandler.stop()
        // The disposables are cleared before mBinding is released, so a pending load cannot reach
        // the web view afterwards.
        mDisposables.clear()
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        const val NODE_TYPE_DOC = "doc"
        const val NODE_TYPE_SLIDE = "slide"
        private const val RESOURCE_PATH = "office/resource/"
        private const val TAG_PASSWORD = "password"
        private const val KEY_OBJECT_ID = "object_id"
        private const val KEY_FILE = "file"
        private const val KEY_FILE_ID = "file_id"
        private const val KEY_HASH = "hash"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ShowSynoDocumentFragment = ShowSynoDocumentFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
