/*
 * Checks that ServerInfoManager.fetchDriveInfo, run inside the app's signed-in Drive environment,
 * fills in the user id and the My Drive file id. The test puts a logged-in WorkEnvironmentManager
 * into the static field of DriveWorkEnvironmentModule. It then starts the fetch and polls with
 * waitUntil, idling the main looper, until the uid moves off -1.
 */
package com.zalvono.dsdrive.sharing

import android.os.Looper
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/** The shared-users screen asks for the server's Drive info again on opening (ServerInfoManager.fetchDriveInfo). */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class DriveInfoTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * Reflective handle on the module's static manager field. The test sets it, and tearDown
     * clears it so no manager leaks into other tests.
     */
    private val managerField = DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager").apply { isAccessible = true }

    @After
    fun tearDown() {
        managerField.set(null, null)
    }

    /**
     * Checks the condition every 20 ms for up to 20 seconds, idling the main looper each time so
     * posted callbacks run. The final assert fails the test if the deadline passes first.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun theDriveInfoIsFetchedAgainInTheAppsEnvironmentAndKept() {
        // the app's one Drive environment, signed in
        val manager = WorkEnvironmentManager(app, StatusManager.getInstance())
        manager.driveWorkEnvironment.setConnection(ConnectData("127.0.0.1:" + server.port(), false, false, true))
        StubServerRule.post(manager.driveWorkEnvironment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        manager.driveWorkEnvironment.setLoginSuccess(true)
        managerField.set(null, manager)
        val serverInfo = ServerInfoManager(app)
        // -1 means no Drive info has been loaded yet. The wait below accepts any uid of 0 or more.
        assertEquals(-1L, serverInfo.uid)

        // The result is not read straight away but waited for below.
        serverInfo.fetchDriveInfo()

        waitUntil { serverInfo.uid >= 0 }
        assertTrue(serverInfo.getMyDriveFileId().isNotEmpty())
    }
}
