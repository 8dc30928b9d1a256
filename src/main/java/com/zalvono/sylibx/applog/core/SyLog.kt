package com.zalvono.sylibx.applog.core

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app log: every line goes to Logcat under one tag and, while enabled, is also appended to a
 * dated file under files/log of the app.
 */
object SyLog {
    private const val LOG_FOLDER = "log"
    private const val MAX_LOG_FILES = 7

    private var tag = "SyLog"
    private var enabled = false
    private var logDir: File? = null

    @JvmStatic
    fun init(context: Context, tag: String, enabled: Boolean) {
        this.tag = tag
        this.enabled = enabled
        logDir = File(context.filesDir, LOG_FOLDER)
    }

    @JvmStatic
    fun getEnabled(): Boolean = enabled

    @JvmStatic
    fun d(msg: String?) = write(Log.DEBUG, tag, msg, null)

    @JvmStatic
    fun d(tag: String, msg: String?) = write(Log.DEBUG, tag, msg, null)

    @JvmStatic
    fun i(msg: String?) = write(Log.INFO, tag, msg, null)

    @JvmStatic
    fun w(msg: String?) = write(Log.WARN, tag, msg, null)

    @JvmStatic
    fun w(msg: String?, t: Throwable?) = write(Log.WARN, tag, msg, t)

    @JvmStatic
    fun e(msg: String?) = write(Log.ERROR, tag, msg, null)

    @JvmStatic
    fun e(msg: String?, t: Throwable?) = write(Log.ERROR, tag, msg, t)

    @JvmStatic
    fun e(tag: String, msg: String?) = write(Log.ERROR, tag, msg, null)

    @JvmStatic
    fun e(tag: String, msg: String?, t: Throwable?) = write(Log.ERROR, tag, msg, t)

    /** Keeps the newest log files and deletes the rest. */
    @JvmStatic
    fun cleanUpLogFiles() {
        val files = logDir?.listFiles() ?: return
        files.sortedByDescending { it.name }.drop(MAX_LOG_FILES).forEach { it.delete() }
    }

    @Synchronized
    private fun write(priority: Int, tag: String, msg: String?, t: Throwable?) {
        val text = if (t == null) msg.orEmpty() else msg.orEmpty() + '\n' + Log.getStackTraceString(t)
        Log.println(priority, tag, text)
        val dir = logDir
        if (!enabled || dir == null) return
        val now = Date()
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log")
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
        try {
            file.appendText("$time $tag: $text\n")
        } catch (e: IOException) {
            // The line has already gone to Logcat; the file copy is best effort.
        }
    }
}
