/*
 * Scans MediaStore into the upload queue and then runs or hands off the upload. prepareBackup goes
 * through its gates in order: backup on, no quota or space-permission error unless ignoreError is
 * set, and storage readable. Then it sets PREPARING, awaits onScannerReady and lets scan queue
 * files through PBTaskManager. The queue's size afterwards decides the next step: stop and tell
 * the callback, start the foreground service, or upload here with a BackupExecutor that a
 * PBServiceStatusChangeListener holds to the network and charging conditions.
 */
package com.zalvono.syphotobackup.core

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.zalvono.syphotobackup.db.BackupQueueDbHelper
import com.zalvono.syphotobackup.db.BackupQueueTable
import com.zalvono.syphotobackup.item.MediaStoreSource
import com.zalvono.syphotobackup.notification.BackupNotificationHelper
import com.zalvono.syphotobackup.util.FileUtils
import com.zalvono.syphotobackup.util.PBUtils
import com.zalvono.syphotobackup.util.PermissionUtil
import com.zalvono.syphotobackup.util.SdkVerUtils
import com.zalvono.syphotobackup.util.ServiceStatus
import com.zalvono.syphotobackup.util.getLongWithNameOrNull
import com.zalvono.syphotobackup.util.getStringWithNameOrNull

/**
 * Finds the photos and videos to back up: those of DCIM and of the chosen folders that were not
 * handled for the current target yet, into the upload queue; then has them uploaded.
 */
internal class BackupScanner(
    private val context: Context,
    private val backupCallback: BackupCallback,
    private val onScannerReady: suspend () -> Unit,
) {
    /**
     * Sets the scanner-running flag that PBServiceManager exposes. prepareBackup sets or clears
     * this flag nowhere, so only init and markStop change it here.
     */
    fun init() {
        PBServiceManager.setBackupScannerRunning(isRunning = true)
    }

    fun markStop() {
        PBServiceManager.setBackupScannerRunning(isRunning = false)
    }

    suspend fun prepareBackup(ignoreError: Boolean) {
        val settings = SyPhotoBackup.backupSettings
        if (!settings.isBackupActivated) {
            PBServiceManager.writeLogText("backup is off, no scan")
            return
        }
        // A full server waits for the user, unless the start asks to try anyway.
        val status = PBServiceManager.getStatus()
        // Only these two errors hold the scan back, and only when ignoreError is false. Every
        // other status, errors included, goes on to the scan.
        if (!ignoreError && (status == ServiceStatus.ERROR_EXCEED_QUOTA || status == ServiceStatus.ERROR_NO_SPACE_PERMISSION)) {
            PBServiceManager.writeLogText("skip scan, status = $status")
            return
        }
        // Without read permission the status becomes ERROR_NO_STORAGE_PERMISSION and nothing is
        // scanned. backupCallback is not told in this case.
        if (!PermissionUtil.hasPermission(context, PermissionUtil.readExternalStoragePermissions)) {
            PBServiceManager.updateStatus(ServiceStatus.ERROR_NO_STORAGE_PERMISSION)
            return
        }
        // onScannerReady runs after PREPARING is published and before any MediaStore query is
        // made.
        PBServiceManager.updateStatus(ServiceStatus.PREPARING)
        onScannerReady()
        scan(settings)
        // This counts every row in the queue database, not just the rows this scan added.
        val count = BackupQueueDbHelper.count()
        PBServiceManager.writeLogText("scan done, $count in queue")
        // Example: with the builder's default threshold of 0, any non-empty queue goes to the
        // foreground service. With a threshold of 50, a queue of 30 is uploaded right here.
        when {
            count == 0 -> {
                PBServiceManager.updateStatus(ServiceStatus.STOP)
                backupCallback.onPBStopped()
            }
            // startForegroundService returns at once if the service already runs. On this branch
            // onPBStopped is not called.
            count > SyPhotoBackup.foregroundBackupThreshold -> PBServiceManager.startForegroundService()
            else -> {
                // The listener is registered before the upload so that a lost condition can pause
                // the executor mid-pass. The finally block unregisters it even when proceedUpload
                // throws.
                val executor = BackupExecutor(backupCallback)
                val listener = PBServiceStatusChangeListener(executor)
                listener.register(context)
                try {
                    executor.proceedUpload(listener)
                } finally {
                    listener.unregister()
                }
            }
        }
    }

    /**
     * Queries every MediaStoreSource, ordered by _ID, and queues each file that lies in DCIM or
     * under a chosen folder and is neither recorded nor skipped for recordPath. A file anywhere
     * else only adds its folder to newFolders, and only when that folder is not known yet.
     */
    private fun scan(settings: BackupSettings) {
        val recordPath = settings.backupRecordPath
        val chosen = settings.backupFolderSetExternal
        val known = settings.knownFolderSetExternal
        val newFolders = LinkedHashSet<String>()
        for (source in MediaStoreSource.values()) {
            val projection = buildList {
                add(MediaStore.MediaColumns._ID)
                add(MediaStore.MediaColumns.DISPLAY_NAME)
                add(PBUtils.getPathColumnName())
                // VOLUME_NAME exists only from API 29, so it is asked for, and later read, only
                // there.
                if (SdkVerUtils.isSdk29()) add(MediaStore.MediaColumns.VOLUME_NAME)
                add(MediaStore.MediaColumns.DATE_ADDED)
                add(MediaStore.MediaColumns.DATE_TAKEN)
                add(MediaStore.MediaColumns.DATE_MODIFIED)
            }.toTypedArray()
            context.contentResolver.query(source.uri, projection, null, null, MediaStore.MediaColumns._ID)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row with no id or no name is dropped. A row whose folder path comes back
                    // empty is dropped a few lines below.
                    val id = cursor.getLongWithNameOrNull(MediaStore.MediaColumns._ID) ?: continue
                    val name = cursor.getStringWithNameOrNull(MediaStore.MediaColumns.DISPLAY_NAME) ?: continue
                    val folder = FileUtils.getFolderPath(cursor.getStringWithNameOrNull(PBUtils.getPathColumnName()))
                    val volume = if (SdkVerUtils.isSdk29()) cursor.getStringWithNameOrNull(MediaStore.MediaColumns.VOLUME_NAME) else null
                    if (folder.isEmpty()) continue
                    // The helper turns folder and volume into the customized path form that the
                    // settings' folder sets hold. When no helper can be made, the row is skipped.
                    val helper = MediaPathHelper.fromMediaStorePath(folder, volume) ?: continue
                    val customizedPath = helper.customizedPath
                    val isDcim = PBUtils.isDCIMPath(helper.getRelativePath())
                    // Chosen folders match by prefix, so a chosen folder also covers every folder
                    // below it.
                    if (!isDcim && chosen.none { customizedPath.startsWith(it) }) {
                        // newFolders is a LinkedHashSet: a folder holding many files is added
                        // once, and first-seen order is kept.
                        if (customizedPath !in known) newFolders.add(customizedPath)
                        continue
                    }
                    // DATE_MODIFIED, or 0 when it is missing, is both passed to the record check
                    // and stored in the queued row.
                    val modified = cursor.getLongWithNameOrNull(MediaStore.MediaColumns.DATE_MODIFIED) ?: 0L
                    // For id 42 the key is the source's content URI with "/42" appended. The
                    // record and skip lookups use this key.
                    val uri = ContentUris.withAppendedId(source.uri, id).toString()
                    // Records and skips are looked up per recordPath, so files already handled for
                    // one target folder are queued again for another.
                    if (SyPhotoBackup.backupDbManager.isRecorded(uri, recordPath, modified) ||
                        SyPhotoBackup.backupDbManager.isSkipped(uri, recordPath)) {
                        continue
                    }
                    PBTaskManager.add(BackupQueueTable(
                        source = source,
                        dbId = id,
                        path = folder,
                        fileName = name,
                        dateAddedSec = cursor.getLongWithNameOrNull(MediaStore.MediaColumns.DATE_ADDED) ?: 0L,
                        dateTakenMillis = cursor.getLongWithNameOrNull(MediaStore.MediaColumns.DATE_TAKEN) ?: 0L,
                        dateModifiedSec = modified,
                        backupRecordPath = recordPath,
                    ))
                }
            }
        }
        // A folder with media outside the backup is offered once.
        if (newFolders.isNotEmpty()) {
            // The known set is changed in place and then assigned back, so the settings' setter
            // runs. The notification names only the first new folder.
            settings.knownFolderSetExternal = known.apply { addAll(newFolders) }
            BackupNotificationHelper.notifyNewSrcFound(context, newFolders.first())
        }
    }
}
