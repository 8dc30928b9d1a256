/*
 * Robolectric tests that send trigger broadcasts straight to PBBroadcastReceiver and pass when
 * BackupForegroundService is started. setUp builds the shared state each test relies on, in this
 * order: media permissions, the fake media provider with two photos, a fresh WorkManager, the
 * backup library set up with the shared settings, a stopped service status, and an active network
 * that reports Wi-Fi. The work runs on its own thread, so each test polls awaitStartedService
 * instead of checking once. A test that expects nothing waits a shorter time and then asserts
 * null.
 */
package com.zalvono.syphotobackup

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import com.zalvono.dsdrive.backup.PhotoBackupNotificationConfig
import com.zalvono.syphotobackup.core.BackupForegroundService
import com.zalvono.syphotobackup.core.BackupUploadManager
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.db.BackupQueueTable
import com.zalvono.syphotobackup.trigger.PBBroadcastReceiver
import com.zalvono.syphotobackup.util.ServiceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.Executors

/**
 * What starts photo backup again: boot, the charger, Wi-Fi, an update of the app, a folder added
 * from the new-source notification; each runs the scan work, which hands a filled queue to the
 * upload service.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoBackupTriggerTest {
    private lateinit var app: Application
    /**
     * The settings object is handed to the library in setUp, and the tests change and read it:
     * activated turns backup off, and the folder sets record an added source.
     */
    private val settings = PhotoBackupTest.Settings()
    private val receiver = PBBroadcastReceiver()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The provider's file map is reached through the class, so it outlives a test; it is
        // cleared before each run so photos from an earlier test don't add to the queue.
        PhotoBackupTest.MediaProvider.files.clear()
        Robolectric.setupContentProvider(PhotoBackupTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        // Clears the WorkManager singleton left by an earlier test, because WorkManager.initialize
        // throws when an instance already exists.
        WorkManagerImpl.setDelegate(null)
        // A single real background thread runs the work, which is why results are polled with
        // sleeps rather than by idling the main looper alone.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setDefaultProcessName(Application.getProcessName()).build())
        SyPhotoBackup.init(
            SyPhotoBackup.Config.Builder(app, PhotoBackupNotificationConfig(app))
                .backupSettings(settings)
                .uploadManager(object : BackupUploadManager {
                    // Any call to doPhotoBackup throws; these tests only check which service gets
                    // started, not what is uploaded.
                    override fun doPhotoBackup(task: BackupQueueTable) = throw AssertionError("no upload here")
                    override fun cancelCurrentTask() {}
                })
                .build()
        )
        PBServiceManager.updateStatus(ServiceStatus.STOP)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network a Wi-Fi transport, so a trigger that checks for Wi-Fi sees one.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // Two photos with the same time in different folders; once Pictures/Saved/ is added,
        // anAddedSourceIsBackedUpFromThenOn expects both in the queue.
        PhotoBackupTest.MediaProvider.files[1] = PhotoBackupTest.Media("DCIM/Camera/", "a.jpg", 1710504000000L)
        PhotoBackupTest.MediaProvider.files[2] = PhotoBackupTest.Media("Pictures/Saved/", "b.jpg", 1710504000000L)
    }

    @Test
    fun bootChargerWifiAndUpdateStartTheBackup() {
        for (intent in listOf(
            Intent(Intent.ACTION_BOOT_COMPLETED),
            Intent(Intent.ACTION_POWER_CONNECTED),
            Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION),
            Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.packageName)),
        )) {
            receiver.onReceive(app, intent)
            // The action is passed as the failure message, so a failing run names the trigger that
            // did not start the service.
            assertEquals(intent.action, BackupForegroundService::class.java.name, awaitStartedService())
            // Cancels the work this trigger queued, so the next intent starts with no pending
            // work.
            WorkManager.getInstance(app).cancelAllWork()
        }
        // another app's update is not ours
        receiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:other.app")))
        // Waits only 1 s, because null is the expected result and the default 10 s would only slow
        // the test.
        assertNull(awaitStartedService(1000))
    }

    @Test
    fun nothingStartsWhileBackupIsOff() {
        settings.activated = false
        receiver.onReceive(app, Intent(Intent.ACTION_POWER_CONNECTED))
        receiver.onReceive(app, PBBroadcastReceiver.getAddIntent(app, "external_primary:/Pictures/Saved/"))
        assertNull(awaitStartedService(1000))
        // An empty folder set shows that the add intent was dropped and not merely left
        // unfinished.
        assertTrue(settings.backupFolderSetExternal.isEmpty())
    }

    @Test
    fun anAddedSourceIsBackedUpFromThenOn() {
        receiver.onReceive(app, PBBroadcastReceiver.getAddIntent(app, "external_primary:/Pictures/Saved/"))

        assertEquals(BackupForegroundService::class.java.name, awaitStartedService())
        assertEquals(setOf("external_primary:/Pictures/Saved/"), settings.backupFolderSetExternal)
        assertEquals(setOf("external_primary:/Pictures/Saved/"), settings.backupCustomFolderSetExternal)
        // the DCIM photo and the one of the added folder
        assertEquals(2, com.zalvono.syphotobackup.db.BackupQueueDbHelper.count())
    }

    @Test
    fun theAutoRetryAlarmStartsTheBackupInANewProcess() {
        // a new process holds no retry that an earlier one set
        PBServiceManager.resetAutoRetry()
        receiver.onReceive(app, Intent(PBBroadcastReceiver.SERVICE_AUTO_RETRY))

        assertEquals(BackupForegroundService::class.java.name, awaitStartedService())
    }

    /**
     * Returns the class name of the first BackupForegroundService start seen before the timeout,
     * or null once the timeout passes.
     */
    private fun awaitStartedService(timeout: Long = 10_000): String? {
        val end = System.currentTimeMillis() + timeout
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // the work's own foreground service (while it scans) is not the upload
            while (true) {
                // Each start read here is taken off Robolectric's queue, so other services are
                // dropped along the way, and a later call sees only starts made after this one.
                val started = shadowOf(app).nextStartedService ?: break
                if (started.component!!.className == BackupForegroundService::class.java.name) return started.component!!.className
            }
            // Gives the work thread 50 ms before the main looper is idled again.
            Thread.sleep(50)
        }
        return null
    }
}
