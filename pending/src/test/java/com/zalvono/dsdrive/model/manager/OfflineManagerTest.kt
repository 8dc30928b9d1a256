package com.zalvono.dsdrive.model.manager

import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import java.nio.file.Files
import okhttp3.FormBody
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * Offline access through OfflineManager and its OfflineDownloadHelper, against the stand-in server: the
 * kept copy goes to OfflineAccessHelper's folder and its status to DriveProvider through FileRepositoryLocal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class OfflineManagerTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private val environment = DriveWorkEnvironment(app)
    private val local = FileRepositoryLocal()
    private val offlineAccess = OfflineAccessHelper()
    private val manager = OfflineManager()

    @Before
    fun setUp() {
        registerDriveProvider(app)
        local.mContext = app
        local.mContentResolver = app.contentResolver
        local.mMicroOrm = MicroOrm()
        offlineAccess.mContext = app
        offlineAccess.mAppInfoHelper = AppInfoHelper(app)
        environment.setConnection(ConnectData("127.0.0.1:" + server.port(), false, false, true))
        environment.connectionManager.post("entry.cgi", FormBody.Builder().add("api", "SYNO.API.Auth")
            .add("version", "6").add("method", "login").add("account", StubServerRule.USER)
            .add("passwd", StubServerRule.PASSWORD).build()).close()
        environment.setLoginSuccess(true)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        OfflineManager_MembersInjector(
            { app }, { local }, { offlineAccess }, { AppStatusManager(app) }, { FileUpdateEventManager() },
            { PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)) },
            { OfflineDownloadHelper(manager, environment, offlineAccess) }
        ).injectMembers(manager)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(done())
    }

    /** a.txt of the server with [content], as the server describes it. */
    private fun serverFile(vararg content: Byte): FileInfo {
        Files.write(server.data().resolve("a.txt"), content)
        return SimpleWorkStatusHandler<FileInfo>()
            .also(FileGetWork.getInstanceByFileId(environment, "/mydrive/Files/a.txt")::run).result
    }

    @Test
    fun aFileMarkedOfflineIsKeptUntilUnmarked() {
        val file = serverFile(1, 2, 3)
        manager.init()

        manager.setOfflineAccessible(file, false)

        waitUntil { local.queryOfflineFiles().singleOrNull()?.isDownloaded() == true }
        val kept = offlineAccess.getRegularFile(file, false)!!
        assertArrayEquals(byteArrayOf(1, 2, 3), kept.readBytes())
        assertEquals(file.hash, local.queryOfflineFiles().single().hash)
        assertEquals(Status.Downloaded, manager.getOfflineFileStatus(file.permanentLink))

        manager.setOfflineInaccessible(file)

        assertTrue(local.queryOfflineFiles().isEmpty())
        assertFalse(kept.exists())
    }

    @Test
    fun aRefreshFetchesTheNewVersionOfAKeptFile() {
        val file = serverFile(1)
        manager.init()
        manager.setOfflineAccessible(file, false)
        waitUntil { manager.isFileDownloaded(file.permanentLink) }
        val changed = serverFile(4, 5)

        manager.refresh()

        waitUntil { local.queryOfflineFiles().single().hash == changed.hash }
        assertArrayEquals(byteArrayOf(4, 5), offlineAccess.getRegularFile(file, false)!!.readBytes())
    }
}
