/*
 * Wires OfflineManager, LocalFileHelper, DownloadCacheHelper and OfflineAccessHelper by hand
 * through their fields. It runs them against a StubServerRule server and an in-memory SyncDB, then
 * checks what is downloaded, kept and openable as server files and Robolectric connectivity
 * change. Files are written into server.data(), and FileGetWork looks them up to get their
 * FileInfo. They are fetched either by DownloadTaskManager or by the manager's "offline-download"
 * thread, which awaitOfflineFetch joins before assertions. The network is switched off by clearing
 * the shadowed active network info and restored from the info captured at construction.
 */
package com.zalvono.dsdrive.transfers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.injection.module.UtilModule
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.OfflineDownloadHelper
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import com.zalvono.dsdrive.sync.JdbcSQLiteDriver
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/**
 * The download cache and the files kept offline: a download lands where LocalFileHelper finds it,
 * a kept file opens with the network off and follows the server's changes, Wi-Fi only holds the
 * fetch back until Wi-Fi comes, a file deleted on the server is gone and no longer fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class OfflineAccessTest {
    @get:Rule val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * Property initializers run when the test instance is built, before the rule starts the
     * server. Being lazy delays sign-in until setUp first reads environment.
     */
    private val environment by lazy { server.signIn(app) }
    /**
     * A private preferences file for the test, so settings such as Wi-Fi only start unset unless a
     * test writes them.
     */
    private val prefs = app.getSharedPreferences("offline_test", Context.MODE_PRIVATE)
    private val appInfo = AppInfoHelper(app)
    private val cache = DownloadCacheHelper().apply { mContext = app; mAppInfoHelper = appInfo }
    private val offlineAccess = OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = appInfo }
    private val files = FileRepositoryLocal()
    private val local = LocalFileHelper()
    private val manager = OfflineManager()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Captured before any test clears it, so network(true) can put the same active network back.
     */
    private val mobile = connectivity.activeNetworkInfo
    private val orm = UtilModule_ProvideMicroOrmFactory.provideMicroOrm(UtilModule())
    // The folder sync's tasks, which LocalFileHelper also asks (none here), as the app's start opens them.
    private val syncDb = Room.inMemoryDatabaseBuilder(app, SyncDB::class.java).setDriver(JdbcSQLiteDriver())
        .allowMainThreadQueries().build()

    @Before
    fun setUp() {
        // Both must run before the helpers below touch the provider or the sync tasks.
        registerDriveProvider(app)
        SyncManager.initDatabase(syncDb)
        files.apply { mContext = app; mContentResolver = app.contentResolver; mMicroOrm = orm }
        local.apply {
            mContext = app; mOfflineAccessHelper = offlineAccess; mDownloadCacheHelper = cache
            mContentResolver = app.contentResolver; mMicroOrm = orm
        }
        manager.apply {
            mFileRepositoryLocal = files; mContext = app; mOfflineAccessHelper = offlineAccess
            mPreferenceUtilities = PreferenceUtilities(prefs, RxSharedPreferences.create(prefs))
            mAppStatusManager = AppStatusManager(app); mFileUpdateEventManager = FileUpdateEventManager()
            // The first read of environment, so sign-in to the server happens here.
            mOfflineDownloadHelper = OfflineDownloadHelper(this, environment, offlineAccess)
        }
    }

    @After
    fun tearDown() {
        // Releases the manager before the sync database closes, and both run after every test.
        manager.release()
        syncDb.close()
    }

    /**
     * Resolves "/mydrive/Files/NAME" on the server. blockingGet throws if the work fails, for
     * example for a name that is not there.
     */
    private fun fileInfo(name: String): FileInfo = SimpleRxWorkStatusHandler<FileInfo>().also {
        WorkExecutorFactory.generateWorkTask(FileGetWork.getInstanceByFileId(environment, "/mydrive/Files/$name"), it).execute()
    }.single.blockingGet()

    private fun write(name: String, text: String) = Files.write(server.data().resolve(name), text.toByteArray())

    /**
     * A null active network info is what the helpers see as offline. Passing true restores the
     * captured mobile network.
     */
    private fun network(on: Boolean) = shadowOf(connectivity).setActiveNetworkInfo(if (on) mobile else null)

    /** Waits for the offline fetch thread to run through its queue. */
    private fun awaitOfflineFetch() {
        // Only live threads are listed, so a fetch thread not yet started is not waited for. Each
        // found thread gets at most 20 seconds. Idling the main looper then delivers whatever the
        // fetch posted there.
        Thread.getAllStackTraces().keys.filter { it.name == "offline-download" }.forEach { it.join(20_000) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDownloadLandsInTheCacheWhereLocalFileHelperFindsIt() {
        write("notes.txt", "first")
        val info = fileInfo("notes.txt")
        val request = DownloadFilesRequestInfo(DownloadableFileInfo(info))
        // false asks for the cache location, not a separate copy for another app.
        val target = cache.getTargetFile(request, false)

        DownloadTaskManager().apply { mContext = app }.download(environment, request, target).blockingGet()
        local.updateCacheFileVersion(info)

        assertTrue(local.isFileAvailable(info))
        assertEquals(target, local.getFileForOpen(info))
        assertEquals("first", local.getFileForOpen(info)!!.readText())

        // Online, a copy of an older version is not the file; offline, the copy kept is shown.
        write("notes.txt", "second version")
        // After the rewrite, the fresh FileInfo describes a newer version than the one downloaded.
        assertFalse(local.isFileAvailable(fileInfo("notes.txt")))
        network(false)
        assertTrue(local.isFileAvailable(info))

        // Clearing the cached copy leaves nothing to open offline.
        cache.removeOldLocalCacheFiles(request, false)
        assertFalse(target.exists())
        assertFalse(local.isFileAvailable(info))
    }

    @Test
    fun aWatermarkedCopyForAnotherAppStaysApartFromTheCacheWhileOnline() {
        // These fields make up the cache path: link L9, hash h9 and watermark version 7 give
        // local_cache/byid/L9/h9/7/file/scan.pdf.
        val marked = FileInfo().apply {
            name = "scan.pdf"; permanentLink = "L9"; hash = "h9"; enableWatermark = true; watermarkVersionId = "7"
        }
        val request = DownloadFilesRequestInfo(listOf(DownloadableFileInfo(marked)), null, "q1")
        val cached = File(app.cacheDir, "local_cache/byid/L9/h9/7/file/scan.pdf")

        assertEquals(cached, cache.getTargetFile(request, false))
        // With true and the network up, the copy goes under download/ and the request's id "q1"
        // instead of the cache. Offline, the same call returns the cached path.
        assertEquals(File(app.cacheDir, "download/q1/scan.pdf"), cache.getTargetFile(request, true))
        network(false)
        assertEquals(cached, cache.getTargetFile(request, true))

        marked.enableWatermark = false
        // Without the watermark, the version segment becomes "no_watermark".
        assertEquals(File(app.cacheDir, "local_cache/byid/L9/h9/no_watermark/file/scan.pdf"), cache.getTargetFile(marked, true))
    }

    /** A file of the server set for offline access, its copy fetched. */
    private fun keep(name: String, text: String): FileInfo {
        write(name, text)
        val info = fileInfo(name)
        // init runs before the file is marked. The second argument to setOfflineAccessible is
        // false here, where the Wi-Fi test passes isWifiOnly.
        manager.init()
        manager.setOfflineAccessible(info, false)
        awaitOfflineFetch()
        return info
    }

    @Test
    fun aKeptFileOpensOfflineAndFollowsTheServer() {
        val info = keep("plan.txt", "draft")

        assertTrue(manager.isOfflineAccessible(info))
        assertEquals(Status.Downloaded, manager.getOfflineFileStatus(info.permanentLink))
        network(false)
        assertTrue(local.isFileAvailable(info))
        assertEquals("draft", local.getFileForOpen(info)!!.readText())

        // Refreshing needs the network; without it the user is told so and nothing is fetched.
        manager.refresh()
        // The toast is posted to the main looper, so it only exists after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.error_offline_update_no_network), ShadowToast.getTextOfLatestToast())

        network(true)
        write("plan.txt", "final text")
        // Back online, refresh fetches the rewritten content into the same kept copy.
        manager.refresh()
        awaitOfflineFetch()

        assertEquals("final text", local.getFileForOpen(info)!!.readText())
        assertTrue(manager.isFileDownloaded(info.permanentLink))
        assertTrue(local.isFileAvailable(fileInfo("plan.txt")))

        // No longer kept: the copy goes, and offline there is nothing to open.
        manager.setOfflineInaccessible(info)
        assertFalse(manager.isOfflineAccessible(info))
        // Unmarking removes the kept copy right away, without waiting for a fetch.
        assertNull(offlineAccess.getRegularFile(info, false))
        network(false)
        assertFalse(local.isFileAvailable(info))
    }

    @Test
    fun wifiOnlyHoldsTheFetchBackUntilWifiComes() {
        // commit is synchronous, so init below reads the Wi-Fi-only setting.
        prefs.edit().putBoolean(PreferenceUtilities.KEY_OFFLINE_SYNC_WIFI_ONLY, true).commit()
        write("photo.txt", "pixels")
        val info = fileInfo("photo.txt")
        manager.init()

        manager.setOfflineAccessible(info, manager.isWifiOnly)
        awaitOfflineFetch()

        assertTrue(manager.isWifiNeeded)
        assertEquals(Status.Waiting_Wifi, manager.getOfflineFileStatus(info.permanentLink))
        assertNull(offlineAccess.getRegularFile(info, false)?.takeIf { it.exists() })
        // A refresh on a mobile-only network still fetches nothing.
        manager.refresh()
        awaitOfflineFetch()
        assertFalse(manager.isFileDownloaded(info.permanentLink))

        // Wi-Fi is added as a transport of the current active network. The manager learns of it
        // only through the connectivity-changed broadcast, which the main looper delivers when
        // idled.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        LocalBroadcastManager.getInstance(app).sendBroadcast(OfflineManager.getConnectivityChangedIntent())
        shadowOf(Looper.getMainLooper()).idle()
        awaitOfflineFetch()

        assertTrue(manager.isFileDownloaded(info.permanentLink))
        assertEquals("pixels", offlineAccess.getRegularFile(info, false)!!.readText())
    }

    @Test
    fun aKeptFileDeletedOnTheServerIsGoneAndNoLongerFetched() {
        val info = keep("old.txt", "kept")

        Files.delete(server.data().resolve("old.txt"))
        manager.refresh()
        awaitOfflineFetch()
        // The file's status becomes NotFound instead of an error or Waiting.
        assertEquals(Status.NotFound, manager.getOfflineFileStatus(info.permanentLink))

        // A refresh leaves it gone instead of waiting for a copy again.
        manager.refresh()
        assertEquals(Status.NotFound, manager.getOfflineFileStatus(info.permanentLink))
        // The file stays marked for offline access; only its status records the loss.
        assertTrue(manager.isOfflineAccessible(info))
    }
}
