/*
 * Drives the app from launch through AppStart helpers against a server that StationServerRule sets
 * up for each test. One test signs in and checks the station info the app stores. Another checks
 * that a wrong password stays on the form with a toast and stores nothing. The last checks that
 * every part of the wizard dialog is visible within its window and that Enter home closes it.
 * AppStart.waitFor returns whether its condition came true, so each wait is wrapped in assertTrue.
 */
package com.zalvono.dsdrive.appliance

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.MainActivity
import com.zalvono.dsdrive.SynologyCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/**
 * From the launcher, a station account signs in through the account service and the app keeps its station;
 * the appliance's wizard then shows its page and Enter home.
 */
@RunWith(RobolectricTestRunner::class)
class ApplianceSignInTest {
    @get:Rule
    val server = StationServerRule()

    @Test
    fun theStationAccountSignsInToTheMainScreenAndItsStationIsKept() {
        // The file is written into the server's data before sign-in, so the main screen's list can
        // show it.
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val main = server.signIn()
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })

        // The !! fails the test if sign-in stored no auth info.
        val kept = SynologyCompat.Auth.getBSAuthInfo()!!
        assertEquals(StubServerRule.USER, kept.user.name)
        assertEquals("0001", kept.station!!.id)
        assertEquals("homestation", kept.station!!.qcId)
        assertEquals(server.url(), kept.station!!.synoUrl!!.url)
    }

    @Test
    fun aWrongPasswordStaysOnTheFormAndSaysWhy() {
        val app = AppStart()
        app.launch()
        val form = app.signInToStation(StubServerRule.USER, "nope")
        assertEquals("BSDriveLoginActivity", form.javaClass.simpleName)
        assertFalse(form.isFinishing)
        // startsWith allows further text after the localized wrong-password message in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(form.getString(com.zalvono.string.R.string.error__login__wrong_account_password)))
        assertNull(SynologyCompat.Auth.getBSAuthInfo())
    }

    @Test
    fun theApplianceWizardShowsItsPageAndEnterHomeInTheWindow() {
        val main = server.signIn() as FragmentActivity
        // The lambda looks the fragment up each time it is called, so after the tap it sees that
        // the dialog is gone.
        val wizard = { main.supportFragmentManager.findFragmentByTag(MainActivity.TAG_WIZARD) as DialogFragment? }
        assertTrue(AppStart.waitFor { wizard() != null })
        val window = wizard()!!.dialog!!.window!!.decorView
        val page = window.findViewById<ViewPager>(R.id.pager).getChildAt(0)
        for (id in listOf(R.id.wizard_image, R.id.wizard_title, R.id.wizard_message, R.id.button_done)) {
            // A view is looked up on the pager's first page first, then in the whole dialog
            // window, for views outside the pager.
            val view = page.findViewById(id) ?: window.findViewById<View>(id)
            // Index 1 of the location is the view's top y in window coordinates.
            val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
            // Each view must be shown, have a non-zero size and lie fully within the window's
            // height; the message gives its name, top and size.
            assertTrue("${view.resources.getResourceEntryName(id)} at $top, ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0 && top >= 0 && top + view.height <= window.height)
        }
        AppStart.fingerTap(window.findViewById(R.id.button_done))
        assertNull(wizard())
    }
}
