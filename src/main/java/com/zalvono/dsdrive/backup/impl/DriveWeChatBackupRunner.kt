/*
 * Uploads the files the WeChat backup runner picks to the drive, one file at a time, and maps each
 * outcome to a WcBackupResult. For each file, doUploadFile may copy it into a cache folder, builds
 * image or video thumbnails, runs a PhotoUploadWork on its own executor and blocks until it ends,
 * then deletes the temporary files. Errors arrive both from a catch block and from the work's
 * status observable, and both feed one exceptions list that is cleared per file; its first entry
 * decides the result. Progress goes to a companion-level BehaviorSubject shared by every instance,
 * and prepareStop cancels the running task.
 */
package com.zalvono.dsdrive.backup.impl

import android.content.Context
import android.content.res.Resources
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.backup.ThumbnailUtil
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupRunner
import com.zalvono.dsdrive.cn.wechat.data.NotificationConfig
import com.zalvono.dsdrive.cn.wechat.data.WcFileInfo
import com.zalvono.dsdrive.cn.wechat.filter.WeChatFileTypeHelper
import com.zalvono.dsdrive.cn.wechat.status.WcBackupResult
import com.zalvono.dsdrive.cn.wechat.util.WeChatLogger
import com.zalvono.dsdrive.model.data.DummyFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.work.PhotoUploadWork
import com.zalvono.dsdrive.util.IndexHomeHelper
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.dsdrive.util.idleResource.CountingIdlingResourceUtil
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.executor.WorkTask
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.ui.util.TaskFileInfo
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.syhttp3.relay.RelayException
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.synofile.SAFUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

class DriveWeChatBackupRunner(
        context: Context,
        private val provider: DriveWeChatBackupToolProvider
) : WeChatBackupRunner(context) {

    /**
     * Classifies a path by the MIME type guessed from its name. An unknown MIME type gives OTHER,
     * and otherwise the first match in the order audio, video, image wins.
     */
    private val typeHelper = object : WeChatFileTypeHelper() {
        override fun getFileType(path: String): Type {
            val mimeType = mFileTypeInterpreter.getMimeTypeByFileName(path)
            if (mimeType == null) {
                return Type.OTHER
            }

            return when {
                mFileTypeInterpreter.isAudio(mimeType) -> Type.AUDIO
                mFileTypeInterpreter.isVideo(mimeType) -> Type.VIDEO
                mFileTypeInterpreter.isImage(mimeType) -> Type.IMAGE
                else -> Type.OTHER
            }
        }
    }

    private var mDisposableProgressUpdate: Disposable? = null
    private var mCurrentUploadWork: WorkTask<*, *, *>? = null
    /**
     * Errors for the current file only, emptied by resetStatus at the start of each doUploadFile.
     * Both the catch in doUploadFile and the observable's doOnError add to it.
     */
    private val exceptions = ArrayList<Throwable>()

    override fun onStartRunner(action: () -> Unit) {
        super.onStartRunner(action)
        // The caller's action is deferred until the asynchronous QuickConnect cache check calls
        // back, so it does not run inside this method.
        RelayResolveManager.getInstance().checkQuickConnectMemoryCacheAsync({
            action()
        })
    }

    override fun onNoStoragePermission() {
    }

    /**
     * Steps run in a fixed order: the list is reset, the start time is stamped, then copy,
     * thumbnails, upload, cleanup and the after-upload time check. Cleanup still runs after a
     * failed upload because the catch swallows every Throwable.
     */
    @Throws(IOException::class)
    override fun doUploadFile(info: WcFileInfo, expectedParent: String): WcBackupResult {
        resetStatus()

        updateStartBackupTimeBeforeUpload()

        val taskFileInfo = toTaskFileInfo(info)

        val cacheFileMap = generateThumbnail(taskFileInfo.file)
        try {
            uploadFileAndThumbnails(taskFileInfo, expectedParent, cacheFileMap)

        } catch (throwable: Throwable) {
            addToExceptionsIfNeeded(throwable)
        }

        // remove thumbnail cache
        for (type in ThumbnailUtil.ThumbType.values()) {
            // Every ThumbType is tried, and types with no entry in the map are skipped by the safe
            // call.
            cacheFileMap[type.name]?.delete()
        }

        // Only the cache copy made by toTaskFileInfo is deleted here; the original WeChat file is
        // never touched.
        if (info.source.isNeedCopy) {
            taskFileInfo.file.deleteRecursively()
        }

        updateStartBackupTimeAfterUpload()

        // All recorded errors are logged, but only the first one is mapped to the result. An empty
        // list, for example when only a 1032 name rejection occurred, yields SUCCESS.
        val backupResult = if (exceptions.isNotEmpty()) {
            WeChatLogger.e(TAG, "======================")
            exceptions.forEach {
                WeChatLogger.e(TAG, " =>", it)
            }
            WeChatLogger.e(TAG, "======================")


            // Result is derived from the first recorded exception
            val firstT = exceptions.first()

            toBackupResult(firstT)
        } else {
            WcBackupResult.SUCCESS
        }

        return backupResult
    }

    private fun uploadFileAndThumbnails(taskFileInfo: TaskFileInfo, expectedParent: String, cacheFileMap: Map<String, File>) {
        val simpleRxWorkStatusHandler = SimpleRxWorkStatusHandler<FileInfo>()

        CountingIdlingResourceUtil.decrementBackup()
        val work = PhotoUploadWork(mWorkEnvironment, taskFileInfo, expectedParent, cacheFileMap)

        // Errors from the status stream go into the exceptions list. The empty error handler keeps
        // the subscription from raising an unhandled-error failure.
        mDisposableProgressUpdate = simpleRxWorkStatusHandler.observable
                .doOnError { throwable ->
                    // Name rejected by server: the file is skipped
                    if (isInvalidNameApiError(throwable)) {
                        SyLog.w("Backup ${taskFileInfo.name} skipped, name reject by server")
                    }
                    addToExceptionsIfNeeded(throwable)
                }
                .doOnError(SynoRxJavaExceptionLogger.generateInstance())
                .subscribe(
                        { },
                        { t -> /* do nothing */ }
                )

        // The single-thread executor runs this one task; shutdown right after submission lets the
        // thread end once the task finishes without cancelling it. The task is kept so prepareStop
        // can cancel it.
        val workTask = WorkExecutorFactory.generateWorkTask(work, simpleRxWorkStatusHandler)
        val executor = Executors.newSingleThreadExecutor()
        workTask.executeOnExecutor(executor)
        executor.shutdown()
        mCurrentUploadWork = workTask

        // wait for completing one upload
        simpleRxWorkStatusHandler.single
                .onErrorReturnItem(DummyFileInfo())
                .blockingGet()
    }

    /**
     * Thumbnails are made only for image or video MIME types and are written under the internal
     * cache dir, keyed by ThumbType name. Other files get an empty map, so cleanup deletes
     * nothing.
     */
    private fun generateThumbnail(srcFile: File): Map<String, File> {
        val mimeType = mFileTypeInterpreter.getMimeTypeByFileName(srcFile.name)

        return if (mFileTypeInterpreter.isImage(mimeType) || mFileTypeInterpreter.isVideo(mimeType)) {
            ThumbnailUtil.createThumbnailMap(appContext, srcFile, appContext.cacheDir)
        } else {
            emptyMap()
        }
    }

    /**
     * For example, 3 remaining of 10 publishes BackupInfo(7, 10), whose remains reads back as 3.
     */
    override fun onUpdateProgress(remainFileCount: Int, totalFileCount: Int) {
        val completeCount = totalFileCount - remainFileCount
        mSubjectBackupProgress.onNext(BackupInfo(completeCount, totalFileCount))
    }

    override fun onUploadFileError(result: WcBackupResult, throwable: Throwable?) {
    }

    override fun onRunnerStop() {
        prepareStop()
    }

    /**
     * Blocks until the index-home check finishes, but always returns the fixed WeChat target path
     * whatever the check found.
     */
    @Throws(InterruptedException::class)
    override fun determineDriveRootFolder(): String {
        IndexHomeHelper.checkIndexHomeAsync(mWorkEnvironment, mPreferenceUtilities)
                .await()
        return BackupTarget.WeChat.getBackupTargetPath();
    }


    fun getFileTypeHelper(): WeChatFileTypeHelper {
        return mFileTypeHelper
    }

    override fun getNotificationConfig(): NotificationConfig {
        val appName = appContext.getString(R.string.backup_title_wechat)
        val notificationKey = appContext.getString(R.string.backup_title_wechat)
        val notificationValue = appContext.getString(com.zalvono.bee.drive.cn.R.string.str_backup_in_process)
        return NotificationConfig(CHANNEL_ID, appName, R.drawable.icon_notification_24, notificationKey, notificationValue)
    }

    private fun updateStartBackupTimeBeforeUpload() {
        // Only a zero value is replaced, so the first file of a run stamps the time and later
        // files keep it.
        if (mPreferenceUtilities.weChatBackupStartTime == 0L) {
            mPreferenceUtilities.weChatBackupStartTime = ObjectProvider.provideSystemTime()
        }
    }

    private fun updateStartBackupTimeAfterUpload() {
        // When this was the last file (remainCount of 1), the start time is cleared to 0 so the
        // next run's first upload stamps a new one.
        if (WeChatBackup.remainCount == 1) {
            mPreferenceUtilities.weChatBackupStartTime = 0L
        }
    }

    // WcFileInfo -> TaskFileInfo
    @Throws(IOException::class)
    private fun toTaskFileInfo(wcFileInfo: WcFileInfo): TaskFileInfo {
        // Sources that need copying are copied into the upload cache folder, overwriting any file
        // of the same name there, and the copy is what gets uploaded.
        val finalFile = if (wcFileInfo.source.isNeedCopy) {
            val originalFile = wcFileInfo.file

            val dstFile = ObjectProvider.provideFile(cacheUploadFolder, wcFileInfo.file.name)

            WeChatLogger.d(TAG, "File from app-specific folder, copy to cache first. From: ${originalFile.path}, To: ${dstFile.path}")

            SAFUtils.copyFile(originalFile, dstFile, SAFUtils.ConflictAction.Overwrite)

            dstFile
        } else {
            wcFileInfo.file
        }

        return UploadTaskFileInfo(finalFile, finalFile.name, finalFile.expectedFileSize())
    }

    private val cacheUploadFolder: File
        get() {
            // Falls back to the internal cache when externalCacheDir returns null, as it does when
            // shared storage is unavailable.
            val cacheBaseFolder = appContext.externalCacheDir ?: appContext.cacheDir
            return ObjectProvider.provideFile(cacheBaseFolder, FOLDER_UPLOAD_CACHE)
        }

    val mFileTypeInterpreter: FileTypeInterpreter
        get() = provider.fileTypeInterpreter

    val mWorkEnvironment: WorkEnvironment
        get() = provider.workEnvironment

    val mPreferenceUtilities: PreferenceUtilities
        get() = provider.preferenceUtilities

    private fun resetStatus() {
        exceptions.clear()
    }

    /**
     * Disposes the progress subscription and cancels the running task with interruption;
     * exceptions from cancel are ignored. The fields are then nulled, so a later call finds no
     * task to cancel.
     */
    override fun prepareStop() {
        mDisposableProgressUpdate.doDispose()

        try {
            mCurrentUploadWork?.cancel(true)
        } catch (e: Throwable) {
            // Ignored
        }
        mDisposableProgressUpdate = null
        mCurrentUploadWork = null
    }

    private fun addToExceptionsIfNeeded(throwable: Throwable) {
        // Entries of a WorkException's exceptionList are added as they are, without the 1032
        // filter. Any other error is added unless it is a 1032 name rejection.
        when (throwable){
            is WorkException -> {
                exceptions.addAll(throwable.exceptionList)
            }
            else -> {
                if (!isInvalidNameApiError(throwable)){
                    exceptions.add(throwable)
                }
            }
        }
    }

    // 1032: name rejected by server
    private fun isInvalidNameApiError(throwable: Throwable): Boolean {
        return throwable is WebApiErrorException &&
                throwable.webApiError.errorCode == 1032
    }

    //region error handler
    private fun toBackupResult(throwable: Throwable): WcBackupResult {
        // Branch order matters: the connection, timeout, route, host and SSL exceptions are
        // IOException subclasses, so they must be checked before the general IOException branch.
        return when (throwable) {
            is WebApiErrorException -> toBackupResult(throwable)
            is ConnectException,
            is SocketTimeoutException,
            is NoRouteToHostException,
            is RelayException,
            is UnknownHostException -> WcBackupResult.ERROR_NETWORK
            is SSLHandshakeException,
            is SSLPeerUnverifiedException -> WcBackupResult.ERROR_CERTIFICATE_UNTRUSTED
            is IOException -> {
                // A cancelled request shows up as an IOException with message "Canceled"
                val message = throwable.message
                // The match ignores case, so a message of "canceled" also gives CANCELED; any
                // other message gives ERROR_GENERAL.
                if (!message.isNullOrEmpty() && throwable.message.equals("Canceled", true)) {
                    WcBackupResult.CANCELED
                } else {
                    WcBackupResult.ERROR_GENERAL
                }
            }
            is CancellationException -> WcBackupResult.CANCELED
            else -> {
                WcBackupResult.UNKNOWN
            }
        }
    }

    // 1027: no MyDrive home, 1048: upload could not create folder
    private fun toBackupResult(webApiError: WebApiErrorException): WcBackupResult {
        val errorBackupResult: WcBackupResult
        // A network-flagged API error gives ERROR_NETWORK before any error code is checked; the
        // quota check runs only after codes 1027 and 1048 fail to match.
        if (webApiError.isNetworkError) {
            errorBackupResult = WcBackupResult.ERROR_NETWORK
        } else {
            if (webApiError.webApiError.errorCode == 1027) {
                errorBackupResult = WcBackupResult.ERROR_NO_MYDRIVE
            } else if (webApiError.webApiError.errorCode == 1048) {
                errorBackupResult = WcBackupResult.ERROR_UPLOAD_CREATE_FOLDER_FAILED
            } else if (SynologyDriveExceptionInterpreter.isQuotaFullError(webApiError)) {
                errorBackupResult = WcBackupResult.ERROR_UPLOAD_EXCEED_QUOTA
            } else {
                errorBackupResult = WcBackupResult.ERROR_GENERAL
            }
        }
        return errorBackupResult
    }
    //endregion

    override val mFileTypeHelper: WeChatFileTypeHelper
        get() = typeHelper

    val mResources: Resources
        get() = provider.resources

    /**
     * Progress snapshot where remains is derived, for example BackupInfo(7, 10).remains is 3.
     */
    data class BackupInfo(val complete: Int, val total: Int) {
        val remains : Int
            get() = total - complete
    }

    companion object {
        private const val TAG = "DriveWeChatBackupRunner"
        const val CHANNEL_ID = "WeChatChannel"
        private const val FOLDER_UPLOAD_CACHE = "WeChatUploadCache"

        /**
         * Static and shared by every runner instance. The BehaviorSubject replays the latest
         * BackupInfo to new subscribers, starting from (0, 0).
         */
        private val mSubjectBackupProgress = BehaviorSubject.createDefault(BackupInfo(0, 0))
        val backupProgressObservable = mSubjectBackupProgress as Observable<BackupInfo>
    }
}
