/*
 * Starts a RelayServer next to the server, points RelayResolveManager at it through the default
 * preferences, and logs in with a relay ID. The route test then runs ConnectivityService's work
 * directly, through reflection, with the update relay intent. A changed route moves the
 * environment's URL and session to the new host, and a stopped relay removes the kept relay
 * record.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.Intent
import androidx.preference.PreferenceManager
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.receiver.ConnectivityReceiver
import com.zalvono.dsdrive.service.ConnectivityService
import com.zalvono.dsdrive.service.ConnectivityService_MembersInjector
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import relayserver.RelayServer
import stubserver.StubServerRule

/** A server reached through its relay ID (the relay stand-in), and the session kept when the route changes. */
@RunWith(RobolectricTestRunner::class)
class RelayTest {
    @get:Rule
    val server = StubServerRule()

    private lateinit var relay: RelayServer
    private lateinit var activity: Activity
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: LoginLogoutRepositoryNet
    private lateinit var manager: LoginManager

    @Before
    fun setUp() {
        // Built with 0; its url() goes into the preferences next.
        relay = RelayServer(0)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Committed before any login, so relay lookups use this relay server.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString(RelayResolveManager.PREF_RELAY_SERVER, relay.url()).commit()
        environment = AppEnvironment.create(activity.applicationContext)
        repository = LoginLogoutRepositoryNet().also { it.mWorkEnvironmentProvider = Provider { environment } }
        manager = LoginManager()
        manager.mActivity = activity
        manager.mWorkEnvironment = environment
        manager.mLoginLogoutRepositoryNet = repository
        manager.mLoginExceptionInterpreter = BaseLoginExceptionInterpreter.generateInstanceForLogin(activity, 0)
    }

    @After
    fun tearDown() {
        AppEnvironment.clear()
        relay.stop()
        // The relay record for ID is held by RelayUtil, not by the test's objects, so it is
        // cleared here to keep it out of the next test.
        RelayUtil.clearRelayRecord(RelayRecordKey.getInstance(ID, false))
    }

    private fun login(id: String) = runBlocking { manager.login(id, false, StubServerRule.USER, StubServerRule.PASSWORD) }

    @Test
    fun aRelayIdIsResolvedToItsServerAndAnUnknownOneGivesTheRelayMessage() {
        relay.route(ID, "127.0.0.1", server.port())
        login(ID)
        assertTrue(environment.isLogin)
        // The environment keeps the relay ID as its address, not the resolved host.
        assertEquals(ID, environment.address)

        // An ID the relay has no route for fails with the QuickConnect-ID-not-found flag and the
        // message the app shows for it.
        val unknown = runCatching { login("otherds") }.exceptionOrNull()
        assertTrue(unknown is NotLoginException && unknown.isQuickConnectIdNotFound)
        assertEquals(activity.getString(com.zalvono.dsdrive.R.string.error_quick_connect_not_enabled),
            manager.getErrorMessage(unknown!!))
    }

    @Test
    fun aChangedRouteTakesTheSessionAlongAndAFailedOneForgetsTheRoute() {
        // The first route uses localhost, so moving it to the IP later is a real change of host.
        relay.route(ID, "localhost", server.port())
        login(ID)

        relay.route(ID, "127.0.0.1", server.port())
        val service = Robolectric.buildService(ConnectivityService::class.java).get()
        // The service gets the test's environment and repository, the same ones the login used.
        ConnectivityService_MembersInjector.create(Provider { environment }, Provider { repository }).injectMembers(service)
        val intent = ConnectivityReceiver.getUpdateRelayActionIntent(activity)
        handleWork(service, intent)
        // getRealURL gives the resolved URL, whose host is now the new one.
        assertEquals("127.0.0.1", RelayUtil.getRealURL(environment.url, false).host)
        // the session cookie went along to the new address
        assertTrue(StubServerRule.post(environment, "SYNO.Core.Desktop.Timeout", "check").contains("\"success\":true"))

        relay.stop()
        // A copy of the same intent, handled after the relay is stopped: the lookup fails and the
        // kept record is removed.
        handleWork(service, Intent(intent))
        assertNull(RelayUtil.getRelayRecord(RelayRecordKey.getInstance(ID, false)))
    }

    /** What JobIntentService does with an enqueued intent. */
    private fun handleWork(service: ConnectivityService, intent: Intent) {
        // getDeclaredMethod finds only methods declared on ConnectivityService itself; making it
        // accessible allows calling the non-public onHandleWork.
        ConnectivityService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    private companion object {
        /**
         * The relay ID used by both tests; it is routed in each test and its record cleared in
         * tearDown.
         */
        const val ID = "myds"
    }
}
