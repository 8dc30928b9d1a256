/*
 * Keeps the screen on, shows a black full-screen layout, and starts the enabled backups once per
 * fresh launch. It then redraws a title and a remaining-items line whenever photo backup, WeChat
 * backup or folder sync publishes a new status. Each time, showState reads the combined progress
 * state and the remaining counts, and it sets both lines on every call, so the text is rebuilt
 * from scratch rather than patched.
 */
package com.zalvono.dsdrive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.data.WeChatLiveData
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.util.ProgressDisplayUtil
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import com.zalvono.syphotobackup.core.PBServiceManager
import javax.inject.Inject

/**
 * Sleep-time backup: with the phone on the charger overnight, the backups that are on (photos,
 * WeChat media) go on with their files left over, on a dark screen that stays on and says how far
 * they are (uploading, stopped on an error, finished) until the user leaves it.
 */
class SleepBackupActivity : BaseActivity() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    @Inject
    lateinit var mLogoutHelper: LogoutHelper

    private lateinit var mTitle: TextView
    private lateinit var mMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag holds only while this window is shown, so leaving the screen lets the device
        // sleep again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTitle = TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = TITLE_TEXT_SIZE
            gravity = Gravity.CENTER
        }
        mMessage = TextView(this).apply {
            setTextColor(Color.LTGRAY)
            gravity = Gravity.CENTER
        }
        val leave = Button(this).apply {
            setText(R.string.sleepmode_leave)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            addView(mTitle)
            addView(mMessage)
            addView(leave, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER_HORIZONTAL })
        })
        // Clears the prompt that led here, since the screen is now open.
        SleepBackupNotificationUtil.removeNotification(this)
        // The update check's callback logs the user out. The empty error handler keeps a failed
        // logout from reaching RxJava's global error handler.
        mAppUpdateManager.checkAndShowUpdate(this, mWorkEnvironment.isLogin) { mLogoutHelper.logout(false).subscribe({}, {}) }
        // A restored activity, for example after a configuration change, skips this, so the
        // backups are not started a second time.
        if (savedInstanceState == null) {
            startBackups()
        }
        // All three observers are tied to this activity's lifecycle and call the same showState,
        // so a change in any one of them refreshes both lines.
        PBServiceManager.statusLiveData.observe(this) { showState() }
        WeChatLiveData.serviceStatus.observe(this) { showState() }
        FolderSync.syncingStatusLiveData.observe(this) { showState() }
    }

    /** The photo backup and the WeChat backup go on now, each when it is on. */
    private fun startBackups() {
        if (mPreferenceUtilities.photoBackupEnabled) {
            PBServiceManager.startService(true)
        }
        if (WeChatBackup.getEnabled()) {
            WeChatBackup.forceDoWork(this)
        }
    }

    private fun showState() {
        val state = ProgressDisplayUtil.getDisplayProgressState()
        mTitle.setText(state.stateTitle)
        // Example: 5 photo tasks left and WeChat on with 3 left gives 8. With WeChat off, its
        // count is ignored and the total is 5.
        val remain = mPreferenceUtilities.photoBackupRemainTasks + if (WeChatBackup.getEnabled()) WeChatBackup.remainCount else 0
        // The count line stays empty unless the state is uploading and at least one item is left,
        // so a remain of 0 shows nothing.
        mMessage.text = if (state.isUploading() && remain > 0) getString(R.string.sleepmode_remain_items, remain) else ""
    }

    companion object {
        private const val TITLE_TEXT_SIZE = 22f
    }
}
