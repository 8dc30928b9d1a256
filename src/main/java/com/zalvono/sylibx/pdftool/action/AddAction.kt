/*
 * Undo entry recording an added page object with its key.
 */
package com.zalvono.sylibx.pdftool.action

internal class AddAction(
  key: PageObjectKey,
  val pageObj: Any,
) : Action(key) {

  override fun toString(): String =
    "AddAction(key=$key, pageObj=$pageObj)"
}
