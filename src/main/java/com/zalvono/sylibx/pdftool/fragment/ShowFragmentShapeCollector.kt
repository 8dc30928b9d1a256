/*
 * Extension that forwards the sheet's shape flow to the fragment's collector.
 */
package com.zalvono.sylibx.pdftool.fragment

import com.zalvono.sylibx.pdftool.widget.ShapeActionSheet

internal suspend fun ShapeActionSheet.collectShapes(
    fragment: ShowFragment
) {
    onShapeFlow.collect(fragment.shapeFlowCollector)
}
