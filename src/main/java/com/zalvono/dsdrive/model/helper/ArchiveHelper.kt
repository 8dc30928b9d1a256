package com.zalvono.dsdrive.model.helper

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * "Archive and send": the server packs the chosen files into one zip archive, which is kept in the
 * download cache and handed to another app through the app's file provider.
 */
class ArchiveHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mFragmentManager: FragmentManager

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mDownloadCacheHelper: DownloadCacheHelper

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @field:[Inject Named("toast")]
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    /**
     * Downloads the files as one archive (shown with a progress dialog that cancels the download)
     * and opens the share sheet for it. Nothing happens for an empty list.
     */
    fun archiveAndSend(fileInfoList: Collection<FileInfo>, sharingToken: String? = null): Disposable? {
        if (fileInfoList.isEmpty()) {
            return null
        }
        val archiveName = getArchiveName(fileInfoList)
        val folder = mDownloadCacheHelper.getFileDirInDownloadCache(ARCHIVE_FOLDER + System.currentTimeMillis())
        folder.mkdirs()
        val targetFile = File(folder, "$archiveName.zip")
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading)
        val disposable = mFileRepositoryNet.downloadFiles(fileInfoList.map { it.fileId }, archiveName, targetFile, sharingToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                progressDialog.dismiss()
                send(file)
            }, { throwable ->
                progressDialog.dismiss()
                mErrorConsumerByToast.accept(throwable)
            })
        progressDialog.setOnCancelListener { disposable.dispose() }.show()
        return disposable
    }

    /** Opens the share sheet for a file of the cache (the archive, or the one file of "send a copy"). */
    @JvmOverloads
    fun send(file: File, mimeType: String = MIME_TYPE_ZIP, @StringRes title: Int = R.string.file_action_archive_and_send) {
        if (mActivity.isFinishing || mActivity.isDestroyed) {
            return
        }
        val uri = FileProvider.getUriForFile(mActivity, mActivity.packageName + FILE_PROVIDER_SUFFIX, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(title)))
    }

    companion object {
        private const val ARCHIVE_FOLDER = "archive_"
        private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
        private const val MIME_TYPE_ZIP = "application/zip"

        /** One file gives its own name without the extension; several the first name and their count. */
        @JvmStatic
        fun getArchiveName(fileInfoList: Collection<FileInfo>): String {
            val first = fileInfoList.first().name.let { if (fileInfoList.first().isFolder) it else it.substringBeforeLast('.').ifEmpty { it } }
            return if (fileInfoList.size == 1) first else "${first}_${fileInfoList.size}"
        }
    }
}
