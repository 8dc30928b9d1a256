/*
 * Stand-in for PdfPage of the io.garrania.pdfiumandroid binding (native pdfium, not available
 * here): page size, rendering through pdfbox-android, pdfium's page/device coordinate mapping and
 * the page links. Only the members this project calls.
 */
package io.garrania.pdfiumandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import java.io.Closeable

class PdfPage internal constructor(
    val document: PdfDocument,
    val pageIndex: Int,
    private val page: PDPage,
) : Closeable {
    private var isClosed = false

    fun isClosed(): Boolean = isClosed

    private val rotation get() = (page.rotation % 360 + 360) % 360

    private val turned get() = rotation == 90 || rotation == 270

    /** Width in points as displayed, so with the page's rotation applied. */
    fun getPageWidthPoint(): Int = (if (turned) page.mediaBox.height else page.mediaBox.width).toInt()

    fun getPageHeightPoint(): Int = (if (turned) page.mediaBox.width else page.mediaBox.height).toInt()

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left corner at (startX, startY)
     * of the bitmap. Annotations of the kinds the viewer edits itself are never drawn here; the
     * others only with renderAnnot.
     */
    fun renderPageBitmap(bitmap: Bitmap, startX: Int, startY: Int, drawSizeX: Int, drawSizeY: Int, renderAnnot: Boolean) {
        val canvas = Canvas(bitmap)
        canvas.translate(startX.toFloat(), startY.toFloat())
        val renderer = document.renderer
        synchronized(PdfiumCore.lock) {
            renderer.annotationsFilter = AnnotationFilter { annotation ->
                renderAnnot && PdfAnnotation.SubType.entries
                    .none { it.name.equals(annotation.subtype, ignoreCase = true) && it.isSupported() }
            }
            // The renderer fills the page with the paint before drawing on it: white, as a page is.
            renderer.renderPageToGraphics(
                pageIndex, Paint().apply { color = Color.WHITE }, canvas,
                drawSizeX / getPageWidthPoint().toFloat(), drawSizeY / getPageHeightPoint().toFloat()
            )
        }
    }

    /** Page point (y up, page rotation not applied) to the displayed page's top-down fractions. */
    private fun toDisplayFraction(pageX: Double, pageY: Double): PointF {
        val box = page.mediaBox
        val x = (pageX - box.lowerLeftX) / box.width
        val y = (pageY - box.lowerLeftY) / box.height
        return when (rotation) {
            90 -> PointF(y.toFloat(), x.toFloat())
            180 -> PointF((1 - x).toFloat(), y.toFloat())
            270 -> PointF((1 - y).toFloat(), (1 - x).toFloat())
            else -> PointF(x.toFloat(), (1 - y).toFloat())
        }
    }

    private fun fromDisplayFraction(fx: Float, fy: Float): PointF {
        val (x, y) = when (rotation) {
            90 -> fy to fx
            180 -> 1 - fx to fy
            270 -> 1 - fy to 1 - fx
            else -> fx to 1 - fy
        }
        val box = page.mediaBox
        return PointF(box.lowerLeftX + x * box.width, box.lowerLeftY + y * box.height)
    }

    /** rotate is the extra quarter turns pdfium takes; the callers always pass 0. */
    fun mapPageCoordsToDevice(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, pageX: Double, pageY: Double): Point {
        val f = toDisplayFraction(pageX, pageY)
        return Point(Math.round(startX + f.x * sizeX), Math.round(startY + f.y * sizeY))
    }

    fun mapRectToDevice(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): Rect {
        val leftTop = mapPageCoordsToDevice(startX, startY, sizeX, sizeY, rotate, coords.left.toDouble(), coords.top.toDouble())
        val rightBottom = mapPageCoordsToDevice(startX, startY, sizeX, sizeY, rotate, coords.right.toDouble(), coords.bottom.toDouble())
        return Rect(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y)
    }

    fun mapDeviceCoordsToPage(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, deviceX: Int, deviceY: Int): PointF =
        fromDisplayFraction((deviceX - startX) / sizeX.toFloat(), (deviceY - startY) / sizeY.toFloat())

    fun mapDeviceRectToPage(startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: Rect): RectF {
        val leftTop = mapDeviceCoordsToPage(startX, startY, sizeX, sizeY, rotate, coords.left, coords.top)
        val rightBottom = mapDeviceCoordsToPage(startX, startY, sizeX, sizeY, rotate, coords.right, coords.bottom)
        return RectF(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y)
    }

    fun getPageLinks(): List<PdfDocument.Link> = synchronized(PdfiumCore.lock) {
        page.annotations.filterIsInstance<PDAnnotationLink>().map { link ->
            val destination = link.destination ?: (link.action as? PDActionGoTo)?.destination
            val uri = (link.action as? PDActionURI)?.uri
            val rect = link.rectangle
            PdfDocument.Link(
                RectF(rect.lowerLeftX, rect.upperRightY, rect.upperRightX, rect.lowerLeftY),
                (destination as? PDPageDestination)?.retrievePageNumber(),
                uri,
            )
        }
    }

    override fun close() {
        isClosed = true
    }
}
