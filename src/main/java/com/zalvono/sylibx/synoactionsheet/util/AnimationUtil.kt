/*
 * Builds the enter and exit animations for a popup. On mobile the popup slides vertically by its
 * own height. On tablets it scales from a caller-given pivot, and its exit adds a fade. Each
 * public method fixes the size to SMALL or MEDIUM and delegates to a private builder. The builder
 * reads its durations and scale ratios from the nested Duration and Ratio lookups, and any other
 * size falls back to the MEDIUM values. Every call creates a new animation instance, so callers
 * never share animation state.
 */
package com.zalvono.sylibx.synoactionsheet.util

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

internal object AnimationUtil {

    fun getMediumPopupShowForMobile(): Animation {
        return getPopupShowForMobile(ViewSize.MEDIUM)
    }

    fun getSmallPopupShowForMobile(): Animation {
        return getPopupShowForMobile(ViewSize.SMALL)
    }

    private fun getPopupShowForMobile(viewSize: ViewSize): Animation {
        // Y goes from 1.0 to 0.0 of the view's own height while X stays at 0. A 600px-tall popup
        // therefore starts 600px below its final place and slides up into it.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = Duration.getMobileShowDuration(viewSize)
            isFillEnabled = true
            // Keeps the final translation applied after the animation ends. isFillEnabled makes
            // the platform honour the fill settings.
            fillAfter = true
            interpolator = DecelerateInterpolator()
        }
        return animation
    }


    fun getMediumPopupExitForMobile(): Animation {
        return getPopupExitForMobile(ViewSize.MEDIUM)
    }

    fun getSmallPopupExitForMobile(): Animation {
        return getPopupExitForMobile(ViewSize.SMALL)
    }

    private fun getPopupExitForMobile(viewSize: ViewSize): Animation {
        // This is the reverse of the show path: Y goes from 0 to 1.0 of the view's height, moving
        // it down by its full height. fillAfter keeps it there once the animation finishes.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        ).apply {
            duration = Duration.getMobileExitDuration(viewSize)
            isFillEnabled = true
            fillAfter = true
            // Accelerating motion speeds the view up as it leaves, in contrast to the decelerating
            // entry.
            interpolator = AccelerateInterpolator()
        }
        return animation
    }

    fun getMediumPopupShowForTablets(pivotX: Float, pivotY: Float): Animation {
        return getPopupShowForTablets(pivotX, pivotY, ViewSize.MEDIUM)
    }

    fun getSmallPopupShowForTablets(pivotX: Float, pivotY: Float): Animation {
        return getPopupShowForTablets(pivotX, pivotY, ViewSize.SMALL)
    }

    private fun getPopupShowForTablets(
        pivotX: Float,
        pivotY: Float,
        viewSize: ViewSize
    ): Animation {
        // Grows both axes from 0 to full size. With ABSOLUTE, pivotX and pivotY are used directly
        // as pixel offsets within the view, so the popup appears to expand out of that point.
        val animation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            Animation.ABSOLUTE, pivotX,
            Animation.ABSOLUTE, pivotY
        ).apply {
            // Primary show duration is 180ms for MEDIUM and 120ms for SMALL.
            duration = Duration.getTabletsShowPrimaryDuration(viewSize)
            fillAfter = true
            interpolator = DecelerateInterpolator()
        }
        return animation
    }

    fun getMediumPopupExitForTablets(pivotX: Float, pivotY: Float): AnimationSet {
        return getPopupExitForTablets(pivotX, pivotY, ViewSize.MEDIUM)
    }

    fun getSmallPopupExitForTablets(pivotX: Float, pivotY: Float): AnimationSet {
        return getPopupExitForTablets(pivotX, pivotY, ViewSize.SMALL)
    }

    private fun getPopupExitForTablets(
        pivotX: Float,
        pivotY: Float,
        viewSize: ViewSize
    ): AnimationSet {
        // The view shrinks to 0.8 of its size for MEDIUM and to 0.7 for SMALL.
        val endRatio = Ratio.getTabletsExitScaleEndRatio(viewSize)

        // Passing false lets each child keep its own interpolator instead of sharing one from the
        // set.
        val animationSet = AnimationSet(false)

        val scaleAnimation = ScaleAnimation(
            1f, endRatio,
            1f, endRatio,
            Animation.ABSOLUTE, pivotX,
            Animation.ABSOLUTE, pivotY
        ).apply {
            // Both children start together, but the fade runs shorter. For MEDIUM the scale lasts
            // 180ms and the fade 120ms, so the view is fully transparent before the shrink
            // completes.
            duration = Duration.getTabletsShowPrimaryDuration(viewSize)
            fillAfter = true
            interpolator = AccelerateInterpolator()
        }
        animationSet.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = Duration.getTabletsShowSecondaryDuration(viewSize)
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        animationSet.addAnimation(alphaAnimation)

        return animationSet
    }


    /**
     * Durations in milliseconds, chosen by size. The mobile values are named for half-screen and
     * quarter-screen popups, which map to MEDIUM and SMALL.
     */
    private object Duration {
        const val MOBILE_HALFSCREEN_SHOW_MS: Long = 300
        const val MOBILE_QUARTERSCREEN_SHOW_MS: Long = 180

        const val MOBILE_HALFSCREEN_EXIT_MS: Long = 260
        const val MOBILE_QUARTERSCREEN_EXIT_MS: Long = 155

        const val TABLETS_MEDIUM_SHOW_PRIMARY_MS: Long = 180
        const val TABLETS_SMALL_SHOW_PRIMARY_MS: Long = 120

        const val TABLETS_MEDIUM_SHOW_SECONDARY_MS: Long = 120
        const val TABLETS_SMALL_SHOW_SECONDARY_MS: Long = 90

        /**
         * The else branch covers LARGE and null, both of which get the MEDIUM value. The other
         * three getters follow the same pattern.
         */
        fun getMobileShowDuration(viewSize: ViewSize?): Long {
            return when (viewSize) {
                ViewSize.MEDIUM -> MOBILE_HALFSCREEN_SHOW_MS
                ViewSize.SMALL -> MOBILE_QUARTERSCREEN_SHOW_MS
                else -> MOBILE_HALFSCREEN_SHOW_MS
            }
        }

        fun getMobileExitDuration(viewSize: ViewSize?): Long {
            return when (viewSize) {
                ViewSize.MEDIUM -> MOBILE_HALFSCREEN_EXIT_MS
                ViewSize.SMALL -> MOBILE_QUARTERSCREEN_EXIT_MS
                else -> MOBILE_HALFSCREEN_EXIT_MS
            }
        }

        fun getTabletsShowPrimaryDuration(viewSize: ViewSize?): Long {
            return when (viewSize) {
                ViewSize.MEDIUM -> TABLETS_MEDIUM_SHOW_PRIMARY_MS
                ViewSize.SMALL -> TABLETS_SMALL_SHOW_PRIMARY_MS
                else -> TABLETS_MEDIUM_SHOW_PRIMARY_MS
            }
        }

        fun getTabletsShowSecondaryDuration(viewSize: ViewSize?): Long {
            return when (viewSize) {
                ViewSize.MEDIUM -> TABLETS_MEDIUM_SHOW_SECONDARY_MS
                ViewSize.SMALL -> TABLETS_SMALL_SHOW_SECONDARY_MS
                else -> TABLETS_MEDIUM_SHOW_SECONDARY_MS
            }
        }
    }

    private object Ratio {
        const val TABLETS_MEDIUM_EXIT_SCALE_END: Float = 0.8f
        const val TABLETS_SMALL_EXIT_SCALE_END: Float = 0.7f

        /**
         * LARGE and null fall back to the MEDIUM ratio of 0.8.
         */
        fun getTabletsExitScaleEndRatio(viewSize: ViewSize?): Float {
            return when (viewSize) {
                ViewSize.MEDIUM -> TABLETS_MEDIUM_EXIT_SCALE_END
                ViewSize.SMALL -> TABLETS_SMALL_EXIT_SCALE_END
                else -> TABLETS_MEDIUM_EXIT_SCALE_END
            }
        }
    }

    /**
     * No public builder passes LARGE, and every lookup maps it to the MEDIUM values.
     */
    enum class ViewSize {
        SMALL,
        MEDIUM,
        LARGE
    }
}
