/*
 * Exercises account switching for the appliance login in three independent tests. The first gets a
 * session id by posting a login straight to the server with OkHttp and wraps it in a session
 * object. It then runs BSDriveSwitchAccountManager.doSwitchAccount on a coroutine and pumps the
 * main looper until the LoginHandler records an outcome. The second taps through the portal to
 * each login form and then to the connection list. The third reads the station load before and
 * after auth info is written to shared preferences; tearDown clears the sign-in state AppStart
 * kept.
 */
package com.zalvono.dsdrive.weblogin

import android.content.Context
import android.os.Looper
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.work.beestation.BSSystemGetLoadWork
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.google.gson.JsonParser
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationLoginInfo
import com.zalvono.sylibx.beestation.auth.data.BeeStationNoiseData
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.data.BeeStationUrl
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.switchaccount.core.manager.other.SynoClearableCookieJar
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.throwable.WebApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * Appliance accounts: a session signed in elsewhere becomes the app's; the signed-in station's load; both
 * login forms open the saved connections to switch to.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    /**
     * The rule's url and port feed both the direct login request and the environment's connection.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Filled by the handler's callbacks; the polling loop in the first test reads it to learn that
     * the switch has ended.
     */
    private val heard = mutableListOf<Any>()

    /**
     * Records only success, as the LoginData, and failure, as the exception. Every other callback
     * does nothing, so a suggested connection or an OTP prompt would leave heard empty until the
     * deadline.
     */
    private val handler = object : LoginHandler {
        override fun onLoginSuccess(authVo: AuthVo, loginData: LoginData) { heard.add(loginData) }
        override fun onLoginCancel() {}
        override suspend fun validateAfterAuthenticated(connectionManager: ConnectionManager, loginData: LoginData) {}
        override fun validateQueryAll(allAPIs: Map<String, ApiVo>, loginData: LoginData) {}
        override fun onLoginFail(exception: Exception, loginData: LoginData?) { heard.add(exception) }
        override fun onSuggestConn(authVo: AuthVo, loginData: LoginData, url: String) {}
        override fun onOtpError(exception: WebApiException, loginData: LoginData, isSupportTrustDevice: Boolean) {}
    }

    /** A session the account service signed in (here: a sign-in of its own). */
    private fun signedInElsewhere(): String {
        // Form fields of a version 6 login call, posted to webapi/entry.cgi on the running server.
        val body = FormBody.Builder().add("api", "SYNO.API.Auth").add("version", "6").add("method", "login")
            .add("account", StubServerRule.USER).add("passwd", StubServerRule.PASSWORD).build()
        val answer = OkHttpClient().newCall(Request.Builder().url(server.url() + "webapi/entry.cgi").post(body).build())
            .execute().use { it.body!!.string() }
        // Reads data.sid from the JSON answer; an answer without it throws here, before any switch
        // is tried.
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("sid").asString
    }

    @Test
    fun anApplianceSessionBecomesTheAppsSession() {
        val context = RuntimeEnvironment.getApplication()
        val environment = DriveWorkEnvironment(context)
        // Points the environment at the server on the loopback address and the rule's port.
        environment.setConnection(ConnectData("127.0.0.1:${server.port()}", false, false, true))
        // The cookie jar wraps this environment's cookie handler, so cookies stored during the
        // switch are shared with requests sent through the same environment. The last assertion
        // relies on this.
        val manager = BSDriveSwitchAccountManager(context, GlobalScope,
            SynoClearableCookieJar(environment.httpClient.cookieHandler), handler)
        // The station url is the server's url, and the login info carries the session id obtained
        // above rather than a password.
        val session = BeeStationSession(
            BeeStation("0001", "station", "mystation", BeeStationUrl(server.url(), false)),
            BeeStationLoginInfo(signedInElsewhere(), StubServerRule.USER, BeeStationNoiseData(null, null, null, "dev1")),
            null)
        // Launched without waiting; the loop below idles the main looper so that main-thread work
        // posted during the switch can run.
        GlobalScope.launch { manager.doSwitchAccount(session) }
        // Polls for up to 20 seconds, idling the looper and sleeping 20 ms between checks, and
        // stops as soon as any callback lands.
        val deadline = System.currentTimeMillis() + 20_000
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single fails if no callback or more than one arrived, and the cast fails if the one
        // outcome was an exception.
        val loginData = heard.single() as LoginData
        // The address is the station's third constructor argument, while baseUrl is the server url
        // parsed by OkHttp.
        assertEquals("mystation", loginData.address)
        assertEquals(server.url().toHttpUrl(), loginData.baseUrl)
        // the app's requests now carry the appliance's session
        assertTrue(StubServerRule.post(environment, "SYNO.Core.Desktop.Timeout", "check").contains("\"success\":true"))
    }

    /**
     * Runs after each test and clears the sign-in that AppStart kept, so sign-in state does not
     * carry over to the next test.
     */
    @After
    fun tearDown() = AppStart.forgetSignIn()

    @Test
    fun bothLoginFormsOpenTheSavedConnections() {
        val app = AppStart()
        val portal = app.launch()
        // For each entry: tap it on the portal, follow to the login form, tap its switch-account
        // field, check that the next screen is DriveAllConnectionActivity, and collect the form's
        // class name.
        val forms = listOf(R.id.portal_login, R.id.portal_station_login).map { entry ->
            AppStart.fingerTap(portal.findViewById(entry))
            val form = app.follow(portal)
            AppStart.fingerTap(form.findViewById(R.id.login_field_switch_account))
            assertEquals(DriveAllConnectionActivity::class.java, app.follow(form).javaClass)
            form.javaClass.simpleName
        }
        // The order of the names matches the order of the two entries mapped above.
        assertEquals(listOf("DriveLoginActivity", "BSDriveLoginActivity"), forms)
    }

    @Test
    fun theStationsLoadIsReadForTheSignedInStationOnly() {
        val context = RuntimeEnvironment.getApplication()
        val environment = server.signIn(context)
        // Auth setup runs before the first read; with no stored auth info yet, the work leaves the
        // station state null.
        SynologyCompat.Auth.setup(context)
        // run takes a null handler here, and the outcome is read from bsStationState afterwards.
        assertNull(BSSystemGetLoadWork(environment).also { it.run(null) }.bsStationState)

        // Stores auth info naming station 0001 under bs_auth; commit writes synchronously, so the
        // next work sees it.
        context.getSharedPreferences("bs_auth", Context.MODE_PRIVATE).edit()
            .putString("auth_info", "{\"user\":\"tester\",\"stationId\":\"0001\"}").commit()
        val state = BSSystemGetLoadWork(environment).also { it.run(null) }.bsStationState!!
        // The state carries the serial number given in the stored auth info, an idle state, and
        // BSM as its source.
        assertEquals("0001", state.state.serialNumber)
        assertEquals(BeeStationState.State.IDLE, state.state.state)
        assertEquals(SynologyCompat.BSStationState.Source.BSM, state.source)
    }
}
