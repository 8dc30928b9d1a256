package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.model.folder.FileEntry

/**
 * A label as an item of a browser list; it opens like a folder onto the files that carry it. The
 * real name is the label id, the display name the label's name.
 */
class LabelFileEntry(private val labelId: String, private val name: String) : FileEntry {
    override fun getRealName(): String = labelId

    override fun getDisplayName(): String = name

    /** A label has no place in the folder tree. */
    override fun getDisplayPath(): String = ""

    override fun isFileInfo(): Boolean = false

    override fun isComputer(): Boolean = false

    override fun isFolder(): Boolean = true
}
