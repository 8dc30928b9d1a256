package com.zalvono.dsdrive.widget.timeline.extension

import android.util.Size
import android.view.View
import android.view.ViewGroup

/**
 * Measures and lays out a view that is not attached to [parent] (a sticky header, a popup) as
 * [parent] would, so that it can be drawn by hand; its size.
 */
fun View.fixLayoutSize(parent: ViewGroup): Size {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width)
    val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
    measure(childWidthSpec, childHeightSpec)
    layout(0, 0, measuredWidth, measuredHeight)
    return Size(measuredWidth, measuredHeight)
}

@JvmName("fixLayoutSizeOf")
fun fixLayoutSize(view: View, parent: ViewGroup): Size = view.fixLayoutSize(parent)
