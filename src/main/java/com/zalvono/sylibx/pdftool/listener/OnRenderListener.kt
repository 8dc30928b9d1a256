/*
 * Callback receiving a page count through its single method onInitiallyRendered.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnRenderListener {
    fun onInitiallyRendered(nbPages: Int)
}
