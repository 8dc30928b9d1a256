/*
 * Keeps undo history in actionStack and redo history in popupStack. Undo and redo move the top
 * action between the two stacks. putAction, undo and redo each pass the affected action to the
 * optional callback.
 */
package com.zalvono.sylibx.pdftool.action

import java.util.Stack

class ActionManager {

  private val actionStack = Stack<Action>()
  private val popupStack = Stack<Action>()
  var callback: ((Action) -> Unit)? = null
  val canUndo: Boolean
    get() = actionStack.isNotEmpty()
  val canRedo: Boolean
    get() = popupStack.isNotEmpty()

  private fun <T> Stack<T>.safePop(): T? =
    if (this.isNotEmpty()) this.pop() else null

  fun putAction(action: Action) {
    actionStack.add(action)
    // A new action wipes the redo history: after put A, put B, undo, put C, B can no longer be
    // redone.
    popupStack.clear()
    callback?.invoke(action)
  }

  fun undo(): Action? = actionStack.safePop()?.apply {
    popupStack.add(this)
    callback?.invoke(this)
  }

  fun redo(): Action? = popupStack.safePop()?.apply {
    actionStack.add(this)
    callback?.invoke(this)
  }

  // Drops every non-annotation action from both the undo and redo history.
  fun removeSignature() {
    actionStack.removeIf { !it.isAnnotation() }
    popupStack.removeIf { !it.isAnnotation() }
  }

  fun replay(): List<Action> = actionStack.toList()

  fun hasActions(): Boolean = canRedo || canUndo

  fun clear() {
    actionStack.clear()
    popupStack.clear()
  }
}
