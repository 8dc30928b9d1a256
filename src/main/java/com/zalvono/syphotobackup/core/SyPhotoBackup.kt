/*
 * Holds the single Config and database that all of photo backup reads through the properties here.
 * init must run first: until then each getter throws IllegalStateException, and backupDbManager is
 * an unset lateinit. A later init swaps in the new config, closes the old database, opens a new
 * one with a new BackupDbManager, and empties the in-memory queue so it reloads from the new
 * database.
 */
package com.zalvono.syphotobackup.core

import android.annotation.SuppressLint
import android.content.Context
import com.zalvono.syphotobackup.db.BackupDbManager
import com.zalvono.syphotobackup.db.PBDatabase
import com.zalvono.syphotobackup.notification.BackupNotificationConfig

/**
 * Photo backup: the camera roll and chosen folders, read from MediaStore, go to a folder on the
 * server. The app sets it up once with [init]; PBServiceManager starts and stops it.
 */
@SuppressLint("StaticFieldLeak")
object SyPhotoBackup {
    private var config: Config? = null
    private var mDatabase: PBDatabase? = null

    private val requireConfig: Config
        get() = config ?: throw IllegalStateException("SyPhotoBackup is not initialized")

    @JvmStatic
    fun init(config: Config) {
        this.config = config
        // mDatabase must be set before BackupDbManager is built, because the database getter
        // throws while it is null.
        mDatabase?.close()
        mDatabase = PBDatabase(config.context)
        backupDbManager = BackupDbManager(database)
        // Drops the queue held in memory, so the next PBTaskManager.peek loads the rows of the new
        // database.
        PBTaskManager.reload()
    }

    val appContext: Context
        get() = requireConfig.context

    /**
     * Without the renamed getter, the property's Kotlin getter and getBackupSettings would both
     * compile to getBackupSettings and clash on the JVM.
     */
    @get:JvmName("backupSettingsValue")
    val backupSettings: BackupSettings
        get() = requireConfig.backupSettings

    @JvmStatic
    fun getBackupSettings(): BackupSettings = backupSettings

    val uploadManager: BackupUploadManager
        get() = requireConfig.uploadManager

    val notificationConfig: BackupNotificationConfig
        get() = requireConfig.notificationConfig

    /** Above this many queued files, the upload runs in BackupForegroundService. */
    val foregroundBackupThreshold: Int
        get() = requireConfig.foregroundBackupThreshold

    /** The executor tells callbackHandler about every this many uploads. */
    val updateImageRepoPeriod: Int
        get() = requireConfig.updateImageRepoPeriod

    val callbackHandler: CallbackHandler
        get() = requireConfig.callbackHandler

    internal val database: PBDatabase
        get() = mDatabase ?: throw IllegalStateException("SyPhotoBackup is not initialized")

    /**
     * Reading this before init throws UninitializedPropertyAccessException, not the
     * IllegalStateException the other properties throw.
     */
    lateinit var backupDbManager: BackupDbManager
        private set

    class Config private constructor(
        val context: Context,
        val notificationConfig: BackupNotificationConfig,
        val backupSettings: BackupSettings,
        val uploadManager: BackupUploadManager,
        val foregroundBackupThreshold: Int,
        val updateImageRepoPeriod: Int,
        val callbackHandler: CallbackHandler,
    ) {
        class Builder(context: Context, private val notificationConfig: BackupNotificationConfig) {
            /**
             * Only the application context is kept, so an Activity handed in is not held. The
             * given context is the fallback when applicationContext is null.
             */
            private val context: Context = context.applicationContext ?: context
            private var backupSettings: BackupSettings? = null
            private var uploadManager: BackupUploadManager? = null
            /**
             * With the default threshold of 0, any non-empty queue uploads in the foreground
             * service. With the default period of 20, callbackHandler hears about every 20
             * uploads.
             */
            private var foregroundBackupThreshold = 0
            private var updateImageRepoPeriod = 20
            private var callbackHandler = CallbackHandler()

            fun backupSettings(settings: BackupSettings) = apply { backupSettings = settings }

            fun uploadManager(manager: BackupUploadManager) = apply { uploadManager = manager }

            fun foregroundBackupThreshold(threshold: Int) = apply { foregroundBackupThreshold = threshold }

            fun updateImageRepoPeriod(period: Int) = apply { updateImageRepoPeriod = period }

            fun callbackHandler(handler: CallbackHandler) = apply { callbackHandler = handler }

            /**
             * build throws IllegalStateException when backupSettings or uploadManager was never
             * set. Every other value has a default.
             */
            fun build() = Config(
                context,
                notificationConfig,
                backupSettings ?: throw IllegalStateException("no backup settings"),
                uploadManager ?: throw IllegalStateException("no upload manager"),
                foregroundBackupThreshold,
                updateImageRepoPeriod,
                callbackHandler,
            )
        }
    }
}
