/*
 * Reads, writes and rasterizes SVG files, getting file, stream and canvas objects from
 * ObjectProvider. Each read closes its stream through use.
 */
package com.zalvono.sylibx.pdftool.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SizeF
import com.caverock.androidsvg.SVG

object SvgUtils {
    fun storeToFile(svg: String, filePath: String) {
        ObjectProvider.provideFile(filePath).writeText(svg)
    }

    fun getImageSize(path: String): SizeF {
        return ObjectProvider.provideFileInputStream(path).use {
            val svg = SVG.getFromInputStream(it)
            SizeF(
                svg.documentWidth,
                svg.documentHeight
            )
        }
    }

    fun getImageFromSvg(
        filePath: String,
        size: SizeF,
    ): Bitmap? {
        return try {
            ObjectProvider.provideFileInputStream(filePath).use {
                // The size is truncated to whole pixels, so 100.7 x 50.2 gives a 100 x 50 bitmap.
                // A zero width makes createBitmap throw, and the method then returns null below.
                val image = Bitmap.createBitmap(
                    size.width.toInt(),
                    size.height.toInt(),
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = ObjectProvider.provideCanvas(image)
                val svg = SVG.getFromInputStream(it)
                // Overriding the document size scales the drawing to the requested size.
                svg.documentWidth = size.width
                svg.documentHeight = size.height
                svg.renderToCanvas(canvas)
                image
            }
        } catch (throwable: Throwable) {
            // Don't crash. In the worst case the user won't see anything
            throwable.printStackTrace()
            null
        }
    }
}
