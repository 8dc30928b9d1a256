/*
 * Checks the backup tab's WeChat backup row in a bare AppCompatActivity: it first reads as
 * disabled, a tap opens the WeChat backup page, and after that page's switch is turned on and the
 * page is popped, the same row reads as enabled. The app's injection is replaced by an
 * AndroidInjector that hands out objects built once in the test, so the tab and the page share one
 * PreferenceUtilities, ServerInfoManager, DriveWorkEnvironment and AppStatusManager. WorkManager
 * and WeChatBackup are set up before any fragment exists. The main looper is idled after each
 * fragment transaction so posted work runs before the asserts.
 */
package com.zalvono.dsdrive.backup

import android.Manifest
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.WeChatBackupTest
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.fragment.BackupCenterFragment
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment
import com.zalvono.dsdrive.fragment.BackupCenterSettingFragment_MembersInjector
import com.zalvono.dsdrive.fragment.BaseNavigationFragment
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.widget.CustomProgressDialog
import dagger.Lazy
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The backup tab: a tap on WeChat backup opens its page; turned on there, the tab says so on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class BackupCenterTest {
    private val app = RuntimeEnvironment.getApplication() as InjectingApp

    @Test
    fun weChatBackupTurnedOnFromItsPageShowsOnTheTab() {
        // Called first, before WorkManager and WeChatBackup are set up on this application.
        app.createApp()
        // Clears a WorkManager instance that an earlier test in the same process may have set, so
        // the initialize call below can run again.
        WorkManagerImpl.setDelegate(null)
        // A single-thread executor runs scheduled work off the main thread, one job at a time.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Configured before the page's switch is clicked, since the assertion after the click
        // reads WeChatBackup.getEnabled.
        WeChatBackup.init(app, WeChatBackupConfig(WeChatBackupTest.Runner(app)))
        // Granted up front so the switch turns backup on at once; BackupSettingsTest shows that
        // without these permissions it stays off.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
        // Written with commit, which is synchronous, so the flag is stored before
        // ServerInfoManager is built and before the tab reads it.
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(ServerInfoManager.KEY_SUPPORT_COLLECTION, true).commit()
        val defaults = PreferenceManager.getDefaultSharedPreferences(app)
        // One instance over the default preferences, shared by both fragments through the injector
        // below.
        val preferenceUtilities = PreferenceUtilities(defaults, RxSharedPreferences.create(defaults))
        val serverInfo = ServerInfoManager(app)
        val environment = DriveWorkEnvironment(app)
        val statusManager = AppStatusManager(app)
        // Any BaseNavigationFragment gets its two fields set directly, and the when then applies a
        // members injector by type, so a fragment can get both; a target matching neither branch
        // is left alone.
        app.injector = AndroidInjector { target ->
            if (target is BaseNavigationFragment) {
                target.mWorkEnvironment = environment
                // The Lazy only wraps the manager already built above and creates nothing new.
                target.mLazyAppStatusManager = Lazy { statusManager }
            }
            when (target) {
                is BackupCenterSettingFragment -> BackupCenterSettingFragment_MembersInjector.create(
                    { preferenceUtilities }, { ShowCategoryManager(serverInfo) }, { serverInfo }
                ).injectMembers(target)
                is BaseBackupSettingsFragment -> BaseBackupSettingsFragment_MembersInjector.create(
                    { environment }, { preferenceUtilities }, { statusManager }, { ShowCategoryManager(serverInfo) },
                    { target.parentFragmentManager }, { CustomProgressDialog(target.requireActivity()) },
                ).injectMembers(target)
            }
        }
        // The theme is set on the unstarted activity because setup() runs create, start and
        // resume, which inflate themed AppCompat and Material views.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // Gives the activity the main_content container that the tab is added to.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.main_content })
        val center = BackupCenterFragment.newInstance()
        // commitNow adds the tab synchronously, so its view exists before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(R.id.main_content, center).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the tab holds exactly one child fragment, the list of backup rows.
        val entries = center.childFragmentManager.fragments.single() as BackupCenterSettingFragment
        // The double bang fails the test if the row with this key is missing.
        val weChat = entries.findPreference<Preference>("wechat_backup_enabled")!!
        assertTrue(weChat.isVisible)
        assertEquals(app.getString(R.string.backup_disabled), weChat.summary)

        // The click queues a transaction; executing it and idling the looper puts the page in
        // place under the tag popup.
        weChat.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag("popup") as WeChatBackupFragment
        val settings = page.childFragmentManager.fragments.single() as WeChatBackupSettingsFragment
        // With the permissions granted, one click on the switch is enough to turn WeChat backup
        // on.
        settings.findPreference<SwitchPreferenceCompat>(WeChatBackupSettingsFragment.KEY_ENABLED)!!.performClick()
        assertTrue(WeChatBackup.getEnabled())

        // The assertion reads the Preference object found before the tap, so it passes only if the
        // tab updates that same row when the page is popped.
        activity.supportFragmentManager.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.backup_enabled), weChat.summary)
    }
}
