/*
 * Callback handed a Canvas, page width, page height and the displayed page number.
 */
package com.zalvono.sylibx.pdftool.listener

import android.graphics.Canvas

interface OnDrawListener {
    fun onLayerDrawn(
        canvas: Canvas,
        pageWidth: Float,
        pageHeight: Float,
        displayedPage: Int
    )
}
