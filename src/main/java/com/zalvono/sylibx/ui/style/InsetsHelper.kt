package com.zalvono.sylibx.ui.style

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.util.Collections
import java.util.WeakHashMap

/**
 * Edge-to-edge drawing: keeps content clear of the status, navigation and cut-out bars by
 * padding (or giving margins to) the views that touch them.
 */
object InsetsHelper {

    /** Which sides of a view take the bars' insets; combine with `or`. */
    object Direction {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 4
        const val BOTTOM = 8
        const val HORIZONTAL = LEFT or RIGHT
        const val VERTICAL = TOP or BOTTOM
        const val ALL = HORIZONTAL or VERTICAL
    }

    enum class Mode { PADDING, MARGIN }

    private val edgeToEdge: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    /** Lets the activity draw behind the system bars. */
    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        edgeToEdge.add(activity)
    }

    /** True when the activity draws behind the bars, so its views must take the insets. */
    @JvmStatic
    fun shouldApplyInsets(activity: Activity): Boolean = activity in edgeToEdge

    /**
     * Adds the bars' insets on the given sides to the view's own padding or margins (a null mode
     * means padding); the view's original values stay the base, so repeated insets do not add up.
     * With [consume] the insets stop at this view.
     */
    @JvmStatic
    @JvmOverloads
    fun applyWindowInsets(
        view: View,
        direction: Int,
        mode: Mode? = Mode.PADDING,
        consume: Boolean = false,
        onSystemInsetsChanged: (Insets) -> Unit = {}
    ) {
        val padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margin = params?.let { intArrayOf(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            val left = if (direction and Direction.LEFT != 0) bars.left else 0
            val top = if (direction and Direction.TOP != 0) bars.top else 0
            val right = if (direction and Direction.RIGHT != 0) bars.right else 0
            val bottom = if (direction and Direction.BOTTOM != 0) bars.bottom else 0
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
            if (mode == Mode.MARGIN && lp != null && margin != null) {
                lp.setMargins(margin[0] + left, margin[1] + top, margin[2] + right, margin[3] + bottom)
                v.layoutParams = lp
            } else {
                v.setPadding(padding[0] + left, padding[1] + top, padding[2] + right, padding[3] + bottom)
            }
            onSystemInsetsChanged(bars)
            if (consume) WindowInsetsCompat.CONSUMED else windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
