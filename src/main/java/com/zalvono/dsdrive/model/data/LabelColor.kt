package com.zalvono.dsdrive.model.data

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * A label's colours: the background it is drawn with and the text or mark drawn over it.
 */
data class LabelColor(val bgColor: Int, val fgColor: Int) {
    companion object {
        private val PALETTE = intArrayOf(
            0xF44336, 0xFF9800, 0xF5E663, 0x4CAF50, 0x2196F3, 0x9C27B0,
            0xE91E63, 0xFFC107, 0x8BC34A, 0x00BCD4, 0x3F51B5, 0x795548,
            0xFF5722, 0xCDDC39, 0x009688, 0x03A9F4, 0x673AB7, 0x9E9E9E
        )

        /** The colours of an opaque "#RRGGBB": black over a light background, white over a dark one (as LabelImpl reads them). */
        @JvmStatic
        fun of(rgb: Int): LabelColor {
            val bg = rgb or Color.BLACK
            return LabelColor(bg, if (ColorUtils.calculateLuminance(bg) > 0.5) Color.BLACK else Color.WHITE)
        }

        /** The label editor's choices on a phone (two rows of six) ... */
        @JvmField
        val SIX_COLUMN_LIST: List<LabelColor> = PALETTE.take(12).map { of(it) }

        /** ... and on a tablet (two rows of nine). */
        @JvmField
        val NINE_COLUMN_LIST: List<LabelColor> = PALETTE.map { of(it) }
    }
}
