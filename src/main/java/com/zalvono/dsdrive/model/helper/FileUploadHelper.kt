package com.zalvono.dsdrive.model.helper

import android.net.Uri
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.worker.FileCopyWorkManager
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import javax.inject.Inject

/**
 * Where an upload starts: files already on the device become an upload task of the background
 * task list; items another app hands over (content:// addresses) are first copied into the cache.
 */
class FileUploadHelper @Inject constructor() {
    @set:Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager

    @set:Inject
    lateinit var mNotificationRepositoryNet: NotificationRepositoryNet

    @set:Inject
    lateinit var mFileCopyWorkManager: FileCopyWorkManager

    @JvmOverloads
    fun uploadFiles(files: List<UploadTaskFileInfo>, targetFolderId: String, sharingToken: String? = null): TaskInfoUpload =
        TaskInfoUpload(files, targetFolderId, mNotificationRepositoryNet, sharingToken).also {
            mBackgroundTaskManager.addUploadTask(it)
        }

    /** Copies the items into the cache (FileCopyWorker), then uploads the copies into the folder. */
    fun uploadUris(uris: List<Uri>, targetFolderId: String) {
        mFileCopyWorkManager.startFileCopyWork(uris, targetFolderId, false)
    }
}
