/*
 * Shows a file's icon or thumbnail in a Fresco SimpleDraweeView, for either a drive entry or a
 * local java.io.File. Both overloads first set a type icon as the placeholder. They then choose
 * one URI to load: a remote thumbnail, the local file itself, or the icon resource. That URI goes
 * to ViewUtilities.loadThumbnailUri together with the online-convert setting read from the
 * preferences.
 */
package com.zalvono.dsdrive.model.helper

import android.net.Uri
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvono.bee.drive.cn.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ViewUtilities
import com.zalvono.sylib.ui3.util.FileInfoHelper
import java.io.File
import javax.inject.Inject

class FileIconHelper @Inject constructor() {

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mFileInfoHelper: FileInfoHelper

    fun setFileIcon(fileEntry: FileEntry, icon: SimpleDraweeView) {
        val iconResId = mDriveFileEntryInterpreter.getIconResId(fileEntry)
        val needThumbnail = mDriveFileEntryInterpreter.isShowThumbnail(fileEntry)
        icon.hierarchy.setPlaceholderImage(iconResId)
        // The cast means any entry for which isShowThumbnail is true must be a FileInfo, or this
        // throws ClassCastException.
        val uri = if (needThumbnail) {
            Uri.parse(mFileRepositoryNet.composeThumbnailUrlForFresco(fileEntry as FileInfo))
        } else {
            KtUtils.getUriForResourceId(iconResId)
        }
        val context = icon.context
        ViewUtilities.loadThumbnailUri(uri, icon, ViewUtilities.isOnlineConvert(context, mPreferenceUtilities))
    }

    fun setFileIcon(file: File, icon: SimpleDraweeView) {
        var iconResId = SynologyCompat.File.folderIcon()
        if (!file.isDirectory) {
            iconResId = SynologyCompat.File.fileIcon(file.name)
        }

        icon.hierarchy.setPlaceholderImage(iconResId)
        // Only files mapped to the generic image icon load their own content. Every other type,
        // directories included, loads its icon resource, so the placeholder and the final image
        // match.
        val uri = if (iconResId == R.drawable.icon_image) Uri.fromFile(file) else UriUtil.getUriForResourceId(iconResId)
        val context = icon.context
        ViewUtilities.loadThumbnailUri(uri, icon, ViewUtilities.isOnlineConvert(context, mPreferenceUtilities))
    }

}
