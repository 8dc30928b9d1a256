package com.zalvono.dsdrive.backup

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.SleepBackupActivity
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity
import com.zalvono.dsdrive.backup.BackupPagesTest.Companion.tap
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import com.zalvono.dsdrive.fragment.BackupCenterFragment
import com.zalvono.dsdrive.transfers.SignedInAppRule
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * The sleep-time prompt: turned on from its page, a backup with files left from days ago gets the
 * prompt from its hourly check; the prompt opens SleepBackupEntryActivity, which goes on to
 * SleepBackupActivity when signed in (that screen removes the prompt and says the backups are done)
 * and to the login when nobody is.
 */
@RunWith(RobolectricTestRunner::class)
class SleepBackupScreenTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)

    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    // WeChat backup's settings outlive the test's application
    @After
    fun tearDown() {
        WeChatPrefs.getInstance(app).enabled = false
    }

    @Test
    fun aBackupWithOldFilesLeftGetsThePromptThatLeadsToTheSleepScreen() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
        )
        // what WeChat backup's last run left, two days ago; it runs while charging only (not now)
        WeChatPrefs.getInstance(app).apply {
            enabled = false
            chargeOnly = true
            remainCount = 3
            lastBackup = System.currentTimeMillis() - 2 * 86400000L
        }
        val main = signedIn.signIn() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_backup
        AppStart.idle()
        tap(main.supportFragmentManager.fragments.filterIsInstance<BackupCenterFragment>().single(), "WeChat backup")
        val page = main.supportFragmentManager.findFragmentByTag("popup") as WeChatBackupFragment
        tap(page.childFragmentManager.fragments.single(), "WeChat backup")

        // the prompt's id (18); the signed-in app may show others of its own
        assertTrue(AppStart.waitFor { notifications.getNotification(18) != null })
        val opened = shadowOf(notifications.getNotification(18).contentIntent).savedIntent
        assertEquals(SleepBackupEntryActivity::class.java.name, opened.component!!.className)
        val entry = Robolectric.buildActivity(SleepBackupEntryActivity::class.java, opened).setup().get()
        val next = shadowOf(entry).nextStartedActivity
        assertEquals(SleepBackupActivity::class.java.name, next.component!!.className)
        assertTrue(entry.isFinishing)

        val screen = Robolectric.buildActivity(SleepBackupActivity::class.java, Intent(next)).setup().get()
        AppStart.idle()
        assertTrue(AppStart.visibleTexts(screen).contains("Sleep mode finish"))
        assertNull(notifications.getNotification(18))
    }

    @Test
    fun thePromptBacksOffADay() {
        WeChatPrefs.getInstance(app).apply {
            enabled = true
            remainCount = 3
            lastBackup = System.currentTimeMillis() - 2 * 86400000L
        }
        SleepBackupNotificationUtil.pushNotificationIfNecessary(app)
        assertTrue(notifications.getNotification(18) != null)

        SleepBackupNotificationUtil.removeNotification(app)
        SleepBackupNotificationUtil.pushNotificationIfNecessary(app)
        assertNull(notifications.getNotification(18))
    }

    @Test
    fun signedOutThePromptLeadsToTheLogin() {
        SleepBackupNotificationUtil.pushNotification(app)
        // a new process, nobody signed in
        AppStart().launch()
        val opened = shadowOf(notifications.getNotification(18).contentIntent).savedIntent

        val entry = Robolectric.buildActivity(SleepBackupEntryActivity::class.java, opened).setup().get()

        val login = shadowOf(entry).nextStartedActivityForResult.intent
        assertEquals(DriveLoginPortalActivity::class.java.name, login.component!!.className)
    }
}
