/*
 * Shows a layered drawable whose dot layer is resized to dotSize pixels. dotSize comes from the
 * dotSize XML attribute and falls back to an integer resource. The dot's bounds are recomputed
 * around their current centre in the constructor and again before every draw, so changing dotSize
 * later takes effect on the next redraw.
 */
package com.zalvono.sylibx.pdftool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zalvono.sylibx.pdftool.R

class StrokeWidthItemView : AppCompatImageView {

    /**
     * Overwritten in the constructor by the XML attribute. Later assignments are applied by
     * onDraw, so an invalidate is needed to see them.
     */
    var dotSize: Int = resources.getInteger(R.integer.annot_stroke_width_12)

    private lateinit var layerDrawable: LayerDrawable

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StrokeWidthItem,
            0, 0
        )
        dotSize = typedArray.getInteger(R.styleable.StrokeWidthItem_dotSize, resources.getInteger(R.integer.annot_stroke_width_12))

        // The drawable resource must be a layer-list with a dot layer, otherwise the cast or the
        // later layer lookup fails.
        layerDrawable = ContextCompat.getDrawable(context, R.drawable.pdf_tool__item_stroke_width) as LayerDrawable
        updateDotSize(dotSize)

        typedArray.recycle()
    }

    private fun updateDotSize(dotSize: Int) {
        val dotDrawable = layerDrawable.findDrawableByLayerId(R.id.dot)
        val drawableBounds = dotDrawable.bounds

        // Keep the dot centred while resizing it to the requested size
        val oldWidth = drawableBounds.width()
        val centerX = drawableBounds.left + (oldWidth / 2)
        val centerY = drawableBounds.top + (oldWidth / 2)
        // Integer division keeps the dot centred. With old bounds 0..20 and dotSize 8, the centre
        // is 10 and the new bounds are 6..14. An odd dotSize of 9 also gives 6..14, so odd sizes
        // lose one pixel.
        val halfDotSize = dotSize / 2
        drawableBounds.left = centerX - halfDotSize
        drawableBounds.right = centerX + halfDotSize
        drawableBounds.top = centerY - halfDotSize
        drawableBounds.bottom = centerY + halfDotSize

        dotDrawable.bounds = drawableBounds
        setImageDrawable(layerDrawable)
    }

    override fun onDraw(canvas: Canvas) {
        // Runs before super.onDraw so the frame being drawn already uses the current dotSize.
        updateDotSize(dotSize)

        super.onDraw(canvas)
    }
}
