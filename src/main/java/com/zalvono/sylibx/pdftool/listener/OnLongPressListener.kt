/*
 * Callback receiving the MotionEvent of a long press through onLongPress.
 */
package com.zalvono.sylibx.pdftool.listener

import android.view.MotionEvent

interface OnLongPressListener {
    fun onLongPress(e: MotionEvent)
}
