/*
 * Numeric helpers: min and max pickers with a flag that inverts them, floor and ceil done by
 * integer truncation, a clamp, and builders that turn interleaved x,y coordinates into a PdfBox
 * bounding rectangle.
 */
package com.zalvono.sylibx.pdftool.utils

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

object MathUtils {
    const val DEFAULT_PADDING = 10
    fun <T : Number> max(number: T, max: T, forPage: Boolean = false): T {
        // forPage inverts the comparison
        return if ((number.toFloat() > max.toFloat()) != forPage) {
            number
        } else {
            max
        }
    }
    fun <T : Number> min(number: T, min: T, forPage: Boolean = false): T {
        // forPage inverts the comparison
        return if ((number.toFloat() < min.toFloat()) != forPage) {
            number
        } else {
            min
        }
    }
    private const val BIG_ENOUGH_INT = 16 * 1024
    private const val BIG_ENOUGH_FLOOR = BIG_ENOUGH_INT.toDouble()
    private const val BIG_ENOUGH_CEIL = 16384.999999999996
    /**
     * Fast `floor` and `ceil` methods.
     * These methods do not work with very large number.
     */
    fun floor(value: Float): Int {
        // The offset makes the sum non-negative, so toInt truncation equals floor. For example,
        // -1.5 gives 16382 - 16384 = -2; values below -16384 lose this.
        return (value + BIG_ENOUGH_FLOOR).toInt() - BIG_ENOUGH_INT
    }

    fun ceil(value: Float): Int {
        // Example: -1.5 gives 16383 - 16384 = -1, and 2.0 gives 16386 - 16384 = 2.
        return (value + BIG_ENOUGH_CEIL).toInt() - BIG_ENOUGH_INT
    }
    fun limit(n: Float, lowerLimit: Float, upperLimit: Float): Float {
        return when {
            n < lowerLimit -> lowerLimit
            n > upperLimit -> upperLimit
            else -> n
        }
    }
    fun FloatArray.getPDRectangle(): PDRectangle {
        // Expects an even count of at least two values, read as x,y pairs. For example, [1,5, 3,2]
        // gives lower-left (1,2) and upper-right (3,5).
        val result = floatArrayOf(this[0], this[1], this[0], this[1])
        for (i in 2 until size step 2) {
            result[0] = min(result[0], this[i])
            result[1] = min(result[1], this[i + 1])
            result[2] = max(result[2], this[i])
            result[3] = max(result[3], this[i + 1])
        }
        return PDRectangle().apply {
            lowerLeftX = result[0]
            lowerLeftY = result[1]
            upperRightX = result[2]
            upperRightY = result[3]
        }
    }
    fun Array<FloatArray>.getPDRectangle(): PDRectangle {
        val result = FloatArray(4)
        result[0] = this[0][0]
        result[1] = this[0][1]
        result[2] = this[0][0]
        result[3] = this[0][1]
        for (array in this) {
            for (i in 0 until array.size step 2) {
                result[0] = min(result[0], array[i])
                result[1] = min(result[1], array[i + 1])
                result[2] = max(result[2], array[i])
                result[3] = max(result[3], array[i + 1])
            }
        }
        return PDRectangle().apply {
            lowerLeftX = result[0]
            lowerLeftY = result[1]
            upperRightX = result[2]
            upperRightY = result[3]
            // A box 20 or less wide gains 10 on each side, so x from 100 to 110 becomes 90 to 120.
            if (this.width <= 20f) {
                upperRightX += DEFAULT_PADDING
                lowerLeftX -= DEFAULT_PADDING
            }
            if (this.height <= 20f) {
                upperRightY += DEFAULT_PADDING
                lowerLeftY -= DEFAULT_PADDING
            }
        }
    }
}
