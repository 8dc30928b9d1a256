/*
 * Answers device questions from a Context. It tells tablet from mobile using a boolean resource,
 * which resolves according to the current configuration. It reads the screen size from the
 * WindowManager's default display and the status bar height from a platform dimension. Each width
 * or height call queries the display again, and yields 0 when no size is available.
 */
package com.zalvono.sylibx.synoactionsheet.util

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager
import com.zalvono.sylibx.synoactionsheet.core.R

internal object DeviceUtil {

    fun isTablet(context: Context) = context.resources.getBoolean(R.bool.lib__large_screen)

    fun isMobile(context: Context) = !isTablet(context)

    @Suppress("DEPRECATION")
    private fun getScreenSize(context: Context): Point? {
        // When the service is not a WindowManager, this returns null, which the width and height
        // getters turn into 0.
        if (context.getSystemService(Context.WINDOW_SERVICE) !is WindowManager) return null
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager?
                ?: return Point().apply {
                    context.resources.displayMetrics.let {
                        x = it.widthPixels
                        y = it.heightPixels
                    }
                }
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        // getRealSize reports the full display size in pixels, without subtracting system bars.
        display.getRealSize(point)
        return point
    }

    fun getScreenWidth(context: Context): Int = getScreenSize(context)?.x ?: 0

    fun getScreenHeight(context: Context): Int = getScreenSize(context)?.y ?: 0

    /**
     * The lookup runs on every call, with no caching.
     */
    fun getStatusBarHeight(context: Context): Int {
        context.resources.let {
            // 0 when the platform defines no status bar height dimension; otherwise the
            // dimension in pixels for the current density.
            val id = it.getIdentifier("status_bar_height", "dimen", "android")
            return if (id <= 0) 0 else it.getDimensionPixelSize(id)
        }
    }

}
