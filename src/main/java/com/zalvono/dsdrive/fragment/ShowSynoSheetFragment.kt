/*
 * Displays a sheet file. onCreateView wires up the toolbar, tab strip and sheet view, then either
 * waits for a password or calls load. load delivers the snapshot JSON and its hash to onSnapshot
 * on the main thread. onSnapshot keeps three things: the parsed snapshot, the raw content object
 * and the visible tab list; showSheet and showDrawings read these whenever a tab or link is
 * chosen. All Rx work goes into one CompositeDisposable that is cleared with the view, and views
 * are reached only through the nullable binding, so nothing is drawn after onDestroyView.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvono.dsdrive.adapter.SheetAdapter
import com.zalvono.dsdrive.databinding.FragmentSheetBinding
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.model.manager.OfficeFlowManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryLocal
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.sylib.sheetview.SheetView
import com.zalvono.sylib.sheetview.model.DrawingInfo
import com.zalvono.sylib.sheetview.model.Sheet
import com.zalvono.sylib.sheetview.model.SheetInfo
import com.zalvono.sylib.sheetview.model.SheetParser
import com.zalvono.sylib.sheetview.model.SheetSnapshot
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows an online sheet from its snapshot: the sheet tabs (hidden and deleted sheets left out) and
 * the selected sheet drawn by the sheet view, its cells and styles read from the snapshot's
 * content (content.sheets.<sheet id>, content.style), its pictures and charts from the snapshot's
 * attachments; a tapped cell's text shows above, a link cell opens its sheet or address. An
 * encrypted sheet asks its password first; without the server, the snapshot kept offline or by the
 * sync is shown.
 */
class ShowSynoSheetFragment : BaseViewerDialogFragment() {
    /**
     * These are set by the injector before use; reading a lateinit property earlier, or reading
     * one where the injector stored null, throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mInputMethodManager: InputMethodManager
    @Inject lateinit var mWorkEnvironment: WorkEnvironment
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

    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through ?. so a
     * late callback does nothing.
     */
    private var mBinding: FragmentSheetBinding? = null
    /**
     * One container for the fragment's whole life; teardown uses clear() rather than dispose() so
     * the container still accepts work if the view is created again.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Null until the first onSnapshot; showDrawings needs its object id and attachment hashes, and
     * skips all drawings while it is null.
     */
    private var mSnapshot: SheetSnapshot? = null
    /**
     * Holds the snapshot's content object as raw JSON, because showSheet pulls each sheet's JSON
     * and the shared style out of it by key.
     */
    private var mContent: JsonObject? = null
    /**
     * Holds the visible tabs in the order handed to the adapter, so a tab position indexes
     * straight into this list; for sheets A, B (hidden) and C it holds A and C, and position 1 is
     * C.
     */
    private var mSheets: ArrayList<SheetInfo> = ArrayList()
    /**
     * Empty until the password dialog answers; every load, including the edit-menu reload, passes
     * it to openSnapshot.
     */
    private var mPassword = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSheetBinding.inflate(inflater, container, false)
        mBinding = binding
        showFileIn(binding.sheetToolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        mOpenFileInViewerHelper.setupToolbarMenu(binding.sheetToolbar) { mFileInfo }
        // The callback reruns load, which fetches a fresh snapshot and, if any tab is visible,
        // redraws starting from the first tab.
        addEditMenu(binding.sheetToolbar) { load() }
        // Tab positions match mSheets because onSnapshot gives the adapter that same list.
        val adapter = SheetAdapter(requireContext(), object : SheetAdapter.OnSheetClickListener {
            override fun onSheetClick(view: View, position: Int) = showSheet(position)
        })
        // A link cell's "Open link": another sheet of this file (#tid=) or the address in the app that shows it.
        binding.sheetView.setSheetLinkListener { tid -> showSheet(adapter.selectItem(tid)) }
        binding.sheetView.setOpenUrlCallback { url -> mOpenFileInViewerHelper.mOpenFileHelper.mOpenWithHttpsHelper.mOpenUrlHelper.openUrl(url) }
        binding.sheetView.setEventListener { cell -> binding.sheetInputView.text = cell?.text ?: "" }
        binding.sheetListView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.sheetListView.adapter = adapter
        binding.sheetInputView.text = ""
        // Registered before the dialog is shown so its answer cannot be missed; a missing bundle,
        // or no entry for this file id, leaves the password empty, and load runs anyway.
        childFragmentManager.setFragmentResultListener(InputFilePasswordsFragment.REQUEST_KEY, this) { _, result ->
            mPassword = result.getBundle(InputFilePasswordsFragment.RESULT_PASSWORDS)?.getString(mFileInfo.fileId) ?: ""
            load()
        }
        // For an encrypted file, nothing is fetched until the listener above calls load.
        if (mFileInfo.isEncrypted) {
            InputFilePasswordsFragment.newInstance(listOf(mFileInfo)).show(childFragmentManager, TAG_PASSWORD)
        } else {
            load()
        }
        return binding.root
    }

    /** The snapshot from the server, else the one kept offline or by the sync. */
    private fun load() {
        val linkId = mFileInfo.permanentLink
        // A server snapshot is paired with the hash from the data manager's snapshot info, or with
        // an empty string if there is none. Any upstream error switches to a kept copy. If a
        // Throwable is not an Exception, it is wrapped before the interpreter turns it into the
        // toast text.
        mDisposables.add(mOfficeFlowManager.openSnapshot(mFileInfo, mPassword)
            .map { it to (mOfficeFlowManager.mOfficeDataManager.snapshotInfo?.hash ?: "") }
            .onErrorResumeNext { e: Throwable ->
                val kept = mOfflineManager.getOfficeSnapshot(linkId) ?: mSyncOfficeHelper.getSnapshot(linkId, mFileInfo.hash)
                // The offline copy takes priority over the sync copy; either kept copy is paired
                // with the file's own hash. If neither copy exists, the original error reaches the
                // toast.
                if (kept != null) Observable.just(kept to mFileInfo.hash) else Observable.error(e)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (json, hash) -> onSnapshot(json, hash) }, { e ->
                Toast.makeText(mActivity, mOfficeExceptionInterpreter.interpreteException(e as? Exception ?: Exception(e)),
                    Toast.LENGTH_LONG).show()
            }))
    }

    private fun onSnapshot(json: String, hash: String) {
        val snapshot = SheetParser.parseContent(mFileInfo.permanentLink, json, hash)
        mSnapshot = snapshot
        // The JSON is parsed a second time to keep the raw content; a snapshot with no content key
        // leaves mContent null, and showSheet then draws nothing.
        mContent = JsonParser.parseString(json).asJsonObject.getAsJsonObject(KEY_CONTENT)
        // An invalid index yields no tabs at all, so the adapter is emptied and no sheet is drawn.
        mSheets = if (snapshot.isIndexValid) {
            ArrayList(snapshot.sheetList.filter { !it.isHidden && !it.isDeleted })
        } else {
            ArrayList()
        }
        (mBinding?.sheetListView?.adapter as? SheetAdapter)?.setSheetList(mSheets)
        if (mSheets.isNotEmpty()) showSheet(0)
    }

    /** Draws the sheet at that tab. */
    fun showSheet(position: Int) {
        val info = mSheets.getOrNull(position) ?: return
        val content = mContent ?: return
        val sheetJson = content.getAsJsonObject(KEY_SHEETS)?.get(info.sheetId)?.toString() ?: return
        // A missing style falls back to an empty object, so the sheet still parses, just without
        // styles.
        val styleJson = content.get(KEY_STYLE)?.toString() ?: "{}"
        val sheet = SheetParser(resources).parseSheetWithStyle(sheetJson, styleJson)
        mBinding?.sheetView?.setSheet(sheet)
        mBinding?.sheetInputView?.text = ""
        // This runs after setSheet, so the pictures and charts are put into the sheet now shown.
        showDrawings(sheet)
    }

    /** The sheet's pictures and charts: each is the snapshot's attachment of its id (a chart's, its picture). */
    private fun showDrawings(sheet: Sheet) {
        val snapshot = mSnapshot ?: return
        // Issues one independent request per drawing. Errors are swallowed, so a failed attachment
        // is simply absent, and a result that arrives after the view is gone finds no binding.
        fun fetch(drawings: List<DrawingInfo>, put: (SheetView, String, File) -> Unit) = drawings.forEach { drawing ->
            mDisposables.add(mOfficeFlowManager.getAttachment(snapshot.objectId, drawing.id, snapshot.getAttachmentHash(drawing.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file -> mBinding?.sheetView?.let { put(it, drawing.id, file) } }, {}))
        }
        fetch(sheet.imageInfoList) { view, id, file -> view.putImage(id, file.absolutePath) }
        // Chart attachments are inlined as a data URI; NO_WRAP keeps the Base64 text free of the
        // line breaks that would break the URI.
        fetch(sheet.chartInfoList) { view, id, file ->
            view.putChart(id, CHART_DATA_PREFIX + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        }
    }

    override fun onDestroyView() {
        // Stops the event handler and drops pending loads and attachment fetches before the
        // binding is cleared, so no callback can run against a stale view.
        mFileViewerEventUpdateHandler.stop()
        mDisposables.clear()
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG_PASSWORD = "password"
        private const val KEY_CONTENT = "content"
        private const val KEY_SHEETS = "sheets"
        private const val KEY_STYLE = "style"
        private const val CHART_DATA_PREFIX = "data:image/png;base64,"

        /**
         * The file travels in the arguments bundle, which Android restores when it recreates the
         * fragment, unlike constructor parameters.
         */
        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ShowSynoSheetFragment = ShowSynoSheetFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
