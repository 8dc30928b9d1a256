package com.zalvono.dsdrive.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.RequestPermissionFragment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.util.OpenFileHelper
import com.zalvono.dsdrive.util.link.applink.AppLinkUtils
import com.zalvono.dsdrive.util.link.deeplink.DeepLinkUtils.isBeeFilesDeepLink
import com.zalvono.dsdrive.util.link.deeplink.DeepLinkUtils.permanentLink
import com.zalvono.dsdrive.weblogin.DriveLoginActivity
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens what a link names (an app link with its permanent_link extra, or a beefiles deep link):
 * the file or folder is looked up by its permanent link, with the link's sharing token when it has
 * one, and opened; one the account may not open offers asking its owner for access. Without a
 * login (and no sharing token) the login form comes first, filled with the link's host, account
 * and HTTPS.
 */
class AppLinkActivity : BaseActivity() {
    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    @Inject
    lateinit var mUseCase: UseCase

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mOpenFileHelper: OpenFileHelper

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    @Inject
    lateinit var mLogoutHelper: LogoutHelper

    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openLink()
        } else {
            finish()
        }
    }

    private var mLoading = false

    private var mProgressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(STATE_LOADING)) {
                openLink()
            } else if (supportFragmentManager.fragments.isNotEmpty()) {
                finishWithFragments()
            }
            return
        }
        if (linkOf(intent).isEmpty()) {
            finish()
            return
        }
        if (mWorkEnvironment.isLogin || mUseCase.isWithSharingToken) {
            openLink()
        } else {
            mLogin.launch(DriveLoginActivity.newIntent(this,
                intent.getStringExtra(AppLinkUtils.ARG_HOST),
                intent.getStringExtra(AppLinkUtils.ARG_ACCOUNT),
                intent.getBooleanExtra(AppLinkUtils.ARG_HTTPS, false)))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_LOADING, mLoading)
    }

    override fun onDestroy() {
        mProgressDialog?.dismiss()
        super.onDestroy()
    }

    private fun openLink() {
        val link = linkOf(intent)
        val dialog = mProgressDialogProvider.get().setMessage(R.string.str_loading)
        mProgressDialog = dialog
        dialog.show()
        mLoading = true
        lifecycleScope.launch {
            val handler = SimpleWorkStatusHandler<FileInfo>()
            try {
                withContext(Dispatchers.IO) {
                    FileGetWork.getInstanceByPermanentLink(mFileRepositoryNet.workEnvironment, link).run(handler)
                }
            } finally {
                dialog.dismiss()
                mLoading = false
            }
            val fileInfo = handler.result
            val exception = handler.exception
            if (fileInfo != null) {
                showTarget(fileInfo)
            } else if ((mDriveExceptionInterpreter as? SynologyDriveExceptionInterpreter)?.isNeedRequestAccessException(exception) == true) {
                // The account may not open it: its owner can be asked for access.
                RequestPermissionFragment.newInstance(link, null).show(supportFragmentManager, null)
                finishWithFragments()
            } else {
                val message = exception?.let { mDriveExceptionInterpreter.interpreteException(it) }
                    ?: getString(R.string.error_file_not_found)
                Toast.makeText(this@AppLinkActivity, message, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * A folder is shown in the folder screen. A file opens in its viewer, a dialog of this screen,
     * which then ends with the viewer; a file that opens elsewhere (another app, the player) ends it
     * at once.
     */
    private fun showTarget(fileInfo: FileInfo) {
        if (fileInfo.isFolder) {
            ShowFolderActivity.startToShowFolder(this, fileInfo)
            finish()
            return
        }
        mOpenFileHelper.openFile(fileInfo)
        finishWithFragments()
    }

    /** The screen ends once the dialogs it shows are gone (at once when it shows none). */
    private fun finishWithFragments() {
        supportFragmentManager.executePendingTransactions()
        if (supportFragmentManager.fragments.isEmpty()) {
            finish()
            return
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (fm.fragments.all { it === f }) finish()
            }
        }, false)
    }

    companion object {
        private const val STATE_LOADING = "loading"

        /** The permanent link an intent names: its extra, or a deep link's query parameter. */
        fun linkOf(intent: Intent?): String =
            if (intent.isBeeFilesDeepLink) intent.permanentLink
            else intent?.getStringExtra(AppLinkUtils.ARG_PERMANENT_LINK) ?: ""
    }
}
