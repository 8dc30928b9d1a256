/*
 * Draws a rounded, shadowed popup holding an inflated text layout just left of a fast-scroll thumb
 * rectangle. The Builder gathers dp-based settings with defaults, and the constructor turns them
 * into pixel values once. Callers set the text, which re-measures the layout only when the text
 * changes. They toggle visibility with show and dismiss, then call drawIndicator from their own
 * draw pass with the thumb bounds. The layout is inflated lazily without being attached to the
 * parent and is drawn straight onto the canvas.
 */
package com.zalvono.dsdrive.widget.timeline.fastscroll

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.widget.timeline.extension.fixLayoutSize

@Suppress("MemberVisibilityCanBePrivate", "CanSealedSubClassBeObject")
class PopupIndicator private constructor(
    private val parent: ViewGroup,
    @LayoutRes private val layoutResource: Int,
    @IdRes private val textViewId: Int,
    @ColorInt private val backgroundColor: Int,
    private val shadowInfo: ShadowInfo,
    private val borderRadius: Float,
    private val extraPadding: PointF,
    private val paddingToThumb: Float
) {

    /**
     * Lazy, so the first text access also triggers inflation of rootView. A null result makes
     * setText and drawIndicator silently do nothing.
     */
    private val textView: TextView? by lazy { rootView.findViewById<TextView>(textViewId) }
    private val rootView: View by lazy {
        LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
    }
    private val paddingToThumbPx: Int = KtUtils.dp2px(paddingToThumb)
    private val borderRadiusPx: Float = KtUtils.dp2px(borderRadius).toFloat()
    private val extraPaddingPx = Point(KtUtils.dp2px(extraPadding.x), KtUtils.dp2px(extraPadding.y))

    /**
     * Fills the rounded background behind the layout, with a shadow built from the pixel values in
     * ShadowInfo.
     */
    private val mShadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
        setShadowLayer(
            shadowInfo.radiusPx,
            shadowInfo.dxPx,
            shadowInfo.dyPx,
            shadowInfo.color
        )
    }

    /**
     * Stays zero until setText first triggers doLayout, so drawing before any text is set has
     * nothing sized to draw.
     */
    private var mLayoutWidth = 0
    private var mLayoutHeight = 0
    private var mDrawIndicator = false
    /**
     * Holds the raw argument, null included, so switching between null and "" counts as a change
     * and re-measures even though the shown text stays empty.
     */
    private var mPreviousText: String? = null

    @Suppress("unused")
    class Builder(private val parent: ViewGroup) {
        private val context = requireNotNull(parent.context) { "Parent view's context is null" }
        private var layoutResource: Int = R.layout.fast_scroll_popup
        private var textViewId: Int = R.id.text
        @ColorInt
        private var backgroundColor = Color.WHITE
        private var shadowInfo = ShadowInfo(SHADOW_RADIUS, SHADOW_OFFSET_X_DP, SHADOW_OFFSET_Y_DP, Color.GRAY)
        private var borderRadius = BORDER_RADIUS_DP
        /**
         * The default top offset of -3dp nudges the popup upward relative to the thumb's vertical
         * center.
         */
        private var extraPadding = PointF(0f, POSITION_TOP_FIX_DP)
        private var paddingToThumb = PADDING_TO_THUMB_DP

        fun setBorderRadius(dp: Float) = apply { borderRadius = dp }
        fun setExtraPadding(leftDp: Float, topDp: Float) = setExtraPadding(PointF(leftDp, topDp))
        fun setExtraPadding(dpPoint: PointF) = apply { extraPadding = dpPoint }
        fun setPaddingToThumb(dp: Float) = apply { paddingToThumb = dp }
        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }
        fun setBackgroundColorRes(@ColorRes colorResId: Int) =
            setBackgroundColor(ContextCompat.getColor(context, colorResId))

        fun setLayoutRes(@LayoutRes resId: Int) = apply { layoutResource = resId }
        fun setTextViewId(@IdRes resId: Int) = apply { textViewId = resId }
        fun setShadowInfo(radiusDp: Float, dxDp: Float, dyDp: Float, @ColorInt color: Int) =
            setShadowInfo(ShadowInfo(radiusDp, dxDp, dyDp, color))
        fun setShadowColor(@ColorInt color: Int) =
            setShadowInfo(shadowInfo.run { ShadowInfo(radius, dx, dy, color) })
        fun setShadowColorResId(@ColorRes colorResId: Int) =
            setShadowColor(ContextCompat.getColor(context, colorResId))

        fun setShadowInfo(info: ShadowInfo) = apply { this.shadowInfo = info }
        fun build() = PopupIndicator(
            parent, layoutResource, textViewId, backgroundColor, shadowInfo, borderRadius, extraPadding,
            paddingToThumb
        )
    }

    class ShadowInfo(
        val radius: Float,
        val dx: Float,
        val dy: Float,
        @ColorInt val color: Int
    ) {
        /**
         * Pixel values are fixed at construction, so a ShadowInfo reflects the density in effect
         * when it was created.
         */
        val radiusPx: Float = KtUtils.dp2px(radius).toFloat()
        val dxPx: Float = KtUtils.dp2px(dx).toFloat()
        val dyPx: Float = KtUtils.dp2px(dy).toFloat()
    }

    fun dismiss() {
        mDrawIndicator = false
    }

    fun show() {
        mDrawIndicator = true
    }

    fun setText(text: String?) {
        if (text.isNullOrEmpty()) {
            textView?.text = ""
        } else {
            textView?.text = text
        }
        // Re-measuring only on change keeps repeated calls with the same label from re-laying out
        // every frame.
        if (mPreviousText != text) {
            doLayout()
        }
        mPreviousText = text
    }

    fun drawIndicator(rect: Rect, canvas: Canvas) {
        if (mDrawIndicator) {
            val text = textView?.text
            // Empty text draws nothing even when show was called.
            if (!text.isNullOrEmpty()) {
                // Right-aligns the popup paddingToThumbPx left of the thumb. For example, left
                // 500, width 200 and padding 30px give x = 270.
                val x = rect.left.toFloat() - mLayoutWidth - paddingToThumbPx
                // Centers the popup on the thumb vertically. For example, top 100, bottom 160 and
                // height 40 give (260 - 40) / 2 = 110.
                val y = (rect.bottom + rect.top - mLayoutHeight).half()
                // save/restore confines the translation to this popup so the caller's later
                // drawing is unaffected.
                canvas.save()
                canvas.translate(x + extraPaddingPx.x, y + extraPaddingPx.y)
                canvas.drawRoundRect(
                    0f,
                    0f,
                    mLayoutWidth.toFloat(),
                    mLayoutHeight.toFloat(),
                    borderRadiusPx,
                    borderRadiusPx,
                    mShadowPaint
                )
                // Drawn after the round rect so the layout's content sits on top of the
                // background.
                rootView.draw(canvas)
                canvas.restore()
            }
        }
    }

    private fun doLayout() {
        val rootView = rootView
        val size = rootView.fixLayoutSize(parent)
        mLayoutWidth = size.width
        mLayoutHeight = size.height
    }

    companion object {
        private const val BORDER_RADIUS_DP = 15f
        private const val SHADOW_RADIUS = 2f
        private const val SHADOW_OFFSET_X_DP = 0f
        private const val SHADOW_OFFSET_Y_DP = 1.5f
        private const val PADDING_TO_THUMB_DP = 10f
        private const val POSITION_TOP_FIX_DP = -3f
    }
}

/**
 * Converts to Float before halving, so odd sums keep their .5 instead of truncating.
 */
private fun Int.half() = toFloat().half()
private fun Float.half() = div(2)
