/*
 * Serves the PdfView annotation tools in several ways. It reads font size and color out of PDF
 * default-appearance strings, and builds Path geometry for polylines, arrow heads and line-ending
 * styles. It converts colors between Android ints and PDF RGB, turns a DOWN/MOVE/UP touch sequence
 * into an Ink annotation, creates the overlay EditText used for typing, and draws selection frames
 * with corner handles. It also clamps drags so objects stay inside page bounds. The brush path
 * relies on pdfView.actionPath being filled across successive drawBrush calls, and text views and
 * layouts go through EditTextCache and StaticLayoutCache by string key.
 */
package com.zalvono.sylibx.pdftool.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout

import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.action.PageObjectKey
import com.zalvono.sylibx.pdftool.annotation.MoveType
import com.zalvono.sylibx.pdftool.helper.EditTextCache
import com.zalvono.sylibx.pdftool.helper.StaticLayoutCache
import com.zalvono.sylibx.pdftool.manager.CoordinateManager
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.MathUtils.getPDRectangle
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary

import java.util.UUID

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object DrawUtils {
    /**
     * Takes the first number that is followed by whitespace and the Tf operator, e.g. "/Helv 14 Tf
     * 0 g" gives 14; falls back to 12 when there is no such number or it does not parse.
     */
    fun getFontSize(appearance: String): Float {
        return Regex("\\b\\d+(?:\\.\\d+)?(?=\\s+Tf\\b)").find(appearance)?.value
            ?.toFloatOrNull() ?: 12F
    }

    /**
     * Takes the first run of numbers directly followed by rg or g. One value is read as grey and
     * three as RGB, all in 0..1, e.g. "/Helv 14 Tf 0 g" skips "14 " (followed by Tf) and yields
     * black, while "1 0 0 rg" yields opaque red; no match gives black.
     */
    fun getColor(appearance: String): Int {
        val color =
            Regex("(\\d*\\.?\\d+\\s*)+(?=(rg|g))").find(appearance)?.value?.trim()
                ?.split(Regex("\\s+"))
                ?: listOf("0")
        return if (color.size == 1) {
            val grey = color[0].toFloat()
            Color.argb(1F, grey, grey, grey)
        } else {
            Color.argb(1F, color[0].toFloat(), color[1].toFloat(), color[2].toFloat())
        }
    }

    /**
     * Reads the array as x,y pairs. Example [0,0, 10,0, 10,10] gives (0,0)→(10,0)→(10,10), and
     * isClosed adds the segment back to (0,0).
     */
    fun drawLinePath(floatArray: FloatArray, isClosed: Boolean = false): Path? {
        // 少於 4 個值，不可能形成一條線
        if (floatArray.size < 4) {
            return null
        }

        val path = ObjectProvider.providePath()

        path.moveTo(floatArray[0], floatArray[1])

        // Starts at index 0, so the first point is also passed to lineTo, adding a zero-length
        // segment at the start.
        for (i in floatArray.indices step 2) {
            path.lineTo(floatArray[i], floatArray[i + 1])
        }

        if (isClosed) {
            path.close()
        }

        return path
    }

    // Draws an arrow head at (endX, endY) pointing away from the start point;
    // isReverse makes it point back toward the start point.
    fun drawArrow(
        arrowPath: Path,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        sideLength: Float = 20F,
        arrowAngle: Float = Math.toRadians(60.0).toFloat(), // 弧度
        isClosed: Boolean = false,
        isReverse: Boolean = false
    ) {
        // Direction of the line from start to end. Without reverse, half a turn is added so the
        // wings trail back toward the start and the tip at the end points away from it. Example:
        // start (0,0), end (100,0), sideLength 20, angle 60° gives wing tips (82.68, -10) and
        // (82.68, 10).
        var arrowDegree = atan2(endY - startY, endX - startX)
        if (!isReverse) {
            arrowDegree += Math.PI.toFloat()
        }

        val regionLeft = arrowDegree - (arrowAngle / 2)
        val regionRight = arrowDegree + (arrowAngle / 2)

        val leftX = (cos(regionRight) * sideLength) + endX
        val leftY = (sin(regionRight) * sideLength) + endY
        val rightX = (cos(regionLeft) * sideLength) + endX
        val rightY = (sin(regionLeft) * sideLength) + endY

        arrowPath.moveTo(endX, endY)

        // Closed draws a triangle end→left→right→end for filling; open draws two separate strokes
        // from the tip.
        when (isClosed) {
            true -> {
                arrowPath.lineTo(leftX, leftY)
                arrowPath.lineTo(rightX, rightY)
                arrowPath.lineTo(endX, endY)
            }

            false -> {
                arrowPath.lineTo(leftX, leftY)

                // Returning to the tip before the second wing keeps the two wing ends from being
                // joined.
                arrowPath.moveTo(endX, endY)

                arrowPath.lineTo(rightX, rightY)
            }
        }
    }

    /**
     * Appends the geometry for one PDF line-ending style at (endX, endY) to path, with
     * startX/startY giving only the line's direction; styles not listed here add nothing.
     */
    fun drawEndingStyle(
        endingStyle: String,
        path: Path,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        sideLength: Float
    ) {
        when (endingStyle) {
            PDAnnotationLine.LE_CLOSED_ARROW -> {
                drawArrow(path, startX, startY, endX, endY, sideLength, isClosed = true)
            }

            PDAnnotationLine.LE_OPEN_ARROW -> {
                drawArrow(
                    path,
                    startX,
                    startY,
                    endX,
                    endY,
                    sideLength
                )
            }

            // A 180° spread puts both wings at right angles to the line, forming a bar 2 ×
            // sideLength long centred on the end point.
            PDAnnotationLine.LE_BUTT -> {
                drawArrow(
                    path,
                    startX,
                    startY,
                    endX,
                    endY,
                    sideLength,
                    arrowAngle = Math.PI.toFloat()
                )
            }

            // sideLength is used here as the circle's radius around the end point.
            PDAnnotationLine.LE_CIRCLE -> {
                path.addCircle(
                    endX,
                    endY,
                    sideLength,
                    Path.Direction.CW
                )
            }

            // The R variants reverse the head so it points back toward the start point.
            PDAnnotationLine.LE_R_CLOSED_ARROW -> {
                drawArrow(
                    path,
                    startX,
                    startY,
                    endX,
                    endY,
                    sideLength,
                    isClosed = true,
                    isReverse = true
                )
            }

            PDAnnotationLine.LE_R_OPEN_ARROW -> {
                drawArrow(
                    path,
                    startX,
                    startY,
                    endX,
                    endY,
                    sideLength,
                    isClosed = false,
                    isReverse = true
                )
            }

            else -> {}
        }
    }

    fun getStaticLayout(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        start: Int = 0,
        end: Int = text.length,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        spacingMult: Float = 1f, spacingAdd: Float = 0f,
        includePad: Boolean = true, ellipsizedWidth: Int = width,
        ellipsize: TextUtils.TruncateAt? = null
    ): StaticLayout {
        // The key holds the text, range, the paint's string form and width. Alignment, spacing,
        // padding and ellipsize are not in it, so a cached entry is returned whatever those
        // arguments are.
        val key = "$text-$start-$end-$textPaint-$width"
        // On a cache miss a new layout is built from the arguments; note that setLineSpacing takes
        // the add value before the multiplier.
        return StaticLayoutCache[key] ?: StaticLayout.Builder
            .obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .build()
    }

    /**
     * Yields the RGB components joined by spaces as used in appearance strings, e.g. Color.RED
     * gives "1.0 0.0 0.0"; alpha is dropped.
     */
    fun mapToAppearanceColor(androidColor: Int): String {
        return mapToPDColor(androidColor).components.joinToString(" ")
    }

    /**
     * Each 0..255 channel is scaled to 0..1 for the DeviceRGB color space; the alpha channel is
     * ignored.
     */
    fun mapToPDColor(androidColor: Int): PDColor {
        val r = Color.red(androidColor) / 255f
        val g = Color.green(androidColor) / 255f
        val b = Color.blue(androidColor) / 255f
        val componentList = floatArrayOf(r, g, b)
        return PDColor(componentList, PDDeviceRGB.INSTANCE)
    }

    /**
     * Reads the first three components as RGB in 0..1; alpha comes from the caller in the same
     * 0..1 range.
     */
    fun mapToAndroidColor(pdColor: PDColor, alpha: Float): Int {
        val components = pdColor.components
        return Color.argb(alpha, components[0], components[1], components[2])
    }

    /**
     * Fills the common fields of a newly created markup annotation. When subType is null the
     * existing subtype is kept, and the stroke styling below still applies.
     */
    fun PDAnnotationMarkup.setup(pdfView: PdfView, page: Int, subType: String? = null) {
        subType?.let {
            this.cosObject.setName(COSName.SUBTYPE, it)
        }
        this.creationDate = ObjectProvider.provideCalendar()
        // A random UUID gives each annotation a distinct name; drawBrush records it in
        // brushKeeper.
        this.annotationName = UUID.randomUUID().toString()
        // FreeText annotations don't take the stroke paint's color, opacity and border
        if (subType != "FreeText") {
            // Color and opacity come from the current stroke paint, whose 0..255 alpha is scaled
            // to 0..1.
            this.color = mapToPDColor(pdfView.actionPath.getStrokePaint().color)
            this.setConstantOpacity(pdfView.actionPath.getStrokePaint().alpha / 255f)
            this.borderStyle = PDBorderStyleDictionary().apply {
                // The stroke width is in screen pixels and is converted to points for the PDF
                // border.
                this.width = Utils.px2pt(
                    pdfView.context,
                    pdfView.actionPath.getStrokePaint().strokeWidth
                )
                this.style = PDBorderStyleDictionary.STYLE_SOLID
            }
        }
        // Binds the annotation to the page object at the given index of the open document.
        this.page = pdfView.pdfFile.pdDocument.getPage(page)
    }

    /**
     * Feed each touch event here in order. DOWN starts the stroke and MOVE extends it in
     * actionPath. UP either turns the stroke into an Ink annotation and hands its key and object
     * to doneCallback, or discards it if actionPath is not ready.
     */
    fun drawBrush(
        event: MotionEvent,
        pdfView: PdfView,
        doneCallback: (PageObjectKey, PDAnnotation) -> Unit = { _, _ -> }
    ) {
        // The page index and drawing coordinates come from the current event, so on UP the
        // annotation goes to the page under the release point.
        val pageIdx = pdfView.getPage(event.x, event.y)
        val drawingPoints = pdfView.getDrawingPoints(event.x, event.y)
        val x = drawingPoints.x
        val y = drawingPoints.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pdfView.actionPath.updatePage(pageIdx, x, y)
                // Adding the first point right away means a tap without movement still leaves a
                // point in the path.
                pdfView.actionPath.lineTo(x, y)
            }

            MotionEvent.ACTION_MOVE -> {
                pdfView.actionPath.lineTo(x, y)
            }

            MotionEvent.ACTION_UP -> {
                // The isReady result decides between committing and discarding the stroke.
                if (pdfView.actionPath.isReady()) {
                    // Stored before the point arrays are read, so the arrays include this stroke.
                    pdfView.actionPath.storeCurrentPath()
                    val pdAnnotation = PDAnnotationMarkup().apply {
                        this.setup(pdfView, pageIdx, "Ink")
                        // The ink list, subtype, color and border are all set before
                        // constructAppearances, so the appearance is built from them. The
                        // rectangle is then the bounding box of the same points.
                        val inkList = pdfView.actionPath.getPointArrays()
                        this.inkList = inkList
                        this.constructAppearances(pdfView.pdfFile.pdDocument)
                        this.rectangle = inkList.getPDRectangle()
                    }.also {
                        pdfView.brushKeeper.add(it.annotationName)
                    }

                    // addAnnotation returns the PageObjectKey that the callback receives together
                    // with the annotation.
                    doneCallback(
                        pdfView.pdfFile.addAnnotation(
                            pageIdx,
                            pdAnnotation
                        ), pdAnnotation
                    )
                    // Resetting after the annotation is built clears the stroke for the next DOWN.
                    pdfView.actionPath.reset()
                } else {
                    pdfView.actionPath.reset()
                    pdfView.redraw()
                    // Returns early so the shared redraw below does not run a second time.
                    return
                }
            }
        }
        // Reached for DOWN, MOVE, a committed UP and any other action, which only redraws.
        pdfView.redraw()
    }

    /**
     * Creates an EditText at view coordinates (x, y), registers it under key in EditTextCache,
     * adds it to pdfView and shows the keyboard for it. textWatcher receives the full text after
     * each change.
     */
    fun newEditText(
        pdfView: PdfView,
        x: Float,
        y: Float,
        contents: String? = null,
        textSize: Float,
        textColor: Int,
        minEms: Int = 1,
        minWidth: Int = 1,
        padding: Int = 0,
        backgroundDrawable: Int?,
        widthLayoutParam: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        key: String,
        isAdd: Boolean,
        textWatcher: ((String) -> Unit)? = null,
        onFocusChangeListener: View.OnFocusChangeListener
    ): EditText {
        val editText = EditText(pdfView.context)
        editText.x = x
        editText.y = y
        if (contents != null) {
            editText.setText(contents)
        }
        // textSize is given at zoom 1 and applied in pixels, e.g. 12 at zoom 2 gives 24 px.
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize * pdfView.zoom
        )
        editText.setTextColor(textColor)

        editText.setPadding(padding, padding, padding, padding)

        editText.minEms = minEms
        editText.minWidth = minWidth
        editText.setLineSpacing(0f, 1f)
        editText.gravity = Gravity.TOP or Gravity.LEFT

        // A null resource removes the background entirely instead of keeping the platform default.
        if (backgroundDrawable == null) {
            editText.background = null
        } else {
            editText.setBackgroundResource(backgroundDrawable)
        }
        editText.layoutParams = RelativeLayout.LayoutParams(
            widthLayoutParam,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only views created for a new object mark themselves as the one being added.
        if (isAdd) {
            pdfView.addingEditTextKey = key
        }
        // Caching under key happens before the view is attached, so lookups by key find it once it
        // is shown.
        EditTextCache.set(key, editText)
        pdfView.addView(editText, editText.layoutParams)

        pdfView.showKeyboard(editText)

        editText.onFocusChangeListener = onFocusChangeListener

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the whole current text, not the changed range, and is skipped when
                // textWatcher is null.
                textWatcher?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        return editText
    }

    /**
     * Draws selection handles for one page object. Line annotations get a handle on each endpoint
     * and no frame. Other annotations and signatures get a frame around their rectangle, widened
     * outward, with a handle at each corner. Other object types draw nothing.
     */
    fun drawSelectionFrame(
        context: Context,
        canvas: Canvas,
        pageObj: Any,
        nPage: Int,
        coordinateManager: CoordinateManager
    ) {
        // Both sizes are read in pixels from dimension resources.
        val radius = context.resources.getDimension(R.dimen.pdf_tool__control_point_radius)
        val pointStroke = context.resources.getDimension(R.dimen.pdf_tool__selection_frame_size)

        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = context.getColor(R.color.pdf_tool__selection_frame)
            style = Paint.Style.STROKE
            strokeWidth = pointStroke
        }
        val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            style = Paint.Style.FILL
            strokeWidth = pointStroke
        }

        // The line array holds x1, y1, x2, y2 in page coordinates, each endpoint mapped to the
        // screen separately.
        if (pageObj is PDAnnotationLine) {
            val line = pageObj.line
            val startSp = coordinateManager.mapPdfPageCoordsToScreen(
                nPage,
                line[0],
                line[1]
            )

            val endSp = coordinateManager.mapPdfPageCoordsToScreen(
                nPage,
                line[2],
                line[3]
            )

            drawControlPoint(
                canvas = canvas,
                radius = radius,
                borderPaint = borderPaint,
                innerPaint = innerPaint,
                startSp.x,
                startSp.y
            )
            drawControlPoint(
                canvas = canvas,
                radius = radius,
                borderPaint = borderPaint,
                innerPaint = innerPaint,
                endSp.x,
                endSp.y
            )
            return
        }

        // 從boxBound換算selection box的值
        val borderWidth = if (pageObj is PDAnnotationMarkup) {
            (pageObj.borderStyle?.width ?: 0F) / 2
        } else {
            0F
        }
        // FreeText annotations use their own spacing resource; every other object uses the general
        // one.
        val spacingKey = if (pageObj is PDAnnotationMarkup
            && pageObj.subtype == "FreeText") {
            R.dimen.pdf_tool__selection_frame_text_spacing
        } else {
            R.dimen.pdf_tool__selection_frame_spacing
        }
        val spacing = context.resources.getDimension(spacingKey)
        // Objects that are neither annotations nor signatures leave before anything is drawn.
        val boundingBox = when (pageObj) {
            is PDAnnotation -> {
                pageObj.rectangle
            }

            is Signature -> {
                pageObj.rectangle
            }

            else -> {
                return
            }
        }

        // Top is upperRightY and bottom is lowerLeftY because page y grows upward. Example:
        // lowerLeftX 100, border width 2, spacing 4 gives left 100 - 1 - 4 = 95 before mapping to
        // the screen.
        val rect = coordinateManager.mapPdfRectToScreen(
                nPage,
                RectF(
                    boundingBox.lowerLeftX - borderWidth - spacing,
                    boundingBox.upperRightY + borderWidth + spacing,
                    boundingBox.upperRightX + borderWidth + spacing,
                    boundingBox.lowerLeftY - borderWidth - spacing
                )
            )

        canvas.drawRect(rect, borderPaint)

        // One handle at each of the four corners of the mapped frame.
        drawControlPoint(
            canvas = canvas,
            radius = radius,
            borderPaint = borderPaint,
            innerPaint = innerPaint,
            rect.left,
            rect.top
        )
        drawControlPoint(
            canvas = canvas,
            radius = radius,
            borderPaint = borderPaint,
            innerPaint = innerPaint,
            rect.right,
            rect.top
        )
        drawControlPoint(
            canvas = canvas,
            radius = radius,
            borderPaint = borderPaint,
            innerPaint = innerPaint,
            rect.left,
            rect.bottom
        )
        drawControlPoint(
            canvas = canvas,
            radius = radius,
            borderPaint = borderPaint,
            innerPaint = innerPaint,
            rect.right,
            rect.bottom
        )
    }

    /**
     * Draws a ringed handle: the stroked circle first, then a white disc 1 px smaller on top that
     * covers its interior.
     */
    private fun drawControlPoint(
        canvas: Canvas,
        radius: Float,
        borderPaint: Paint,
        innerPaint: Paint,
        x: Float,
        y: Float
    ) {
        canvas.drawCircle(x, y, radius, borderPaint)
        canvas.drawCircle(x, y, radius - 1, innerPaint)
    }

    /**
     * Returns move trimmed so rect moved by it stays inside bounds. Example: x range 10..50 in
     * bounds 0..100 with move.x -20 gives -10, and with move.x 60 gives 50.
     */
    fun adjustMoveRectInBound(
        rect: PDRectangle,
        move: PointF,
        bounds: PDRectangle,
    ): PointF {
        val adjustedMovement = PointF(move.x, move.y)

        if (rect.lowerLeftX + move.x < bounds.lowerLeftX) {
            adjustedMovement.x = bounds.lowerLeftX - rect.lowerLeftX
        }

        if (rect.lowerLeftY + move.y < bounds.lowerLeftY) {
            adjustedMovement.y = bounds.lowerLeftY - rect.lowerLeftY
        }

        // The upper-right checks come after the lower-left ones, so when rect is wider or taller
        // than bounds the upper edge wins.
        if (rect.upperRightX + move.x > bounds.upperRightX) {
            adjustedMovement.x = bounds.upperRightX - rect.upperRightX
        }

        if (rect.upperRightY + move.y > bounds.upperRightY) {
            adjustedMovement.y = bounds.upperRightY - rect.upperRightY
        }


        return adjustedMovement
    }

    /**
     * Same clamping as adjustMoveRectInBound for a single point, e.g. start.x 90 in bounds 0..100
     * with move.x 30 gives 10.
     */
    fun adjustMovePointInBound(
        start: PointF,
        move: PointF,
        bounds: PDRectangle,
    ): PointF {
        val adjustedMovement = PointF(move.x, move.y)

        if (start.x + move.x < bounds.lowerLeftX) {
            adjustedMovement.x = bounds.lowerLeftX - start.x
        }

        if (start.y + move.y < bounds.lowerLeftY) {
            adjustedMovement.y = bounds.lowerLeftY - start.y
        }

        if (start.x + move.x > bounds.upperRightX) {
            adjustedMovement.x = bounds.upperRightX - start.x
        }

        if (start.y + move.y > bounds.upperRightY) {
            adjustedMovement.y = bounds.upperRightY - start.y
        }


        return adjustedMovement
    }

    /**
     * Gives the largest rectangle a corner drag can reach. The dragged corner goes to the page
     * edge while the opposite corner stays fixed.
     */
    fun getScaleBound(
        moveType: MoveType,
        rect: PDRectangle,
        pageBound: PDRectangle
    ): PDRectangle {
        // Built from rect's values so the edits below go into a separate PDRectangle.
        val newRect = PDRectangle(rect.cosArray)
        when (moveType) {
            // Example: rect (100,100)-(200,200) on a 612×792 page with LEFT_TOP gives
            // (0,100)-(200,792).
            MoveType.LEFT_TOP -> {
                newRect.lowerLeftX = pageBound.lowerLeftX
                newRect.upperRightY = pageBound.upperRightY
            }

            MoveType.LEFT_BOTTOM -> {
                newRect.lowerLeftX = pageBound.lowerLeftX
                newRect.lowerLeftY = pageBound.lowerLeftY
            }

            MoveType.RIGHT_TOP -> {
                newRect.upperRightX = pageBound.upperRightX
                newRect.upperRightY = pageBound.upperRightY
            }

            MoveType.RIGHT_BOTTOM -> {
                newRect.upperRightX = pageBound.upperRightX
                newRect.lowerLeftY = pageBound.lowerLeftY
            }

            else -> {

            }
        }
        // For any other move type the rectangle comes back with rect's values unchanged.
        return newRect
    }

    /**
     * With SRC_IN the filter keeps each drawn pixel's alpha but replaces its color with the given
     * one, tinting what is drawn.
     */
    fun paintWithColor(color: Int): Paint {
        return Paint().apply {
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            this.colorFilter = colorFilter
        }
    }
}
