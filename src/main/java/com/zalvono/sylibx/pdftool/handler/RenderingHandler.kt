package com.zalvono.sylibx.pdftool.handler

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.exception.PageRenderingException
import com.zalvono.sylibx.pdftool.model.PagePart
import kotlin.math.roundToInt

/**
 * Renders page parts on the rendering thread and hands each finished part to the view on the
 * main thread. Tasks are messages of what = 1, so the view can drop all pending ones at once.
 */
class RenderingHandler(looper: Looper, private val pdfView: PdfView) : Handler(looper) {

    private class RenderingTask(
        val width: Float,
        val height: Float,
        val bounds: RectF,
        val page: Int,
        val thumbnail: Boolean,
        val cacheOrder: Int,
        val bestQuality: Boolean,
        val annotationRendering: Boolean,
    )

    @Volatile
    private var running = false

    /**
     * width and height are the part's size in pixels; bounds is the part as fractions of its page.
     */
    internal fun addRenderingTask(
        page: Int, width: Float, height: Float, bounds: RectF, thumbnail: Boolean,
        cacheOrder: Int, bestQuality: Boolean, annotationRendering: Boolean,
    ) {
        val task = RenderingTask(width, height, bounds, page, thumbnail, cacheOrder, bestQuality, annotationRendering)
        sendMessage(obtainMessage(MSG_RENDER_TASK, task))
    }

    override fun handleMessage(message: Message) {
        val task = message.obj as RenderingTask
        try {
            val part = proceed(task) ?: return
            if (running) {
                pdfView.post { pdfView.onBitmapRendered(part) }
            } else {
                part.renderedBitmap.recycle()
            }
        } catch (e: Exception) {
            pdfView.post { pdfView.onPageError(PageRenderingException(task.page, e)) }
        }
    }

    /**
     * The bitmap holds only the part: the whole page is drawn scaled by 1 / bounds size and shifted
     * so that the part's corner lands on the bitmap's origin.
     */
    private fun proceed(task: RenderingTask): PagePart? {
        val w = task.width.roundToInt()
        val h = task.height.roundToInt()
        if (w == 0 || h == 0) return null
        val bitmap = Bitmap.createBitmap(w, h, if (task.bestQuality) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
        bitmap.eraseColor(Color.WHITE)
        val pageWidth = w / task.bounds.width()
        val pageHeight = h / task.bounds.height()
        val pageBounds = Rect(
            (-task.bounds.left * pageWidth).roundToInt(), (-task.bounds.top * pageHeight).roundToInt(),
            ((1 - task.bounds.left) * pageWidth).roundToInt(), ((1 - task.bounds.top) * pageHeight).roundToInt(),
        )
        pdfView.pdfFile.renderPageBitmap(bitmap, task.page, pageBounds, task.annotationRendering)
        return PagePart(task.page, bitmap, task.bounds, task.thumbnail, task.cacheOrder)
    }

    fun stop() {
        running = false
    }

    fun start() {
        running = true
    }

    companion object {
        const val MSG_RENDER_TASK = 1
    }
}
