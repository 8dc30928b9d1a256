package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.manager.OfficeManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The full-screen dialog every file viewer is: injected when attached, showing the file given in
 * its arguments (ARG_FILE_INFO), sliding in from the right.
 */
abstract class BaseViewerDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var mOfficeManager: OfficeManager

    /** The file shown; replaced when it is renamed or moved while shown. */
    lateinit var mFileInfo: FileInfo

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFileInfo = Gson().fromJson(requireArguments().getString(ARG_FILE_INFO), FileInfo::class.java) ?: FileInfo()
    }

    override fun getAnimationType(): Int = ANIMATION_SLIDE_FROM_RIGHT

    /**
     * Shows the file's name in the toolbar (back closes the viewer) and, with a handler, follows the
     * file: a rename or move shows the new name, a delete closes the viewer.
     */
    protected fun showFileIn(toolbar: Toolbar, handler: FileViewerEventUpdateHandler?, name: (FileInfo) -> String = { it.name }) {
        toolbar.title = name(mFileInfo)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { dismiss() }
        handler?.start({ listOf(mFileInfo) }, object : FileViewerEventUpdateHandler.Listener {
            override fun onFileUpdated(fileInfo: FileInfo) {
                toolbar.title = name(fileInfo)
            }

            override fun onFileRemoved(fileInfo: FileInfo) = dismissAllowingStateLoss()
        })
    }

    /** An "Info" entry in the toolbar's menu, showing the file's info (the file's, when tapped). */
    protected fun addInfoMenu(toolbar: Toolbar, showInfo: () -> Unit) {
        toolbar.menu.add(R.string.info_title).setOnMenuItemClickListener {
            showInfo()
            true
        }
    }

    /**
     * An "Edit" entry in the toolbar's menu for a document or sheet, where the server's suite has
     * the editor: it opens the editor page; when the editor closes, the file as the server then
     * has it is shown ([reload]).
     */
    protected fun addEditMenu(toolbar: Toolbar, reload: () -> Unit) {
        if (!mOfficeManager.isSupportSheetDocEditor || !(mFileInfo.isSynoDoc || mFileInfo.isSynoSheet)) return
        childFragmentManager.setFragmentResultListener(SynoOfficeEditorDialogFragment.REQUEST_KEY, this) { _, result ->
            Gson().fromJson(result.getString(ARG_FILE_INFO), FileInfo::class.java)?.let { mFileInfo = it }
            reload()
        }
        toolbar.menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, R.string.str_edit).setOnMenuItemClickListener {
            SynoOfficeEditorDialogFragment.newInstance(mFileInfo).show(childFragmentManager, TAG_EDITOR)
            true
        }
    }

    companion object {
        const val ARG_FILE_INFO = "file_info"
        private const val TAG_EDITOR = "editor"

        /** The viewer's arguments for the file, kept as JSON so they outlive a recreation. */
        @JvmStatic
        fun bundleOf(fileInfo: FileInfo): Bundle = Bundle().apply { putString(ARG_FILE_INFO, Gson().toJson(fileInfo)) }
    }
}
