/*
 * Base for the app's backup runner. Subclasses supply the file filter, the server root, the
 * upload, and the progress and error callbacks, while this class drives a scan. init ties stop
 * checks to a lifecycle owner. doScanRoots waits for onStartRunner, checks storage permission and
 * builds the file list against the Room table of uploaded files. It then uploads one file at a
 * time, publishing status through WeChatBackupManager and counts through WeChatPrefs. stop flags
 * the loop and calls prepareStop to break off the current upload.
 */
package com.zalvono.dsdrive.cn.wechat.core

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import com.zalvono.dsdrive.cn.wechat.data.NotificationConfig
import com.zalvono.dsdrive.cn.wechat.data.WcFileInfo
import com.zalvono.dsdrive.cn.wechat.db.WeChatBackupDB
import com.zalvono.dsdrive.cn.wechat.db.entities.BackupFile
import com.zalvono.dsdrive.cn.wechat.filter.WeChatFileTypeHelper
import com.zalvono.dsdrive.cn.wechat.internal.WeChatBackupManager
import com.zalvono.dsdrive.cn.wechat.status.WcBackupResult
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus
import com.zalvono.dsdrive.cn.wechat.util.WeChatLogger
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Backs up WeChat's media: lists the files under the scanned roots that were not uploaded as they
 * are now, uploads them oldest first into the source's folder under the target, and records each.
 * The app's runner does the upload and says where the target is.
 */
abstract class WeChatBackupRunner(context: Context) {
    val appContext: Context = context.applicationContext ?: context

    protected abstract val mFileTypeHelper: WeChatFileTypeHelper

    private val prefs get() = WeChatPrefs.getInstance(appContext)

    /**
     * Built on first use, so constructing a runner does not open the database.
     */
    private val database: WeChatBackupDB by lazy {
        Room.databaseBuilder(appContext, WeChatBackupDB::class.java, WeChatBackupDB.NAME).build()
    }

    /**
     * Set by stop() from LiveData observers, which run on the main thread, and read by the upload
     * loop between files.
     */
    @Volatile
    private var mStopped = false

    /** Called before a scan; [action] goes on with it (at once unless the app has to wait). */
    open fun onStartRunner(action: () -> Unit) {}

    abstract fun onNoStoragePermission()

    @Throws(IOException::class)
    abstract fun doUploadFile(info: WcFileInfo, expectedParent: String): WcBackupResult

    abstract fun onUpdateProgress(remainFileCount: Int, totalFileCount: Int)

    abstract fun onUploadFileError(result: WcBackupResult, throwable: Throwable?)

    abstract fun onRunnerStop()

    /** The server folder the sources' folders go under. */
    @Throws(InterruptedException::class)
    abstract fun determineDriveRootFolder(): String

    abstract fun getNotificationConfig(): NotificationConfig

    /** Stops the upload in progress. */
    abstract fun prepareStop()

    /** Starts a run for [owner]: it stops when backup is turned off or its conditions go. */
    fun init(owner: LifecycleOwner) {
        // Reset so that a runner stopped in an earlier run can scan again.
        mStopped = false
        // Ignores the emitted value and rechecks the current state, so a change in any of the
        // three settings can stop the run. A non-null checkCondition result is a status that means
        // the run may not go on. LiveData delivers its current value on observe, so a run that is
        // already disallowed stops at once.
        val stopIfNeeded = { _: Boolean ->
            if (!prefs.enabled || WeChatBackupManager.checkCondition(appContext) != null) {
                stop()
            }
        }
        prefs.liveEnable.observe(owner, stopIfNeeded)
        prefs.liveWifiOnly.observe(owner, stopIfNeeded)
        prefs.liveChargeOnly.observe(owner, stopIfNeeded)
    }

    /**
     * Only tells the subclass; the observers from init are removed by LiveData when their owner is
     * destroyed.
     */
    fun release() {
        onRunnerStop()
    }

    private fun stop() {
        mStopped = true
        prepareStop()
    }

    suspend fun doScanRoots(roots: List<WcFileInfo>) {
        // Suspends until the subclass calls the action. A subclass must override onStartRunner and
        // call it, because the default body never does and the scan would stay suspended.
        suspendCancellableCoroutine { continuation -> onStartRunner { continuation.resume(Unit) } }
        if (!hasStoragePermission()) {
            onNoStoragePermission()
            WeChatBackupManager.updateStatus(appContext, WcServiceStatus.NO_PERMISSION)
            return
        }
        WeChatBackupManager.updateStatus(appContext, WcServiceStatus.PREPARING)
        val dao = database.backupDao()
        // Each root is listed with the type filter, and a path found under more than one root is
        // kept once. A file is kept only if the table has no record of it or the recorded
        // lastModify differs from its current time. For example, a file recorded at 1000 and now
        // modified at 2000 is uploaded again.
        val files = roots
            .flatMap { it.listFileInfoWithFilter(0L, mFileTypeHelper) }
            .distinctBy { it.file.path }
            .filter { dao.find(it.file.path)?.lastModify != it.file.lastModified() }
            .sorted()
        // Resolved once, before any upload. An interrupt restores the thread's flag and ends the
        // run with UNKNOWN, with no counts or times written.
        val rootFolder = try {
            determineDriveRootFolder()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            WeChatBackupManager.updateStatus(appContext, WcServiceStatus.UNKNOWN)
            return
        }
        // remainCount is set to the full list before any upload, so a run that stops early leaves
        // the number still pending; for example, 5 files with 2 uploaded leave 3.
        val total = files.size
        var remain = total
        prefs.remainCount = remain
        onUpdateProgress(remain, total)
        WeChatBackupManager.updateStatus(appContext, WcServiceStatus.RUNNING)
        var status = WcServiceStatus.SUCCESS
        for (info in files) {
            // Checked before each file, not once, so turning off backup or losing a condition
            // stops the run between files. A disabled switch reports DISABLED even when a
            // condition also fails.
            val condition = WeChatBackupManager.checkCondition(appContext)
            if (mStopped || !prefs.enabled || condition != null) {
                status = if (!prefs.enabled) WcServiceStatus.DISABLED else condition ?: WcServiceStatus.UNKNOWN
                break
            }
            var uploadError: Throwable? = null
            // Only IOException is caught here; it is logged and becomes ERROR_GENERAL.
            val result = try {
                doUploadFile(info, File(rootFolder, info.source.getRemoteFolder()).path)
            } catch (e: IOException) {
                WeChatLogger.e(TAG, "upload ${info.file.path}", e)
                uploadError = e
                WcBackupResult.ERROR_GENERAL
            }
            // Any failure ends the run at once. The file is not recorded, so the next scan picks
            // it up again, and the run's status comes from the result.
            if (result != WcBackupResult.SUCCESS) {
                onUploadFileError(result, uploadError)
                status = result.status
                break
            }
            // Recorded with the modify time read now, which the next scan compares against to skip
            // this file.
            dao.insert(BackupFile(info.file.path, info.file.lastModified(), info.source.name))
            remain--
            prefs.remainCount = remain
            prefs.lastBackupSuccess = System.currentTimeMillis()
            onUpdateProgress(remain, total)
        }
        // lastBackup is written on every run that gets this far. lastSync is written only when no
        // file failed and the loop was not stopped; an empty list counts as SUCCESS.
        prefs.lastBackup = System.currentTimeMillis()
        if (status == WcServiceStatus.SUCCESS) {
            prefs.lastSync = System.currentTimeMillis()
        }
        WeChatBackupManager.updateStatus(appContext, status)
    }

    private fun hasStoragePermission(): Boolean {
        // From API 33 the check uses READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun generateNotification(): Notification {
        val config = getNotificationConfig()
        val manager = appContext.getSystemService(NotificationManager::class.java)
        // The channel is created only the first time. IMPORTANCE_LOW shows the ongoing
        // notification without sound.
        if (manager.getNotificationChannel(config.channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(config.channelId, config.appName, NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(appContext, config.channelId)
            .setSmallIcon(config.iconRes)
            .setContentTitle(config.appName)
            .setContentText("${config.notificationKey}: ${config.notificationValue}")
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val TAG = "WeChatBackupRunner"
    }
}
