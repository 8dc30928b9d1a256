package com.zalvono.dsdrive.appliance

import com.zalvono.dsdrive.AppStart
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

/** From the launcher, a station account signs in through the account service and the app keeps its station. */
@RunWith(RobolectricTestRunner::class)
class ApplianceSignInTest {
    @get:Rule
    val server = StationServerRule()

    @Test
    fun theStationAccountSignsInToTheMainScreenAndItsStationIsKept() {
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val main = server.signIn()
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })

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
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(form.getString(com.zalvono.string.R.string.error__login__wrong_account_password)))
        assertNull(SynologyCompat.Auth.getBSAuthInfo())
    }
}
