/*
 * Each action builds a work item on the file repository's work environment and runs it through
 * run. run starts the work at once and delivers its result on the main thread; runWithProgress
 * adds a progress dialog and routes failures to the toast consumer. On success an action posts an
 * UpdateEvent to FileUpdateEventManager so the file lists follow the change. Actions whose work
 * returns a server task also hand it to BackgroundTaskManager. Rename, delete and move or copy
 * first ask the user through a dialog or the folder chooser, while send a copy goes through the
 * download cache on an I/O thread.
 */
package com.zalvono.dsdrive.model

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.LayoutInflater
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.fragment.ChooseFolderFragment
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete
import com.zalvono.dsdrive.model.update.FileEventUpdaterUpdateWholeFileInfo
import com.zalvono.dsdrive.model.update.UpdateEvent
import com.zalvono.dsdrive.model.work.FileCopyToWork
import com.zalvono.dsdrive.model.work.FileDeleteWork
import com.zalvono.dsdrive.model.work.beestation.BSFileDeleteWork
import com.zalvono.dsdrive.model.work.FileMoveToWork
import com.zalvono.dsdrive.model.work.FileRenameWork
import com.zalvono.dsdrive.model.work.FileRestoreWork
import com.zalvono.dsdrive.model.work.FileSetStarWork
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.widget.SyEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.fragment.app.FragmentManager
import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.ArchiveHelper
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.LocalCacheManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.ExternalAccessRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat
import com.zalvono.dsdrive.util.OpenWithHttpsHelper
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * The file actions that the action sheets and viewers offer: rename, delete, star, move or copy
 * (the server's task then runs in the background tasks), archive and send, send a copy; and the rule the
 * multiple-selection sheet reads. The graph hands it what a screen's file actions run through.
 */
class FileActionHelper @Inject constructor() {
    /**
     * The rename and delete dialogs, and the inflated name field, are built on this activity.
     */
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mContext: Context
    @Inject lateinit var mInputMethodManager: InputMethodManager
    /**
     * moveOrCopy shows its folder chooser on this manager.
     */
    @Inject lateinit var mFragmentManager: FragmentManager
    /**
     * Receives the server tasks that delete, restore, move and copy return.
     */
    @Inject lateinit var mBackgroundTaskManager: BackgroundTaskManager
    /**
     * Each action that changes files posts its change here so the lists update.
     */
    @Inject lateinit var mFileUpdateEventManager: FileUpdateEventManager
    @Inject lateinit var mAppStatusManager: AppStatusManager
    @Inject lateinit var mFragmentRequestPermissionHelper: FragmentRequestPermissionHelper
    @Inject lateinit var mFileInfoHelper: FileInfoHelper
    @Inject lateinit var mDownloadCacheHelper: DownloadCacheHelper
    @Inject lateinit var mLocalCacheManager: LocalCacheManager
    @Inject lateinit var mDownloadTaskManager: DownloadTaskManager
    @Inject lateinit var mOfflineManager: OfflineManager
    @Inject lateinit var mOfficeManager: OfficeManager
    @Inject lateinit var mLocalFileHelper: LocalFileHelper
    /**
     * A Provider, read once per action, so each action gets its dialog from it at that moment.
     */
    @Inject lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>
    /**
     * Source of the work environment that every work item here runs in.
     */
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mOfficeRepositoryNet: OfficeRepositoryNet
    @Inject lateinit var mServerInfoManager: ServerInfoManager
    @Inject lateinit var mSharingRepositoryCompat: SharingRepositoryCompat
    @Inject lateinit var mExternalAccessRepositoryLocal: ExternalAccessRepositoryLocal
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject lateinit var mArchiveHelper: ArchiveHelper
    @Inject lateinit var mOpenWithHttpsHelper: OpenWithHttpsHelper
    @Inject lateinit var mOfficeExceptionInterpreter: ExceptionInterpreter
    /**
     * Receives the failure of any work run through runWithProgress or sendACopy.
     */
    @Inject lateinit var mErrorConsumerByToast: Consumer<Throwable>
    /**
     * May be null; it is passed to archive and download requests unchanged.
     */
    @JvmField @Inject var mSharingToken: String? = null

    /**
     * Read from the repository on each use, never kept here.
     */
    private val workEnvironment: WorkEnvironment
        get() = mFileRepositoryNet.workEnvironment

    private fun <T> run(work: AbstractWork<T>): Observable<T> {
        // The handler turns the work's status into an Observable.
        val handler = SimpleRxWorkStatusHandler<T>()
        // The work starts here, when run is called, not when the result is subscribed.
        WorkExecutorFactory.generateWorkTask(work, handler).execute()
        // Results arrive on the main thread, so callbacks may touch views and dialogs.
        return handler.observable.observeOn(AndroidSchedulers.mainThread())
    }

    private fun <T> runWithProgress(work: AbstractWork<T>, onResult: (T) -> Unit) {
        // Shown before the work starts, and dismissed on both success and failure.
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading)
        progressDialog.show()
        run(work).subscribe({ result ->
            progressDialog.dismiss()
            // onResult runs only on success; a failure reaches the toast consumer instead.
            onResult(result)
        }, { throwable ->
            progressDialog.dismiss()
            mErrorConsumerByToast.accept(throwable)
        })
    }

    /** Asks for the new name (a valid one) and renames the file; the lists show the new name. */
    fun rename(fileInfo: FileInfo) {
        // The field is prefilled with the current name.
        val editText = LayoutInflater.from(mActivity).inflate(R.layout.syedittext_folder_name, null, false) as SyEditText
        editText.setText(fileInfo.name)
        ObjectProvider.provideAlertDialogBuilder(mActivity)
            .setTitle(R.string.file_action_rename)
            .setView(editText)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                val name = editText.text?.toString()?.trim() ?: ""
                // The name is trimmed first, so "notes.txt " for a file named notes.txt sends
                // nothing. A name that fails the validity check shows an alert, and the user must
                // open the dialog again. Any other name becomes a FileRenameWork whose returned
                // FileInfo replaces the old one in the lists.
                when {
                    name == fileInfo.name -> Unit
                    !KtUtils.isValidFilename(name) -> ObjectProvider.provideAlertDialogBuilder(mActivity)
                        .setMessage(R.string.error_reserved_name)
                        .setPositiveButton(R.string.str_ok, null)
                        .show()
                    else -> runWithProgress(FileRenameWork(workEnvironment, fileInfo.fileId, name)) { renamed ->
                        mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterUpdateWholeFileInfo(renamed)))
                    }
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** After a confirmation the server deletes the files (to the recycle bin unless [permanently]). */
    fun delete(fileInfos: Collection<FileInfo>, permanently: Boolean) {
        // An empty selection shows no dialog.
        if (fileInfos.isEmpty()) return
        ObjectProvider.provideAlertDialogBuilder(mActivity)
            .setMessage(mActivity.getString(R.string.file_action_delete_confirm, fileInfos.size))
            .setPositiveButton(R.string.delete) { _, _ ->
                val ids = fileInfos.map { it.fileId }
                // The appliance's computers, cloud-sync and USB-backup folders are deleted through its own API.
                val work = if (fileInfos.any { SynologyCompat.File.isMangoComputerFilePath(it.displayPath) || SynologyCompat.File.isMangoCloudSyncFilePath(it.displayPath) ||
                        SynologyCompat.File.isMangoUsbBackupFilePath(it.displayPath) }) BSFileDeleteWork(workEnvironment, fileInfos, permanently)
                    else FileDeleteWork(workEnvironment, ids, fileInfos.map { it.name }, permanently)
                // If any one file passes the three path checks, the whole selection goes to
                // BSFileDeleteWork; for example, one such folder plus two plain files all go
                // there. On success the returned task joins the background tasks, and the lists
                // drop the ids without waiting for the task to end.
                runWithProgress(work) { task ->
                    mBackgroundTaskManager.addRemoteTask(workEnvironment, task)
                    mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(ids)))
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The server takes the files out of the recycle bin; its task runs among the background tasks. */
    fun restore(fileInfos: Collection<FileInfo>) {
        // An empty selection returns without a request.
        if (fileInfos.isEmpty()) return
        runWithProgress(FileRestoreWork(workEnvironment, fileInfos)) { task ->
            mBackgroundTaskManager.addRemoteTask(workEnvironment, task)
            // The restored files leave the lists shown now, in the same way a deletion removes
            // them.
            mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(fileInfos.map { it.fileId })))
        }
    }

    fun setStarred(fileInfos: Collection<FileInfo>, starred: Boolean) {
        // An empty selection returns without a request.
        if (fileInfos.isEmpty()) return
        runWithProgress(FileSetStarWork(workEnvironment, fileInfos.map { it.fileId }, starred)) {
            // After the server succeeds, each FileInfo is changed in place and gets its own update
            // event, e.g. three files give three events. On failure the objects are left
            // unchanged.
            for (fileInfo in fileInfos) {
                fileInfo.isStarred = starred
                mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterUpdateWholeFileInfo(fileInfo)))
            }
        }
    }

    /**
     * The user picks the target folder (a folder may not go into itself); the server's move or copy
     * task then runs among the background tasks.
     */
    fun moveOrCopy(fileInfos: Collection<FileInfo>, isMove: Boolean) {
        // An empty selection opens no chooser.
        if (fileInfos.isEmpty()) return
        // The chooser starts from the first file's parent, even when the files come from several
        // folders.
        val parentId = fileInfos.first().parent
        // One file that can't be downloaded sets the flag for the whole chooser.
        val disableDownload = fileInfos.any { !it.canDownload() }
        val chooser = if (isMove) ChooseFolderFragment.newInstanceForMoveTo(parentId, fileInfos.size, disableDownload)
        else ChooseFolderFragment.newInstanceForCopyTo(parentId, fileInfos.size, disableDownload)
        chooser.setSourceFileInfoList(fileInfos)
        // Subscribed before show, so the done event is not missed. Only the first part of the
        // result, the target folder id, is used.
        chooser.observableOnClickDone.subscribe { (targetFolderId, _, _) ->
            val work = if (isMove) FileMoveToWork(workEnvironment, fileInfos, targetFolderId)
            else FileCopyToWork(workEnvironment, fileInfos, targetFolderId)
            // A copy posts no event, so the lists stay as they are.
            runWithProgress(work) { task ->
                mBackgroundTaskManager.addRemoteTask(workEnvironment, task)
                // Moved files leave the lists they were in; the target folder reloads once the task ends.
                if (isMove) mFileUpdateEventManager.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(fileInfos.map { it.fileId })))
            }
        }
        chooser.show(mFragmentManager, null)
    }

    fun archiveAndSend(fileInfos: Collection<FileInfo>) {
        // The sharing token goes along, and it may be null.
        mArchiveHelper.archiveAndSend(fileInfos, mSharingToken)
    }

    /**
     * "Send a copy": the file itself goes to another app through the share sheet, from its copy in
     * the download cache (fetched first unless the latest is kept there), with a progress dialog that
     * cancels the download.
     */
    fun sendACopy(fileInfo: FileInfo) {
        // A single-file request that carries the sharing token.
        val request = DownloadFilesRequestInfo(listOf(DownloadableFileInfo(fileInfo)), mSharingToken)
        // The place in the download cache where the copy is or will be kept.
        val target = mDownloadCacheHelper.getTargetFile(request, true)
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading)
        // The existence and availability check runs on an I/O thread. When both hold, the cached
        // file is sent as it is. Otherwise the file is downloaded to the target, and the cache
        // version is updated so that a later call can reuse the copy.
        val disposable = Single.fromCallable { target.exists() && mLocalFileHelper.isFileAvailable(request) }
            .subscribeOn(Schedulers.io())
            .flatMap { cached ->
                if (cached) Single.just(target)
                else mDownloadTaskManager.download(workEnvironment, request, target)
                    .doOnSuccess { mLocalFileHelper.updateCacheFileVersion(fileInfo) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                progressDialog.dismiss()
                // The result type from the request chooses how the file is offered to other apps.
                mArchiveHelper.send(file, request.getResultType(mFileInfoHelper), R.string.file_action_send_a_copy)
            }, { throwable ->
                progressDialog.dismiss()
                mErrorConsumerByToast.accept(throwable)
            })
        // Cancelling the dialog disposes the chain, which stops a running download; the success
        // and failure callbacks then don't run.
        progressDialog.setOnCancelListener { disposable.dispose() }.show()
    }

    companion object {
        /** The content type all the files share; Others when they differ or there are none. */
        @JvmStatic
        fun getListContentType(fileInfos: Collection<FileInfo>): FileInfo.ContentType =
            fileInfos.map { it.contentType }.distinct().singleOrNull() ?: FileInfo.ContentType.Others
    }
}
