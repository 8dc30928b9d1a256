/*
 * Produces a downscaled thumbnail by Gaussian-blurring the source with RenderScript and then
 * bicubic-resizing the blurred pixels. getResizePair computes the output size or returns null to
 * skip the type. The blur radius grows with the shrink ratio, so detail is softened before
 * downsampling. Every allocation, script and context used for one call is created inside that
 * call.
 */
package com.zalvono.dsdrive.backup

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicResize
import kotlin.math.roundToInt

object ImageRenderer {
    @Suppress("DEPRECATION")
    fun resizeBitmap(context: Context, src: Bitmap, sizeType: ThumbnailUtil.ThumbType, forVideo: Boolean): Bitmap? {
        // RenderScript limitation, bitmap config must be ARGB_8888
        val _src = if (src.config != Bitmap.Config.ARGB_8888) {
            // copy returns a new mutable ARGB_8888 bitmap and leaves the caller's src unchanged.
            src.copy(Bitmap.Config.ARGB_8888, true)
        } else src

        // Returning here, before RenderScript.create, means no RenderScript object exists yet that
        // would need destroying.
        val (width, height) = getResizePair(_src, sizeType, forVideo) ?: return null

        // Blur radius grows with the downscale ratio
        val blur = (_src.width / width).toFloat() / Math.PI.toFloat() * 2.5f - 1.5f
        // ScriptIntrinsicBlur accepts radii only in (0, 25], hence the two bounds.
        val radius = blur.coerceAtMost(GAUSSIAN_RADIUS_MAX)
                .coerceAtLeast(GAUSSIAN_RADIUS_MIN)

        val rs = RenderScript.create(context)

        // Blur
        val blurInput = Allocation.createFromBitmap(rs, _src)
        // The output takes the input's type, so the blurred image keeps the full source size.
        val blurOutput = Allocation.createTyped(rs, blurInput.type)
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        blurScript.setRadius(radius)
        blurScript.setInput(blurInput)
        // blurOutput stays alive because it is the resize input; only the blur input and script
        // are destroyed here.
        blurScript.forEach(blurOutput)
        blurInput.destroy()
        blurScript.destroy()

        // Resize
        val resizeBitmap = Bitmap.createBitmap(width, height, _src.config ?: Bitmap.Config.ARGB_8888)
        val resizeOutput = Allocation.createFromBitmap(rs, resizeBitmap)
        val resizeScript = ScriptIntrinsicResize.create(rs)

        resizeScript.setInput(blurOutput)
        resizeScript.forEach_bicubic(resizeOutput)
        // copyTo moves the computed pixels from the allocation back into the returned bitmap.
        resizeOutput.copyTo(resizeBitmap)
        blurOutput.destroy()
        resizeOutput.destroy()

        rs.destroy()

        return resizeBitmap
    }

    // return null if the resized bitmap will be invalid
    fun getResizePair(srcBitmap: Bitmap, sizeType: ThumbnailUtil.ThumbType, forVideo: Boolean): Pair<Int, Int>? {
        // The shorter side becomes targetSize and the other keeps the aspect ratio. Example:
        // 4000×3000 for Medium (320) is landscape, so the width is 4000×320/3000 ≈ 426.7, giving
        // (427, 320).
        val targetSize = sizeType.size
        val w = srcBitmap.width
        val h = srcBitmap.height

        // Both sides must exceed the target. Otherwise only a SmallMedium thumbnail of a video
        // keeps its original size, and every other case returns null.
        return if (w > targetSize && h > targetSize) {
            // Portrait
            if (w < h) {
                val newHeight = h.toFloat() * (targetSize.toFloat() / w.toFloat())
                if (newHeight >= 1f) Pair(targetSize, newHeight.roundToInt()) else null
            } // Landscape
            else {
                val newWidth = w.toFloat() * (targetSize.toFloat() / h.toFloat())
                if (newWidth >= 1f) Pair(newWidth.roundToInt(), targetSize) else null
            }
        } else {
            if (sizeType.isSmallMedium() && forVideo) Pair(w, h) else null
        }
    }

    private const val GAUSSIAN_RADIUS_MIN = 0.0001f
    private const val GAUSSIAN_RADIUS_MAX = 25f
    private const val RADIUS_1 = 2.5f
    private const val RADIUS_2 = 1.5f
}
