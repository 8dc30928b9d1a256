/*
 * Lists drawing tools with their default color, size and alpha, and resolves each one into a
 * PaintConfig from app resources.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalvono.sylibx.pdftool.R

enum class PaintType(
    val colorResId: Int,
    val sizeResId: Int,
    val alpha: Int
) {
    PEN(R.color.annot_picker_5, R.integer.annot_stroke_width_12, 255),
    /**
     * An alpha of 51 is 20% of 255, so highlighter strokes let the page show through.
     */
    HIGHLIGHTER(R.color.annot_picker_5, R.integer.annot_stroke_width_28, 51),
    SHAPE(R.color.annot_picker_5, R.integer.shape_stroke_width, 255),
    TEXT(R.color.annot_picker_1, R.integer.text_size_default, 255),
    SIGN(R.color.sign_picker_1, R.integer.sign_stroke_width, 255);


    /**
     * The shape stays at PaintConfig's default, SQUARE.
     */
    fun getPaintConfig(context: Context): PaintConfig {
        return PaintConfig(
            color = ContextCompat.getColor(context, colorResId),
            size = context.resources.getInteger(sizeResId).toFloat(),
            alpha = alpha
        )
    }

}
