package com.zalvono.sylibx.pdftool.fragment

import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.annotation.PaintConfig
import com.zalvono.sylibx.pdftool.annotation.PaintType
import com.zalvono.sylibx.pdftool.annotation.Shape
import com.zalvono.sylibx.pdftool.viewModel.PdfViewModel

// The members the viewer's fragments call in accessor or property form where they are declared
// otherwise; each hands on to the declared member.

internal val PdfView.selectedPaintConfig: PaintConfig?
    get() = getSelectedPaintConfig()

internal fun PdfView.getSelectedPageObjectKey() = selectedPageObjectKey

internal fun PaintConfig.setShape(shape: Shape) {
    this.shape = shape
}

internal fun PdfViewModel.setCanModifyDocument(canModify: Boolean) {
    canModifyDocument = canModify
}

/** The paint of the tool in use. */
private val PdfViewModel.activeConfig: PaintConfig
    get() = when (paintType) {
        PaintType.PEN -> penConfig
        PaintType.HIGHLIGHTER -> highlighterConfig
        PaintType.SHAPE -> shapeConfig
        PaintType.TEXT -> textConfig
        PaintType.SIGN -> signConfig
    }

internal var PdfViewModel.paintSize: Float
    get() = activeConfig.size
    set(value) = setPaintSize(value)

internal var PdfViewModel.paintColor: Int
    get() = activeConfig.color
    set(value) = setPaintColor(value)
