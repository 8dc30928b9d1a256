/*
 * Records a property change; set to before reading it, though toString handles it unset.
 */
package com.zalvono.sylibx.pdftool.action

internal class ModifyAction(
  key: PageObjectKey,
  val from: PageObjectProperties,
) : Action(key) {

  lateinit var to: PageObjectProperties

  override fun toString(): String =
    "ModifyAction(key=$key, from=${from.hashCode()}, to=${if (::to.isInitialized) to.hashCode() else "uninitialized"})"
}
