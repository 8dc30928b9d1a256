package com.zalvono.dsdrive.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.ExoPlayerFragment
import com.zalvono.dsdrive.fragment.ShowHtmlFragment
import com.zalvono.dsdrive.fragment.ShowImageFragment
import com.zalvono.dsdrive.fragment.ShowPdfFragment
import com.zalvono.dsdrive.fragment.ShowSynoDocumentFragment
import com.zalvono.dsdrive.fragment.ShowSynoSheetFragment
import com.zalvono.dsdrive.fragment.ShowSynoSlideFragment
import com.zalvono.dsdrive.fragment.ShowUVFragment
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.receiver.OpenWithChosenReceiver
import java.io.File
import javax.inject.Inject

/**
 * Opens a file the user taps: in the app's viewer for its kind (an office document, sheet or
 * slides; a PDF; pictures in a pager; a video; songs in the player's queue; HTML or text; an
 * office-format file previewed through the server's conversion), else in another app.
 */
class OpenFileHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter

    @Inject
    lateinit var mOpenWithHttpsHelper: OpenWithHttpsHelper

    @Inject
    lateinit var mOfficeManager: OfficeManager

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mLocalFileHelper: LocalFileHelper

    @Inject
    lateinit var mTidHelper: TidHelper

    /** Where a file opens. */
    enum class Viewer { SynoDocument, SynoSheet, SynoSlide, Pdf, Image, Video, Audio, Html, UniversalViewer, OtherApp }

    /** The viewer for the file, by its kind (office files only while the server has the office suite). */
    fun getViewer(fileInfo: FileInfo): Viewer {
        val name = fileInfo.name
        val mimeType = mFileTypeInterpreter.getMimeTypeByFileName(name)
        return when {
            mOfficeManager.isSupportedOfficeDoc(fileInfo) -> when {
                fileInfo.isSynoSheet -> Viewer.SynoSheet
                fileInfo.isSynoSlide -> Viewer.SynoSlide
                else -> Viewer.SynoDocument
            }
            mFileTypeInterpreter.isPDFByFileName(name) -> Viewer.Pdf
            mFileTypeInterpreter.isSupportedImageByFileName(name) -> Viewer.Image
            mimeType != null && mFileTypeInterpreter.isExoPlayerSupportedFormat(mimeType) -> Viewer.Video
            mFileTypeInterpreter.isSupportedStreamingAudioByMimeType(mimeType) -> Viewer.Audio
            mFileTypeInterpreter.isHtml(mimeType) || mFileTypeInterpreter.isTextByMimeType(mimeType) -> Viewer.Html
            mFileTypeInterpreter.isUVSupportedFileByFileName(name) -> Viewer.UniversalViewer
            else -> Viewer.OtherApp
        }
    }

    /**
     * Opens the file in its viewer. The files listed beside it (the folder's) make the pager of a
     * picture and the queue of a song: those of the same kind, from the tapped one.
     */
    @JvmOverloads
    fun openFile(fileInfo: FileInfo, siblings: List<FileInfo> = listOf(fileInfo)) {
        val viewer = getViewer(fileInfo)
        when (viewer) {
            Viewer.SynoDocument -> show(ShowSynoDocumentFragment.newInstance(fileInfo))
            Viewer.SynoSheet -> show(ShowSynoSheetFragment.newInstance(fileInfo))
            Viewer.SynoSlide -> show(ShowSynoSlideFragment.newInstance(fileInfo))
            Viewer.Pdf -> show(ShowPdfFragment.newInstance(fileInfo))
            Viewer.Video -> show(ExoPlayerFragment.newInstance(fileInfo))
            Viewer.Html -> show(ShowHtmlFragment.newInstance(fileInfo))
            Viewer.UniversalViewer -> {
                val connection = mFileRepositoryNet.workEnvironment.connectionManager
                show(ShowUVFragment.newInstance(fileInfo, connection.computeUrl(ShowUVFragment.PREVIEW_PATH + fileInfo.fileId),
                    connection.cookieStrings))
            }
            Viewer.Image -> {
                val images = sameKind(fileInfo, siblings, viewer)
                show(ShowImageFragment.newInstance(images, images.indexOfFirst { it === fileInfo }))
            }
            Viewer.Audio -> {
                val songs = sameKind(fileInfo, siblings, viewer)
                // The album is the songs' folder.
                AudioPlayerActivity.start(mActivity, songs, File(fileInfo.displayPath).parentFile?.name ?: "",
                    songs.indexOfFirst { it === fileInfo })
            }
            Viewer.OtherApp -> openWithOtherApp(fileInfo)
        }
    }

    /**
     * Opens the file in another app: a video or song by the server's stream address, any other
     * file by the address of the app's external access provider, through a chooser, which fetches
     * the file (and uploads what the other app writes back into a file the user may change).
     */
    fun openWithOtherApp(fileInfo: FileInfo) {
        val mimeType = mFileTypeInterpreter.getMimeTypeByFileName(fileInfo.name)
        if (mFileTypeInterpreter.isVideo(mimeType) || mFileTypeInterpreter.isAudio(mimeType)) {
            mOpenWithHttpsHelper.openWithOtherApp(fileInfo, mimeType)
            return
        }
        val uri = getExternalAccessUri(fileInfo)
        val grant = Intent.FLAG_GRANT_READ_URI_PERMISSION or (if (fileInfo.canWrite()) Intent.FLAG_GRANT_WRITE_URI_PERMISSION else 0)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType ?: "*/*").addFlags(grant)
        // The app the user picks is told to OpenWithChosenReceiver, which grants it the address beyond the chooser's start.
        val chosen = Intent(mActivity, OpenWithChosenReceiver::class.java)
            .putExtra(OpenWithChosenReceiver.EXTRA_TARGET_URI, uri).putExtra(OpenWithChosenReceiver.EXTRA_GRANT_FLAGS, grant)
        val sender = PendingIntent.getBroadcast(mActivity, 0, chosen, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender
        try {
            mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.file_action_third_party_open), sender))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(mActivity, R.string.error_file_open, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sameKind(fileInfo: FileInfo, siblings: List<FileInfo>, viewer: Viewer): List<FileInfo> =
        siblings.filter { it === fileInfo || (!it.isFolder && getViewer(it) == viewer) }
            .let { if (it.any { file -> file === fileInfo }) it else listOf(fileInfo) }

    private fun show(viewer: DialogFragment) {
        val activity = mActivity as? FragmentActivity ?: return
        viewer.show(activity.supportFragmentManager, viewer.javaClass.simpleName)
    }

    companion object {
        /** The authority of the app's external access provider (what other apps open the server's files by). */
        const val EXTERNAL_ACCESS_AUTHORITY = "com.zalvono.bee.drive.cn.external"

        @JvmStatic
        fun getExternalAccessUri(fileInfo: FileInfo): Uri =
            Uri.parse("content://$EXTERNAL_ACCESS_AUTHORITY/file/by_id/${Uri.encode(fileInfo.fileId)}")
    }
}
