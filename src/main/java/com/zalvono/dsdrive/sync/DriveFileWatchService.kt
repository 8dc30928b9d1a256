/*
 * Supplies the Drive-specific parts of a file watch service. These are the notification id, the
 * notification shown while watching, and the check for whether a sync task's remote root has
 * changed. Dependencies are injected in onCreate before the base class's onCreate runs. The
 * repositories are Lazy, so they are created on their first get, inside isRemoteRootChanged.
 */
package com.zalvono.dsdrive.sync

import android.app.Notification
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.service.FileWatchService
import com.zalvono.dsdrive.sync.util.SyncGeneralUtil
import com.zalvono.dsdrive.sync.util.SyncNotificationManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import dagger.Lazy
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * File watch service of Drive sync tasks.
 */
class DriveFileWatchService : FileWatchService() {

    @Inject
    lateinit var mFileRepositoryLocalProvider: Lazy<FileRepositoryLocal>
    @Inject
    lateinit var mFileRepositoryNetProvider: Lazy<FileRepositoryNet>
    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    public override fun onCreate() {
        // Injection runs before super.onCreate so that the fields are already set when any
        // base-class setup runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override val notificationId: Int
        get() = SyncNotificationManager.NOTIFICATION_ID

    override fun generateNotification(): Notification {
        return SyncNotificationManager.generateNotification(this, getString(R.string.nofity_title_file_watching), true)
    }

    /**
     * When not logged in, the method reports no change and does no fetch. Otherwise a null remote
     * change id counts as changed. For example, original 7 and remote 7 give false, while remote 8
     * or null gives true.
     */
    override fun isRemoteRootChanged(taskInfo: TaskInfo, originalChangeId: Long): Boolean {
        if (!mWorkEnvironmentProvider.get().isLogin) {
            return false
        }

        val remoteChangeId = SyncGeneralUtil.fetchRemoteRootChangeId(taskInfo, mFileRepositoryNetProvider.get(), mFileRepositoryLocalProvider.get())
        return remoteChangeId == null || originalChangeId != remoteChangeId
    }

    companion object {

        private const val TAG = "DriveFileWatchService"
    }
}
