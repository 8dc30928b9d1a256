/*
 * A color swatch view that inflates its own layout and reads one color from the ColorItem
 * styleable, falling back to blue. It tints its holder with that color and copies its activated
 * state onto its selection checker child.
 */
package com.zalvono.sylibx.pdftool.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvono.sylibx.pdftool.R

internal class ColorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    @ColorInt
    val color: Int

    init {
        inflate(context, R.layout.pdf_tool__item_color, this)

        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ColorItem, 0, 0)

        // Read before the attributes are recycled below. The value stays fixed for the life of the
        // view.
        color = attributes.getColor(R.styleable.ColorItem_item_color, Color.BLUE)

        findViewById<View>(R.id.color_holder).backgroundTintList =
            ColorStateList.valueOf(color)

        attributes.recycle()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Uses a nullable lookup, so a layout without the checker child is skipped without error.
        findViewById<ViewGroup?>(R.id.selection_checker)?.isActivated = activated
    }
}
