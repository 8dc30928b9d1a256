/*
 * Base undo history entry, tied to one page object key.
 */
package com.zalvono.sylibx.pdftool.action

open class Action(val key: PageObjectKey) {

  fun isAnnotation() = key.type.isAnnotation()
}
