/*
 * Drives BSPushManager against a local PushService, with a DataStore file in a temporary folder
 * and a coroutine scope that is cancelled after each test. The manager reads the service address
 * through a lambda over the mutable address field, so a test can change the address after setUp
 * and the next call sees the new value. The tests check the station list that pair returns and
 * what the service records under the stored device uuid. They also check the stored token and
 * failure flag after unpairAll, and that UnpairAllFailedCollector retries a failed unpair. The
 * last test checks how BSPushWizardHelper offers its wizard depending on the stored push service
 * address.
 */
package com.zalvono.sylibx.beestation.push

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.push.BSPushWizardHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pushservice.PushService

/**
 * Push pairing with the push service stand-in on this machine, through BSPushManager and the
 * app's BSPushWizardHelper: pair, unpair at sign-out, and a failed unpair retried by the collector.
 */
@RunWith(RobolectricTestRunner::class)
class PushPairingTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var service: PushService
    private lateinit var scope: CoroutineScope
    private lateinit var manager: BSPushManager
    private var address = ""

    @Before
    fun setUp() {
        // The address is built from the port the service reports.
        service = PushService(0)
        address = "http://127.0.0.1:${service.port()}/"
        // SupervisorJob keeps one failing child coroutine from cancelling the scope that the
        // DataStore and the manager share; tearDown cancels the whole scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Each test gets a fresh file under its own temporary folder, so stored state from one
        // test can't reach another.
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "push.preferences_pb") }
        manager = BSPushManager(store, { address }, scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
        service.stop()
    }

    @Test
    fun deviceIsPairedThenUnpaired() = runBlocking {
        assertEquals(listOf("station-1"), manager.pair("station-1"))
        assertEquals(listOf("station-1", "station-2"), manager.pair("station-2"))
        // The uuid stored by pairing is the key used to ask the service which stations it holds
        // for this device.
        val uuid = manager.pushUseCase.uuid().first()!!
        assertEquals(setOf("station-1", "station-2"), service.stations(uuid))
        assertEquals(address, manager.pushUseCase.lastSnsSite().first())

        assertTrue(manager.unpairAll())
        assertTrue(service.stations(uuid).isEmpty())
        assertNull(manager.pushUseCase.providerToken().first())
        assertFalse(manager.pushUseCase.isUnpairAllFailed().first())
    }

    @Test
    fun aFailedUnpairIsRememberedAndRetriedByTheCollector() = runBlocking {
        manager.pair("station-1")
        val uuid = manager.pushUseCase.uuid().first()!!
        service.setFailUnpair(true)
        assertFalse(manager.unpairAll())
        assertTrue(manager.pushUseCase.isUnpairAllFailed().first())
        assertEquals(setOf("station-1"), service.stations(uuid))

        // the flag's collector retries; the service is back, so one retry ends it
        service.setFailUnpair(false)
        // emit is called directly with true, as the flag's flow would deliver it, so the retry
        // finishes inside this runBlocking before the flag is read again.
        UnpairAllFailedCollector(manager, scope).emit(true)
        assertFalse(manager.pushUseCase.isUnpairAllFailed().first())
        assertTrue(service.stations(uuid).isEmpty())
    }

    @Test
    fun anAddressWithoutASchemeFailsTheUnpairAndIsRemembered() = runBlocking {
        address = "127.0.0.1:${service.port()}"
        assertTrue(runCatching { manager.pair("station-1") }.isFailure)
        // sign-out goes on: the unpair reports false and is retried later
        assertFalse(manager.unpairAll())
        assertTrue(manager.pushUseCase.isUnpairAllFailed().first())
    }

    @Test
    fun withoutAServiceAddressNothingIsPairedAndTheWizardIsNotOffered() = runBlocking {
        address = ""
        // An empty address is the case where no push service has been set up, and pair fails.
        assertTrue(runCatching { manager.pair("station-1") }.isFailure)

        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val helper = BSPushWizardHelper().apply {
            // The helper's preferences are set by hand over the app's default shared preferences,
            // so the test can write pushServiceAddress directly.
            mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
        }
        assertFalse(helper.shouldShowWizard())
        // Storing an address is the only change between the two shouldShowWizard calls.
        helper.mPreferenceUtilities.pushServiceAddress = "http://127.0.0.1:${service.port()}/"
        assertTrue(helper.shouldShowWizard())
        // "later": asked no more, nothing paired
        assertEquals(emptyList<String>(), helper.onWizardFinished(app, false, "station-1"))
        assertFalse(helper.shouldShowWizard())
    }
}
