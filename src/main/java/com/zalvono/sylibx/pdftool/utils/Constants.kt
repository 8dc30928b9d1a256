package com.zalvono.sylibx.pdftool.utils

import kotlin.math.PI

internal object Constants {

    // pinch zoom
    object Pinch {
        /**
         * Zoom bounds: 1 is the fit scale, 10 the tenfold limit.
         */
        const val MAXIMUM_ZOOM = 10f
        const val MINIMUM_ZOOM = 1f
    }

    object Cache {
        const val THUMBNAILS_CACHE_SIZE = 8
        /**
         * 8 * 15 = 120.
         */
        const val CACHE_SIZE = (THUMBNAILS_CACHE_SIZE * 15)
    }

    // Between 0 and 1, the thumbnail quality
    const val THUMBNAIL_RATIO = 0.3f

    // The size of the rendered parts
    const val PART_SIZE = 256f

    /**
     * Converts points to inches: 36 pt * (1 / 72) = 0.5 inch.
     */
    const val INCHES_PER_PT = 1 / 72f // 72 pt per inch

    /**
     * A number representing how "fat" the pencil's tip is.
     */
    const val DEFAULT_STROKE_WIDTH = 6f

    const val LINE_SPACING_MULTIPLIER = 1.0f
    const val SIGN_FOLDER = "signature"
    const val TEMP_SIGN_FOLDER = "temp_signature"
    const val UNICODE_FONT = "NotoSansCJK"
    const val ARROW_LENGTH = 20f

    // The angle of the arrow
    const val ARROW_ANGLE_DEFAULT = (PI / 3).toFloat()
    /**
     * PI radians, a straight 180-degree angle.
     */
    const val ARROW_ANGLE_BUTT = PI.toFloat()

    const val DEFAULT_FONT_SIZE = 12f
    const val DEFAULT_TEXT_SIZE = 20f

    const val PRELOAD_OFFSET = 20

    const val SHOW_FREE_TEXT_OFFSET = 5
    const val SHOW_FREE_TEXT_SELECTED_OFFSET = 32

    const val SHOW_INK_CORNER_PATH_EFFECT_RADIUS = 200f

    // assets/fonts/NotoSansCJKtc-Regular.ttf
    const val UNICODE_FONT_PATH = "fonts/NotoSansCJKtc-Regular.ttf"

    /**
     * Subfolder of the app cache dir that the document sources use for PDFBox temp files.
     */
    const val CACHE_DIR_NAME = "pdfTool"

    // debug
    const val DEBUG_MODE = false

    /**
     * Integer math: 255 * 40 / 100 = 102, about 40% of fully opaque.
     */
    const val TOOL_SETTING_MENU_ICON_DISABLE_ALPHA = 255 * 40 / 100

    const val DEFAULT_ALPHA__OPAQUE = 255
    /**
     * 255 * 20 / 100 = 51.
     */
    const val DEFAULT_ALPHA__HIGHLIGHTER = 255 * 20 / 100
    const val DEFAULT_ERASER_WIDTH = 36f

}
