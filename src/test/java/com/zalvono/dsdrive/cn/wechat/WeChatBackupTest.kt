/*
 * Runs the backup engine end to end over a temporary folder tree. Each test creates files under
 * storage.root, and scan() gathers the source root folders that exist and passes them to the
 * Runner. The assertions then read the Runner's upload log together with the status and counters
 * that WeChatBackup publishes. Runner replaces the app's side of the engine: it logs each
 * requested upload as "path -> parent", answers from a queue of results, and types files by
 * extension alone. setUp must run before any scan, because it registers the Runner with
 * WeChatBackup and stores the preferences that decide whether a scan uploads at all.
 */
package com.zalvono.dsdrive.cn.wechat

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupRunner
import com.zalvono.dsdrive.cn.wechat.data.NotificationConfig
import com.zalvono.dsdrive.cn.wechat.data.WcFileInfo
import com.zalvono.dsdrive.cn.wechat.data.WcFileSource
import com.zalvono.dsdrive.cn.wechat.data.WeChatLiveData
import com.zalvono.dsdrive.cn.wechat.filter.WeChatFileTypeHelper
import com.zalvono.dsdrive.cn.wechat.status.WcBackupResult
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * WeChat backup's engine: which of WeChat's files a scan hands to the app's upload, where they go,
 * what is recorded, and what stops it.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatBackupTest {
    /**
     * Each test gets its own empty directory, deleted afterwards, so one test's files never show
     * up in another test's scan.
     */
    @get:Rule
    val storage = TemporaryFolder()

    private lateinit var app: Application
    private lateinit var runner: Runner
    private lateinit var prefs: WeChatPrefs

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        runner = Runner(app)
        // Registers this Runner with the engine, so the status, remainCount and lastBackup read
        // below come from runs of this Runner.
        WeChatBackup.init(app, WeChatBackupConfig(runner))
        prefs = WeChatPrefs.getInstance(app)
        // Enabled, not limited to charging, and Wi-Fi only while on Wi-Fi: in this state a scan
        // uploads, and each test changes settings from here.
        prefs.enabled = true
        prefs.chargeOnly = false
        prefs.wifiOnly = true
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @Test
    fun picturesVideosAndDownloadsGoToTheirFoldersOnce() {
        val picture = file("Pictures/WeChat/a.jpg", 1000)
        val video = file("Pictures/WeiXin/b.mp4", 2000)
        file("Pictures/WeChat/notes.txt", 3000)
        val download = file("Download/WeChat/doc.pdf", 4000)

        scan()

        // The list follows the order of doUploadFile calls, so this also fixes the call order
        // shown.
        assertEquals(
            listOf(
                "${picture.path} -> $TARGET/Pictures",
                "${video.path} -> $TARGET/Pictures",
                "${download.path} -> $TARGET/Download WeChat",
            ),
            runner.uploaded
        )
        assertEquals(WcServiceStatus.SUCCESS, WeChatLiveData.serviceStatus.value)
        // After a full run nothing remains, and lastBackup holds a positive time.
        assertEquals(0, WeChatBackup.remainCount)
        assertTrue(WeChatBackup.lastBackup > 0)

        // recorded: nothing again, until a file changes
        runner.uploaded.clear()
        scan()
        assertEquals(emptyList<String>(), runner.uploaded)
        // 5000 differs from the 1000 the file had at the first scan, so the next scan treats only
        // this picture as changed.
        picture.setLastModified(5000)
        scan()
        assertEquals(listOf("${picture.path} -> $TARGET/Pictures"), runner.uploaded)
    }

    @Test
    fun aFailedUploadStopsTheRunAndIsTriedAgain() {
        file("Pictures/WeChat/a.jpg", 1000)
        file("Pictures/WeChat/b.jpg", 2000)
        // The first doUploadFile call returns the quota error; later calls find the queue empty
        // and get SUCCESS.
        runner.results.add(WcBackupResult.ERROR_UPLOAD_EXCEED_QUOTA)

        scan()

        // Only one call was made: the failure ends the run before the second picture is tried.
        assertEquals(1, runner.uploaded.size)
        assertEquals(WcServiceStatus.ERROR_UPLOAD_EXCEED_QUOTA, WeChatLiveData.serviceStatus.value)
        // Both files still count as remaining, the failed one included, and the next scan confirms
        // that neither was recorded as backed up.
        assertEquals(2, WeChatBackup.remainCount)
        assertTrue(WeChatBackup.hasRemainCount)

        runner.uploaded.clear()
        scan()
        // With the queue empty, both files upload with SUCCESS this time.
        assertEquals(2, runner.uploaded.size)
    }

    @Test
    fun wifiOnlyWaitsOnMobileDataAndTurnedOffDoesNothing() {
        file("Pictures/WeChat/a.jpg", 1000)
        // Wi-Fi only on a cellular network: the scan uploads nothing and reports NO_WIFI.
        setNetwork(NetworkCapabilities.TRANSPORT_CELLULAR)
        scan()
        assertEquals(emptyList<String>(), runner.uploaded)
        assertEquals(WcServiceStatus.NO_WIFI, WeChatLiveData.serviceStatus.value)

        prefs.wifiOnly = false
        // Wi-Fi only is lifted first, so the DISABLED status below comes from enabled=false alone.
        prefs.enabled = false
        scan()
        assertEquals(emptyList<String>(), runner.uploaded)
        assertEquals(WcServiceStatus.DISABLED, WeChatLiveData.serviceStatus.value)
    }

    private fun scan() {
        // One WcFileInfo per source root folder that exists under storage.root; isDirectory drops
        // the roots a test did not create.
        val roots = WcFileSource.values().flatMap { source ->
            source.getRootFolder(storage.root).filter { it.isDirectory }.map { WcFileInfo(source, it) }
        }
        // runBlocking waits for the whole scan on the IO dispatcher, so every upload has happened
        // when scan() moves on.
        runBlocking(Dispatchers.IO) { runner.doScanRoots(roots) }
        // Runs whatever the scan queued on the main looper, so the status values read afterwards
        // are current.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun file(path: String, modified: Long): File {
        val file = File(storage.root, path)
        file.parentFile!!.mkdirs()
        // The content is the path itself, so every file is non-empty; the modification time is
        // what later scans compare.
        file.writeText(path)
        file.setLastModified(modified)
        return file
    }

    private fun setNetwork(transport: Int) {
        // Gives the active network capabilities with this one transport. For example,
        // TRANSPORT_CELLULAR makes it look like mobile data to the Wi-Fi only check.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** The app's side as a record of what it was asked to upload, answering [results] in turn. */
    class Runner(app: Application) : WeChatBackupRunner(app) {
        /**
         * One "path -> expectedParent" entry per doUploadFile call, in call order; tests clear it
         * between scans.
         */
        val uploaded = ArrayList<String>()
        /**
         * Answers for doUploadFile, taken from the front; once it is empty every call returns
         * SUCCESS.
         */
        val results = ArrayList<WcBackupResult>()

        override val mFileTypeHelper = object : WeChatFileTypeHelper() {
            // The extension is compared exactly as written, so a.jpg is IMAGE but a.JPG would fall
            // to OTHER.
            override fun getFileType(path: String) = when (File(path).extension) {
                "jpg" -> Type.IMAGE
                "mp4" -> Type.VIDEO
                else -> Type.OTHER
            }
        }

        override fun doUploadFile(info: WcFileInfo, expectedParent: String): WcBackupResult {
            uploaded.add("${info.file.path} -> $expectedParent")
            return if (results.isEmpty()) WcBackupResult.SUCCESS else results.removeAt(0)
        }

        /**
         * Runs the action at once on the calling thread, so the scan finishes inside runBlocking.
         */
        override fun onStartRunner(action: () -> Unit) = action()
        override fun onNoStoragePermission() {}
        override fun onUpdateProgress(remainFileCount: Int, totalFileCount: Int) {}
        override fun onUploadFileError(result: WcBackupResult, throwable: Throwable?) {}
        override fun onRunnerStop() {}
        /**
         * Every expected parent in the assertions starts with this folder.
         */
        override fun determineDriveRootFolder() = TARGET
        override fun getNotificationConfig() = NotificationConfig("c", "WeChat", 0, "k", "v")
        override fun prepareStop() {}
    }

    companion object {
        private const val TARGET = "/mydrive/Files/WeChat backup/phone"
    }
}
