/*
 * Checks that ExternalAccessProvider serves a server file that was handed to it under an item id.
 * setUp builds the state the provider reads: a Room SyncDB in a temporary file, a signed-in Drive
 * environment placed in a static field of DriveWorkEnvironmentModule, a login user manager, and an
 * injector that fills the provider's cache and local-file helpers. The test registers a request
 * through call, then opens the item's content URI and compares the bytes and MIME type. tearDown
 * clears both static fields and closes the database, so the next test starts without them.
 */
package com.zalvono.dsdrive.provider

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.room.Room
import com.google.gson.Gson
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper_MembersInjector
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper_MembersInjector
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager
import com.zalvono.dsdrive.sync.JdbcSQLiteDriver
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.sylib.syapi.webapi.data.ConnectData
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import dagger.android.AndroidInjector
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * Another app opens a server file through ExternalAccessProvider: the request handed over by
 * "add_download_item" is fetched through the per-query graph (DaggerEachQueryComponent) into the
 * cache and served from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ExternalAccessTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val temp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var db: SyncDB
    private lateinit var provider: ExternalAccessProvider

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        // The database file lives in the temporary folder and uses JdbcSQLiteDriver. Main-thread
        // queries are allowed because Robolectric runs the test on the main thread.
        db = Room.databaseBuilder(app, SyncDB::class.java, File(temp.root, "sync.db").path)
            .setDriver(JdbcSQLiteDriver()).allowMainThreadQueries().build()
        SyncManager.initDatabase(db)
        SyncManager.setAccount("127.0.0.1", "ds:1", false)
        // the app's one Drive environment, signed in (what the app's start and login leave behind)
        val manager = WorkEnvironmentManager(app, StatusManager.getInstance())
        // Points the environment at the rule's server on the local host and port.
        manager.driveWorkEnvironment.setConnection(ConnectData("127.0.0.1:" + server.port(), false, false, true))
        // Logs in with the rule's user and password before the environment is marked as logged in.
        StubServerRule.post(manager.driveWorkEnvironment, "SYNO.API.Auth", "login", "account", StubServerRule.USER, "passwd", StubServerRule.PASSWORD)
        manager.driveWorkEnvironment.setLoginSuccess(true)
        // Reflection puts this manager into the module's static field, so code that reads the
        // field gets this signed-in environment. tearDown sets the field back to null.
        DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager").apply { isAccessible = true }.set(null, manager)
        StatusManager.getInstance().createLoginUserManager(app)

        // A single DownloadCacheHelper is shared by the provider and its LocalFileHelper. It is
        // filled through the generated members injectors.
        val cache = DownloadCacheHelper().also {
            DownloadCacheHelper_MembersInjector.injectMContext(it, app)
            DownloadCacheHelper_MembersInjector.injectMAppInfoHelper(it, AppInfoHelper(app))
        }
        // Replaces the app's injector. Every target is cast to ExternalAccessProvider, so
        // injecting anything else here throws ClassCastException.
        app.injector = AndroidInjector { target ->
            (target as ExternalAccessProvider).apply {
                mDownloadCacheHelper = cache
                mLocalFileHelper = LocalFileHelper().also {
                    it.mContext = app
                    it.mDownloadCacheHelper = cache
                    it.mOfflineAccessHelper = OfflineAccessHelper().also { o ->
                        OfflineAccessHelper_MembersInjector.injectMContext(o, app)
                        OfflineAccessHelper_MembersInjector.injectMAppInfoHelper(o, AppInfoHelper(app))
                    }
                }
            }
        }
        // Created only after the injector is assigned, so any injection the provider asks for
        // while it is being created gets these helpers.
        provider = Robolectric.setupContentProvider(ExternalAccessProvider::class.java)
    }

    @After
    fun tearDown() {
        // Clears the login user manager created in setUp, so the StatusManager singleton carries
        // no user into the next test.
        StatusManager::class.java.getDeclaredField("loginUserManager").apply { isAccessible = true }.set(StatusManager.getInstance(), null)
        DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager").apply { isAccessible = true }.set(null, null)
        db.close()
    }

    /**
     * Lists the Files folder through a separately signed-in environment. single() throws unless
     * exactly one file is there, so the data folder must hold only the file the test wrote.
     */
    private fun onlyFile(): FileInfo {
        val environment = server.signIn(app)
        val json = StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "list", "path", "/mydrive/Files")
        return Gson().fromJson(json, FileListResponseVo::class.java).items.map { FileInfo(it) }.single()
    }

    @Test
    fun aRequestedFileIsFetchedThroughTheQuerysGraphAndServed() {
        val content = "quarterly numbers".toByteArray()
        Files.write(server.data().resolve("report.txt"), content)
        val request = DownloadFilesRequestInfo(DownloadableFileInfo(onlyFile()))
        // The second argument is the item id that the content URI later names.
        provider.call("add_download_item", "item1", request.toBundle())
        // a call without its request is not kept
        provider.call("add_download_item", "item2", null)

        val uri = Uri.parse("content://com.zalvono.bee.drive.cn.external/item/by_item_id/item1")
        // The path segment after by_item_id selects the item registered above under that id.
        val descriptor = provider.openFile(uri, "r")!!
        // AutoCloseInputStream closes the descriptor when use finishes reading.
        val read = ParcelFileDescriptor.AutoCloseInputStream(descriptor).use { it.readBytes() }
        assertArrayEquals(content, read)
        // The .txt file is expected to report the text/plain type.
        assertEquals("text/plain", provider.getType(uri))
        assertNull(provider.openFile(Uri.parse("content://com.zalvono.bee.drive.cn.external/item/by_item_id/item2"), "r"))
    }
}
