/*
 * Callback receiving a page number together with the page count.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}
