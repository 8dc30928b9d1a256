package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.sylibx.switchaccount.core.history.manager.ShareHistoryManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The first screen without a login: log in (the form), sign in with a station account (the
 * appliance sign-in), or pick a saved connection when there is one. A login made from any of them
 * ends this screen with RESULT_OK.
 */
class DriveLoginPortalActivity : AppCompatActivity() {
    @Inject
    lateinit var mLoginManager: LoginManager

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drive_login_portal)
        // At the start: a newer version of the app is offered (no login to end yet).
        mAppUpdateManager.checkAndShowUpdate(this, false) {}
        findViewById<View>(R.id.portal_login).setOnClickListener {
            mLogin.launch(Intent(this, DriveLoginActivity::class.java))
        }
        findViewById<View>(R.id.portal_station_login).setOnClickListener {
            mLogin.launch(Intent(this, BSDriveLoginActivity::class.java))
        }
        findViewById<View>(R.id.portal_saved_connections).setOnClickListener {
            mLogin.launch(Intent(this, DriveAllConnectionActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        val hasHistory = ShareHistoryManager.getInstance(this).getHistories().isNotEmpty()
        findViewById<View>(R.id.portal_saved_connections).visibility = if (hasHistory) View.VISIBLE else View.GONE
    }
}
