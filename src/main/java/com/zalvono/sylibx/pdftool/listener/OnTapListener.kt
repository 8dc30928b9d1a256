package com.zalvono.sylibx.pdftool.listener

import android.view.MotionEvent

/**
 * Callback receiving a MotionEvent and returning a Boolean to its caller.
 */
interface OnTapListener {
    fun onTap(e: MotionEvent): Boolean
}
