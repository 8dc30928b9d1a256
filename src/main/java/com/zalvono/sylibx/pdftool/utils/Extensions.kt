/*
 * Extensions for LiveData updates, view visibility and rotation by degrees. toCounterclockwise
 * feeds getRotateMatrix, which rotateMediaBox uses to turn a PdfBox page box, while PointF.rotate
 * and RectF.getLeftTop work on screen points.
 */
package com.zalvono.sylibx.pdftool.utils

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.os.Looper
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

import kotlin.math.abs

/**
 * setValue() throws IllegalStateException: "Cannot invoke setValue on a background thread".
 * <p>
 * When we cannot confirm in which thread LiveData is being used, postValue() is used off the main thread.
 */

fun <T> MutableLiveData<T>.post(value: T) {
    // On the main thread the value is set at once, and other threads queue it with postValue.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun Int.toCounterclockwise(): Int {
    // Example: 90 gives 270, while 0 and 360 both give 0.
    return (360 - this) % 360
}

internal fun getRotateMatrix(degree: Int): Matrix {
    val rotation = degree.toCounterclockwise()
    val matrix = Matrix()
    matrix.setRotate(rotation.toFloat())
    return matrix
}

internal fun PDRectangle.rotateMediaBox(degree: Int): PDRectangle {
    val rotation = getRotateMatrix(degree)
    val points = floatArrayOf(lowerLeftX, lowerLeftY, upperRightX, upperRightY)
    rotation.mapPoints(points)

    // Example: box (0,0)-(100,200) at 90 degrees is rotated by 270, which maps the upper corner to
    // about (200,-100), so the result is width 200 and height 100 from (0,0).
    val ll_x = points[0]
    val ll_y = points[1]
    val width = abs(points[2] - ll_x)
    val height = abs(points[3] - ll_y)
    return PDRectangle(ll_x, ll_y, width, height)
}

internal fun PointF.rotate(degree: Int): PointF {
    val rot = Matrix()
    rot.setRotate(degree.toFloat())
    val array = floatArrayOf(x, y)
    rot.mapPoints(array)
    return PointF(array[0], array[1])
}

internal fun RectF.getLeftTop(rotation: Int): PointF {
    // Negative angles, or angles other than these after % 360, fall back to left-top.
    val point = when (rotation % 360) {
        90 -> PointF(this.right, this.top)
        180 -> PointF(this.right, this.bottom)
        270 -> PointF(this.left, this.bottom)
        else -> PointF(this.left, this.top)
    }
    return point
}
