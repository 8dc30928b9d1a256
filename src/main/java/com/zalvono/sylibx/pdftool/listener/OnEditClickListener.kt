/*
 * Callback with a single no-argument method for an edit click.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnEditClickListener {
    fun onEditClick()
}
