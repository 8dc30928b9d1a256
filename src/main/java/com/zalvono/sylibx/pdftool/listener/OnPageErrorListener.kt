/*
 * Callback receiving a page number and a Throwable for that page.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable)
}
