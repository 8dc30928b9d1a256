/*
 * Functional no-argument callback for text editing, so it can be passed as a lambda.
 */
package com.zalvono.sylibx.pdftool.listener

fun interface OnTextEditingListener {
    fun onTextEditing()
}
