/*
 * Undo entry recording a deleted page object, its key and index.
 */
package com.zalvono.sylibx.pdftool.action

internal class DeleteAction(
  key: PageObjectKey,
  val pageObj: Any,
  val index: Int,
) : Action(key) {

  override fun toString(): String =
    "DeleteAction(key=$key, pageObj=$pageObj, index: $index)"
}
