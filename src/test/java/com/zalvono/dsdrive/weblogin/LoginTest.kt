/*
 * Calls LoginManager.login directly under runBlocking, with its fields set by hand over a fresh
 * DriveWorkEnvironment. The success test checks the token, the environment's state and the kept
 * login. The failure test checks that getErrorMessage returns the message the exception
 * interpreter gives for each kind of failure.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import java.net.ServerSocket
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
import stubserver.StubServerRule

/** Logging in through LoginManager against the stand-in server, and the messages of its failures. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var activity: Activity
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var manager: LoginManager

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        environment = AppEnvironment.create(activity.applicationContext)
        manager = LoginManager()
        manager.mActivity = activity
        manager.mWorkEnvironment = environment
        manager.mLoginLogoutRepositoryNet = LoginLogoutRepositoryNet().also { repo ->
            repo.mWorkEnvironmentProvider = javax.inject.Provider { environment }
        }
        manager.mLoginExceptionInterpreter = BaseLoginExceptionInterpreter.generateInstanceForLogin(activity, 0)
    }

    /**
     * If the login unexpectedly succeeds, the !! throws a NullPointerException, which fails the
     * test.
     */
    private fun failure(address: String, account: String, password: String): Throwable =
        runCatching { runBlocking { manager.login(address, false, account, password) } }.exceptionOrNull()!!

    @After
    fun tearDown() {
        AppEnvironment.clear()
    }

    @Test
    fun loginWithAddressAccountAndPasswordGetsTheSessionAndADriveToken() {
        val authInfo = runBlocking {
            manager.login("127.0.0.1:${server.port()}", false, StubServerRule.USER, StubServerRule.PASSWORD)
        }
        // The returned auth info carries a non-empty access token.
        assertFalse(authInfo.accessToken.isNullOrEmpty())
        assertTrue(environment.isLogin)
        assertEquals("127.0.0.1:${server.port()}", environment.address)

        // the login is kept encrypted: no password in the file, all of it back through the key store
        val file = java.io.File(activity.filesDir, LoginHelper.CONNECTION_FILE)
        // The kept file holds no plain copy of the password, yet loadSensitiveLoginInfo still
        // returns account, password and session cookies.
        assertFalse(file.readText().contains(StubServerRule.PASSWORD))
        val kept = LoginHelper.loadSensitiveLoginInfo(activity)!!
        assertEquals(StubServerRule.USER, kept.loginInfo.account)
        assertEquals(StubServerRule.PASSWORD, kept.loginInfo.password)
        // Cookies are grouped in lists; flattening them finds the cookie named id in any group.
        assertTrue(kept.cookies.values.flatten().any { it.name == "id" })
    }

    @Test
    fun aWrongPasswordAnEmptyFieldAndAnUnreachableAddressEachGiveTheirMessage() {
        val wrong = failure("127.0.0.1:${server.port()}", StubServerRule.USER, "nope")
        assertTrue(wrong is NotLoginException && wrong.isAuthFail)
        // A wrong password is an auth failure, and its message is the interpreter's long form for
        // NotLoginException.
        assertEquals(manager.mLoginExceptionInterpreter.interpreteNotLoginExceptionForLong(wrong as NotLoginException),
            manager.getErrorMessage(wrong))
        assertFalse(environment.isLogin)

        val empty = failure("127.0.0.1:${server.port()}", StubServerRule.USER, "")
        // An empty password gets its own message from the app's strings.
        assertEquals(activity.getString(com.zalvono.dsdrive.R.string.error_login_field_empty), manager.getErrorMessage(empty))

        // Binding port 0 obtains a free port, which is closed again when use ends, so nothing
        // listens there.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = failure("127.0.0.1:$closedPort", StubServerRule.USER, StubServerRule.PASSWORD)
        // The unreachable address does not raise a NotLoginException, so its message comes from
        // the interpreter's general path.
        assertFalse(unreachable is NotLoginException)
        assertEquals(manager.mLoginExceptionInterpreter.interpreteException(unreachable as Exception),
            manager.getErrorMessage(unreachable))
    }
}
