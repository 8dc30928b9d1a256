package com.zalvono.sylibx.synoactionsheet

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.zalvono.sylibx.synoactionsheet.core.R

/**
 * How the buttons of an action sheet look: a text appearance for the label and the colours that
 * tint the icons. A null tint leaves an icon in its own colours.
 */
object ActionSheetStyle {

    open class TextButton(
        @StyleRes val fontPrimary: Int,
        @ColorRes val startIconTintColor: Int?,
        @ColorRes val endIconTintColor: Int?,
    ) {
        /** Both icons take iconTintColor. */
        class Custom(@StyleRes fontPrimary: Int, @ColorRes iconTintColor: Int?) :
            TextButton(fontPrimary, iconTintColor, iconTintColor)

        companion object {
            val black = TextButton(R.style.actionSheetFontBlackPrimary, null, null)
            val red = TextButton(R.style.actionSheetFontRed, android.R.color.holo_red_dark, null)
        }
    }

    class ImageButton(@StyleRes val fontSecondary: Int, @ColorRes val iconTintColor: Int) {
        companion object {
            val default = ImageButton(R.style.actionSheetFontBlackPrimary, android.R.color.darker_gray)
        }
    }
}
