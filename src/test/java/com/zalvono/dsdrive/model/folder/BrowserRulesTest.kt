package com.zalvono.dsdrive.model.folder

import android.app.Application
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.ArchiveHelper
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The rules the browser screens rest on: the folder picker refuses a
 * folder moved or copied into itself or below it, an archive is named after what it holds, and the
 * appliance's computer folders show by their names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserRulesTest {

    private fun file(name: String, path: String, folder: Boolean = false) = FileInfo().apply {
        setFileId(name)
        setName(name)
        setDisplayPath(path)
        setType(if (folder) FileInfo.Type.dir else FileInfo.Type.file)
    }

    @Test
    fun pickerRefusesTheFolderItselfAndWhatLiesBelowIt() {
        assertTrue(FolderBrowserFragment.isSameOrUnder("/mydrive/a", "/mydrive/a"))
        assertTrue(FolderBrowserFragment.isSameOrUnder("/mydrive/a/b/c", "/mydrive/a"))
        // A sibling whose name starts with the folder's name is another folder.
        assertFalse(FolderBrowserFragment.isSameOrUnder("/mydrive/ab", "/mydrive/a"))
        assertFalse(FolderBrowserFragment.isSameOrUnder("/mydrive", "/mydrive/a"))
    }

    @Test
    fun archiveIsNamedAfterItsFiles() {
        assertEquals("report", ArchiveHelper.getArchiveName(listOf(file("report.pdf", "/mydrive/report.pdf"))))
        assertEquals("v1.2", ArchiveHelper.getArchiveName(listOf(file("v1.2", "/mydrive/v1.2", folder = true))))
        assertEquals(".hidden", ArchiveHelper.getArchiveName(listOf(file(".hidden", "/mydrive/.hidden"))))
        assertEquals("a_3", ArchiveHelper.getArchiveName(listOf(
            file("a.txt", "/mydrive/a.txt"), file("b.txt", "/mydrive/b.txt"), file("c", "/mydrive/c", folder = true))))
    }

    @Test
    fun computerFoldersShowByTheirNames() {
        val context = RuntimeEnvironment.getApplication()
        val manager = BSDisplayManager()
        val names = mapOf("/mydrive/Computers/pc-1" to "Office PC", "/mydrive/Computers/pc-1/task-9" to "Documents")
        val inTask = file("a.txt", "/mydrive/Computers/pc-1/task-9/sub/a.txt")

        assertEquals("/Computers/Office PC/Documents/sub/a.txt", manager.getDisplayPath(context, inTask, true) { names[it] })
        assertEquals("/Computers/Office PC/Documents/sub", manager.getDisplayPath(context, inTask, false) { names[it] })
        // Unknown names, or a path outside the appliance's folders, keep the path as it is.
        assertEquals(inTask.displayPath, manager.getDisplayPath(context, inTask, true) { null })
        val plain = file("b.txt", "/mydrive/Files/b.txt")
        assertEquals(plain.displayPath, manager.getDisplayPath(context, plain, true) { names[it] })
    }
}
