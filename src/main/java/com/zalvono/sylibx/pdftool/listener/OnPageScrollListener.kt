/*
 * Callback receiving a page number and a float positionOffset while scrolling.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnPageScrollListener {
    fun onPageScrolled(page: Int, positionOffset: Float)
}
