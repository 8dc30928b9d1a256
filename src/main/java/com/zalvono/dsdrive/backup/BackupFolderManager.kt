package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.work.FetchBackupFolderWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.WorkException
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLException

/**
 * Checks that a backup target's folders can be used: no file stands where the backup root, the
 * device folder or a source's folder would go, and the account has a My Drive. Folders that do not
 * exist yet are fine (the upload makes them).
 */
class BackupFolderManager(private val mWorkEnvironment: WorkEnvironment) {
    private val mStatus = ConcurrentHashMap<BackupTarget, BackupFolderStatus>()
    private val mChecking = ConcurrentHashMap.newKeySet<BackupTarget>()
    private val mSubjectStatusUpdate = PublishSubject.create<Pair<BackupTarget, BackupFolderStatus>>()

    val observableBackupFolderStatusUpdate: Observable<Pair<BackupTarget, BackupFolderStatus>>
        get() = mSubjectStatusUpdate

    fun getBackupFolderStatus(target: BackupTarget): BackupFolderStatus = mStatus[target] ?: BackupFolderStatus.getInit()

    /** Forgets the last check, e.g. after the target's path changed. */
    fun resetBackupFolderStatus(target: BackupTarget) {
        mStatus.remove(target)
    }

    /** Checks the target's folders unless a result is known or a check runs. */
    fun ensureBackupFolder(target: BackupTarget) {
        if (!getBackupFolderStatus(target).isInit || !mChecking.add(target)) {
            return
        }
        val handler = SimpleRxWorkStatusHandler<ArrayList<androidx.core.util.Pair<FetchBackupFolderWork.Type, FileInfo>>>()
        // told on the main thread, after a screen that waits for it has subscribed there
        handler.single.observeOn(AndroidSchedulers.mainThread()).subscribe({ folders ->
            update(target, toStatus(target, folders))
        }, { throwable ->
            update(target, toStatus(throwable))
        })
        WorkExecutorFactory.generateWorkTask(FetchBackupFolderWork(mWorkEnvironment, target), handler).execute()
    }

    private fun update(target: BackupTarget, status: BackupFolderStatus) {
        mStatus[target] = status
        mChecking.remove(target)
        mSubjectStatusUpdate.onNext(Pair(target, status))
    }

    @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
    private fun toStatus(target: BackupTarget, folders: List<androidx.core.util.Pair<FetchBackupFolderWork.Type, FileInfo>>): BackupFolderStatus {
        for (folder in folders) {
            val type = folder.first
            val info = folder.second
            if (info == null || info.isFolder) continue
            return when (type) {
                FetchBackupFolderWork.Type.BACKUP_ROOT -> BackupFolderStatus.getBackupFolderBlock()
                FetchBackupFolderWork.Type.DEVICE_ROOT -> BackupFolderStatus.getDeviceFolderBlock()
                FetchBackupFolderWork.Type.END_FOLDER -> {
                    weChatBlockEndFolderName = info.name ?: ""
                    if (target.isPhoto) BackupFolderStatus.getDeviceFolderBlock() else BackupFolderStatus.getEndFolderBlock()
                }
            }
        }
        return BackupFolderStatus.getSuccess()
    }

    private fun toStatus(throwable: Throwable): BackupFolderStatus {
        val cause = (throwable as? WorkException)?.exceptionList?.firstOrNull() ?: throwable
        return when {
            cause is WebApiErrorException && cause.webApiError.errorCode == ERROR_NO_MY_DRIVE -> BackupFolderStatus.getMyDriveDisabled()
            cause is SSLException -> BackupFolderStatus.getCertificateMismatch()
            cause is IOException -> BackupFolderStatus.getNoNetwork()
            else -> BackupFolderStatus.error(cause)
        }
    }

    companion object {
        private const val ERROR_NO_MY_DRIVE = 1027

        /** The name of the WeChat source folder found taken by a file, for the message. */
        @JvmStatic
        var weChatBlockEndFolderName = ""
    }
}
