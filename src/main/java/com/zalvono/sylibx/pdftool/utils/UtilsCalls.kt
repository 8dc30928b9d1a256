package com.zalvono.sylibx.pdftool.utils

import android.graphics.RectF
import android.widget.EditText
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.zalvono.sylibx.pdftool.annotation.ActionPath
import com.zalvono.sylibx.pdftool.helper.EditTextCache

// The members the utilities, CoordinateManager and Signature call in plain-function, property or
// operator form where they are declared otherwise; each hands on to the declared member.

internal fun toCounterclockwise(degree: Int) = degree.toCounterclockwise()

internal fun rotateMediaBox(mediaBox: PDRectangle, degree: Int) = mediaBox.rotateMediaBox(degree)

internal fun getLeftTop(rect: RectF, rotation: Int) = rect.getLeftTop(rotation)

internal fun MathUtils.getPDRectangle(points: FloatArray) = points.getPDRectangle()

internal fun MathUtils.getPDRectangle(paths: Array<FloatArray>) = paths.getPDRectangle()

internal val ActionPath.strokePaint
    get() = getStrokePaint()

internal val ActionPath.pointArrays
    get() = getPointArrays()

internal operator fun EditTextCache.set(key: String, editText: EditText) = set(key, editText)
