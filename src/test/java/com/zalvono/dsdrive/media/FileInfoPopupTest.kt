/*
 * Checks the file information popup a viewer shows: the name, the place, the size and the modified
 * date from a FileInfo, and the line for a copy on the device. The popup's helpers are put
 * together by hand: a LocalFileHelper backed by the sync database and the download cache, a
 * FileIconHelper with its providers, and the entry interpreter. The popup is shown once with
 * nothing cached, then dismissed and shown again after a cached copy is recorded, so the same
 * popup is seen to react to the cache.
 */
package com.zalvono.dsdrive.media

import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.injection.module.UtilModule
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.MediaRepositories
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.sync.JdbcSQLiteDriver
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.internal.SyncManager
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.dsdrive.widget.FileInfoPopupWindow_MembersInjector
import com.zalvono.sylib.ui3.util.FileInfoHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Rule
import stubserver.StubServerRule
import java.util.Date

/** A viewer's file info: the popup shows the file's name, place, size and dates, and whether a copy is on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class FileInfoPopupTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * A fresh in-memory sync database per test; LocalFileHelper reads it, and tearDown closes it.
     */
    private val syncDb = Room.inMemoryDatabaseBuilder(app, SyncDB::class.java).setDriver(JdbcSQLiteDriver())
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = syncDb.close()

    @Test
    fun theInfoShowsTheFilesPlaceSizeAndDatesAndItsCopyOnTheDevice() {
        // Fresco must be initialised before any view that uses it is inflated, and the popup's
        // layout may.
        Fresco.initialize(app, null, null, false)
        registerDriveProvider(app)
        SyncManager.initDatabase(syncDb)
        val environment = server.signIn(app)
        val appInfo = AppInfoHelper(app)
        val local = LocalFileHelper().apply {
            mContext = app
            mOfflineAccessHelper = OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = appInfo }
            mDownloadCacheHelper = DownloadCacheHelper().apply { mContext = app; mAppInfoHelper = appInfo }
            mContentResolver = app.contentResolver
            mMicroOrm = UtilModule_ProvideMicroOrmFactory.provideMicroOrm(UtilModule())
        }
        // Mode 0 is a private preferences file, read both directly and through
        // RxSharedPreferences.
        val prefs = app.getSharedPreferences("popup_test", 0)
        val icons = FileIconHelper()
        // The four lambdas are providers for FileIconHelper's fields; the repository one makes a
        // new repository from the signed-in environment each time it is asked.
        FileIconHelper_MembersInjector.create({ DriveFileEntryInterpreter() }, { MediaRepositories.fileRepositoryNet(environment) },
            { FileInfoHelper.getInstance() }, { PreferenceUtilities(prefs, RxSharedPreferences.create(prefs)) }).injectMembers(icons)
        // The theme is applied before setup() so the popup inflated from this activity gets the
        // app's styles.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val popup = FileInfoPopupWindow(host)
        FileInfoPopupWindow_MembersInjector.injectMDriveFileEntryInterpreter(popup, DriveFileEntryInterpreter())
        FileInfoPopupWindow_MembersInjector.injectMFileIconHelper(popup, icons)
        FileInfoPopupWindow_MembersInjector.injectMLocalFileHelper(popup, local)
        val file = FileInfo().apply {
            fileId = "7"; name = "report.pdf"; displayPath = "/mydrive/Work/report.pdf"; size = 2048
            modifiedDate = Date(1_700_000_000_000); permanentLink = "link-7"; hash = "h7"
        }
        val view = popup.contentView
        fun text(id: Int) = view.findViewById<TextView>(id)

        popup.setFileInfo(file).show()
        assertEquals("report.pdf", text(R.id.file_name).text.toString())
        assertEquals(app.getString(R.string.file_info_location, "/mydrive/Work/report.pdf"), text(R.id.file_location).text.toString())
        assertEquals(app.getString(R.string.file_info_size, Formatter.formatFileSize(app, 2048)), text(R.id.file_size).text.toString())
        // The expected texts are built with the same string resources and formatters the popup
        // uses, so the test does not depend on locale formatting.
        assertEquals(app.getString(R.string.file_info_modified, DateUtilities.getDetailedDateTimeString(app, file.modifiedDate)),
            text(R.id.file_modified).text.toString())
        // never opened: no last-opened line; no copy on the device
        assertEquals(View.GONE, text(R.id.file_accessed).visibility)
        assertEquals(View.GONE, text(R.id.file_kept_offline).visibility)

        // once the file's copy is in the download cache at the server's version, the info says so
        local.getCacheFile(file).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        local.updateCacheFileVersion(file)
        // The popup is dismissed and given the file again so it reads the cache state anew.
        popup.dismiss()
        popup.setFileInfo(file).show()
        assertEquals(View.VISIBLE, text(R.id.file_kept_offline).visibility)
    }
}
