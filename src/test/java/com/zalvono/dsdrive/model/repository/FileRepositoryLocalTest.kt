/*
 * Exercises FileRepositoryLocal against a real DriveProvider, so every insert, replace and query
 * goes through the app's content resolver into the provider's tables. registerDriveProvider has to
 * run before the repository is used: it installs the app's injector that hands DriveProvider its
 * two DB helpers, then creates the provider under the contract's authority. Test files are parsed
 * from server-style list JSON through FileInfoVo, with parent "10" by default, so stored rows
 * carry the same fields as live data and fall under the query that folder("10") builds.
 */
package com.zalvono.dsdrive.model.repository

import com.google.gson.Gson
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.OfflineFileInfo
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.provider.DriveProvider
import com.zalvono.dsdrive.provider.DriveProviderContract
import com.zalvono.dsdrive.provider.DriveProvider_DBHelper_Factory
import com.zalvono.dsdrive.provider.DriveProvider_MembersInjector
import com.zalvono.dsdrive.provider.FileLabelColumns
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import android.content.ContentValues
import dagger.android.AndroidInjector
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Registers DriveProvider, with its database helpers, for the app's content resolver. */
fun registerDriveProvider(app: InjectingApp) {
    // The injector is called with the object being injected, here the provider; the cast assumes
    // nothing else is injected through it during these tests.
    app.injector = AndroidInjector {
        DriveProvider_MembersInjector.injectMCurrentDBHelper(it as DriveProvider, DriveProvider_DBHelper_Factory.newInstance(app, AppInfoHelper(app)))
        // Current and default helpers each get their own instance, built from the app and an
        // AppInfoHelper.
        DriveProvider_MembersInjector.injectMDefaultDbHelper(it, DriveProvider_DBHelper_Factory.newInstance(app, AppInfoHelper(app)))
    }
    // Registering under DriveProviderContract.AUTHORITY makes the contract's content URIs, such as
    // FileLabelColumns.CONTENT_URI, resolve to this provider.
    Robolectric.buildContentProvider(DriveProvider::class.java).create(DriveProviderContract.AUTHORITY)
}

/** Files kept in DriveProvider's tables through FileRepositoryLocal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class FileRepositoryLocalTest {
    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private val repo = FileRepositoryLocal()

    @Before
    fun setUp() {
        registerDriveProvider(app)
        // The repository's fields are set by hand, as its injector would; MicroOrm maps the
        // provider's rows to objects.
        repo.mContext = app
        repo.mContentResolver = app.contentResolver
        repo.mMicroOrm = MicroOrm()
    }

    /** A file as the server's list answer gives it. */
    private fun file(id: String, name: String, parent: String = "10", starred: Boolean = false) = FileInfo(
        Gson().fromJson(
            """{"file_id":"$id","name":"$name","path":"/$name","display_path":"/mydrive/Files/$name","parent_id":"$parent",
            "type":"file","content_type":"document","size":42,"modified_time":1700000000,"starred":$starred,
            "capabilities":{"can_read":true,"can_organize":true,"can_download":false}}""",
            FileInfoVo::class.java
        )
    ).apply { permanentLink = "L$id"; hash = "h$id" }

    /**
     * The data source takes a parent ID, so folder("10") selects the files whose parent_id is
     * "10".
     */
    private fun folder(id: String) = FileSetQuery(DataSource.generateInstanceForFolder(id), SortConfig.generateForDefault())

    @Test
    fun storedFilesReadBackByIdPathAndLink() {
        // A name with a space and a plus checks that names and display paths are stored without
        // escaping; the third ID is stored exactly as given.
        repo.insert(listOf(file("1", "a b+c.odoc", starred = true), file("2", "d.txt"), file("fs_L3VzYg", "e.txt")))

        val read = repo.queryFile("1")!!
        assertEquals("a b+c.odoc", read.name)
        assertEquals(FileInfo.ContentType.Document, read.contentType)
        // The JSON's modified_time is in seconds, so 1700000000 reads back as 1700000000000
        // milliseconds.
        assertEquals(Date(1700000000000L), read.modifiedDate)
        assertEquals(42L, read.size)
        // In the JSON can_organize is true and can_download false; the asserts show they come back
        // as canWrite() true and canDownload() false.
        assertTrue(read.isStarred && read.canRead() && read.canWrite() && !read.canDownload())
        assertEquals("h1" to "L1", read.hash to read.permanentLink)
        assertEquals("1", repo.queryFileByPath("/mydrive/Files/a b+c.odoc")?.fileId)
        assertEquals("e.txt", repo.queryFile("fs_L3VzYg")?.name)
        // "L9" has no row, so only the two matching files come back; comparing sets ignores the
        // order of the result.
        assertEquals(setOf("1", "2"), repo.queryFileByPermanentLinkList(listOf("L1", "L2", "L9")).map { it.fileId }.toSet())
    }

    @Test
    fun replaceKeepsOnlyTheNewListOfItsSource() {
        // File 3 sits under parent "20", outside the source that replace() will rewrite.
        repo.insert(listOf(file("1", "a"), file("2", "b"), file("3", "other", parent = "20")))
        // Marking folder 10 as cached lets the test check that replace() leaves the flag set.
        repo.setAsWithLocalCache(folder("10").dataSource)

        repo.replace(listOf(file("2", "b2"), file("4", "d")), folder("10"))

        // Replace drops file 1, renames file 2 to "b2" and adds file 4, while file 3 under the
        // other parent survives.
        assertEquals(listOf("b2", "d"), repo.query(folder("10")).map { it.displayName }.sorted())
        assertNull(repo.queryFile("1"))
        assertEquals("other", repo.queryFile("3")?.name)
        assertTrue(repo.queryHasLocalCache(folder("10").dataSource))
        assertFalse(repo.queryHasLocalCache(folder("20").dataSource))
    }

    @Test
    fun replaceOfAFlagViewOnlyClearsTheFlag() {
        // One file carries both flags, so clearing one view can be checked against the other.
        repo.insert(file("1", "a", starred = true).apply { isLastAccessed = true })
        val starred = FileSetQuery(DataSource.generateInstanceForStarred(), SortConfig.generateForDefault())
        val recent = FileSetQuery(DataSource.generateInstanceForRecent(), SortConfig.generateForDefault())
        assertEquals(listOf("1"), repo.query(recent).map { (it as FileInfo).fileId })

        // Replacing a flag view with an empty list clears that flag on its rows instead of
        // deleting them: the !! calls below would throw if the row were gone.
        repo.replace(emptyList(), starred)
        repo.replace(emptyList(), recent)

        assertTrue(repo.query(starred).isEmpty() && repo.query(recent).isEmpty())
        assertFalse(repo.queryFile("1")!!.isStarred || repo.queryFile("1")!!.isLastAccessed)
    }

    @Test
    fun labelsOfAFileAreReadFromTheFileLabelTable() {
        // Label rows are inserted straight through the resolver: file 1 gets labels 7 and 8, file
        // 2 gets label 7.
        listOf("1" to "7", "1" to "8", "2" to "7").forEach { (file, label) ->
            app.contentResolver.insert(FileLabelColumns.CONTENT_URI,
                ContentValues().apply { put(FileLabelColumns.FILE_ID, file); put(FileLabelColumns.LABEL_ID, label) })
        }

        assertEquals(setOf("7", "8"), repo.queryLabelByFileId("1").map { it.labelId }.toSet())
        assertEquals("2", repo.queryLabelByFileId("2").single().fileId)
        // A file without label rows yields an empty list, not null.
        assertTrue(repo.queryLabelByFileId("3").isEmpty())
    }

    @Test
    fun offlineStatusIsStoredInItsThreeDatabaseStates() {
        repo.insert(file("1", "a"))
        // The offline record is keyed by the permanent link "L1", which ties it to file 1 inserted
        // above.
        val info = OfflineFileInfo("L1", "", Status.Waiting)
        repo.setOfflineAccessible(info)
        assertEquals(listOf("1"), repo.queryOfflineFileInfoList().map { it.fileId })

        // After setStatusDownloading the row reads back with status Waiting_Wifi.
        info.setStatusDownloading()
        repo.updateOfflineFileStatus(info)
        assertEquals(Status.Waiting_Wifi, repo.queryOfflineFiles().single().status)

        info.setStatusDownloaded()
        // The sync time is set before the update so that the downloaded row is stored with one.
        info.syncTime = Date(5000)
        repo.updateOfflineFileStatus(info)
        val stored = repo.queryOfflineFiles().single()
        assertTrue(stored.isDownloaded() && stored.hasDownloaded())

        // Removal is by permanent link; afterwards neither the list query nor the single lookup
        // finds the record.
        repo.setOfflineInaccessible("L1")
        assertTrue(repo.queryOfflineFiles().isEmpty())
        assertNull(repo.queryOfflineFileInfo("L1"))
    }
}
