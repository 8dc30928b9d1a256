/*
 * Checks two login paths against the server StubServerRule runs. The first signs in, fetches a
 * Drive access token through LoginLogoutRepositoryNet and hands it to the environment's token
 * callback. It then runs BackgroundToForegroundWork on the test thread and reads the paired result
 * of server info and display-name settings from the handler. The second test builds
 * NotLoginException values from bare codes and checks how ExceptionUtils sorts each one, with no
 * server involved.
 */
package com.zalvono.dsdrive.weblogin

import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.BundledDriveServerInfo
import com.zalvono.dsdrive.model.data.DisplayNameSettings
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.work.BackgroundToForegroundWork
import com.zalvono.dsdrive.util.ExceptionUtils
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.request.WebApiError
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/** Back in front: the server info and how users are shown are read again; how a lost login is sorted. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * JUnit applies the rule around each test method, so the sign-in in the first test talks to
     * this server.
     */
    @get:Rule
    val server = StubServerRule()

    @Test
    fun backToForegroundReadsServerInfoAndDisplayNamesUntilTheSessionEnds() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        // The environment provider is set by hand here, so the auth request goes out through the
        // environment that just signed in.
        val repository = LoginLogoutRepositoryNet().also { it.mWorkEnvironmentProvider = Provider { environment } }
        // blockingFirst waits for the first emission, so the token exists before the callback that
        // returns it is registered.
        val token = repository.requestDriveAuth().blockingFirst().accessToken
        // The callback returns the token fetched above on every request.
        environment.setRequestAccessTokenCallback(object : DriveWorkEnvironment.RequestDriveAccessTokenCallback {
            override fun onRequestAccessToken() = token
        })

        val work = BackgroundToForegroundWork(environment)
        val handler = SimpleWorkStatusHandler<Pair<BundledDriveServerInfo, DisplayNameSettings?>>()
        // handler.result is read straight after this call, so the test relies on run having
        // finished when it returns.
        work.run(handler)
        assertFalse(work.isWithException)
        val (bundle, displayNames) = handler.result!!
        assertEquals(StubServerRule.USER, bundle.driveServerInfo.driveInfo.userName)
        // The display-name settings are nullable in the result type; the double-bang makes the
        // test fail if the work left them null.
        assertFalse(displayNames!!.isDisplayNameEnabled)
    }

    @Test
    fun aLostLoginIsSortedByWhatTheUserMustDo() {
        fun lost(code: Int) = NotLoginException(WebApiError(code, ""))
        assertTrue(ExceptionUtils.isAuthError(lost(106)))
        assertTrue(ExceptionUtils.isAuthError(lost(1031)))
        // The two checks are separate: 1031 passes the auth check but not the remote-wiped one,
        // while 1049 passes the remote-wiped one.
        assertFalse(ExceptionUtils.isDriveAccessTokenInValidAndRemoteWiped(lost(1031)))
        assertTrue(ExceptionUtils.isDriveAccessTokenInValidAndRemoteWiped(lost(1049)))
        // Code 105 is sorted apart from the auth codes and counts as a missing permission;
        // isNoPermission is an extension, called inside ExceptionUtils' scope.
        assertFalse(ExceptionUtils.isAuthError(lost(105)))
        assertTrue(with(ExceptionUtils) { lost(105).isNoPermission() })
        assertFalse(ExceptionUtils.isCertificateError(lost(106)))
        // A null exception is accepted and gives false rather than throwing.
        assertFalse(ExceptionUtils.isAuthError(null))
    }
}
