package com.zalvono.dsdrive.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity
import javax.inject.Inject

/**
 * Where the sleep-time backup prompt leads: with a kept login straight to SleepBackupActivity,
 * else through the login screens first (leaving them gives up).
 */
class SleepBackupEntryActivity : BaseActivity() {
    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    @Inject
    lateinit var mLogoutHelper: LogoutHelper

    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) showSleepBackup() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injection hands out the signed-in user's managers, which a process started by the
        // notification with nobody signed in has not made yet (one signed out later keeps them).
        StatusManager.getInstance().run { if (loginUserManager == null) createLoginUserManager(this@SleepBackupEntryActivity) }
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        SleepBackupNotificationUtil.removeNotification(this)
        if (mWorkEnvironment.isLogin) {
            showSleepBackup()
        } else {
            mLogin.launch(Intent(this, DriveLoginPortalActivity::class.java))
        }
    }

    private fun showSleepBackup() {
        startActivity(Intent(this, SleepBackupActivity::class.java)
            .putExtra(SleepBackupNotificationUtil.PARAM_IS_FROM_NOTIFICATION,
                intent.getBooleanExtra(SleepBackupNotificationUtil.PARAM_IS_FROM_NOTIFICATION, false)))
        finish()
    }
}
