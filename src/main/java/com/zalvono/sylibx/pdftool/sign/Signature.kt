/*
 * Holds one placed signature image: its file path, tint color, rectangle in PDF coordinates, the
 * page it sits on, and a bitmap rendered from the file. The public constructor sizes a default
 * rectangle from the image's aspect ratio. updateRect, updateProperties and scaleInPage replace or
 * reshape the rectangle and re-render the bitmap, while moveInPage only shifts the rectangle. The
 * page must be set through updateRect or the private clone constructor before moving, scaling or
 * storing, because those read it and generateBitmap renders nothing without it.
 */
package com.zalvono.sylibx.pdftool.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF

import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.action.PageObjectProperties
import com.zalvono.sylibx.pdftool.annotation.move
import com.zalvono.sylibx.pdftool.annotation.withGap
import com.zalvono.sylibx.pdftool.annotation.MoveType
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.toCounterclockwise
import com.zalvono.sylibx.pdftool.utils.SvgUtils
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

import java.io.File
import kotlin.math.abs

class Signature {

    /**
     * Set only by updateRect or the private constructor; reading it before then throws.
     */
    lateinit var page: PDPage
        private set

    /**
     * Rendered at ten times the rectangle size, and null until a page is known or if the SVG
     * helper returns null.
     */
    private var bitmap: Bitmap? = null

    var color = 0

    var rectangle: PDRectangle
        private set

    val path: String
    val name: String
        get() = File(path).nameWithoutExtension

    /**
     * Current time in milliseconds for new signatures; clone() keeps it, clone(newPath) makes a
     * fresh one.
     */
    val id: String

    var lock = false

    constructor(path: String, color: Int, initWidth: Int) {
        this.id = System.currentTimeMillis().toString()
        this.path = path
        this.color = color
        // create default rect
        val size = SvgUtils.getImageSize(path)
        // A 300x150 image with initWidth 120 gives scale 0.4 and a 120x60 rectangle.
        val scale = initWidth.toFloat() / size.width
        val height = size.height * scale
        rectangle = PDRectangle(initWidth.toFloat(), height)
    }

    private constructor(id: String, path: String, color: Int, rectangle: PDRectangle, page: PDPage) {
        this.id = id
        this.path = path
        this.color = color
        // Builds a new rectangle from the source's COS array rather than sharing the source
        // object.
        this.rectangle = PDRectangle(rectangle.cosArray)
        this.page = page
        this.generateBitmap()
    }

    private fun generateBitmap() {
        if (!this::page.isInitialized) return
        // At rotation 90 or 270 the sides swap: a 120x60 rectangle gives a 600x1200 bitmap,
        // otherwise 1200x600.
        val bitmapSize: SizeF = when (page.rotation) {
            90, 270 -> {
                SizeF(
                    abs(rectangle.height) * 10,
                    abs(rectangle.width) * 10
                )
            }
            else -> {
                SizeF(
                    abs(rectangle.width) * 10,
                    abs(rectangle.height) * 10
                )
            }
        }

        bitmap = SvgUtils.getImageFromSvg(path, bitmapSize)?.apply {
            Canvas(this).drawBitmap(this, 0f, 0f, DrawUtils.paintWithColor(color))
        }
    }

    fun updateRect(pdRectangle: PDRectangle, page: PDPage) {
        this.page = page
        this.rectangle = pdRectangle

        this.generateBitmap()
    }

    fun delete() {
        File(path).delete()
    }

    override fun toString(): String {
        return "Signature(name='$name', rectangle=$rectangle)"
    }

    /**
     * Dividing by 10 undoes the oversampling, so a 1200x600 bitmap at scales 1 becomes 120x60.
     */
    fun getBitmapForDisplay(wScale: Float, hScale: Float): Bitmap? = bitmap?.run {
        Bitmap.createScaledBitmap(
            this,
            (width * wScale / 10).toInt(),
            (height * hScale / 10).toInt(),
            true
        )
    }

    /**
     * Scales as for display, then rotates by the page rotation converted with toCounterclockwise.
     */
    fun getBitmapForStore(wScale: Float, hScale: Float): Bitmap? = bitmap?.run {
        val matrix = Matrix().apply {
            postScale(wScale / 10, hScale / 10)
            postRotate(page.rotation.toCounterclockwise().toFloat())
        }
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true).apply {
            Canvas(this).drawBitmap(this, 0f, 0f, DrawUtils.paintWithColor(color))
        }
    }

    fun clone(): Signature {
        return Signature(this.id, this.path, this.color, this.rectangle, this.page)
    }

    /**
     * Gets a new id and no page; width is kept and height is recomputed from the new image.
     */
    fun clone(newPath: String): Signature {
        return Signature(newPath, color, rectangle.width.toInt())
    }

    /**
     * Paths outside the external "signature" folder come back unchanged.
     */
    fun convertToTempDirPath(context: Context): String {
        val externalFilesDir = context.getExternalFilesDir(null)
        return path.replace(
            File(externalFilesDir, "signature").path,
            File(externalFilesDir, "temp_signature").path
        )
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Exported Properties update function
    ////////////////////////////////////////////////////////////////////////////////

    fun getProperties(): PageObjectProperties {
        return PageObjectProperties(PDRectangle(rectangle.cosArray), color)
    }

    fun updateProperties(properties: PageObjectProperties) {
        color = properties.color
        // Going through updateRect re-renders the bitmap with the new color, using the current
        // page.
        updateRect(properties.rectangle, page)
    }


    ////////////////////////////////////////////////////////////////////////////////
    // PDF Tool View Function
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Draw bounds for PDFToolView. In Android coordinate system.
     */
    fun screenBounds(context: Context): RectF = rectangle.run {
        // Grows each side by the frame spacing, putting upperRightY in top and lowerLeftY in
        // bottom.
        val space = context.resources.getDimension(R.dimen.pdf_tool__selection_frame_spacing)
        RectF(
            lowerLeftX - space,
            upperRightY + space,
            upperRightX + space,
            lowerLeftY - space
        )
    }

    fun moveInPage(moveX: Float, moveY: Float) {
        // No move happens without a media box; the delta is clamped to the page shrunk by
        // SIGNATURE_BOUND.
        val pageBounds = page.mediaBox?.withGap(SIGNATURE_BOUND) ?: return
        val delta = DrawUtils.adjustMoveRectInBound(rectangle, PointF(moveX, moveY), pageBounds)
        rectangle.move(delta)
    }

    fun scaleInPage(moveX: Float, moveY: Float, moveType: MoveType) {
        val pageBounds = page.mediaBox ?: return
        val rect = rectangle
        val delta = PointF(moveX, moveY)
        // The bound comes from the pre-move rectangle and handle type, shrunk by SIGNATURE_BOUND.
        val bound = DrawUtils.getScaleBound(moveType, rect, pageBounds).withGap(SIGNATURE_BOUND)
        val anchorPoint = moveType.getBasePoint(rect)
        val targetPoint = moveType.getPoint(rect)
        // Anchor (0,0) and corner (120,60) give slope 0.5; a clamped x of 150 sets realMove.y to
        // 75 - 60 = 15.
        val slope = (targetPoint.y - anchorPoint.y) / (targetPoint.x - anchorPoint.x)

        val realMove = DrawUtils.adjustMovePointInBound(targetPoint, delta, bound)
        val targetX = targetPoint.x + realMove.x
        // keep the aspect ratio by projecting the move onto the diagonal
        realMove.y = (slope * (targetX - anchorPoint.x) + anchorPoint.y) - targetPoint.y

        moveType.updatePoint(rect, realMove)
        // Re-renders the bitmap at the new size.
        updateRect(rect, page)
    }

    companion object {
        private const val SIGNATURE_BOUND = 40f
    }
}
