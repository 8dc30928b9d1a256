/*
 * Logs in once in setUp, then takes the session away and brings it back through the app's own
 * paths: the switch-account manager's recoverConnection and DesktopTimeoutCheckWork. The handler
 * records success and failure callbacks in heard, and reLogin waits for the first of them, so each
 * reLogin call consumes exactly one callback. The trusted-device test moves ids from the older
 * preferences into TrustDeviceManager, then logs in again with a kept id.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.os.Looper
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.util.ExceptionUtils.notException
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.net.LoginInfo
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.vos.ApiVo
import com.zalvono.sylib.syapi.webapi.work.DesktopTimeoutCheckWork
import com.zalvono.sylib.syapi.webapi.work.WebApiExceptionConverter
import com.zalvono.sylib.trustdevice.TrustDeviceManager
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.login.model.AuthVo
import com.zalvono.sylibx.login.model.LoginData
import com.zalvono.sylibx.switchaccount.core.manager.other.SynoClearableCookieJar
import com.zalvono.sylibx.webapi.ConnectionManager
import com.zalvono.sylibx.webapi.throwable.WebApiException
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/** A lost session is logged in again with the kept login, as the re-login dialog does (NotLoginDialogHelper.reLogin). */
@RunWith(RobolectricTestRunner::class)
class ReloginTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var activity: Activity
    private lateinit var environment: DriveWorkEnvironment

    /** The handler's calls, in order. */
    private val heard = mutableListOf<Any>()

    private val handler = object : LoginHandler {
        // Success and failure callbacks append to heard; cancel and the other callbacks add
        // nothing, so a re-login that ends in one of those waits out reLogin's full 20 s.
        override fun onLoginSuccess(authVo: AuthVo, loginData: LoginData) { heard.add(authVo) }
        override fun onLoginCancel() {}
        override suspend fun validateAfterAuthenticated(connectionManager: ConnectionManager, loginData: LoginData) {}
        override fun validateQueryAll(allAPIs: Map<String, ApiVo>, loginData: LoginData) {}
        override fun onLoginFail(exception: Exception, loginData: LoginData?) { heard.add(exception) }
        override fun onSuggestConn(authVo: AuthVo, loginData: LoginData, url: String) {}
        // reLogin also counts an OTP error as a failure.
        override fun onOtpError(exception: WebApiException, loginData: LoginData, isSupportTrustDevice: Boolean) { heard.add(exception) }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        environment = AppEnvironment.create(activity.applicationContext)
        val manager = LoginManager().also {
            it.mActivity = activity
            it.mWorkEnvironment = environment
            it.mLoginLogoutRepositoryNet = LoginLogoutRepositoryNet().also { r -> r.mWorkEnvironmentProvider = Provider { environment } }
            it.mLoginExceptionInterpreter = BaseLoginExceptionInterpreter.generateInstanceForLogin(activity, 0)
        }
        // This login stores the kept login that generateReLoginData and loadSensitiveLoginInfo
        // read later.
        runBlocking { manager.login("127.0.0.1:${server.port()}", false, StubServerRule.USER, StubServerRule.PASSWORD) }
    }

    /**
     * A session counts as alive when the check call answers with success true; a forgotten or
     * logged-out session does not.
     */
    private fun sessionAlive() = StubServerRule.post(environment, "SYNO.Core.Desktop.Timeout", "check").contains("\"success\":true")

    private fun reLogin(loginData: LoginData): Any {
        // The cookie jar wraps the environment's cookie handler, so the cookie of a recovered
        // session is the one sessionAlive sends afterwards.
        ObjectProvider.provideSwitchAccountManager(activity, GlobalScope,
            SynoClearableCookieJar(environment.httpClient.cookieHandler), handler).recoverConnection(loginData)
        val deadline = System.currentTimeMillis() + 20_000
        // Drains the main looper for up to 20 s, at about 20 ms per round, until a callback
        // arrives.
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Takes the oldest callback; if none came in time the list is empty, and removeAt throws
        // IndexOutOfBoundsException, failing the test.
        return heard.removeAt(0)
    }

    @After
    fun tearDown() {
        AppEnvironment.clear()
    }

    @Test
    fun aLostSessionComesBackWithTheKeptLogin() {
        // Logging out on the server ends the session while the environment still holds its cookie.
        StubServerRule.post(environment, "SYNO.API.Auth", "logout")
        assertFalse(sessionAlive())

        // Built from the kept login; its account is the server's user.
        val loginData = environment.generateReLoginData()
        assertEquals(StubServerRule.USER, loginData.account)
        assertTrue(reLogin(loginData) is AuthVo)
        assertTrue(sessionAlive())
    }

    @Test
    fun aWorkLogsInAgainWhenTheServerForgotTheSessionUnlessTheKeptPasswordFails() {
        // The server drops every session; the work meets the lost session and logs in again with
        // the kept login, so it ends without an exception.
        server.forgetSessions()
        assertFalse(DesktopTimeoutCheckWork(environment).also { it.run(null) }.isWithException)
        assertTrue(sessionAlive())

        server.forgetSessions()
        val kept = LoginHelper.loadSensitiveLoginInfo(activity)!!.loginInfo
        // Overwrites the kept login with the same address, account and HTTPS flag but a password
        // the server refuses.
        LoginHelper.saveLoginInfo(activity, LoginInfo(kept.address, kept.account, "changed", kept.isHttps), environment)
        val failure = DesktopTimeoutCheckWork(environment).also { it.run(null) }.exception
        assertTrue(failure is NotLoginException && failure.isAuthFail)
        // The failure is the very object the connection manager keeps as its login exception.
        assertTrue(environment.connectionManager.loginException === failure)
    }

    @Test
    fun aKeptPasswordThatNoLongerWorksIsAnAuthError() {
        val kept = environment.generateReLoginData()
        // The same kept data with the password changed.
        val wrong = LoginData(kept.address, kept.account, false, false, "changed", kept.baseUrl, null, null)
        val failure = reLogin(wrong)
        assertTrue(failure is WebApiException && failure.isAuthError())
        // The WebApiException from the re-login converts to an auth-fail NotLoginException, both
        // through the converter and through notException.
        val asLoginError = WebApiExceptionConverter.toLoginWebApiErrorException(failure as WebApiException, activity)
        assertTrue(asLoginError is NotLoginException && asLoginError.isAuthFail)
        assertTrue(failure.notException!!.isAuthFail)
    }

    @Test
    fun aTrustedDevicesIdsMoveFromTheOlderHelperAndStayByServerAndAccount() {
        // A device id stored the way the older helper kept it, under server and account joined by
        // a slash.
        activity.getSharedPreferences("trust_device_helper", android.content.Context.MODE_PRIVATE).edit()
            .putString("myds/tester", "dev-1").commit()
        TrustDeviceManager.migrateFromHelper(activity)
        // A server name that differs only in case still finds the migrated id; another account on
        // the same server finds none, and the older preferences are left empty.
        assertEquals("dev-1", TrustDeviceManager.getDeviceId("MyDS", "tester"))
        assertEquals(null, TrustDeviceManager.getDeviceId("myds", "other"))
        assertTrue(activity.getSharedPreferences("trust_device_helper", android.content.Context.MODE_PRIVATE).all.isEmpty())
        // a login with the kept device id still works
        StubServerRule.post(environment, "SYNO.API.Auth", "logout")
        // After a log out, a device id saved for the kept address and account does not stop the
        // re-login.
        TrustDeviceManager.saveDeviceId(environment.generateReLoginData().address, StubServerRule.USER, "dev-2")
        assertTrue(reLogin(environment.generateReLoginData()) is AuthVo)
    }
}
