/*
 * Draws a rounded rectangle filled with a label's background color inside the padding. When the
 * view is activated, a check mark is also drawn at its center. init prepares two tinted copies of
 * the check drawable. determineDrawChoose picks one of them from the color's HSV, at construction
 * and on each setLabelColor call.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.LabelColor

class LabelColorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Blue is used until setLabelColor is called.
     */
    private var mColor = Color.BLUE
    private val mPaint: Paint
    private val mDrawingRangRect: RectF
    private val mRoundSize: Float
    private val mDrawableChooseWhite: Drawable?
    private val mDrawableChooseBlack: Drawable?
    private var mDrawableChoose: Drawable? = null

    fun setLabelColor(labelColor: LabelColor) {
        mColor = labelColor.bgColor
        mPaint.color = mColor
        // The alpha is forced to opaque after the color is set. For example, 0x80FF0000 is drawn
        // as solid red.
        mPaint.alpha = 255
        determineDrawChoose()
        invalidate()
    }

    // Light, low-saturation colors get the dark check mark
    private fun determineDrawChoose() {
        val hsv = FloatArray(3)
        Color.colorToHSV(mColor, hsv)
        // White (s 0, v 1) gives 0 and gets the dark mark. Pure yellow (s 1) gives 1 and gets the
        // light mark. Gray at v 0.8 gives 0.4 and is dark, while v 0.7 gives 0.6 and is light.
        mDrawableChoose = if (hsv[1] + 2 * (1 - hsv[2]) < 0.5f) mDrawableChooseBlack else mDrawableChooseWhite
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One RectF is reused and reset from the current size and padding on every draw, so onDraw
        // allocates nothing.
        mDrawingRangRect.set(paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(mDrawingRangRect, mRoundSize, mRoundSize, mPaint)
        if (isActivated && mDrawableChoose != null) {
            // The mark is centered in the whole view, padding ignored, using integer division. For
            // example, width 48 and intrinsic width 24 give left 12.
            val left = (width - mDrawableChoose!!.intrinsicWidth) / 2
            val top = (height - mDrawableChoose!!.intrinsicHeight) / 2
            mDrawableChoose!!.setBounds(left, top, left + mDrawableChoose!!.intrinsicWidth, top + mDrawableChoose!!.intrinsicHeight)
            mDrawableChoose!!.draw(canvas)
        }
    }

    init {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.color = mColor
        mPaint.alpha = 255
        mDrawingRangRect = RectF()
        mRoundSize = context.resources.getDimension(R.dimen.item_label_color_round_size)
        // mutate gives each copy its own state, so tinting one does not change the other, since
        // both come from the same resource.
        mDrawableChooseWhite = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_checked, null)?.mutate()
        mDrawableChooseBlack = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_checked, null)?.mutate()
        if (mDrawableChooseWhite != null) {
            mDrawableChooseWhite.setTint(ContextCompat.getColor(context, com.zalvono.bee.drive.cn.R.color.LC4))
        }
        if (mDrawableChooseBlack != null) {
            mDrawableChooseBlack.setTint(ContextCompat.getColor(context, com.zalvono.bee.drive.cn.R.color.LC2))
        }
        // This call must follow the drawable setup. The init block also sits after
        // mDrawableChoose's null initializer, so the choice made here is not reset.
        determineDrawChoose()
    }
}
