/*
 * A GestureDetector that calls the listener's onUp on each ACTION_UP event before normal gesture
 * handling. The result of onUp is ignored, and by default it returns false.
 */
package com.zalvono.sylibx.pdftool.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class MoreGestureDetector(context: Context, private val listener: OnMoreGestureListener) : GestureDetector(context, listener) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            listener.onUp(ev)
        }

        return super.onTouchEvent(ev)
    }

    interface OnMoreGestureListener: GestureDetector.OnGestureListener {
        fun onUp(e: MotionEvent): Boolean = false
    }
}
