/*
 * Runs photo backup end to end under Robolectric. MediaProvider is registered under MediaStore's
 * authority and serves image rows from its static files map, and addPhoto also registers each
 * image's bytes with the content resolver. setUp wires SyPhotoBackup to a PhotoBackupManager
 * signed in to the server rule. Each test adds photos and calls scan, which runs
 * BackupScanner.prepareBackup to fill the BackupQueueDbHelper queue and start
 * BackupForegroundService. runService then builds that service and waits until its passes end. The
 * checks read the server's data folder, the queue count and PBServiceManager's status.
 */
package com.zalvono.syphotobackup

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.backup.PhotoBackupManager
import com.zalvono.dsdrive.backup.PhotoBackupNotificationConfig
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.syphotobackup.core.BackupCallback
import com.zalvono.syphotobackup.core.BackupForegroundService
import com.zalvono.syphotobackup.core.BackupScanner
import com.zalvono.syphotobackup.core.BackupSettings
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.db.BackupQueueDbHelper
import com.zalvono.syphotobackup.util.MediaTimeUtils
import com.zalvono.syphotobackup.util.ServiceStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServerRule
import java.nio.file.Files
import java.util.TimeZone

/**
 * Photo backup from MediaStore to the stand-in server: the scan queues the camera roll, the
 * foreground service uploads it into the target folder (by month when set), and the rules that
 * hold it back.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoBackupTest {
    /**
     * JUnit reads rules from public members, which is why the annotation goes on the property's
     * getter.
     */
    @get:Rule
    val server = StubServerRule()

    private lateinit var app: Application
    /**
     * Handed to SyPhotoBackup in setUp; each test changes its fields before scanning.
     */
    private val settings = Settings()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Without these read grants the scanner would not be allowed to query the media.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The map is static, so it is cleared before each test.
        MediaProvider.files.clear()
        // Queries on MediaStore content URIs go to MediaProvider from here on.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val preferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
        val manager = PhotoBackupManager(app, server.signIn(app), AppInfoHelper(app), preferenceUtilities)
        SyPhotoBackup.init(
            SyPhotoBackup.Config.Builder(app, PhotoBackupNotificationConfig(app))
                .backupSettings(settings)
                .uploadManager(PhotoBackupUploadManager().apply { mPhotoBackupManager = manager })
                .foregroundBackupThreshold(0)
                .build()
        )
        // Reset so that each test starts from a stopped, unpaused service.
        PBServiceManager.updateStatus(ServiceStatus.STOP)
        PBServiceManager.setPaused(false)
        // Wi-Fi by default, so only the Wi-Fi-only test has to change the network.
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @Test
    fun cameraRollGoesToDatedFoldersOnceAndOnlyOnce() {
        addPhoto(1, "DCIM/Camera/", "a.jpg", MARCH_2024)
        addPhoto(2, "DCIM/Camera/", "b.jpg", MAY_2024)
        // a folder outside DCIM and the chosen ones is offered, not backed up
        addPhoto(3, "Pictures/Other/", "c.jpg", MAY_2024)

        scan()
        // Only the two camera photos are queued.
        assertEquals(2, BackupQueueDbHelper.count())
        // The scan starts the service, and runService then does what the system would do with that
        // start.
        assertEquals(BackupForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        runService()

        val target = server.data().resolve("Photo backup")
        // With byDate on, each photo goes to a yyyy-MM folder named after its taken time. Its
        // bytes are addPhoto's default content, "photo " plus the first letter of its name.
        assertEquals("photo a", String(Files.readAllBytes(target.resolve("2024-03/a.jpg"))))
        assertEquals("photo b", String(Files.readAllBytes(target.resolve("2024-05/b.jpg"))))
        assertFalse(Files.exists(target.resolve("2024-05/c.jpg")))
        // Known folders are stored as the volume name, a colon, a slash and the relative path.
        assertTrue(settings.knownFolderSetExternal.contains("external_primary:/Pictures/Other/"))
        // updateProgress was last called with no tasks remaining.
        assertEquals(0, settings.remain)

        // the second time, nothing is new
        scan()
        assertEquals(0, BackupQueueDbHelper.count())
        // Nothing was queued, so no service was started.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(ServiceStatus.STOP, PBServiceManager.getStatus())
    }

    @Test
    fun wifiOnlyHoldsTheBackupBackOnMobileData() {
        settings.wifiOnly = true
        setNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        addPhoto(1, "DCIM/Camera/", "a.jpg", MARCH_2024)

        scan()
        runService()

        // The upload waits: the item stays queued and the target folder is never created.
        assertEquals(ServiceStatus.WAITING, PBServiceManager.getStatus())
        assertEquals(1, BackupQueueDbHelper.count())
        assertFalse(Files.exists(server.data().resolve("Photo backup")))
    }

    @Test
    fun sameContentIsNotUploadedTwiceAndDeletedPhotosAreDropped() {
        // With byDate off, uploads go straight into the target folder.
        settings.byDate = false
        addPhoto(1, "DCIM/Camera/", "a.jpg", MARCH_2024, "same")
        addPhoto(2, "DCIM/Camera/", "copy of a.jpg", MARCH_2024, "same")
        scan()
        // The second scan queues photo 3, which is then removed from the provider before upload.
        // The queue still ends empty, so its entry is dropped rather than left waiting.
        addPhoto(3, "DCIM/Camera/", "gone.jpg", MARCH_2024)
        scan()
        MediaProvider.files.remove(3L)
        runService()

        val target = server.data().resolve("Photo backup")
        assertTrue(Files.exists(target.resolve("a.jpg")))
        // Same bytes as a.jpg, so it is not uploaded again.
        assertFalse(Files.exists(target.resolve("copy of a.jpg")))
        assertEquals(0, BackupQueueDbHelper.count())
        assertEquals(ServiceStatus.STOP, PBServiceManager.getStatus())
    }

    @Test
    fun turnedOffBackupNeitherScansNorStarts() {
        settings.activated = false
        addPhoto(1, "DCIM/Camera/", "a.jpg", MARCH_2024)
        // A direct start request must not start the service either while backup is off.
        PBServiceManager.startService()
        scan()
        assertEquals(0, BackupQueueDbHelper.count())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aPhotoWithOnlyItsModifiedTimeIsDatedByTheDeviceClock() {
        val zone = TimeZone.getDefault()
        // The default zone is changed for this test only and restored in finally, so other tests
        // keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        try {
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
            // modified 2024-03-31 20:00 UTC, April 1st 04:00 on the device; no EXIF, no DATE_TAKEN
            val time = MediaTimeUtils.getFileATMTime(app, uri, 0, 0, 1711915200)
            // The local wall time is read as UTC: 1711915200 s plus 8 h (28800 s) is 1711944000 s,
            // in milliseconds.
            assertEquals(1711944000000L, time.mCreateTimeMillis)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun scan() = runBlocking {
        // runBlocking makes the scan finish before the test goes on; the callback and
        // onScannerReady do nothing.
        BackupScanner(app, object : BackupCallback {}, onScannerReady = {}).prepareBackup(false)
    }

    private fun setNetwork(transport: Int) = setNetwork(app, transport)

    /**
     * The default content gives "a.jpg" the bytes "photo a", which the upload checks compare
     * against.
     */
    private fun addPhoto(id: Long, folder: String, name: String, takenMillis: Long, content: String = "photo " + name[0]) =
        addPhoto(app, id, folder, name, takenMillis, content)

    class Media(val folder: String, val name: String, val takenMillis: Long)

    /** The MediaStore of this test: its images, no videos. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true

        // A numeric last path segment selects that one id. URIs without an "images" segment get an
        // empty cursor, so there are no videos. Without a projection, only _ID is returned.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            val cursor = MatrixCursor(columns)
            val id = uri.lastPathSegment?.toLongOrNull()
            val images = uri.pathSegments.contains("images")
            for ((key, media) in files) {
                if (!images || (id != null && id != key)) continue
                cursor.addRow(columns.map { column ->
                    when (column) {
                        MediaStore.MediaColumns._ID -> key
                        MediaStore.MediaColumns.DISPLAY_NAME -> media.name
                        MediaStore.MediaColumns.RELATIVE_PATH -> media.folder
                        MediaStore.MediaColumns.VOLUME_NAME -> MediaStore.VOLUME_EXTERNAL_PRIMARY
                        // DATE_ADDED and DATE_MODIFIED are in seconds and DATE_TAKEN is in
                        // milliseconds, as in MediaStore.
                        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> media.takenMillis / 1000
                        MediaStore.MediaColumns.DATE_TAKEN -> media.takenMillis
                        else -> null
                    }
                })
            }
            return cursor
        }

        // Writes and type lookups do nothing; the tests change media only through files.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Insertion order is kept, so rows come back in the order the photos were added.
             */
            val files = LinkedHashMap<Long, Media>()
        }
    }

    class Settings : BackupSettings {
        var activated = true
        var wifiOnly = false
        var byDate = true
        /**
         * Stays -1 until updateProgress is called, so a value of 0 proves a progress report came.
         */
        var remain = -1
        override val isBackupActivated get() = activated
        override val isUploadPhotoOnly = false
        override val isWifiOnly get() = wifiOnly
        override val isChargeOnly = false
        override val isCreateFolderByDate get() = byDate
        /**
         * Its last segment matches the "Photo backup" folder the tests read under the server's
         * data.
         */
        override val backupRecordPath = "/mydrive/Files/Photo backup"
        override var backupFolderSetExternal: MutableSet<String> = HashSet()
        override var backupCustomFolderSetExternal: MutableSet<String> = HashSet()
        override var knownFolderSetExternal: MutableSet<String> = HashSet()
        override fun setLastBackupException(exception: String) {}
        override fun clearLastBackupException() {}
        override fun updateProgress(remainTasks: Int, lastBackupTimeMillis: Long) {
            remain = remainTasks
        }
    }

    companion object {
        /** Runs the upload service as the system would after the scan started it, until its pass ends. */
        fun runService() {
            // Only create is run through the controller; the start itself is doOnStartCommand
            // called directly.
            val controller = Robolectric.buildService(BackupForegroundService::class.java).create()
            val service = controller.get()
            service.doOnStartCommand(1)
            val end = System.currentTimeMillis() + 30_000
            // Polls until no pass is running or 30 seconds pass. A timeout then fails on the
            // assert below instead of in the loop.
            while (service.mRunningPasses.get() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            assertEquals(0, service.mRunningPasses.get())
            controller.destroy()
        }

        /** The device's network (the system's part). */
        fun setNetwork(app: Application, transport: Int) {
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            // The capabilities are attached to the active network.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        }

        /** A photo in the test's MediaStore (the system's part). */
        fun addPhoto(app: Application, id: Long, folder: String, name: String, takenMillis: Long, content: String = "photo " + name[0]) {
            MediaProvider.files[id] = Media(folder, name, takenMillis)
            val uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            // Each open of the URI gets a fresh stream of the content bytes.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { content.byteInputStream() }
        }

        // mid-month noon, so that no time zone moves them to another month
        const val MARCH_2024 = 1710504000000L
        const val MAY_2024 = 1715774400000L
    }
}
