/*
 * Writes tagged log lines through a swappable Delegate held in delegate. The object's inline
 * properties and its d, i, w and e calls only forward to that delegate, so the tag, debug flag and
 * current task live in the delegate. DefaultDelegate writes to Android's Log and drops debug lines
 * unless debug mode is on.
 */
package com.zalvono.dsdrive.sync.util

import android.util.Log
import com.zalvono.dsdrive.sync.db.entities.TaskInfo

object SyncLogger {

    const val TAG = "FolderSync"

    private class DefaultDelegate : Delegate {

        override var tag = TAG
        override var isDebugMode = false
        override var currentTask = null as TaskInfo?

        override fun d(anchor: String, msg: String, e: Throwable?) {
            // Debug output starts off, since isDebugMode is initialised to false.
            if (!isDebugMode) {
                return
            }

            val composedMsg = composeMsg(anchor, msg)
            // The throwable overload is used only when e is non-null, so that the stack trace is
            // logged with the message.
            e?.let {
                Log.d(tag, composedMsg, it)
            } ?: Log.d(tag, composedMsg)
        }

        override fun i(anchor: String, msg: String, e: Throwable?) {
            val composedMsg = composeMsg(anchor, msg)
            e?.let {
                Log.i(tag, composedMsg, it)
            } ?: Log.i(tag, composedMsg)
        }

        override fun w(anchor: String, msg: String, e: Throwable?) {
            val composedMsg = composeMsg(anchor, msg)
            e?.let {
                Log.w(tag, composedMsg, it)
            } ?: Log.w(tag, composedMsg)
        }

        override fun e(anchor: String, msg: String, e: Throwable?) {
            val composedMsg = composeMsg(anchor, msg)
            e?.let {
                Log.e(tag, composedMsg, it)
            } ?: Log.e(tag, composedMsg)
        }

        /**
         * Puts the anchor first, then the task id if a task is set. Anchor Upload, taskId 7 and
         * msg done give [Upload][7] done; with no task the result is [Upload] done.
         */
        private fun composeMsg(anchor: String, msg: String): String {
            val code = currentTask?.let {
                "[${it.taskId}]"
            } ?: ""
            return "[$anchor]$code $msg"
        }
    }

    /**
     * Replace the delegate before setting tag, debugMode or currentTask, because values set
     * earlier stay with the old delegate.
     */
    var delegate: Delegate = DefaultDelegate()

    inline var debugMode
        get() = delegate.isDebugMode
        set(value) {
            delegate.isDebugMode = value
        }

    inline var tag
        get() = delegate.tag
        set(value) {
            delegate.tag = value
        }

    inline var currentTask
        get() = delegate.currentTask
        set(value) {
            delegate.currentTask = value
        }

    /**
     * JvmOverloads gives Java callers a two-argument overload that passes null for e.
     */
    @JvmOverloads
    inline fun d(anchor: String, msg: String, e: Throwable? = null) {
        delegate.d(anchor, msg, e)
    }

    @JvmOverloads
    inline fun i(anchor: String, msg: String, e: Throwable? = null) {
        delegate.i(anchor, msg, e)
    }

    @JvmOverloads
    inline fun w(anchor: String, msg: String, e: Throwable? = null) {
        delegate.w(anchor, msg, e)
    }

    @JvmOverloads
    inline fun e(anchor: String, msg: String, e: Throwable? = null) {
        delegate.e(anchor, msg, e)
    }


    /**
     * Implementations hold the state that the object's properties read and write, and they receive
     * the anchor, message and optional throwable for each level.
     */
    interface Delegate {
        var isDebugMode: Boolean
        var tag: String
        var currentTask: TaskInfo?
        fun d(anchor: String, msg: String, e: Throwable? = null)
        fun i(anchor: String, msg: String, e: Throwable? = null)
        fun w(anchor: String, msg: String, e: Throwable? = null)
        fun e(anchor: String, msg: String, e: Throwable? = null)
    }

}
