/*
 * Image view that loads the label drawable in init and tints it through setLabelColor, where
 * SRC_IN keeps the drawable's alpha shape and fills it with the given colour.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalvono.dsdrive.R

/**
 * A label's icon drawn in the label's colour.
 */
class LabelIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.ic_label_40)
    }

    fun setLabelColor(bgColor: Int) {
        setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
    }
}
