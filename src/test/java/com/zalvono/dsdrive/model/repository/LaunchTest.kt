/*
 * Checks that a login made by LoginLogoutRepositoryLocal survives a relaunch. One
 * DriveWorkEnvironment logs in on the StubServerRule server and login() stores the account. A
 * second environment built over the same STORE name then reports a login, and loginByLocal
 * restores it. Once the connection is cleared, loginByLocal fails with NotLoginException.
 */
package com.zalvono.dsdrive.model.repository

import android.content.Context
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/** A login's local state: made from the server at login, taken back at the next launch from what was kept. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val server = StubServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new repository bound to the given environment, so each simulated launch has its own
     * instance.
     */
    private fun repository(environment: DriveWorkEnvironment) = LoginLogoutRepositoryLocal().also {
        it.mWorkEnvironmentProvider = Provider { environment }
        it.mServerInfoManager = ServerInfoManager(context)
        it.mContentResolver = context.contentResolver
        it.mDocumentsRepositoryLocal = DocumentsRepositoryLocal().also { d -> d.mContext = context }
    }

    @Test
    fun aLoginIsKeptAndTakenBackAtTheNextLaunch() {
        val environment = DriveWorkEnvironment(context, STORE)
        environment.setConnection(ConnectData("127.0.0.1:${server.port()}", false, false, true))
        // The server login is posted directly; setLoginSuccess then marks the environment as
        // logged in before login() runs.
        StubServerRule.post(environment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        environment.setLoginSuccess(true)
        repository(environment).login().blockingAwait()
        // A fresh ServerInfoManager reads 1000 as the uid, showing that login() stored it.
        assertEquals(1000L, ServerInfoManager(context).uid)

        // the next launch: a new environment from the same store
        val relaunched = DriveWorkEnvironment(context, STORE)
        // The login state comes from the store alone, before any call to the server.
        assertTrue(relaunched.isLogin)
        repository(relaunched).loginByLocal().blockingAwait()

        relaunched.clearConnection()
        // Completable.blockingGet returns the error instead of throwing it, so the type can be
        // checked.
        val error = repository(DriveWorkEnvironment(context, STORE)).loginByLocal().blockingGet()
        assertTrue(error is NotLoginException)
    }

    private companion object {
        /**
         * All three environments use this store name, so each one reads what the earlier one kept.
         */
        const val STORE = "p03_connection"
    }
}
