/*
 * Checks ActionManager's undo and redo history using Actions keyed by PageObjectKey on page 0.
 * putAction pushes an action and clears the redo stack. undo and redo move the newest action
 * between the stacks and return it, or null when there is nothing to move, and callback sees each
 * move. It also checks that removeSignature filters both stacks by key type, that replay returns a
 * copy, and that clear empties the history.
 */
package com.zalvono.sylibx.pdftool.action

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The undo and redo history the editor rests on. */
class ActionManagerTest {
    /**
     * The two helpers differ only in Type, the field removeSignature filters on.
     */
    private fun annotation(id: String) = Action(PageObjectKey(PageObjectKey.Type.Annotation, 0, id))

    private fun signature(id: String) = Action(PageObjectKey(PageObjectKey.Type.Signature, 0, id))

    @Test
    fun undoAndRedoMoveTheNewestActionBetweenTheStacksAndANewActionDropsTheRedos() {
        val manager = ActionManager()
        val seen = mutableListOf<Action>()
        manager.callback = { seen += it }
        val first = annotation("a")
        val second = annotation("b")
        manager.putAction(first)
        manager.putAction(second)

        assertSame(second, manager.undo())
        assertTrue(manager.canUndo && manager.canRedo)
        assertSame(second, manager.redo())
        // The one redo emptied the redo stack, so a second redo returns null and is not reported.
        assertNull(manager.redo())

        manager.undo()
        val third = annotation("c")
        // Putting third drops second from the redo stack.
        manager.putAction(third)
        assertFalse(manager.canRedo)
        // Each put, undo and redo that moved an action is reported once
        assertEquals(listOf(first, second, second, second, second, third), seen)

        manager.undo()
        manager.undo()
        // Two undos take third and then first, so the third undo finds the stack empty.
        assertNull(manager.undo())
        assertFalse(manager.canUndo)
    }

    @Test
    fun removingSignaturesKeepsOnlyAnnotationActionsOnBothStacks() {
        val manager = ActionManager()
        val kept = annotation("a")
        manager.putAction(kept)
        manager.putAction(signature("s"))
        manager.putAction(signature("t"))
        // The undo moves "t" onto the redo stack, so removeSignature must clear signatures from
        // both stacks.
        manager.undo()

        manager.removeSignature()

        assertEquals(listOf(kept), manager.replay())
        assertFalse(manager.canRedo)
    }

    @Test
    fun replayIsAnOldestFirstCopyAndClearEmptiesTheHistory() {
        val manager = ActionManager()
        val first = annotation("a")
        val second = annotation("b")
        manager.putAction(first)
        manager.putAction(second)

        // Taken before the undo yet still holding both, which shows that replay returns a copy and
        // not a live view.
        val replay = manager.replay()
        manager.undo()
        assertEquals(listOf(first, second), replay)
        assertTrue(manager.hasActions())

        manager.clear()
        assertFalse(manager.hasActions())
    }
}
