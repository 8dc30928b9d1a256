package com.zalvono.sylibx.pdftool.utils

import android.content.Context
import android.util.TypedValue
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object Utils {
    /**
     * The result is truncated toward zero, e.g. 1 dp at density 1.5 gives 1 px.
     */
    fun dp2px(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()

    /**
     * Converts the unit used in PDF (point) to pixel.
     *
     * @param context Context used to get [DisplayMetrics].
     * @param points The size of pt.
     * @param useBaseDpi If true, the result is divided by the display density. The default is true.
     * @return the value of pixel.
     */
    fun pt2px(context: Context, points: Float, useBaseDpi: Boolean = true): Float {
        val density = context.resources.displayMetrics.density
        // Example: 72 pt at 320 dpi gives 320 px. With useBaseDpi and density 2.0 it becomes 160.
        var px = points * (1f / 72f) * context.resources.displayMetrics.densityDpi

        if (useBaseDpi) px /= density
        return px
    }

    /**
     * Converts the unit used in pixel to PDF (point).
     *
     * @param context Context used to get [DisplayMetrics].
     * @param pixel The size of pixel.
     * @param useBaseDpi If true, the result is multiplied by the display density. The default is true.
     * @return the value of pt.
     */
    fun px2pt(context: Context, pixel: Float, useBaseDpi: Boolean = true): Float {
        val density = context.resources.displayMetrics.density
        // This is the inverse of pt2px. 320 px at 320 dpi gives 72 pt, and with useBaseDpi and
        // density 2.0 it becomes 144.
        var pt = pixel / (1f / 72f) / context.resources.displayMetrics.densityDpi

        if (useBaseDpi) pt *= density
        return pt
    }
    fun copyFile(sourceFilePath: String, destFilePath: String) {
        val srcFile = File(sourceFilePath)
        val destFile = File(destFilePath)
        // Does nothing if the source is missing or the destination exists, so an existing file is
        // never overwritten.
        if (srcFile.exists() && !destFile.exists()) {
            // If the directories cannot be created, opening the output stream throws.
            destFile.parentFile?.mkdirs()
            FileInputStream(srcFile).use { input ->
                FileOutputStream(destFile).use { output ->
                    input.copyTo(output, bufferSize = 1024)
                }
            }
        }
    }
}
