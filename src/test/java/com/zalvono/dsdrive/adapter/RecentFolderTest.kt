/*
 * Builds a RecentFolderAdapter from a local file repository on the application's content resolver
 * and an external device manager on its context. It then checks which folder ends up selected as
 * the current, picked and filtered folders and the source's download flag change. Each test makes
 * its own adapter, so no selection carries over between tests.
 */
package com.zalvono.dsdrive.adapter

import android.app.Application
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.RecentFolderImpl
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Choosing a target folder: which of the offered folders is selected and
 * which may not be chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentFolderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun adapter() = RecentFolderAdapter().apply {
        // No folder is known locally here, so the rules rest on the ids alone.
        mFileRepositoryLocal = FileRepositoryLocal().also { it.mContentResolver = context.contentResolver }
        mExternalDeviceManager = ExternalDeviceManager().also { it.mContext = context }
    }

    @Test
    fun theOpenedFolderIsSelectedAndAPickedFolderReplacesIt() {
        val adapter = adapter()
        // A test observer records every folder the adapter reports as selected, in order.
        val changes = adapter.observableOnSelectionChanged.test()

        adapter.setCurrentFolder(RecentFolderImpl("opened"), true)
        adapter.setCustomFolder(RecentFolderImpl("picked"))

        assertEquals("picked", adapter.selectedItem!!.fileId)
        assertEquals(2, adapter.itemCount)
        // The opened folder is selected first, then the picked folder replaces it, and both stay
        // as the adapter's two rows.
        changes.assertValues(RecentFolderImpl("opened"), RecentFolderImpl("picked"))
    }

    @Test
    fun theMovesOwnFolderAndOutsideFoldersForUndownloadableFilesCantBeChosen() {
        val adapter = adapter()
        adapter.setFilteredFolder(RecentFolderImpl("source"))
        adapter.setCurrentFolder(RecentFolderImpl("source"), true)
        // A current folder equal to the filtered folder is not selected, so nothing is.
        assertNull(adapter.selectedItem)

        adapter.setIsSourceDisableDownload(true)
        // A file-service folder lies outside the drive.
        val outside = SynologyCompat.File.encodeFileId("/usbshare1/photos")
        // encodeFileId turns the path into a folder id for a location outside the drive.
        adapter.setCustomFolder(RecentFolderImpl(outside))
        // While the source disables downloads, the outside folder is refused and the selection
        // stays empty.
        assertNull(adapter.selectedItem)

        adapter.setIsSourceDisableDownload(false)
        // With the flag cleared, the same folder is accepted and becomes the selection.
        adapter.setCustomFolder(RecentFolderImpl(outside))
        assertEquals(outside, adapter.selectedItem!!.fileId)
    }
}
