/*
 * Extension functions that size, move, resize, copy and read or write the visual properties of
 * PDFBox annotations. The move and scale code passes the requested offset through DrawUtils
 * against the page media box, adjusted by withGap with ANNOTATION_BOUND. It then writes the
 * changed rectangle back and, where present, shifts or rescales the line, ink or vertex coordinate
 * arrays so that they stay in step with it. getProperties and updateProperties turn an annotation
 * into a PageObjectProperties and back. Free text keeps its size and color in the default
 * appearance string, while other markup keeps them in its color and path arrays.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.action.PageObjectProperties
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.MathUtils
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup

/**
 * Serves two purposes: the gap handed to withGap for move and scale bounds, and the shortest
 * length a line may be dragged to in scaleInPage.
 */
private const val ANNOTATION_BOUND = 40.0F
private const val ANNOTATION_PADDING = 10f

fun PDAnnotation.screenBounds(context: Context): RectF {
    // getRectangle() returns a copy, so keep one instance to expand
    val bound = rectangle
    // Lines pad by 10, free text by the text spacing dimension, and every other annotation by the
    // frame spacing dimension.
    val spacing = if (this is PDAnnotationLine) {
        ANNOTATION_PADDING
    } else {
        if (this is PDAnnotationMarkup && subtype == com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup.SUB_TYPE_FREETEXT) {
            context.resources.getDimension(R.dimen.pdf_tool__selection_frame_text_spacing)
        } else {
            context.resources.getDimension(R.dimen.pdf_tool__selection_frame_spacing)
        }
    }
    bound.apply {
        lowerLeftX -= spacing
        lowerLeftY -= spacing
        upperRightX += spacing
        upperRightY += spacing
    }
    // Top takes upperRightY and bottom takes lowerLeftY, so top is greater than bottom; a rect of
    // (0,0)-(100,50) with spacing 10 gives RectF(-10, 60, 110, -10).
    return RectF(bound.lowerLeftX, bound.upperRightY, bound.upperRightX, bound.lowerLeftY)
}

fun PDAnnotation.moveInPage(moveX: Float, moveY: Float) {
    // An annotation that has no page is left where it is.
    val pageBound = page?.mediaBox?.withGap(ANNOTATION_BOUND) ?: return
    val movePoint = PointF(moveX, moveY)
    // The offset returned here, not the raw one, moves both the rectangle and the coordinate
    // arrays below, so they shift by the same amount.
    val newMove = DrawUtils.adjustMoveRectInBound(rectangle, movePoint, pageBound)
    rectangle = rectangle.move(newMove)

    if (this is PDAnnotationLine) {
        move(newMove)
    }

    if (this is PDAnnotationMarkup) {
        move(newMove)
    }
}

/**
 * The line array holds x1, y1, x2, y2, so indices 0 and 2 take the x offset and indices 1 and 3
 * take the y offset, and the array is assigned back.
 */
private fun PDAnnotationLine.move(move: PointF) {
    line.apply {
        set(0, this[0] + move.x)
        set(2, this[2] + move.x)
        set(1, this[1] + move.y)
        set(3, this[3] + move.y)
    }.let { line = it }
}

private fun PDAnnotationMarkup.move(move: PointF) {
    if (subtype == "Ink") {
        // Each ink stroke is a flat x,y array, so even indices take move.x and odd indices take
        // move.y.
        inkList = inkList?.apply { forEach { it.forEachIndexed { i, _ -> it[i] += if (i % 2 == 0) move.x else move.y } } }
    } else {
        // When vertices is null, nothing is assigned.
        vertices?.apply { forEachIndexed { i, _ -> this[i] += if (i % 2 == 0) move.x else move.y } }
            ?.let { vertices = it }
    }
}

fun String.isEditSupported() = this in Annotations.supportedSubTypeList
/**
 * An annotation counts as editable only with a listed subtype, a rectangle, a page and a non-empty
 * name.
 */
fun PDAnnotation.isEditSupported() = this.subtype.isEditSupported() && this.rectangle != null && this.page != null && this.id.isNotEmpty()

fun PDAnnotation.scaleInPage(moveX: Float, moveY: Float, moveType: MoveType) {
    val pageBound = page?.mediaBox ?: return
    val bound = rectangle
    val scale = PDRectangle(bound.cosArray)
    val movePoint = PointF(moveX, moveY)

    val scaleBound = DrawUtils.getScaleBound(moveType, bound, pageBound)
    val maxBound = scaleBound.withGap(ANNOTATION_BOUND)
    moveType.getPoint(bound).apply {
        val adjustedPoint = DrawUtils.adjustMovePointInBound(this, movePoint, maxBound)

        // Update rectangle's point
        moveType.updatePoint(bound, adjustedPoint)
    }

    // Scale around the base point by the change of the rectangle's size
    val basePoint = moveType.getBasePoint(scale)
    val matrix = Matrix().also {
        if (moveType.isCorner) {
            // Example: width 100→150 with height unchanged gives a scale of (1.5, 1) about the
            // base point. Edge handles skip this branch, so their matrix stays the identity and
            // the vertices stay where they are.
            val scaleSize = SizeF(bound.width / scale.width, bound.height / scale.height)
            it.setScale(scaleSize.width, scaleSize.height, basePoint.x, basePoint.y)
        }
    }

    // Update rectangle's points
    if (this is PDAnnotationLine) {
        // Line endpoints are bounded by the whole page box with the gap, not by scaleBound.
        val scaleMaxBound = pageBound.withGap(ANNOTATION_BOUND)
        when (moveType) {
            MoveType.LINE_START -> scaleInPage(true, movePoint.x, movePoint.y, scaleMaxBound, bound)
            MoveType.LINE_END -> scaleInPage(false, movePoint.x, movePoint.y, scaleMaxBound, bound)
            else -> {
                // Do nothing
            }
        }
    }

    // For a line, the call to scaleInPage may already have refitted bound to the new endpoints
    // before it is stored here.
    rectangle = bound

    // Update appearance
    if (this is PDAnnotationMarkup) {
        scale(matrix)
    }
}

/**
 * Scale for line annotation with something special condition
 * 1. scaleBound: make line cannot go out of page mediaBound
 * 2. minSize: make line have enough distance
 */
fun PDAnnotationLine.scaleInPage(isStart: Boolean, moveX: Float, moveY: Float, pageBound: PDRectangle, rect: PDRectangle) {
    //adjust start point
    val oldLine = line
    var (startXIndex, startYIndex) = if (isStart) 0 to 1 else 2 to 3
    val movePoint = PointF(moveX, moveY)
    val startPoint = PointF(oldLine[startXIndex], oldLine[startYIndex])
    // The adjusted offset is added to the chosen endpoint, indices 0 and 1 for the start or 2 and
    // 3 for the end.
    val adjustedStartPoint = DrawUtils.adjustMovePointInBound(startPoint, movePoint, pageBound)
    oldLine[startXIndex] += adjustedStartPoint.x
    oldLine[startYIndex] += adjustedStartPoint.y
    // When the result is shorter than 40, the method returns before assigning, so both the line
    // and rect keep their old values.
    if (lineDistance(oldLine) < ANNOTATION_BOUND) return

    line = oldLine

    //adjust line rect
    rect.lowerLeftX = MathUtils.min(oldLine[0], oldLine[2]).toFloat()
    rect.lowerLeftY = MathUtils.min(oldLine[1], oldLine[3]).toFloat()
    rect.upperRightX = MathUtils.max(oldLine[0], oldLine[2]).toFloat()
    rect.upperRightY = MathUtils.max(oldLine[1], oldLine[3]).toFloat()
}

private fun lineDistance(oldLine: FloatArray): Float {
    val diffX = oldLine[2] - oldLine[0]
    val diffY = oldLine[3] - oldLine[1]
    return Math.sqrt((diffX * diffX + diffY * diffY).toDouble()).toFloat()
}

/**
 * mapPoints reads each array as x,y pairs and transforms them in place, and the result is then
 * assigned back.
 */
fun PDAnnotationMarkup.scale(matrix: Matrix) {
    if (subtype == "Ink") {
        inkList = inkList?.apply {
            forEach {
                matrix.mapPoints(it)
            }
        }
    }
    else {
        vertices?.apply {
            matrix.mapPoints(this)
        }?.let { vertices = it }
    }
}

/**
 * createAnnotation picks the annotation subclass from the subtype stored in the new dictionary.
 */
fun PDAnnotation.clone(): PDAnnotation {
    return PDAnnotation.createAnnotation(COSDictionary(this.cosObject))
}

fun PDAnnotation.getProperties(): PageObjectProperties {
    val bound = rectangle
    val alpha: Float
    val color: Int
    val strokeWidth: Float
    // -1 marks a text size or stroke width that is not set.
    var textSize = -1f
    var content: String? = null
    var pathList: Array<FloatArray>? = null

    if (this is PDAnnotationMarkup) {
        alpha = constantOpacity
        strokeWidth = borderStyle?.width ?: -1f
        if (subtype == PDAnnotationMarkup.SUB_TYPE_FREETEXT) {
            textSize = DrawUtils.getFontSize(defaultAppearance)
            color = DrawUtils.getColor(defaultAppearance)
            content = contents
        } else {
            // Falls back from color to interior color, and to red when both are missing.
            color = (this.color?: interiorColor)?.toRGB() ?: Color.RED
            // line.line, inklist.vertices constructed differ anchor
            pathList = when {
                // Lines and vertices are wrapped in one-element arrays so that every path shape is
                // Array<FloatArray>, as ink already is.
                this is PDAnnotationLine -> line?.let { arrayOf(it) }
                subtype == "Ink"  -> inkList?.let { it }
                else -> vertices?.let { arrayOf(it) }
            }
        }
    } else {
        alpha = 1f
        color = Color.RED
        strokeWidth = -1f
    }

    return PageObjectProperties(
        bound,
        color,
        alpha,
        strokeWidth,
        textSize,
        content,
        pathList
    )
}

fun PDAnnotation.updateProperties(properties: PageObjectProperties) {
    rectangle = properties.rectangle
    if (this is PDAnnotationMarkup) {
        constantOpacity = properties.alpha
        // The stroke width is written only when a border style already exists.
        borderStyle?.apply {
            width = properties.strokeWidth
        }
        if (subtype == PDAnnotationMarkup.SUB_TYPE_FREETEXT) {
            setupFont(properties.textSize, DrawUtils.mapToAppearanceColor(properties.color))
            contents = properties.content
        } else {
            color = DrawUtils.mapToPDColor(properties.color)
            // A null pathList leaves the geometry alone; lines and vertices use only the first
            // array.
            properties.pathList?.let { pathList ->
                if (this is PDAnnotationLine) {
                    line = pathList.first()
                }
                else {
                    if (subtype == "Ink") {
                        inkList = pathList
                    } else {
                        vertices = pathList.first()
                    }
                }
            }
        }
    }
}

fun PDAnnotation.isFreeText() = this is PDAnnotationMarkup && this.subtype == PDAnnotationMarkup.SUB_TYPE_FREETEXT

fun PDRectangle.toRectF() = RectF(lowerLeftX, upperRightY, upperRightX, lowerLeftY)

fun RectF.toPDRectangle() = PDRectangle().also {
    // sort() reorders this RectF in place so that top ≤ bottom. top becomes lowerLeftY, the
    // reverse of toRectF.
    sort()
    it.lowerLeftX = left
    it.lowerLeftY = top
    it.upperRightX = right
    it.upperRightY = bottom
}

fun PDAnnotation.replace(other: PDAnnotation) {
    // Only keys this dictionary already has are overwritten; keys found only in other are not
    // added.
    val itemList = cosObject.keySet()
    itemList.forEach { item ->
        cosObject.setItem(item, other.cosObject.getItem(item))
    }
}

/**
 * The annotation name, or an empty string when it is null or empty.
 */
val PDAnnotation.id get() = annotationName.takeUnless { it.isNullOrEmpty() } ?: ""

var PDAnnotation.rotation
    get() = cosObject.getInt(COSName.ROTATE, 0)
    set(value) = cosObject.setInt(COSName.ROTATE, value)

/**
 * Return Pair(Point, width) by annotation rotation,
 * point is base point for text
 * width is text layout width
 */
fun PDRectangle.getAttributesForText(rotation: Int) = when (rotation) {
    // 90 uses the lower-left point and height. Any value other than 90, 180 or 270 uses the
    // upper-left point and width.
    90 -> PointF(lowerLeftX, lowerLeftY) to height
    180 -> PointF(upperRightX, lowerLeftY) to width
    270 -> PointF(upperRightX, upperRightY) to height
    else -> PointF(lowerLeftX, upperRightY) to width
}

fun PDAnnotation.setupFont(size: Float? = null, color: String? = null) {
    if (this !is PDAnnotationMarkup) return

    // Only free-text markup gets a default appearance written.
    if (!isFreeText()) return

    // A missing argument is read from the current appearance, so size 12f with color c yields
    // "/Helv 12.0 Tf c rg".
    val fontSize = size ?: DrawUtils.getFontSize(defaultAppearance)
    val appearanceColor = color ?: DrawUtils.mapToAppearanceColor(DrawUtils.getColor(defaultAppearance))
    defaultAppearance = "/Helv $fontSize Tf $appearanceColor rg"
}
