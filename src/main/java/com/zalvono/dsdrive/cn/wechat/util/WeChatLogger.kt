/*
 * Routes all logging through a replaceable Delegate. The object's debugMode and tag just read and
 * write the current delegate's fields, so swapping the delegate swaps both settings too. The
 * default delegate writes to Android Log and prefixes each message with the anchor in brackets. It
 * drops debug and info output unless debug mode is on, while warnings and errors are always
 * written.
 */
package com.zalvono.dsdrive.cn.wechat.util

import android.util.Log

object WeChatLogger {
    private const val TAG = "WeChatBackup"

    interface Delegate {
        var isDebugMode: Boolean

        var tag: String

        fun d(anchor: String, msg: String, e: Throwable? = null)

        fun i(anchor: String, msg: String, e: Throwable? = null)

        fun w(anchor: String, msg: String, e: Throwable? = null)

        fun e(anchor: String, msg: String, e: Throwable? = null)
    }

    private class DefaultDelegate : Delegate {
        override var isDebugMode: Boolean = false

        override var tag: String = TAG

        override fun d(anchor: String, msg: String, e: Throwable?) {
            // Debug and info calls return before the message is even built when debug mode is off.
            if (!isDebugMode) return
            val composedMsg = composeMsg(anchor, msg)
            if (e == null) {
                Log.d(tag, composedMsg)
            } else {
                Log.d(tag, composedMsg, e)
            }
        }

        override fun i(anchor: String, msg: String, e: Throwable?) {
            if (!isDebugMode) return
            val composedMsg = composeMsg(anchor, msg)
            if (e == null) {
                Log.i(tag, composedMsg)
            } else {
                Log.i(tag, composedMsg, e)
            }
        }

        override fun w(anchor: String, msg: String, e: Throwable?) {
            val composedMsg = composeMsg(anchor, msg)
            if (e == null) {
                Log.w(tag, composedMsg)
            } else {
                Log.w(tag, composedMsg, e)
            }
        }

        override fun e(anchor: String, msg: String, e: Throwable?) {
            val composedMsg = composeMsg(anchor, msg)
            if (e == null) {
                Log.e(tag, composedMsg)
            } else {
                Log.e(tag, composedMsg, e)
            }
        }

        /**
         * For anchor "Sync" and msg "done" the result is "[Sync] done".
         */
        private fun composeMsg(anchor: String, msg: String): String = "[$anchor] $msg"
    }

    /**
     * Assigning a new delegate does not carry over debugMode or tag from the previous one; set
     * them again after replacing it.
     */
    var delegate: Delegate = DefaultDelegate()

    var debugMode: Boolean
        get() = delegate.isDebugMode
        set(value) {
            delegate.isDebugMode = value
        }

    var tag: String
        get() = delegate.tag
        set(value) {
            delegate.tag = value
        }

    /**
     * JvmOverloads gives Java callers a two-argument form with the throwable left null.
     */
    @JvmOverloads
    fun d(anchor: String, msg: String, e: Throwable? = null) {
        delegate.d(anchor, msg, e)
    }

    @JvmOverloads
    fun i(anchor: String, msg: String, e: Throwable? = null) {
        delegate.i(anchor, msg, e)
    }

    @JvmOverloads
    fun w(anchor: String, msg: String, e: Throwable? = null) {
        delegate.w(anchor, msg, e)
    }

    @JvmOverloads
    fun e(anchor: String, msg: String, e: Throwable? = null) {
        delegate.e(anchor, msg, e)
    }
}
