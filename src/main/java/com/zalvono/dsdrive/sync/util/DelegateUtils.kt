package com.zalvono.dsdrive.sync.util

import com.zalvono.dsdrive.sync.data.ContentType

/**
 * What folder sync asks of the app: whether someone is signed in, where to report a fault or an
 * event, how many tasks there are. The app sets its delegate at start; without one nobody counts
 * as signed in.
 */
object DelegateUtils {

    interface Delegate {
        fun isLoggedIn(): Boolean
        fun isWifiConnected(): Boolean = true
        fun throwNonFatal(tag: String, msg: String, e: Throwable?)
        fun logMergeSyncTaskEvent(isQuick: Boolean) {}
        /** The account's tasks were (re)loaded: [count] of them. */
        fun onTaskCountChanged(count: Int) {}
    }

    private var mDelegate: Delegate? = null

    @JvmStatic
    fun setDelegate(delegate: Delegate?) {
        mDelegate = delegate
    }

    /** Null when no delegate is set. */
    fun isLoggedIn(): Boolean? = mDelegate?.isLoggedIn()

    /** Whether the device is on Wi-Fi now (so when no delegate says otherwise). */
    fun isWifiConnected(): Boolean = mDelegate?.isWifiConnected() ?: true

    fun throwNonFatal(tag: String, msg: String, e: Throwable?) {
        SyncLogger.e(tag, msg, e)
        mDelegate?.throwNonFatal(tag, msg, e)
    }

    fun logMergeSyncTaskEvent(isQuick: Boolean) {
        mDelegate?.logMergeSyncTaskEvent(isQuick)
    }

    fun onTaskCountChanged(count: Int) {
        mDelegate?.onTaskCountChanged(count)
    }

    private val DOCUMENT = setOf("doc", "docx", "odt", "rtf", "txt", "pdf", "xls", "xlsx", "ods", "csv", "ppt", "pptx", "odp", "md",
        "odoc", "osheet", "oslides")
    private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff", "dng", "raw", "svg")
    private val AUDIO = setOf("mp3", "wav", "flac", "aac", "m4a", "ogg", "wma", "aiff", "ape", "opus")
    private val VIDEO = setOf("mp4", "mov", "avi", "mkv", "wmv", "flv", "webm", "m4v", "3gp", "mpg", "mpeg", "ts")

    /** The type filter a file name falls under, by its extension. */
    fun getContentTypeByFileName(name: String): String {
        val ext = name.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return when (ext) {
            in DOCUMENT -> ContentType.Document
            in IMAGE -> ContentType.Image
            in AUDIO -> ContentType.Audio
            in VIDEO -> ContentType.Video
            else -> ContentType.Others
        }.value
    }
}
