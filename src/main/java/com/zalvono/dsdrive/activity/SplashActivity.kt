package com.zalvono.dsdrive.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvono.dsdrive.databinding.SplashBinding
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.room.DocumentIdDao
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.gdprhelper.GDPRHelper
import javax.inject.Inject
import javax.inject.Provider

/**
 * The launcher: after the privacy statement's agreement (asked at the first launch), a user whose login the app keeps (restored at the app's start) goes to the main
 * screen, anyone else through the login screens first.
 */
class SplashActivity : BaseActivity() {
    @set:Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    @set:Inject
    lateinit var mStatusManager: StatusManager

    @set:Inject
    lateinit var mDocumentIdDao: DocumentIdDao

    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) showMain() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashBinding.inflate(layoutInflater).root)
        if (savedInstanceState != null) return
        // The first launch asks for the agreement to the privacy statement before anything else.
        GDPRHelper.askForAgreement(this) {
            if (mWorkEnvironmentProvider.get().isLogin && mStatusManager.loginUserManager != null) {
                showMain()
            } else {
                mLogin.launch(Intent(this, DriveLoginPortalActivity::class.java))
            }
        }
    }

    private fun showMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
