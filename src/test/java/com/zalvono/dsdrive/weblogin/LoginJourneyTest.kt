/*
 * Drives the whole app from its launcher through AppStart, against a local StubServerRule server,
 * moving between screens by tapping views and waiting for visible texts. Each test starts either
 * from a launch or from a fresh sign-in. The helpers chain: signIn yields the main screen, logOut
 * turns a main screen into the login portal, and app.follow or app.finishChain hand back the next
 * screen after a tap or a finish. Dialogs are read through ShadowDialog's latest dialog, so every
 * dialog check refers to the one shown most recently. AppStart.forgetSignIn runs after every test,
 * whatever its outcome.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.AppStart.Companion.tapRow
import com.zalvono.dsdrive.AppStart.Companion.views
import com.zalvono.dsdrive.AppStart.Companion.visibleTexts
import com.zalvono.dsdrive.AppStart.Companion.waitFor
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.AppLinkActivity
import com.zalvono.dsdrive.activity.CertificateManageActivity
import com.zalvono.dsdrive.activity.MainActivity
import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.push.BSPushWizardHelper
import com.zalvono.dsdrive.util.link.applink.AppLinkUtils
import com.zalvono.sylibx.gdprhelper.GDPRHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pushservice.PushService
import stubserver.StubServerRule

/**
 * Logging in and the session as a user meets them from the launcher: saved connections, a session the
 * server forgot, logging in again after a log out, the first run, push pairing and a certificate to trust.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJourneyTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * Built on first use inside a test, not when JUnit constructs the test instance;
     * aLinkOpenedWithNobodySignedInAsksForTheLogin touches it only to build it.
     */
    private val app by lazy { AppStart() }
    /**
     * A getter, so the port is read from the running server on every use rather than fixed when
     * the test is constructed.
     */
    private val address get() = "127.0.0.1:" + server.port()

    @After
    fun tearDown() = AppStart.forgetSignIn()

    /**
     * Launches the app and logs in with the server's account; the tests treat the returned screen
     * as the main screen.
     */
    private fun signIn(): Activity {
        app.launch()
        return app.logIn(address, StubServerRule.USER, StubServerRule.PASSWORD)
    }

    /**
     * Only the newest dialog is seen; casting a missing (null) dialog or one that is not an
     * AlertDialog throws, which fails the test.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Buttons are TextViews too, so shown button labels such as "Accept" appear in the list
     * alongside titles and messages; hidden views are left out.
     */
    private fun dialogTexts() = views(dialog().window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** More -> Log out -> Log out: the login portal. */
    private fun logOut(main: Activity): Activity {
        // Switches the bottom tab to More, where the log out row is.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        // The last row of the tab's list, scrolled to.
        assertTrue(waitFor {
            // Every pass of the wait scrolls each RecyclerView to its last row, so a row below the
            // fold gets bound; with 12 rows it scrolls to position 11, and with no adapter to
            // position 0.
            views(main.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            visibleTexts(main).contains("Log out")
        })
        tapRow(main, "Log out")
        // Confirms the log out in the dialog the row opened.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The main screen finishing shows the log out went through, before the next screen is
        // taken.
        assertTrue(waitFor { main.isFinishing })
        return app.finishChain().also { assertEquals("DriveLoginPortalActivity", it.javaClass.simpleName) }
    }

    /**
     * Returns null when no fragment carries the tag; the wizard checks rely on this to see that a
     * wizard is gone or was never shown.
     */
    private fun wizard(main: Activity, tag: String) = (main as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun logOutThenLogInFromThePortalShowsTheMainScreen() {
        // Written into the server's data before the sign-in; seeing it after the second login
        // shows the list was loaded from the server.
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        logOut(signIn())
        val main = app.logIn(address, StubServerRule.USER, StubServerRule.PASSWORD)
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(waitFor { visibleTexts(main).contains("Report.txt") })
    }

    @Test
    fun aSavedConnectionTappedFillsTheFormAndLogsInAndItsMoreButtonRemovesIt() {
        var portal = logOut(signIn())
        portal.findViewById<View>(R.id.portal_saved_connections).performClick()
        var saved = app.follow(portal)
        // The list fills asynchronously, so the test waits for the address before looking up the
        // row.
        assertTrue(waitFor { visibleTexts(saved).contains(address) })
        val row = views(saved.window.decorView).first { it.id == R.id.profile_layout }
        // A positive height shows the row was laid out, not just inflated.
        assertTrue(row.height > 0)
        row.performClick()
        val form = app.follow(saved)
        // The form arrives with the saved address and account filled in but no password, which is
        // typed next.
        assertEquals(address, form.findViewById<TextView>(R.id.login_field_address).text.toString())
        assertEquals(StubServerRule.USER, form.findViewById<TextView>(R.id.login_field_account).text.toString())
        form.findViewById<TextView>(R.id.login_field_password).text = StubServerRule.PASSWORD
        form.findViewById<View>(R.id.login_button).performClick()
        assertTrue(waitFor { form.isFinishing })
        val main = app.finishChain()
        assertEquals("MainActivity", main.javaClass.simpleName)

        portal = logOut(main)
        portal.findViewById<View>(R.id.portal_saved_connections).performClick()
        saved = app.follow(portal)
        assertTrue(waitFor { visibleTexts(saved).contains(address) })
        // The second pass removes the connection through its more button and the dialog's positive
        // button; the address vanishing from the list proves the removal.
        val more = views(saved.window.decorView).first { it.id == R.id.history_more_button } as ImageView
        assertTrue(more.drawable != null && more.width > 0)
        more.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { !visibleTexts(saved).contains(address) })
    }

    @Test
    fun aSavedConnectionPickedThroughEitherFormsSwitchAccountIconEndsThatFormWithTheLogin() {
        val portal = logOut(signIn())
        // (what the portal hears is not asserted: Robolectric keys a start's request by its intent without extras,
        // which the form started from the portal shares with the one the saved connection starts)
        val ended = listOf(R.id.portal_login, R.id.portal_station_login).map { entry ->
            AppStart.fingerTap(portal.findViewById(entry))
            // Each pass opens a form from one portal entry, then reaches the saved connections
            // through that form's switch-account icon.
            val first = app.follow(portal)
            AppStart.fingerTap(first.findViewById(R.id.login_field_switch_account))
            val saved = app.follow(first)
            assertTrue(waitFor { visibleTexts(saved).contains(address) })
            AppStart.fingerTap(views(saved.window.decorView).first { it.id == R.id.profile_layout })
            val form = app.follow(saved)
            form.findViewById<TextView>(R.id.login_field_password).text = StubServerRule.PASSWORD
            AppStart.fingerTap(form.findViewById(R.id.login_button))
            assertTrue(waitFor { form.isFinishing })
            app.finishChain()
            // The pass yields true only when the first form, the one whose icon was tapped,
            // finished with RESULT_OK after the login through the saved connection.
            first.isFinishing && shadowOf(first).resultCode == Activity.RESULT_OK
        }
        // One Boolean per portal entry, in list order: the plain login, then the station login.
        assertEquals(listOf(true, true), ended)
    }

    @Test
    fun aSessionTheServerForgotIsLoggedInAgainAndTheListLoads() {
        val main = signIn()
        // The server drops its sessions while the app still holds its cookie, so the file written
        // next can only show up if the app logs in again by itself.
        server.forgetSessions()
        server.data().resolve("Later.txt").toFile().writeText("after the restart")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(waitFor { visibleTexts(main).contains("My drive") })
        // Opening My drive makes the first request after the sessions were forgotten.
        tapRow(main, "My drive")
        assertTrue(waitFor { visibleTexts(main).contains("Later.txt") })
    }

    @Test
    fun theFirstLaunchAsksForTheAgreementOnceAndTheWizardShowsOnce() {
        // With agree = false the launcher shows the privacy statement and does not go on; the
        // agreement stays unset until the positive button is pressed.
        val launcher = app.launch(agree = false)
        assertTrue(dialogTexts().containsAll(listOf("Privacy Statement", "Accept")))
        assertFalse(GDPRHelper.getAgreementInfo(launcher).isAgreed)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("DriveLoginPortalActivity", app.follow(launcher).javaClass.simpleName)
        assertTrue(GDPRHelper.getAgreementInfo(launcher).isAgreed)

        var main = app.logIn(address, StubServerRule.USER, StubServerRule.PASSWORD)
        // The first login after agreeing shows the DriveV3 wizard under MainActivity.TAG_WIZARD;
        // Later dismisses it, and the wait checks that it left the fragment manager.
        val wizard = wizard(main, MainActivity.TAG_WIZARD) as DriveV3WizardFragment
        wizard.requireView().findViewById<View>(R.id.button_later).performClick()
        assertTrue(waitFor { wizard(main, MainActivity.TAG_WIZARD) == null })

        // the launcher again (after a log out): no agreement asked, and no wizard after the login
        logOut(main)
        // After the log out no privacy dialog appears, and the second login shows no wizard.
        assertFalse(dialogTexts().contains("Privacy Statement"))
        main = app.logIn(address, StubServerRule.USER, StubServerRule.PASSWORD)
        assertNull(wizard(main, MainActivity.TAG_WIZARD))
    }

    @Test
    fun turnOnPairsTheDeviceWithThePushStandInTheWizardStaysAwayAndLogOutUnpairs() {
        // The push service's real port is read back through port() for the address saved next.
        val push = PushService(0)
        try {
            // one push manager a process, which reads the setting of the app that made it: this test's is a new process's
            BSPushWizardHelper::class.java.getDeclaredField("sPushManager").apply { isAccessible = true }.set(null, null)
            val context = RuntimeEnvironment.getApplication()
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Committed before the sign-in, so the push manager created afterwards reads this
            // address.
            preferences.edit().putString(PreferenceUtilities.KEY_PUSH_SERVICE_ADDRESS, "http://127.0.0.1:${push.port()}/").commit()
            var main = signIn()
            // The first wizard has to be put off before the push wizard appears; pressing Done on
            // the push wizard turns push on.
            wizard(main, MainActivity.TAG_WIZARD)!!.requireView().findViewById<View>(R.id.button_later).performClick()
            assertTrue(waitFor { wizard(main, BSDrivePushNotificationWizardFragment.TAG) != null })
            wizard(main, BSDrivePushNotificationWizardFragment.TAG)!!.requireView().findViewById<View>(R.id.button_done).performClick()

            // A helper built by hand over the same default preferences, used only to reach the
            // push use case and its stored state.
            val helper = BSPushWizardHelper().also { it.mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)) }
            val stored = helper.getPushManager(context).pushUseCase
            // Pairing runs in the background, so the wait polls until a device uuid is stored and
            // the push service lists exactly the drive's address for it.
            assertTrue(waitFor { runBlocking { stored.uuid().first() }?.let { push.stations(it) } == setOf(address) })
            val uuid = runBlocking { stored.uuid().first() }!!

            // The service fails the unpair: the log out goes on, the failure is kept for a retry.
            push.setFailUnpair(true)
            // Logging out while unpairing fails still reaches the portal; the failure flag is set
            // and the pairing stays on the push service.
            logOut(main)
            assertTrue(runBlocking { stored.isUnpairAllFailed().first() })
            assertEquals(setOf(address), push.stations(uuid))
            push.setFailUnpair(false)
            // The next login shows no push wizard; the log out that follows unpairs and clears the
            // flag.
            main = app.logIn(address, StubServerRule.USER, StubServerRule.PASSWORD)
            assertNull(wizard(main, BSDrivePushNotificationWizardFragment.TAG))
            logOut(main)
            assertTrue(push.stations(uuid).isEmpty())
            assertFalse(runBlocking { stored.isUnpairAllFailed().first() })
        } finally {
            // Stopped in finally, so the service is shut down even when an assertion fails.
            push.stop()
        }
    }

    @Test
    fun anHttpsLoginAsksToTrustTheCertificateAndTheTrustedOneIsListed() {
        // The server's HTTPS port; the HTTPS box is ticked for it below.
        val https = "127.0.0.1:" + server.httpsPort()
        val portal = app.launch()
        portal.findViewById<View>(R.id.portal_login).performClick()
        val form = app.follow(portal)
        form.findViewById<TextView>(R.id.login_field_address).text = https
        form.findViewById<CheckBox>(R.id.login_field_https_checkbox).isChecked = true
        form.findViewById<TextView>(R.id.login_field_account).text = StubServerRule.USER
        form.findViewById<TextView>(R.id.login_field_password).text = StubServerRule.PASSWORD
        val error = form.findViewById<TextView>(R.id.login_error)

        // not trusted: the way to the certificates, and the login stops with its message
        form.findViewById<View>(R.id.login_button).performClick()
        // The first attempt stops on a dialog that names the untrusted certificate's subject.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(dialogTexts().any { it.contains("CN=127.0.0.1") })
        // The neutral button leads to the certificate screen: the form starts that screen for a
        // result, shows the login error and stays open.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertTrue(waitFor { error.isShown })
        // The started intent is kept so the certificate screen can be built from it at the end.
        val manage = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(CertificateManageActivity::class.java.name, manage.component!!.className)
        assertFalse(form.isFinishing)

        // trusted: the login goes on to the main screen, and the certificates' screen lists it
        form.findViewById<View>(R.id.login_button).performClick()
        // Second attempt: the same dialog, now accepted with the positive button, lets the login
        // go on.
        assertTrue(waitFor { dialog().isShowing })
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { form.isFinishing })
        assertEquals("MainActivity", app.finishChain().javaClass.simpleName)
        // The certificate screen built from the kept intent lists exactly the one accepted
        // certificate.
        val list = Robolectric.buildActivity(CertificateManageActivity::class.java, manage).setup().get()
            .findViewById<ListView>(R.id.certificate_list)
        assertEquals(1, list.adapter.count)
        // Picking the first row and confirming deletes it, and the list empties.
        list.performItemClick(null, 0, 0)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { list.adapter.count == 0 })
    }

    @Test
    fun aLinkOpenedWithNobodySignedInAsksForTheLogin() {
        // Touching the lazy property builds AppStart here; no launch or sign-in follows.
        app // as in a new process: nobody signed in
        val link = Intent(RuntimeEnvironment.getApplication(), AppLinkActivity::class.java)
            .putExtra(AppLinkUtils.ARG_PERMANENT_LINK, "abc").putExtra(AppLinkUtils.ARG_HOST, "nas.example")
        // Opened with nobody signed in, the link screen starts the login form for a result, taking
        // the address from the ARG_HOST extra.
        val screen = Robolectric.buildActivity(AppLinkActivity::class.java, link).setup().get()
        val login = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DriveLoginActivity::class.java.name, login.component!!.className)
        assertEquals("nas.example", login.getStringExtra(DriveLoginActivity.EXTRA_ADDRESS))
    }
}
