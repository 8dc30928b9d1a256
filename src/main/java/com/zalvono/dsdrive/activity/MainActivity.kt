/*
 * Each bottom-bar selection clears the whole back stack and puts one new fragment into
 * main_content under FRAGMENT_TAG__BASE. The Home, Files and Shared with me tabs also record their
 * item in MainNavigationManager on the way. Start-up work runs only when there is no saved state,
 * so recreating the screen neither repeats it nor shows the wizards again. The first-run wizard
 * and the push wizard are chained: the shown flag is stored first, and the push wizard is offered
 * only when the first wizard's finish stream emits, or straight away when the flag was already
 * set. The three subscriptions kept in fields are disposed in onDestroy before the base class
 * tears down.
 */
package com.zalvono.dsdrive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.backup.BackupFolderManager
import com.zalvono.dsdrive.backup.PhotoBackupManager
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.fragment.BSDriveV1WizardFragment
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment
import com.zalvono.dsdrive.fragment.BackupCenterFragment
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.fragment.MoreNavigationFragment
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.data.OfficeInfo
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.MainNavigationManager
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.NotificationManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.model.work.OfficeInfoGetWork
import com.zalvono.dsdrive.push.BSPushWizardHelper
import com.zalvono.dsdrive.util.addHandleBackFragmentOnBackPressed
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.dsdrive.weblogin.LoginManager
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The main screen after login: a bottom bar of Home (recent files), Files (the sources: My Drive, team
 * folders, shared, starred, offline, the recycle bin…), Shared with me, Backup and More, each tab a screen of its own. On its start it loads the user's offline files, learns whether the server has the
 * office package, offers an app update and, once, the first-run wizard and then the push-notification wizard.
 */
class MainActivity : BaseNavigationActivity() {
    @Inject
    lateinit var mOfficeManager: OfficeManager
    @Inject
    lateinit var mNotLoginExceptionHelper: NotLoginExceptionHelper
    @Inject
    lateinit var mLabelManager: LabelManager
    @Inject
    lateinit var mCollectionManager: CollectionManager
    @Inject
    lateinit var mOfflineManager: OfflineManager
    @Inject
    lateinit var mLogoutHelper: LogoutHelper
    @Inject
    lateinit var mLoginManager: LoginManager
    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet
    @Inject
    lateinit var mMainNavigationManager: MainNavigationManager
    @Inject
    lateinit var mPhotoBackupHelper: PhotoBackupManager
    @Inject
    lateinit var mBackupFolderManager: BackupFolderManager
    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager
    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper
    @Inject
    lateinit var mNotificationManager: NotificationManager
    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet
    @Inject
    lateinit var mBSPushWizardHelper: BSPushWizardHelper
    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    /**
     * Holds the logout started from the update check's callback, so onDestroy can dispose it.
     */
    private var mDisposableLogout: Disposable? = null
    /**
     * Subscription to the office-info result; disposing it in onDestroy keeps a late result from
     * reaching OfficeManager after the screen is gone.
     */
    private var mDisposableOfficeInfo: Disposable? = null
    /**
     * Subscription to the first-run wizard's finish stream; it stays null when the wizard had
     * already been shown.
     */
    private var mDisposableWizard: Disposable? = null

    override fun getNavigationMenu(): Int = R.menu.navigation_main

    /**
     * Any id without its own branch falls to Home, so an unknown menu item opens the recent list.
     */
    override fun onNavigationSelected(selectedId: Int) {
        val fragment: Fragment = when (selectedId) {
            // Files and Shared with me both record NavigationItem.Files; they differ only in the
            // DataSource the browser starts from.
            R.id.navigation_files -> browser(NavigationItem.Files, DataSource.generateInstanceForVirtualTop())
            R.id.navigation_shared -> browser(NavigationItem.Files, DataSource.generateInstanceForSharedWithMe())
            R.id.navigation_backup -> BackupCenterFragment.newInstance()
            R.id.navigation_more -> MoreNavigationFragment()
            else -> browser(NavigationItem.Home)
        }
        // A tab starts over: what was opened above the previous tab goes.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitAllowingStateLoss lets a selection made after the state was saved still go
        // through, but if the activity is then restored, this replacement may be missing from the
        // restored state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment, FRAGMENT_TAG__BASE)
            .commitAllowingStateLoss()
    }

    /**
     * Home passes no DataSource, so its fragment is built from the item alone; the navigation
     * manager is updated before the fragment exists.
     */
    private fun browser(navigationItem: NavigationItem, dataSource: DataSource? = null): Fragment {
        mMainNavigationManager.updateItem(navigationItem)
        return if (dataSource == null) FileBrowserFragment.newInstance(navigationItem) else FileBrowserFragment.newInstance(dataSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes up the shown list's folders (or from a search to its history) before it leaves.
        addHandleBackFragmentOnBackPressed()
        // Sent by the sharing settings to reach the appliance's user management, which More holds.
        if (intent?.action == ACTION_VIEW_USER_MANAGEMENT) {
            // This check sits before the saved-state return, so a screen recreated from that same
            // intent selects More again.
            mBottomNavigation?.selectedItemId = R.id.navigation_more
        }
        if (savedInstanceState != null) return

        mOfflineManager.init()
        val officeInfoHandler = SimpleRxWorkStatusHandler<OfficeInfo>()
        WorkExecutorFactory.generateWorkTask(OfficeInfoGetWork(mWorkEnvironment), officeInfoHandler).execute()
        // Both outcomes reach OfficeManager on the main thread: a result sets it, an error sets
        // null.
        mDisposableOfficeInfo = officeInfoHandler.single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mOfficeManager.setOfficeInfo(it) }, { mOfficeManager.setOfficeInfo(null) })
        // The lambda is handed to the update manager; the logout it starts drops both its result
        // and its error, and its subscription is kept for onDestroy.
        mAppUpdateManager.checkAndShowUpdate(this, true) {
            mDisposableLogout = mLogoutHelper.logout(false).subscribe({}, {})
        }
        if (!mPreferenceUtilities.isWizardShown) showWizard() else offerPushWizard()
    }

    /** The first main screen shows the first-run wizard once (the appliance's after an appliance sign-in). */
    private fun showWizard() {
        // Stored before the dialog shows, so leaving the screen in the middle of the wizard does
        // not bring it back on the next start.
        mPreferenceUtilities.isWizardShown = true
        // Auth info from getBSAuthInfo picks the BSDriveV1 wizard; without it the DriveV3 wizard
        // is shown. Both use the TAG_WIZARD tag.
        val finish = if (SynologyCompat.Auth.getBSAuthInfo() != null) {
            BSDriveV1WizardFragment.newInstance().also { it.show(supportFragmentManager, TAG_WIZARD) }.observableFinish
        } else {
            DriveV3WizardFragment.newInstance().also { it.show(supportFragmentManager, TAG_WIZARD) }.observableFinish
        }
        // Each emission of the finish stream offers the push wizard, so it follows the first-run
        // wizard instead of opening over it.
        mDisposableWizard = finish.subscribe { offerPushWizard() }
    }

    private fun offerPushWizard() {
        // The helper alone decides; when it declines, nothing is shown.
        if (mBSPushWizardHelper.shouldShowWizard()) {
            mBSPushWizardHelper.showWizard(this, supportFragmentManager, mWorkEnvironment)
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no pending callback acts on a destroyed screen.
        doDispose(mDisposableLogout)
        doDispose(mDisposableOfficeInfo)
        doDispose(mDisposableWizard)
        super.onDestroy()
    }

    companion object {
        /**
         * Intent action that onCreate compares against to open the More tab.
         */
        const val ACTION_VIEW_USER_MANAGEMENT = "view_user_management"
        const val TAG_WIZARD = "wizard"
    }
}
