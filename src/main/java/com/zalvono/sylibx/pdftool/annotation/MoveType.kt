/*
 * Names the handle a user grabs on an annotation's PDRectangle and turns it into geometry.
 * getPoint gives the grabbed corner, getBasePoint gives the diagonally opposite corner, and
 * updatePoint shifts only the two edges that meet at the grabbed corner. updateMoveType remaps a
 * corner for page rotation before these calls. LINE_START, LINE_END, BODY and NONE pass through
 * every rotation mapping unchanged.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.graphics.PointF
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

enum class MoveType {
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM,
    LINE_START,
    LINE_END,
    BODY,
    NONE;

    val isBody: Boolean
        get() = this == BODY

    /**
     * True for the four corners and also for LINE_START and LINE_END.
     */
    val isCorner: Boolean
        get() = this != BODY && this != NONE

    val isNone: Boolean
        get() = this == NONE

    /**
     * Only exactly 90, 180 or 270 remap a corner, so any other value, including 0, -90 or 360,
     * returns this unchanged; for example, at 90 LEFT_TOP becomes LEFT_BOTTOM.
     */
    fun updateMoveType(rotation: Int): MoveType {
        return when (rotation) {
            90 -> when (this) {
                LEFT_TOP -> LEFT_BOTTOM
                RIGHT_TOP -> LEFT_TOP
                RIGHT_BOTTOM -> RIGHT_TOP
                LEFT_BOTTOM -> RIGHT_BOTTOM
                else -> this
            }
            180 -> when (this) {
                LEFT_TOP -> RIGHT_BOTTOM
                RIGHT_TOP -> LEFT_BOTTOM
                RIGHT_BOTTOM -> LEFT_TOP
                LEFT_BOTTOM -> RIGHT_TOP
                else -> this
            }
            270 -> when (this) {
                LEFT_TOP -> RIGHT_TOP
                RIGHT_TOP -> RIGHT_BOTTOM
                RIGHT_BOTTOM -> LEFT_BOTTOM
                LEFT_BOTTOM -> LEFT_TOP
                else -> this
            }
            else -> this
        }
    }



    /**
     * For a rectangle from (0,0) to (100,50), LEFT_TOP yields (0,50); values that are not corners
     * fall back to the lower-left point.
     */
    fun getPoint(rectangle: PDRectangle): PointF {
        return when (this) {
            LEFT_TOP -> PointF(rectangle.lowerLeftX, rectangle.upperRightY)
            RIGHT_TOP -> PointF(rectangle.upperRightX, rectangle.upperRightY)
            RIGHT_BOTTOM -> PointF(rectangle.upperRightX, rectangle.lowerLeftY)
            LEFT_BOTTOM -> PointF(rectangle.lowerLeftX, rectangle.lowerLeftY)
            else -> PointF(rectangle.lowerLeftX, rectangle.lowerLeftY)
        }
    }

    /**
     * Returns the corner opposite getPoint, such as (100,0) for LEFT_TOP on that rectangle.
     */
    fun getBasePoint(rectangle: PDRectangle): PointF {
        return when (this) {
            LEFT_TOP -> PointF(rectangle.upperRightX, rectangle.lowerLeftY)
            RIGHT_TOP -> PointF(rectangle.lowerLeftX, rectangle.lowerLeftY)
            RIGHT_BOTTOM -> PointF(rectangle.lowerLeftX, rectangle.upperRightY)
            LEFT_BOTTOM -> PointF(rectangle.upperRightX, rectangle.upperRightY)
            else -> PointF(rectangle.lowerLeftX, rectangle.lowerLeftY)
        }
    }

    /**
     * Changes rectangle in place: LEFT_TOP with move (10,-5) on (0,0)-(100,50) sets lowerLeftX to
     * 10 and upperRightY to 45, while the other values leave it untouched.
     */
    fun updatePoint(rectangle: PDRectangle, move: PointF) {
        when (this) {
            LEFT_TOP -> {
                rectangle.lowerLeftX += move.x
                rectangle.upperRightY += move.y
            }
            RIGHT_TOP -> {
                rectangle.upperRightX += move.x
                rectangle.upperRightY += move.y
            }
            RIGHT_BOTTOM -> {
                rectangle.upperRightX += move.x
                rectangle.lowerLeftY += move.y
            }
            LEFT_BOTTOM -> {
                rectangle.lowerLeftX += move.x
                rectangle.lowerLeftY += move.y
            }
            else -> {
            }
        }
    }
}
