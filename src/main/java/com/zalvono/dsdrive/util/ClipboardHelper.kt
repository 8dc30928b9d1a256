/*
 * Reads the primary clipboard into ClipInfo entries holding HTML, text or an image URI, and turns
 * image entries into Base64 strings read through the content resolver. The caller passes running
 * totals as atomic counters, so several calls together stay within 100 images and 40 MiB. A read
 * that goes past the remaining byte budget throws inside the read and ends as null.
 */
package com.zalvono.dsdrive.util

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.zalvono.dsdrive.model.data.ClipInfo
import com.zalvono.sylibx.applog.core.SyLog
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object ClipboardHelper {

    private const val IMAGE_MAX_TOTAL_SIZE = 40L * 1024 * 1024
    private const val IMAGE_MAX_TOTAL_COUNT = 100
    private const val BUFFER_SIZE = 8192

    fun getClipInfo(context: Context): List<ClipInfo>? {
        @Suppress("DEPRECATION")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        if (!clipboard.hasPrimaryClip()) {
            return null
        }
        val data = clipboard.primaryClip ?: return null
        val description = clipboard.primaryClipDescription
        val result = mutableListOf<ClipInfo>()
        for (i in 0 until data.itemCount) {
            if (description == null || description.mimeTypeCount == 0) {
                continue
            }
            val item = data.getItemAt(i) ?: continue
            // A clip can have more items than MIME types; the last type is then reused, e.g. with
            // 3 items and 2 types, item 2 uses type 1.
            val mimeType = description
                .getMimeType(if (i < description.mimeTypeCount) i else description.mimeTypeCount - 1)
                ?.lowercase()
                .orEmpty()
            val clipInfo = if (ClipInfo.isHtml(mimeType)) {
                ClipInfo(mimeType, item.htmlText)
            } else if (ClipInfo.isText(mimeType)) {
                ClipInfo(mimeType, item.text.toString())
            } else if (ClipInfo.isImage(mimeType)) {
                ClipInfo(mimeType, item.uri.toString())
            } else {
                // Items whose MIME type is not HTML, text or image are dropped without notice.
                continue
            }
            result.add(clipInfo)
        }
        return result
    }

    fun queryImageFromResolver(
        context: Context,
        info: ClipInfo,
        cumulativeSize: AtomicLong,
        cumulativeCount: AtomicInteger
    ): String? {
        if (info.isImage.not()) {
            return null
        }
        return try {
            val uri = Uri.parse(info.data) ?: return null
            val contentResolver = context.contentResolver
            val sizeDiff = IMAGE_MAX_TOTAL_SIZE - cumulativeSize.get()
            val countDiff = IMAGE_MAX_TOTAL_COUNT - cumulativeCount.get()
            if (countDiff <= 0) {
                return null
            }
            // The count rises before reading, so a failed or oversized read still uses up one of
            // the 100 slots.
            cumulativeCount.set(cumulativeCount.get() + 1)
            // sizeDiff is the remaining byte budget. For example, after 30 MiB, a 12 MiB image
            // throws ExceedMaxSizeException, which is caught below, so the call returns null and
            // adds nothing to the size.
            contentResolver.openInputStream(uri)?.readWithMaxSize(sizeDiff)?.also { bytes ->
                cumulativeSize.set(cumulativeSize.get() + bytes.size)
            }?.let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
        } catch (t: Throwable) {
            SyLog.w("Can not convert Image in clipboard", t)
            null
        }
    }

    private fun InputStream.readWithMaxSize(maxSizeBytes: Long) = use { inputStream ->
        ByteArray(BUFFER_SIZE).let { buffer ->
            ByteArrayOutputStream().use {
                var totalRead = 0L
                while (true) {
                    val length = inputStream.read(buffer)
                    if (length <= -1) break
                    it.write(buffer, 0, length)
                    totalRead += length
                    // The check runs after each write, so up to one buffer past the limit is read
                    // before the exception stops it.
                    if (totalRead > maxSizeBytes) {
                        throw ExceedMaxSizeException(maxSizeBytes)
                    }
                }
                it.toByteArray()
            }
        }
    }

    class ExceedMaxSizeException(maxSize: Long) : RuntimeException("Input stream is exceed max $maxSize bytes")
}
