/*
 * Callback for load completion that is passed a page count, nbPages.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}
