/*
 * On a fresh start the shared items are checked, a login is run when none is kept, and then a
 * folder-choosing dialog is shown whose events drive the rest. Its done event replaces the whole
 * content with the upload screen for the same items and the chosen folder; its navigation event
 * closes the screen. After recreation only the dialog's listeners are attached again, since the
 * fragment manager restores the dialog but onDestroy cleared the subscriptions. The shared items
 * are read from the intent anew at each step through sharedUris and are not kept in a field.
 */
package com.zalvono.dsdrive.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.ChooseFolderFragment
import com.zalvono.dsdrive.model.helper.FileUploadHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.uploadProgress.UploadProgressFragment
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Upload from another app: the items it shares (one or several, as content addresses) go into a
 * folder chosen here, and UploadProgressFragment shows them being copied and sent. Without a kept
 * login the login screens come first.
 */
class ShareExtensionActivity : BaseActivity() {
    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    @Inject
    lateinit var mFileUploadHelperProvider: Provider<FileUploadHelper>

    @Inject
    lateinit var mNotLoginExceptionHelperProvider: Provider<NotLoginExceptionHelper>

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    @Inject
    lateinit var mLazyLogoutHelper: Lazy<LogoutHelper>

    /**
     * Collects the dialog subscriptions; onDestroy clears it, so a recreated screen starts with
     * none and subscribes afresh.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Kept only so onDestroy can release it; it stays null when the screen went to login first or
     * was recreated.
     */
    private var mNotLoginExceptionHelper: NotLoginExceptionHelper? = null

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * starts. A cancelled or failed login closes the screen without choosing a folder.
     */
    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) chooseFolder() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag(TAG_CHOOSE_FOLDER) as? ChooseFolderFragment)?.let { listen(it) }
            return
        }
        // Nothing to upload, such as an ACTION_SEND without EXTRA_STREAM: a short toast, then the
        // screen closes.
        if (sharedUris(intent).isEmpty()) {
            Toast.makeText(this, R.string.msg_share_nothing_to_upload, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Without a login, the result callback goes straight to chooseFolder, so the update check
        // and login-error handling below are skipped on that path.
        if (!mWorkEnvironmentProvider.get().isLogin) {
            mLogin.launch(Intent(this, DriveLoginPortalActivity::class.java))
            return
        }
        mAppUpdateManager.checkAndShowUpdate(this, true) { mLazyLogoutHelper.get().logout(false).subscribe({}, {}) }
        val notLoginExceptionHelper = mNotLoginExceptionHelperProvider.get()
        mNotLoginExceptionHelper = notLoginExceptionHelper
        if (notLoginExceptionHelper.isToShowDialogActively(notLoginExceptionHelper.notLoginException)) {
            notLoginExceptionHelper.fixLoginError()
        }
        chooseFolder()
    }

    private fun chooseFolder() {
        val fragment = ChooseFolderFragment.newInstanceForUpload(sharedUris(intent).size, false)
        // Listening before show means a done or navigation click cannot arrive unheard.
        listen(fragment)
        fragment.show(supportFragmentManager, TAG_CHOOSE_FOLDER)
    }

    private fun listen(fragment: ChooseFolderFragment) {
        // Only the first component of the done event, the folder id, is used.
        mDisposables.add(fragment.observableOnClickDone.subscribe { (folderId, _, _) -> upload(folderId) })
        mDisposables.add(fragment.observableOnClickNavigation.subscribe { finish() })
    }

    /**
     * Replacing android.R.id.content lets the upload screen cover the whole window. Allowing state
     * loss lets a done click that comes after the state was saved still switch screens.
     */
    private fun upload(folderId: String) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, UploadProgressFragment.newInstance(sharedUris(intent), folderId), TAG_UPLOAD)
            .commitAllowingStateLoss()
    }

    /**
     * The helper is released here only when onCreate obtained one; otherwise the field is null and
     * nothing is called.
     */
    override fun onDestroy() {
        mDisposables.clear()
        mNotLoginExceptionHelper?.release()
        super.onDestroy()
    }

    companion object {
        private const val TAG_CHOOSE_FOLDER = "choose_folder"
        private const val TAG_UPLOAD = "upload_progress"

        /** The items an ACTION_SEND (one) or ACTION_SEND_MULTIPLE (several) intent shares. */
        @JvmStatic
        fun sharedUris(intent: Intent?): List<Uri> = when (intent?.action) {
            // A single stream; when it is missing the list is empty, and onCreate answers that
            // with the toast.
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
            // A missing list counts as empty and null entries are dropped, so two streams of which
            // one is null give a one-item list.
            Intent.ACTION_SEND_MULTIPLE ->
                IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty().filterNotNull()
            else -> emptyList()
        }
    }
}
