package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvono.dsdrive.R

class GroupItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mIconView: ImageView

    init {
        LinearLayout.inflate(context, R.layout.item_group, this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.GroupItem, 0, 0)
        val panelView = findViewById<ImageView>(R.id.panel)
        // The fallback color is white, so a missing or white panel attribute leaves the panel's
        // drawable untinted; any other color is applied as a filter.
        val transparent = ContextCompat.getColor(panelView.context, android.R.color.white)
        // Attribute order: panel color, icon, title
        val panelBackgroundColor = typedArray.getColor(0, transparent)
        if (panelBackgroundColor != transparent) {
            panelView.setColorFilter(panelBackgroundColor)
        }
        mIconView = findViewById<ImageView>(R.id.icon)!!
        // A missing icon attribute yields resource 0, which clears the image.
        mIconView.setImageResource(typedArray.getResourceId(1, 0))
        (findViewById<TextView>(R.id.title))?.setText(typedArray.getResourceId(2, 0))
        // Recycled only after all three indices are read.
        typedArray.recycle()
    }
}
