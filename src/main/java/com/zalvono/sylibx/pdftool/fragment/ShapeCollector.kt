/*
 * Flow collector that makes each emitted shape the view's current paint shape, then adds it to the
 * PDF view.
 */
package com.zalvono.sylibx.pdftool.fragment

import com.zalvono.sylibx.pdftool.addShape
import com.zalvono.sylibx.pdftool.annotation.Shape

import kotlinx.coroutines.flow.FlowCollector

internal class ShapeCollector(val thizRef: ShowFragment) : FlowCollector<Shape> {
    override suspend fun emit(shape: Shape) {
        thizRef.pdfView.paintConfig.shape = shape
        thizRef.pdfView.addShape(shape)
    }
}
