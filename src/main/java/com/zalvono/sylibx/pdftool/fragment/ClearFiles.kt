/*
 * Removes temporary PDF and signature files and silently ignores any failure.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.content.Context

import java.io.File

internal suspend fun clearFiles(context: Context) {
    try {
        // clear temp file when show pdf
        val pdfCache = File(context.cacheDir, "editing.pdf")
        // deleteOnExit only schedules deletion for when the process exits.
        pdfCache.deleteOnExit()
        val tempPath = File(context.getExternalFilesDir(null), "temp_signature")
        tempPath.deleteRecursively()
    } catch (e: Exception) {
    }
}
