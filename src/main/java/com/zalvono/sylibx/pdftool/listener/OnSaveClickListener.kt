/*
 * Callback with one no-argument method, onSaveClick, for a save click.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnSaveClickListener {
    fun onSaveClick()
}
