package com.zalvono.sylibx.pdftool.manager

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.SizeF
import com.zalvono.sylibx.pdftool.PdfFile
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.utils.Utils
import com.zalvono.sylibx.pdftool.utils.rotateMediaBox
import com.zalvono.sylibx.pdftool.utils.toCounterclockwise
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

/**
 * Stateful helper: every public method first stores its page in nPage, because each private getter
 * reads that field. Context, pdfFile, pdDocument and isSwipeVertical are captured once here, while
 * zoom and current offsets are read live on each call.
 */
class CoordinateManager(val pdfView: PdfView, private var nPage: Int) {
    private val context: Context

    private val pdfFile: PdfFile

    private val pdDocument: PDDocument

    private val isSwipeVertical: Boolean

    init {
        context = pdfView.context
        pdfFile = pdfView.pdfFile
        pdDocument = pdfFile.pdDocument
        isSwipeVertical = pdfView.isSwipeVertical
    }

    private fun getZoom(): Float = pdfView.zoom

    private fun getScreenPageSize(): SizeF = pdfFile.getScaledPageSize(nPage, getZoom())

    /**
     * @return The page's width in PDFView, depending on zoom level
     */
    private fun getScreenPageWidth(): Float = getScreenPageSize().width

    /**
     * @return The page's height in PDFView, depending on zoom level
     */
    private fun getScreenPageHeight(): Float = getScreenPageSize().height

    private fun getPageOffset(): Float = pdfFile.getPageOffset(nPage, getZoom())

    private fun getSecondaryPageOffset(): Float = pdfFile.getSecondaryPageOffset(nPage, getZoom())

    /**
     * With vertical swipe the pages are stacked along y, so the primary offset is y and the
     * cross-axis offset is x. Horizontal swipe swaps them.
     */
    private fun getScaledPageOffsetX(): Float {
        return if (isSwipeVertical) {
            getSecondaryPageOffset()
        } else {
            getPageOffset()
        }
    }

    private fun getScaledPageOffsetY(): Float {
        return if (isSwipeVertical) {
            getPageOffset()
        } else {
            getSecondaryPageOffset()
        }
    }


    private fun getCurrentOffsetX(): Float = pdfView.currentXOffset

    private fun getCurrentOffsetY(): Float = pdfView.currentYOffset

    private fun getPage(): PDPage = pdDocument.getPage(nPage)

    private fun getRotatePage(): PDRectangle = getPage().mediaBox.rotateMediaBox(getPage().rotation)

    private fun getPageWidth(): Float = Utils.pt2px(context, getRotatePage().width)

    private fun getPageHeight(): Float = Utils.pt2px(context, getRotatePage().height)

    private fun getUnitPt2Px(): Float = Utils.pt2px(context, 1f)

    /**
     * Scale factor from pdf coordinate system to screen coordinate system
     */
    private fun getPageWidthScaleFactor(): Float = (getUnitPt2Px() * getScreenPageWidth()) / getPageWidth()

    /**
     * Scale factor from pdf coordinate system to screen coordinate system
     */
    private fun getPageHeightScaleFactor(): Float = (getUnitPt2Px() * getScreenPageHeight()) / getPageHeight()

    /**
     * @return Page's rect in PDFView, depending on zoom level
     */
    fun getScreenPageRect(nPage: Int): RectF {
        this.nPage = nPage
        return RectF(
                getScaledPageOffsetX(),
                getScaledPageOffsetY(),
                getScaledPageOffsetX() + getScreenPageWidth(),
                getScaledPageOffsetY() + getScreenPageHeight()
        )
    }

    /**
     * PT: Font size => Pixel
     *
     * @param width font size
     * @return The pixel
     */
    fun mapTextSizeToScreen(nPage: Int, width: Float): Float {
        this.nPage = nPage
        // Dividing by zoom keeps the text size independent of the current zoom level.
        return (width
                * getPageWidthScaleFactor()
                / getZoom())
    }

    /**
     * PT: Width => Pixel
     *
     * @param width width
     * @return Width pixel
     */
    fun mapPdfWidthToScreen(nPage: Int, width: Float, withScale: Boolean = true): Float {
        this.nPage = nPage
        return when {
            // withScale = false removes the zoom, giving the size at zoom 1.
            withScale -> width * getPageWidthScaleFactor()
            else -> width * getPageWidthScaleFactor() / getZoom()
        }
    }

    /**
     * PT: Height => Pixel
     *
     * @param height height
     * @return Height pixel
     */
    fun mapPdfHeightToScreen(nPage: Int, height: Float): Float {
        this.nPage = nPage
        return height * getPageHeightScaleFactor()
    }

    /**
     * PT: Coordinate => Pixel
     * @return Scale Factor
     */
    fun getPdfToScreenScaleFactors(nPage: Int): SizeF {
        this.nPage = nPage
        return SizeF(getPageWidthScaleFactor(), getPageHeightScaleFactor())
    }

    /**
     * PT: Offset(left-top) => Offset(left-bottom)
     *
     * @return Bottom-left offset of the page on screen
     */
    fun getScreenPageOffset(nPage: Int): PointF {
        this.nPage = nPage
        // PDF origin is bottom-left, so the page's bottom edge (top + height) is the origin on
        // screen.
        return PointF(getScaledPageOffsetX(), getScaledPageOffsetY() + getScreenPageHeight())
    }

    /**
     * PT: PDF Coordinate(left-bottom) => Screen Coordinate(left-top)
     * convert px to DeviceSpace
     *
     * @return Matrix mapping pdf coordinates to screen coordinates(px)
     */
    fun convertPdfToScreenMatrix(nPage: Int): Matrix {
        this.nPage = nPage
        val matrix = Matrix()
        val rotation = getPage().rotation.toCounterclockwise().toFloat()
        val mediaBoxWidth = getPage().mediaBox.width
        val mediaBoxHeight = getPage().mediaBox.height
        // Rotating about (0,0) pushes the page into negative coordinates. For example, 90° maps
        // (x, y) to (-y, x), so x spans [-h, 0]. Each branch shifts it back into the positive
        // quadrant.
        matrix.postRotate(rotation)
        if (rotation == 270f) {
            // The unrotated mediaBox is used here because the rotation is applied by the matrix
            // itself.
            matrix.postTranslate(0f, mediaBoxWidth)
        } else if (rotation == 180f) {
            matrix.postTranslate(mediaBoxWidth, mediaBoxHeight)
        } else if (rotation == 90f) {
            matrix.postTranslate(mediaBoxHeight, 0f)
        }
        // Flip the y axis and move to the page's position on screen
        matrix.postScale(getPageWidthScaleFactor(), -getPageHeightScaleFactor())
        // Order matters: rotate, then scale with the y flip, then move to the page's bottom-left
        // on screen.
        matrix.postTranslate(getScaledPageOffsetX(), getScaledPageOffsetY() + getScreenPageHeight())
        return matrix
    }

    /**
     * PT: PDF Coordinate(left-bottom) => Screen Coordinate(left-top)
     * Convert to DeviceSpace
     *
     * @param x Pdf x
     * @param y Pdf y
     * @return Screen Coordinate(Pixel(px))
     */
    fun mapPdfPageCoordsToScreen(nPage: Int, x: Float, y: Float): PointF {
        this.nPage = nPage
        // Offsets and sizes are truncated to Int, so sub-pixel fractions are lost.
        val point = pdfFile.mapPageCoordsToDevice(
                nPage,
                getScaledPageOffsetX().toInt(),
                getScaledPageOffsetY().toInt(),
                getScreenPageWidth().toInt(),
                getScreenPageHeight().toInt(), x, y)
        return PointF(point)
    }

    /**
     * PT: Low resolution version
     *
     * @param x Pdf x
     * @param y Pdf y
     * @return Screen coordinate without zoom
     */
    fun mapPdfPageCoordsToScreenWithoutScale(nPage: Int, x: Float, y: Float): PointF {
        this.nPage = nPage
        val point = pdfFile.mapPageCoordsToDevice(
                nPage,
                (getScaledPageOffsetX() / getZoom()).toInt(),
                (getScaledPageOffsetY() / getZoom()).toInt(),
                (getScreenPageWidth() / getZoom()).toInt(),
                (getScreenPageHeight() / getZoom()).toInt(), x, y)
        return PointF(point)
    }

    /**
     * PT: Rect => Screen Rect
     */
    fun mapPdfRectToScreen(nPage: Int, rec: RectF): RectF {
        this.nPage = nPage
        val rect = pdfFile.mapRectToDevice(
                nPage,
                getScaledPageOffsetX().toInt(),
                getScaledPageOffsetY().toInt(),
                getScreenPageWidth().toInt(),
                getScreenPageHeight().toInt(), rec
        )
        return RectF(rect)
    }

    /**
     * PT: Screen Coordinate => Pdf Coordinate by default PdfiumSDK Style
     *
     * @param x     Screen coordinate
     * @param y     Screen coordinate
     */
    fun mapScreenCoordsToPdfPage(nPage: Int, x: Float, y: Float): PointF {
        this.nPage = nPage
        // Subtracting the current view offsets moves the touch point into the same space as the
        // page offsets before mapping.
        return pdfFile.mapDeviceCoordsToPage(
                nPage,
                getScaledPageOffsetX().toInt(),
                getScaledPageOffsetY().toInt(),
                getScreenPageWidth().toInt(),
                getScreenPageHeight().toInt(),
                (x - getCurrentOffsetX()).toInt(),
                (y - getCurrentOffsetY()).toInt()
        )
    }

    /**
     * PT: Screen Coordinate => Pdf Coordinate by default PdfiumSDK Style
     *
     * @param rec   rec Screen Rect
     */
    fun mapScreenRectToPdfPage(nPage: Int, rec: Rect): RectF {
        this.nPage = nPage
        // The caller's Rect is shifted in place and stays shifted after this returns.
        return pdfFile.mapDeviceRectToPage(
                nPage,
                getScaledPageOffsetX().toInt(),
                getScaledPageOffsetY().toInt(),
                getScreenPageWidth().toInt(),
                getScreenPageHeight().toInt(), rec.apply { this.left -= getCurrentOffsetX().toInt() }.apply { this.right -= getCurrentOffsetX().toInt() }.apply { this.top -= getCurrentOffsetY().toInt() }.apply { this.bottom -= getCurrentOffsetY().toInt() })
    }

    /**
     * PT: Screen Height => PdfiumSDK Height
     */
    fun mapScreenHeightToPdf(nPage: Int, height: Float): Float {
        this.nPage = nPage
        // This factor cancels out, so the result is height * rotatedHeightPt / screenPageHeight.
        // For example, 100 px * 792 pt / 1584 px = 50 pt. A zero screen height gives an infinite
        // or NaN result.
        val unitPt2Px = Utils.px2pt(context, 1f)
        return (height
                * unitPt2Px
                * getRotatePage().height
                / (getScreenPageHeight()
                * unitPt2Px))
    }


}
