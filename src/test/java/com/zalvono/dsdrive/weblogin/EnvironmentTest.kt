/*
 * Builds the app's Drive environment through WorkEnvironmentManager, logs in to the stub server
 * over the raw auth API, and stores a Drive token from LoginLogoutRepositoryNet in the signed-in
 * user's ServerInfoManager. DriveInfoGetWork succeeds with that token and fails once a revoked
 * token is stored, which shows the request reads the token stored there. A second
 * WorkEnvironmentManager then reports the session as logged in at the same address.
 */
package com.zalvono.dsdrive.weblogin

import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.work.DriveInfoGetWork
import com.zalvono.dsdrive.api.response.DriveAuthenticateResponseVo
import com.zalvono.sylib.syapi.webapi.data.ConnectData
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

/** The app's environment: Drive requests carry the signed-in user's kept token; the session outlives the process. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun driveRequestsCarryTheKeptTokenAndTheSessionIsKept() {
        val context = RuntimeEnvironment.getApplication()
        // Creates the login user manager that serverInfoManager is read from below; the non-null
        // assertion there depends on this call.
        StatusManager.getInstance().createLoginUserManager(context)
        val environment = WorkEnvironmentManager(context, StatusManager.getInstance()).driveWorkEnvironment
        environment.setConnection(ConnectData("127.0.0.1:${server.port()}", false, false, true))
        StubServerRule.post(environment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        // The environment is marked as logged in by hand after the raw login.
        environment.setLoginSuccess(true)
        val repository = LoginLogoutRepositoryNet().also { it.mWorkEnvironmentProvider = Provider { environment } }
        val serverInfo = StatusManager.getInstance().loginUserManager!!.serverInfoManager

        // blockingFirst waits for the first auth info the repository emits.
        serverInfo.setDriveAuthInfo(repository.requestDriveAuth().blockingFirst())
        assertFalse(DriveInfoGetWork(environment).also { it.run(null) }.isWithException)
        // a revoked token is refused: the request did carry the kept one
        serverInfo.setDriveAuthInfo(DriveAuthInfo(com.google.gson.Gson().fromJson("{\"access_token\":\"revoked\"}",
            DriveAuthenticateResponseVo.AuthInfoVo::class.java)))
        assertTrue(DriveInfoGetWork(environment).also { it.run(null) }.isWithException)

        // A new manager on the same context and StatusManager has to rebuild the session from kept
        // state, because the first environment object is not reused.
        val relaunched = WorkEnvironmentManager(context, StatusManager.getInstance()).driveWorkEnvironment
        assertTrue(relaunched.isLogin)
        assertEquals("127.0.0.1:${server.port()}", relaunched.address)
    }
}
