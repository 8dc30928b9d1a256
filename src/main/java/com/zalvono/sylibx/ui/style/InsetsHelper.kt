package com.zalvono.sylibx.ui.style

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge windows: from Android 15 on, screens draw behind the system bars, and each screen
 * keeps its content clear of them by adding the bars' insets to the padding or margins of the views
 * that must stay visible.
 */
object InsetsHelper {

    /** Sides to apply, combined with `or`. */
    object Direction {
        internal const val LEFT = 1
        const val TOP = 2
        internal const val RIGHT = 4
        const val BOTTOM = 8
        const val HORIZONTAL = LEFT or RIGHT
        const val ALL = HORIZONTAL or TOP or BOTTOM
    }

    enum class Mode { PADDING, MARGIN }

    /** Edge-to-edge is the default from Android 15 on; a floating (dialog-like) window keeps its frame. */
    fun shouldApplyInsets(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && !activity.window.isFloating

    fun enableEdgeToEdge(activity: Activity) {
        if (shouldApplyInsets(activity)) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
    }

    /**
     * Adds the system bar and cutout insets of the given sides to the view's padding (or margins),
     * over the values it has now, again each time the insets change. A null mode means padding.
     * With consume, the view's children get no insets, so they don't add them a second time.
     */
    fun applyWindowInsets(
        view: View,
        direction: Int,
        mode: Mode? = Mode.PADDING,
        consume: Boolean = false,
        onSystemInsetsChanged: (Insets) -> Unit = {}
    ) {
        val margin = mode == Mode.MARGIN
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val base = if (margin) {
            Insets.of(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        } else {
            Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            fun side(flag: Int, inset: Int) = if ((direction and flag) != 0) inset else 0
            val left = base.left + side(Direction.LEFT, bars.left)
            val top = base.top + side(Direction.TOP, bars.top)
            val right = base.right + side(Direction.RIGHT, bars.right)
            val bottom = base.bottom + side(Direction.BOTTOM, bars.bottom)
            val lp = v.layoutParams
            if (!margin) {
                v.setPadding(left, top, right, bottom)
            } else if (lp is ViewGroup.MarginLayoutParams) {
                lp.setMargins(left, top, right, bottom)
                v.layoutParams = lp
            }
            onSystemInsetsChanged(bars)
            if (consume) WindowInsetsCompat.CONSUMED else windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
