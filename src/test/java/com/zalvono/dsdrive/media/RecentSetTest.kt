/*
 * Checks BaseSetFileEntry through an anonymous subclass that accepts only .jpg names: add()
 * rejects other files with IllegalArgumentException, and sort() orders by modified date, newest
 * first, then by name.
 */
package com.zalvono.dsdrive.media

import com.zalvono.dsdrive.model.data.BaseSetFileEntry
import com.zalvono.dsdrive.model.data.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Date

/** A set of the recent list: its own kind of files only, in the set's order. */
class RecentSetTest {
    private fun picture(name: String, modified: Long) = FileInfo().apply {
        this.name = name
        modifiedDate = Date(modified)
    }

    @Test
    fun aSetKeepsItsKindOfFilesLastModifiedFirstThenByName() {
        val set = object : BaseSetFileEntry(Date(0), "Today") {
            override fun acceptFileInfo(fileInfo: FileInfo) = fileInfo.name.endsWith(".jpg")
            override val entryId = "today"
        }
        set.add(picture("b.jpg", 1_000))
        set.add(picture("c.jpg", 3_000))
        // a.jpg and c.jpg share 3000 ms, so their order comes from the name.
        set.add(picture("a.jpg", 3_000))
        // song.mp3 fails acceptFileInfo, so add() throws and the set keeps three files.
        assertThrows(IllegalArgumentException::class.java) { set.add(picture("song.mp3", 5_000)) }

        set.sort()

        // The two at 3000 ms come first, a before c, then b at 1000; itemCount counts only the
        // three accepted.
        assertEquals(listOf("a.jpg", "c.jpg", "b.jpg"), set.fileInfoList.map { it.name })
        assertEquals(3, set.itemCount)
        assertEquals("Today", set.displayName)
    }
}
