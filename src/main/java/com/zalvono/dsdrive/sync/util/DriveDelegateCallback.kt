package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.UdcHelper
import com.zalvono.sylib.utilities.util.NetworkUtil

/**
 * The app's answers to folder sync: signed in when the app's server session is; faults go to the
 * app's crash log; whether sync has a task is kept for the backup centre.
 */
class DriveDelegateCallback(
    private val preferenceUtilities: PreferenceUtilities,
    private val workEnvironmentManager: WorkEnvironmentManager
) : DelegateUtils.Delegate {

    override fun isLoggedIn(): Boolean = workEnvironmentManager.driveWorkEnvironment.isLogin

    override fun isWifiConnected(): Boolean =
        NetworkUtil.isWifiConnected(workEnvironmentManager.driveWorkEnvironment.context)

    override fun throwNonFatal(tag: String, msg: String, e: Throwable?) {
        UdcHelper.logException(tag, msg, e ?: IllegalStateException(msg))
    }

    override fun logMergeSyncTaskEvent(isQuick: Boolean) {
        SyncLogger.i(TAG, "Merge sync tasks, quick: $isQuick")
    }

    /** The backup centre's Sync row says whether the account has a task. */
    override fun onTaskCountChanged(count: Int) {
        preferenceUtilities.syncEnabled = count > 0
    }

    companion object {
        private const val TAG = "DriveDelegateCallback"
    }
}
