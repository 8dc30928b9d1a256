/*
 * Walks More then Settings through the real UI with AppStart, after launching the app and logging
 * in to the StubServerRule server. The passcode test turns the lock on at the pad, sees the
 * mismatch message, leaves and returns to face the lock, changes the code, sets the expiration and
 * turns the lock off, checking PassCodeSettings along the way. The update test points the in-app
 * updater at the server and writes an apk_info.json whose version code is one above the installed
 * one. It then checks that a tap queues one DownloadManager request for the listed URL. tearDown
 * forgets the sign-in so that each test starts logged out.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.app.DownloadManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.AppStart.Companion.tapRow
import com.zalvono.dsdrive.AppStart.Companion.visibleTexts
import com.zalvono.dsdrive.AppStart.Companion.waitFor
import com.zalvono.dsdrive.R
import com.zalvono.sylibx.passcode.PassCodeTest.Companion.enter
import com.zalvono.sylibx.inappupdate.common.helper.PackageHelper
import com.zalvono.sylibx.inappupdate.common.helper.PreferencesHelper
import com.zalvono.sylibx.passcode.PassCodeActivity
import com.zalvono.sylibx.passcode.utils.PassCodeSettings
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/**
 * More -> Settings as a user goes: the passcode is turned on, asked when the app comes back,
 * changed and turned off; the update row offers the stand-in's newer version and a tap downloads it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest {
    @get:Rule
    val server = StubServerRule()

    private val app = AppStart()

    @After
    fun tearDown() = AppStart.forgetSignIn()

    private fun signIn(): Activity {
        app.launch()
        // Logs in over loopback on the port the rule serves on, with the rule's own credentials.
        return app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
    }

    /** More -> Settings. */
    private fun openSettings(main: Activity): Activity {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        assertTrue(waitFor { visibleTexts(main).contains("Settings") })
        tapRow(main, "Settings")
        assertTrue(waitFor { visibleTexts(main).contains("App settings") })
        // the storage usage rows at the list's top come with the server's quota; a user waits for them to settle
        assertTrue(waitFor { AppStart.views(settingsList(main).listView).any { it is TextView && it.isShown && " used of " in it.text } })
        return main
    }

    /** The settings page's list, which the user scrolls. */
    private fun settingsList(main: Activity) = ((main as FragmentActivity).supportFragmentManager.findFragmentByTag("popup")
        as SettingsFragment).childFragmentManager.fragments.single() as PreferenceFragmentCompat

    /** Taps a row of the passcode settings and gives the pad it opens. */
    private fun pad(settings: Activity, row: String): Activity {
        tapRow(settings, row)
        // follow gives the activity that the tap started, asserted to be the passcode pad.
        return app.follow(settings).also { assertTrue(it is PassCodeActivity) }
    }

    @Test
    fun thePasscodeIsTurnedOnAskedOnReturnChangedAndTurnedOff() {
        val main = openSettings(signIn())
        // Scrolls so that the Passcode row is laid out and tapRow can find it.
        settingsList(main).scrollToPreference("passcode")
        AppStart.idle()
        tapRow(main, "Passcode")
        var settings = app.follow(main)
        assertTrue(visibleTexts(settings).containsAll(listOf("Passcode", "Passcode lock")))
        assertFalse(visibleTexts(settings).contains("Change passcode"))

        var pad = pad(settings, "Passcode lock")
        assertTrue(visibleTexts(pad).containsAll(listOf("Turn passcode on", "Enter a new passcode")))
        enter(pad, "1234")
        assertTrue(visibleTexts(pad).contains("Enter the new passcode again"))
        // The second entry differs from the first, so the pad reports a mismatch and the passcode
        // stays off.
        enter(pad, "1243")
        assertTrue(visibleTexts(pad).contains("The passcodes do not match. Enter a new passcode."))
        assertFalse(PassCodeSettings.getPassCodeEnable())
        // After the mismatch the pad starts over, so 1234 is entered twice more to set it.
        enter(pad, "1234")
        enter(pad, "1234")
        assertEquals("Passcode set", ShadowToast.getTextOfLatestToast())
        // Closes the pad and gives back the settings activity, which now shows the rows that need
        // a passcode.
        settings = app.finishChain()
        assertTrue(PassCodeSettings.getPassCodeEnable())
        assertTrue(visibleTexts(settings).containsAll(listOf("Change passcode", "Require passcode", "Every time the app opens")))

        // Home, then back: the app asks for the passcode
        val lock = app.leaveAndReturn()
        assertTrue(lock is PassCodeActivity)
        enter(lock, "1234")
        settings = app.finishChain()

        pad = pad(settings, "Change passcode")
        assertTrue(visibleTexts(pad).contains("Enter your old passcode"))
        // The old code first, then the new one twice to confirm it.
        enter(pad, "1234")
        enter(pad, "5678")
        enter(pad, "5678")
        assertEquals("Passcode changed", ShadowToast.getTextOfLatestToast())
        settings = app.finishChain()
        assertTrue(PassCodeSettings.checkPassCode("5678"))

        // when it is asked again: the expiration list
        tapRow(settings, "Require passcode")
        AppStart.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 3, 3)
        AppStart.idle()
        assertEquals(5, PassCodeSettings.getExpirationMinutes())
        assertTrue(visibleTexts(settings).contains("After 5 minutes in the background"))

        pad = pad(settings, "Passcode lock")
        assertTrue(visibleTexts(pad).containsAll(listOf("Turn passcode off", "Enter your passcode")))
        enter(pad, "5678")
        settings = app.finishChain()
        assertFalse(PassCodeSettings.getPassCodeEnable())
        assertFalse(visibleTexts(settings).contains("Change passcode"))
    }

    @Test
    fun theVersionRowOffersTheNewerVersionAndATapDownloadsIt() {
        // a new process has no download set up by an earlier application
        Class.forName("com.zalvono.sylibx.inappupdate.helper.InstallApkHelper").getDeclaredField("mApkDestFile")
            .apply { isAccessible = true }.set(null, null)
        val main = signIn()
        val context = RuntimeEnvironment.getApplication()
        // Set after sign-in so that the update check goes to this test's server.
        PreferencesHelper.getInstance(context).updateServer = server.url()
        // The update metadata and package are written into a folder next to the server's data
        // folder.
        val folder = Files.createDirectories(server.data().resolveSibling("data.update"))
        Files.writeString(folder.resolve("apk_info.json"), """{"com.zalvono.bee.drive.cn": {"version_code":
            ${PackageHelper.getVersionCode(context) + 1}, "version_name": "9.9", "download_url": "${server.url()}inappupdate/app.apk"}}""")
        Files.write(folder.resolve("app.apk"), byteArrayOf(0x50, 0x4b, 3, 4))
        val update = settingsList(openSettings(main)).findPreference<PreferenceCategory>(PrefsSettingsFragment.KEY_UPDATE)!!
        // The category grows to two rows once the check returns; the second is the update row,
        // which is scrolled into view before the tap.
        assertTrue(waitFor { update.preferenceCount == 2 })
        settingsList(main).scrollToPreference(update.getPreference(1))
        AppStart.idle()
        tapRow(main, "Update latest version")
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // Exactly one download is queued, and its URI must be the download_url from the metadata.
        assertTrue(waitFor { downloads.requestCount == 1 })
        assertEquals("${server.url()}inappupdate/app.apk", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
