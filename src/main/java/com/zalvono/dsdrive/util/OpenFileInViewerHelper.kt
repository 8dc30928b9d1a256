package com.zalvono.dsdrive.util

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import javax.inject.Inject
import javax.inject.Provider

/**
 * What a viewer offers on the file it shows, from its toolbar: the file's info in a popup, and the
 * file opened in another app.
 */
class OpenFileInViewerHelper @Inject constructor() {
    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>

    @Inject
    lateinit var mOpenFileHelper: OpenFileHelper

    @Inject
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    /** Shows the file's info over the viewer. */
    fun showFileInfo(fileInfo: FileInfo): FileInfoPopupWindow =
        mFileInfoPopupWindowProvider.get().setFileInfo(fileInfo).also { it.show() }

    /** Opens the file in another app (a video or song by its stream, any other file through the app's provider). */
    fun openWithOtherApp(fileInfo: FileInfo) = mOpenFileHelper.openWithOtherApp(fileInfo)

    /** Puts the two entries in the viewer's toolbar menu, for the file the viewer shows at the time. */
    fun setupToolbarMenu(toolbar: Toolbar, fileInfo: () -> FileInfo) {
        toolbar.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.info_title).setOnMenuItemClickListener {
            showFileInfo(fileInfo())
            true
        }
        toolbar.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.file_action_third_party_open).setOnMenuItemClickListener {
            openWithOtherApp(fileInfo())
            true
        }
    }
}
