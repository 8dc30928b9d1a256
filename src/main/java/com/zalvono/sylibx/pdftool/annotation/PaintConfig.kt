/*
 * Holds the style for drawing an annotation: a shape, an ARGB color, a separate alpha and a size.
 * fromPageObject builds such a style from an existing Signature or PDF markup annotation.
 * updatePaintConfig and setColorWithoutAlpha let a caller change an existing config in place.
 */
package com.zalvono.sylibx.pdftool.annotation

import android.content.Context
import android.graphics.Color
import com.zalvono.sylibx.pdftool.sign.Signature
import com.zalvono.sylibx.pdftool.utils.DrawUtils
import com.zalvono.sylibx.pdftool.utils.Utils
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup

class PaintConfig(
        var shape: Shape = Shape.SQUARE,
        var color: Int = Color.RED,
        var alpha: Int = 0xFF,
        var size: Float = 6f
) {

    /**
     * Drops the alpha channel of color, so 0x80FF0000 becomes opaque red.
     */
    val opaqueColor: Int
        get() = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))


    /**
     * Copies color, alpha and size but keeps this config's shape.
     */
    fun updatePaintConfig(paintConfig: PaintConfig) {
        color = paintConfig.color
        alpha = paintConfig.alpha
        size = paintConfig.size
    }

    /**
     * Keeps the alpha byte already in color and takes only the RGB channels from newColor.
     */
    fun setColorWithoutAlpha(newColor: Int) {
        color = Color.argb(Color.alpha(color), Color.red(newColor), Color.green(newColor), Color.blue(newColor))
    }

    enum class UpdateType {
        COLOR,
        STROKE_WIDTH,
        TEXT_SIZE;

        val isColor: Boolean
            get() = this == COLOR

        val isStrokeWidth: Boolean
            get() = this == STROKE_WIDTH

        val isTextSize: Boolean
            get() = this == TEXT_SIZE
    }

    companion object {

        /**
         * Returns null for any object that is neither a Signature nor a PDAnnotationMarkup, and
         * for a FreeText annotation with no default appearance string.
         */
        fun fromPageObject(context: Context, pageObj: Any?): PaintConfig? {
            val paintConfig = PaintConfig()

            when (pageObj) {
                is Signature -> {
                    paintConfig.color = pageObj.color
                }

                is PDAnnotationMarkup -> {
                    // For FreeText, color and font size are parsed from the default appearance
                    // string, and a parsed size of zero or less keeps the default of 6.
                    if (pageObj.subtype == "FreeText") {
                        if (!pageObj.defaultAppearance.isNullOrEmpty()) {
                            paintConfig.color = DrawUtils.getColor(pageObj.defaultAppearance)
                            val fontSize = DrawUtils.getFontSize(pageObj.defaultAppearance)
                            paintConfig.size = if (fontSize > 0) fontSize else paintConfig.size
                        } else {
                            return null
                        }
                    } else {
                        // The annotation color takes priority over the interior color, and if
                        // neither is set the default red stays.
                        if (pageObj.color != null) {
                            paintConfig.color = DrawUtils.mapToAndroidColor(pageObj.color, pageObj.constantOpacity)
                        } else if (pageObj.interiorColor != null) {
                            paintConfig.color = DrawUtils.mapToAndroidColor(pageObj.interiorColor, pageObj.constantOpacity)
                        }
                        // An opacity of 0.5 gives 127, because toInt truncates.
                        paintConfig.alpha = (pageObj.constantOpacity * 255).toInt()
                        if (pageObj.borderStyle != null) {
                            // The border width is given in points and is converted to pixels for
                            // this context.
                            paintConfig.size = Utils.pt2px(context, pageObj.borderStyle.width)
                        }
                    }
                }

                else -> return null
            }

            return paintConfig
        }
    }


}
