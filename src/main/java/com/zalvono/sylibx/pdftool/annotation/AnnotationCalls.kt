package com.zalvono.sylibx.pdftool.annotation

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.zalvono.sylibx.pdftool.utils.DrawUtils

// The members the annotation code and PdfView call in accessor form or with other parameter names
// than they are declared with; each hands on to the declared member.

fun PDAnnotation.getId(): String = id

fun PDAnnotation.getRotation(): Int = rotation

fun PDAnnotation.setRotation(degree: Int) {
    rotation = degree
}

fun getAttributesForText(rectangle: PDRectangle, rotation: Int) = rectangle.getAttributesForText(rotation)

internal fun MoveType.isCorner() = isCorner

internal fun DrawUtils.drawLinePath(floatArray: FloatArray, isPolygon: Boolean) =
    drawLinePath(floatArray = floatArray, isClosed = isPolygon)
