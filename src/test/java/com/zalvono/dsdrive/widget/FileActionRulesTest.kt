/*
 * Calls the move and delete checks of FileActionInterpreter directly on FileInfo objects built by
 * file. Each assertion pairs one right with one DataSource from its factory, so a failure points
 * at either the right or the source.
 */
package com.zalvono.dsdrive.widget

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileActionInterpreter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which actions the action sheets offer for an item, from its rights and the source it is listed in. */
@RunWith(RobolectricTestRunner::class)
class FileActionRulesTest {
    private val interpreter = FileActionInterpreter()

    /**
     * canRead is always true and any right not passed stays false, so each case flips only the
     * right it checks.
     */
    private fun file(canRename: Boolean = false, canDelete: Boolean = false, removed: Boolean = false) = FileInfo().apply {
        capabilities = FileCapabilities(canRead = true, canRename = canRename, canDelete = canDelete)
        isRemoved = removed
    }

    @Test
    fun moveAndRenameNeedTheRenameRightAndASourceThatMoves() {
        // The flag passed to generateInstanceForMyDrive is false for a normal listing; the
        // recycle-bin case below passes true and pairs it with a removed file.
        val myDrive = DataSource.generateInstanceForMyDrive(false)
        assertEquals(true, interpreter.checkIfCanMoveToFile(file(canRename = true), myDrive))
        assertEquals(false, interpreter.checkIfCanMoveToFile(file(canRename = false), myDrive))
        // The server's USB folders move like My Drive; shared-with-me and the recycle bin never do.
        assertEquals(true, interpreter.checkIfCanMoveToFile(file(canRename = true), DataSource.generateInstanceForUsb()))
        assertEquals(false, interpreter.checkIfCanMoveToFile(file(canRename = true), DataSource.generateInstanceForSharedWithMe()))
        // A removed file in that source can't be moved, even though it has the rename right.
        assertEquals(false, interpreter.checkIfCanMoveToFile(file(canRename = true, removed = true), DataSource.generateInstanceForMyDrive(true)))
    }

    @Test
    fun deleteNeedsTheDeleteRightAndASourceThatDeletes() {
        assertEquals(true, interpreter.checkIfCanDeleteFile(file(canDelete = true), DataSource.generateInstanceForMyDrive(false)))
        assertEquals(false, interpreter.checkIfCanDeleteFile(file(canDelete = false), DataSource.generateInstanceForMyDrive(false)))
        // Shared-with-me refuses delete even with the delete right, as it refuses move.
        assertEquals(false, interpreter.checkIfCanDeleteFile(file(canDelete = true), DataSource.generateInstanceForSharedWithMe()))
    }
}
