/*
 * Shows WeChatBackupSettingsFragment alone in an AppCompatActivity and drives its switches. setUp
 * prepares the app, WorkManager and WeChatBackup, turns WeChat backup off, and installs an
 * injector that builds the fragment's dependencies afresh on each request. With the media
 * permissions granted, one click turns backup on, the Wi-Fi only switch writes to WeChatPrefs, and
 * a second click turns backup off. Without them, a denied permission result leaves the switch
 * unchecked and backup off, and shows the denial toast.
 */
package com.zalvono.dsdrive.backup

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.widget.CustomProgressDialog
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/** The WeChat backup settings screen: its switch asks for the permissions, then turns backup on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class BackupSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as InjectingApp

    @Before
    fun setUp() {
        app.createApp()
        WorkManagerImpl.setDelegate(null)
        // A single-thread executor runs WorkManager jobs one at a time off the main thread.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        WeChatBackup.init(app, WeChatBackupConfig(WeChatBackupTest.Runner(app)))
        // WeChat backup's settings outlive the test's application, so backup is turned off before
        // each test and the switch starts unchecked.
        WeChatPrefs.getInstance(app).enabled = false
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Every target is cast to BaseBackupSettingsFragment, which holds because the only
        // fragment shown is WeChatBackupSettingsFragment; each provider builds a new object each
        // time it is asked.
        app.injector = AndroidInjector {
            BaseBackupSettingsFragment_MembersInjector.create(
                { DriveWorkEnvironment(app) },
                { PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)) },
                { AppStatusManager(app) },
                { ShowCategoryManager(ServerInfoManager(app)) },
                { (it as BaseBackupSettingsFragment).parentFragmentManager },
                { CustomProgressDialog((it as BaseBackupSettingsFragment).requireActivity()) },
            ).injectMembers(it as BaseBackupSettingsFragment)
        }
    }

    /**
     * Theme first, then create, start and resume, then a synchronous add into the content view, so
     * the switches exist when this returns.
     */
    private fun show(): WeChatBackupSettingsFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = WeChatBackupSettingsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun switchingOnWithThePermissionsTurnsWeChatBackupOn() {
        // Granted before the click, so the switch turns backup on without asking.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
        val fragment = show()
        val switch = fragment.findPreference<SwitchPreferenceCompat>(WeChatBackupSettingsFragment.KEY_ENABLED)!!

        switch.performClick()
        // The switch shows on and WeChatBackup agrees.
        assertTrue(switch.isChecked)
        assertTrue(WeChatBackup.getEnabled())

        // Wi-Fi only goes to WeChat backup's own settings
        fragment.findPreference<SwitchPreferenceCompat>(WeChatBackupSettingsFragment.KEY_WIFI_ONLY)!!.performClick()
        // A single click leaves wifiOnly false, so it was on before.
        assertFalse(WeChatPrefs.getInstance(app).wifiOnly)

        // A second click turns WeChat backup off again.
        switch.performClick()
        assertFalse(WeChatBackup.getEnabled())
    }

    @Test
    fun withoutThePermissionsBackupStaysOff() {
        // No permissions are granted here, so the click asks for them.
        val fragment = show()
        val switch = fragment.findPreference<SwitchPreferenceCompat>(WeChatBackupSettingsFragment.KEY_ENABLED)!!

        // The switch asks for the permissions instead of turning backup on.
        switch.performClick()
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(-1))
        // Idles the looper so anything the denial posted, such as the toast, has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(switch.isChecked)
        assertFalse(WeChatBackup.getEnabled())
        // The denial is reported with this toast text.
        assertEquals(app.getString(R.string.msg_backup_permission_denied), ShadowToast.getTextOfLatestToast())
    }
}
