/*
 * Draws PDF annotations and signatures onto an Android Canvas in screen coordinates, clipping each
 * drawing to its page's screen rectangle. PDAnnotation.draw picks a renderer by runtime type. The
 * shape, line and markup renderers map PDF page coordinates through CoordinateManager. They build
 * stroke and fill paints from the annotation's colors, opacity and border width, scaled by zoom.
 * Free text is laid out with a StaticLayout, then translated, scaled and rotated on the canvas.
 * Smaller helpers shrink or shift PDRectangles and sort page objects into ActionMode values.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.withTranslation
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.manager.CoordinateManager
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.Utils
import com.zalvono.sylibx.pdftool.utils.getLeftTop
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle

/**
 * Saves the canvas state before clipping and restores it afterwards, so the page clip limits only
 * what the callback draws and does not carry over to later drawing.
 */
fun Canvas.drawAfterClipScreenPage(
    screenPageRect: RectF,
    drawCallback: () -> Unit,
) {
    save()
    clipRect(screenPageRect)
    drawCallback()
    restore()
}

fun PDAnnotation.draw(pdfView: PdfView, canvas: Canvas, nPage: Int, drawFreeText: Boolean) {
    canvas.drawAfterClipScreenPage(pdfView.coordinateManager.getScreenPageRect(nPage)) {
        // The square/circle and line cases must come before the markup case because in PDFBox both
        // are subclasses of PDAnnotationMarkup. Any other annotation type draws nothing.
        when (this@draw) {
            is PDAnnotationSquareCircle -> draw(pdfView, canvas, nPage)
            is PDAnnotationLine -> draw(pdfView, canvas, nPage)
            is PDAnnotationMarkup -> draw(pdfView, canvas, nPage, drawFreeText)
        }
    }
}

fun PDAnnotationSquareCircle.draw(pdfView: PdfView, canvas: Canvas, nPage: Int) {
    val context = pdfView.context
    val fillPaint = (this as PDAnnotationMarkup).getFillPaint()
    val strokePaint = (this as PDAnnotationMarkup).getStrokePaint(context, pdfView.zoom)
    val rect =
        pdfView.coordinateManager.mapPdfRectToScreen(nPage, rectangle.toRectF())

    // The circle subtype draws an oval inscribed in the mapped rectangle; every other subtype
    // draws a rectangle. Fill is drawn before stroke so the outline stays on top, and a null paint
    // skips that pass.
    if (subtype == PDAnnotationSquareCircle.SUB_TYPE_CIRCLE) {
        fillPaint?.let { canvas.drawOval(rect, it) }
        strokePaint?.let { canvas.drawOval(rect, it) }
    } else {
        fillPaint?.let { canvas.drawRect(rect, it) }
        strokePaint?.let { canvas.drawRect(rect, it) }
    }
}

fun PDAnnotationLine.draw(pdfView: PdfView, canvas: Canvas, nPage: Int) {
    val context = pdfView.context
    val zoom = pdfView.zoom
    val coordinateManager = pdfView.coordinateManager

    // The line array holds x1, y1, x2, y2 in PDF page coordinates, and each pair is mapped to a
    // screen point.
    val startPoint = coordinateManager.mapPdfPageCoordsToScreen(nPage, line[0], line[1])
    val endPoint = coordinateManager.mapPdfPageCoordsToScreen(nPage, line[2], line[3])
    val startPointF = PointF(startPoint.x, startPoint.y)
    val endPointF = PointF(endPoint.x, endPoint.y)

    val path = Path().apply {
        moveTo(startPointF.x, startPointF.y)
        lineTo(endPointF.x, endPointF.y)
    }

    // Ending decorations scale with zoom; for example, zoom 1.5 gives a size of 30.
    val endingStyleWidth = 20f * zoom
    // The two calls pass the endpoints in opposite order, so each ending style receives the
    // segment leading to its own point.
    DrawUtils.drawEndingStyle(
        startPointEndingStyle, path,
        endPointF.x, endPointF.y,
        startPointF.x, startPointF.y,
        endingStyleWidth
    )
    DrawUtils.drawEndingStyle(
        endPointEndingStyle, path,
        startPointF.x, startPointF.y,
        endPointF.x, endPointF.y,
        endingStyleWidth
    )
    (this as PDAnnotationMarkup).getStrokePaint(context, zoom)
        ?.let { canvas.drawPath(path, it) }
}

fun PDAnnotationMarkup.draw(
    pdfView: PdfView,
    canvas: Canvas,
    nPage: Int,
    drawFreeText: Boolean,
) {
    val context = pdfView.context
    val coordinateManager = pdfView.coordinateManager
    val zoom = pdfView.zoom
    val strokePaint = getStrokePaint(context, zoom)
    val fillPaint = getFillPaint()
    when (subtype) {
        "FreeText" -> {
            // Free text is skipped when there is no appearance string, when the caller turned free
            // text off, or when there are no contents.
            if (defaultAppearance.isNullOrEmpty() || !drawFreeText ||
                contents.isNullOrEmpty()
            )
                return

            defaultAppearance?.let {
                drawTextAfterRotate(it, canvas, nPage, zoom, coordinateManager)
            }
        }

        PDAnnotationMarkup.SUB_TYPE_INK -> {
            inkList.forEach {
                // Each ink stroke becomes its own path. A stroke that yields no path is skipped
                // and the loop continues with the next one.
                val path = DrawUtils.drawLinePath(it) ?: return@forEach
                // The path is built in PDF units and then moved into screen space with the page's
                // PDF-to-screen matrix.
                path.transform(coordinateManager.convertPdfToScreenMatrix(nPage))
                strokePaint?.let { canvas.drawPath(path, it) }
            }
        }

        PDAnnotationMarkup.SUB_TYPE_POLYGON,
        PDAnnotationMarkup.SUB_TYPE_POLYLINE,
        -> {
            // Polygons and polylines share the same vertices; only a polygon's path is closed.
            DrawUtils.drawLinePath(
                vertices,
                isClosed = this.subtype == PDAnnotationMarkup.SUB_TYPE_POLYGON
            )?.let {
                it.transform(coordinateManager.convertPdfToScreenMatrix(nPage))
                fillPaint?.let { paint -> canvas.drawPath(it, paint) }
                strokePaint?.let { paint -> canvas.drawPath(it, paint) }
            }
        }
    }
}

fun PDAnnotationMarkup.drawTextAfterRotate(
    appearance: String,
    canvas: Canvas,
    nPage: Int,
    zoom: Float,
    coordinateManager: CoordinateManager,
) {
    // The rectangle supplies the text start point and the width available for the annotation's
    // rotation.
    val (startPoint, requiredWidth) = rectangle.getAttributesForText(
        rotation
    )
    // Adds 5 PDF units before mapping to screen; for example, a required width of 100 is mapped as
    // 105.
    val widthPadding = 5
    val width = coordinateManager.mapPdfWidthToScreen(
        nPage,
        requiredWidth + widthPadding,
        false
    )

    val point = coordinateManager.mapPdfPageCoordsToScreen(
        nPage,
        startPoint.x,
        startPoint.y
    )

    // Layout uses the zoom-1 paint because drawMultilineText scales the canvas by zoom afterwards.
    // The zoomed paint is used only for its descent, which shifts the baseline. For example, if
    // the mapped size is 12 px and zoom is 2, the text appears at 24 px.
    val mPaintOriginal = getTextPaint(nPage, appearance, 1f, coordinateManager)
    val mPaint = getTextPaint(nPage, appearance, zoom, coordinateManager)
    // The rotation is page.rotation minus the annotation rotation, mod 360. Page 90 with
    // annotation 0 gives 90; page 0 with annotation 90 gives -90, because Kotlin's % keeps the
    // sign.
    canvas.drawMultilineText(
        contents,
        mPaintOriginal,
        width.toInt(),
        x = point.x,
        y = point.y - mPaint.descent(),
        zoom = zoom,
        rotation = (page.rotation - rotation) % 360
    )
}

/**
 * Returns null when the annotation has no color. Opacity between 0 and 1 becomes an alpha value,
 * so 0.5 gives 127. Ink strokes get round joins and caps plus a corner effect with radius 200 to
 * smooth them. Stroke width is the border width in points (1 if there is none), converted to
 * pixels and multiplied by zoom.
 */
fun PDAnnotationMarkup.getStrokePaint(context: Context, zoom: Float): Paint? {
    val colors = color ?: return null
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.toRGB()
        alpha = (constantOpacity * 255).toInt()
        style = Paint.Style.STROKE
        if (subtype == PDAnnotationMarkup.SUB_TYPE_INK) {
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(200f)
        }
    }
    paint.strokeWidth =
        Utils.pt2px(context, borderStyle?.width ?: 1f) * zoom
    return paint
}

/**
 * Returns null when there is no interior color, which means the shape is drawn with no fill.
 */
fun PDAnnotationMarkup.getFillPaint(): Paint? {
    return (interiorColor ?: return null).let {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = it.toRGB()
            alpha = (constantOpacity * 255).toInt()
            style = Paint.Style.FILL
        }
    }
}

/**
 * Get the paint for drawing text
 * @param nPage the current page number
 * @param appearance the annotation attribute to display the style of text
 * @param zoom the zoom of screen
 * @param coordinateManager to mapping screen to pdf
 * @return TextPaint
 */
fun getTextPaint(
    nPage: Int,
    appearance: String,
    zoom: Float,
    coordinateManager: CoordinateManager,
): TextPaint {
    // The font size read from the appearance string is multiplied by zoom before being mapped to
    // screen text size.
    return getTextPaint(
        coordinateManager.mapTextSizeToScreen(
            nPage,
            DrawUtils.getFontSize(appearance) * zoom
        ),
        appearance
    )
}

/**
 * Get the paint for drawing text
 * @param fontSize the size of font
 * @param appearance the annotation attribute to display the style of text
 * @return TextPaint
 */
fun getTextPaint(fontSize: Float, appearance: String): TextPaint {
    return TextPaint().apply {
        textSize = fontSize
        color = DrawUtils.getColor(appearance)
        textAlign = Paint.Align.LEFT
    }
}

/**
 * The signature bitmap is produced at the page's current PDF-to-screen scale. It is drawn at the
 * corner of the screen rectangle chosen for the page rotation. A null bitmap draws nothing.
 */
fun Signature.draw(pdfView: PdfView, canvas: Canvas, nPage: Int) {
    canvas.drawAfterClipScreenPage(pdfView.coordinateManager.getScreenPageRect(nPage)) {
        val coordinateManager = pdfView.coordinateManager
        val screenRect = coordinateManager.mapPdfRectToScreen(nPage, rectangle.toRectF())
        val scale = coordinateManager.getPdfToScreenScaleFactors(nPage)
        val bitmapAfterColor =
            getBitmapForDisplay(scale.width, scale.height)
        bitmapAfterColor?.let {
            val paint = DrawUtils.paintWithColor(this@draw.color)
            val checkRotate = screenRect.getLeftTop(this@draw.page.rotation)
            canvas.drawBitmap(it, checkRotate.x, checkRotate.y, paint)
        }
    }
}

/**
 * Returns a new rectangle with every side moved inward by gap; a gap of 2 turns a 10x10 rectangle
 * into 6x6. A negative gap grows it.
 */
fun PDRectangle.withGap(
    gap: Float,
): PDRectangle {
    return PDRectangle(
        lowerLeftX + gap,
        lowerLeftY + gap,
        width - 2 * gap,
        height - 2 * gap
    )
}

/**
 * Shifts the receiver in place and returns the same instance, so callers holding it see the move.
 */
fun PDRectangle.move(
    move: PointF,
): PDRectangle {
    lowerLeftX += move.x
    lowerLeftY += move.y
    upperRightX += move.x
    upperRightY += move.y
    return this
}

/**
 * Check which action mode the page object belongs to
 * @return the ActionMode of the page object, if could not be recognized, return null
 */
fun Any?.getActionModePageObj(): ActionMode? {
    // Signature is checked first, and square/circle and line are checked before the generic markup
    // case because they are markup subclasses.
    return when {
        this is Signature -> ActionMode.SIGN

        this is PDAnnotationSquareCircle || this is PDAnnotationLine -> ActionMode.SHAPE

        this is PDAnnotationMarkup -> {
            when (subtype) {
                "FreeText" -> ActionMode.TEXT
                PDAnnotationMarkup.SUB_TYPE_INK -> ActionMode.BRUSH
                PDAnnotationMarkup.SUB_TYPE_POLYGON,
                PDAnnotationMarkup.SUB_TYPE_POLYLINE,
                -> ActionMode.INTERACT_ONLY

                else -> null
            }
        }
        else -> null
    }
}

/**
 * Draw multiline text after rotate
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    spacingMult: Float = 1f,
    spacingAdd: Float = 0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    x: Float,
    y: Float,
    zoom: Float = 1f,
    rotation: Int = 0,
) {
    // By default the layout covers the whole text, wrapped to width.
    val myStaticLayout = DrawUtils.getStaticLayout(
        text,
        textPaint,
        width,
        start,
        end,
        alignment,
        spacingMult,
        spacingAdd,
        includePad,
        ellipsizedWidth,
        ellipsize
    )
    myStaticLayout.draw(this, x, y, zoom, rotation)
}

/**
 * The canvas is translated to (x, y), then scaled, then rotated. As a result the rotation pivots
 * on the text's start point, and layout coordinates are multiplied by zoom.
 */
private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float, zoom: Float, rotation: Int) {
    canvas.withTranslation(x, y) {
        scale(zoom, zoom)
        rotate(rotation.toFloat())
        draw(canvas)
    }
}
