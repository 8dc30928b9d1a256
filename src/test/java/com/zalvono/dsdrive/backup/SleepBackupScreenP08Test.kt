package com.zalvono.dsdrive.backup

import android.app.NotificationManager
import android.content.Intent
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.transfers.SignedInAppRule
import com.zalvono.dsdrive.activity.SleepBackupActivity
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity
import com.zalvono.dsdrive.util.SleepBackupNotificationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * The sleep-time prompt's way in: its notification opens SleepBackupEntryActivity, which (signed
 * in) goes on to SleepBackupActivity; that screen removes the prompt and says the backups are done.
 */
@RunWith(RobolectricTestRunner::class)
class SleepBackupScreenP08Test {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)

    @Test
    fun thePromptLeadsToTheSleepBackupScreen() {
        val main = signedIn.signIn()
        SleepBackupNotificationUtil.pushNotification(main)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        // the prompt's id (18); the signed-in app may show others of its own
        val prompt = notifications.getNotification(18)
        val opened = shadowOf(prompt.contentIntent).savedIntent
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
}
