/*
 * Works out how a touch on an annotation should move it: picks a corner handle, the body or
 * nothing from the sorted bounding rectangle, then adjusts that choice for page rotation.
 * getMoveTypeForLine maps a corner choice to the line endpoint lying on that side.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.graphics.RectF
import com.zalvono.sylibx.pdftool.annotation.MoveType.*

object Annotations {
    // Radius around a corner that counts as touching that corner
    private const val RESIZE_RANGE = 60f

    fun getMoveType(rect: RectF, x: Float, y: Float, rotation: Int): MoveType {
        // sort() rewrites the caller's rect in place so left ≤ right and top ≤ bottom, which the
        // corner names rely on.
        rect.sort()

        // Corners are tested before the body, so a touch near a corner inside the rect resizes. On
        // a small rect, LEFT_TOP wins ties.
        val moveType = when {
            inRange(x, y, rect.left, rect.top, RESIZE_RANGE) -> LEFT_TOP
            inRange(x, y, rect.right, rect.top, RESIZE_RANGE) -> RIGHT_TOP
            inRange(x, y, rect.left, rect.bottom, RESIZE_RANGE) -> LEFT_BOTTOM
            inRange(x, y, rect.right, rect.bottom, RESIZE_RANGE) -> RIGHT_BOTTOM
            rect.contains(x, y) -> BODY
            else -> NONE
        }

        return moveType.updateMoveType(rotation)
    }

    fun getMoveTypeForLine(line: FloatArray, moveType: MoveType): MoveType {
        val x0 = line[0]
        val x1 = line[2]
        return when (moveType) {

            // For example, with line [10, y, 50, y], x0 < x1, so left-side corners pick LINE_START
            // and right-side corners pick LINE_END.
            LEFT_TOP -> if (x0 < x1) LINE_START else LINE_END
            RIGHT_TOP -> if (x0 < x1) LINE_END else LINE_START
            LEFT_BOTTOM -> if (x0 < x1) LINE_START else LINE_END
            RIGHT_BOTTOM -> if (x0 < x1) LINE_END else LINE_START
            BODY -> BODY
            else -> NONE
        }
    }

    // Whether (x, y) lies strictly within the given distance of (pointX, pointY)
    private fun inRange(x: Float, y: Float, pointX: Float, pointY: Float, range: Float): Boolean {
        val dx = x - pointX
        val dy = y - pointY
        return dx * dx + dy * dy < range * range
    }

    /**
     * Supported annotation sub types.
     */
    val supportedSubTypeList = listOf("FreeText", "Polygon", "PolyLine", "Ink", "Line", "Square", "Circle")

}
