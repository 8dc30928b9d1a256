/*
 * Draws a horizontal bar of colored segments over a rounded background, each segment as wide as
 * its percent of the bar. setValues and clearValues replace the layer list under a write lock and
 * call invalidate. onDraw reads the list under the read lock, fills the background, and clips to
 * it while drawLayer lays segments out from left to right. A 1dp divider separates neighbouring
 * segments, and only the last segment gets rounded right corners.
 */
package com.zalvono.dsdrive.widget.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.withClip
import com.google.common.primitives.Floats
import com.zalvono.bee.drive.cn.R
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.min

class MultiProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_PROGRESS = 100f
    }

    @ColorInt
    private var backgroundColor: Int = context.getColor(R.color.LC9)
    private var radiusPx: Float = 2f
    /**
     * Guards layerList so a draw never sees the list half-replaced by setValues or clearValues.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    private val layerList: ArrayList<Value> = ArrayList()

    private val rectF: RectF = RectF()
    private var drawPath: Path = Path()
    private var bgPath: Path = Path()

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val dividerPaint: Paint = Paint().apply {
        color = context.getColor(R.color.LC4)
        style = Paint.Style.FILL
    }
    private val dividerWidth: Float = 1 * context.resources.displayMetrics.density

    fun clearValues() {
        lock.write {
            layerList.clear()
        }
        invalidate()
    }

    init {
        initAttribute(attrs)
        updateRoundRadii()
    }

    fun setValues(values: List<Value>) {
        lock.write {
            layerList.clear()
            // Layers with progress 0 or below are discarded, so they take no space and get no
            // divider.
            layerList.addAll(values.filter { it -> it.progress > 0 })
        }
        invalidate()
    }

    /**
     * progress is a percent of MAX_PROGRESS; opacity scales alpha from 255, so 0.4 gives 102.
     */
    class Value(var progress: Float,
                @ColorInt var color: Int,
                var opacity: Float = 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = backgroundColor
        paint.alpha = 255
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        bgPath.reset()
        bgPath.addRoundRect(rectF, radiusPx, radiusPx, Path.Direction.CW)
        canvas.drawPath(bgPath, paint)

        /**
         * Clipping to the rounded background keeps the square left edge of the first segment
         * inside the corners.
         */
        canvas.withClip(bgPath) {
            var lastProgress = 0f
            lock.read {
                layerList.forEachIndexed { i, layer ->
                    val isFirst = i == 0
                    val isLast = i == layerList.lastIndex
                    // availableWidth removes one divider per gap. Example: width 200, dividerWidth
                    // 2 and three layers give 196, so a 25% layer spans 0 to 49.
                    lastProgress = drawLayer(canvas,
                            isFirst,
                            isLast,
                            canvas.width - dividerWidth * (layerList.lastIndex),
                            lastProgress,
                            layer.progress,
                            layer.color,
                            layer.opacity)
                }
            }
        }
    }

    // Returns the x position where the next layer starts
    private fun drawLayer(canvas: Canvas,
                          isFirst: Boolean,
                          isLast: Boolean,
                          availableWidth: Float,
                          left: Float,
                          progress: Float,
                          color: Int,
                          opacity: Float): Float {
        var lastProgress: Float = left
        if (!isFirst) {
            drawDivider(canvas, lastProgress)
            lastProgress += dividerWidth
            lastProgress = Math.min(lastProgress, this.width.toFloat())
        }

        // Each segment is at least one divider wide and never passes the right edge. Continuing
        // the example, a second layer starts at 51, and 10% ends it at 70.6.
        val right = Math.min(
                lastProgress + Floats.max(dividerWidth, availableWidth * progress / MAX_PROGRESS),
                this.width.toFloat()
        )
        // At the edge the segment is skipped and width is returned, so every later layer also
        // starts at the edge and is skipped.
        if (lastProgress >= right) {
            return this.width.toFloat()
        }
        paint.color = color
        paint.alpha = (255f * opacity).toInt()

        if (isLast) {
            rectF.set(lastProgress, 0F, right, height.toFloat())
            drawPath.reset()
            drawPath.addRoundRect(rectF, rightRadii, Path.Direction.CW)
            canvas.drawPath(drawPath, paint)
        } else {
            rectF.set(lastProgress, 0F, right, height.toFloat())
            canvas.drawRect(rectF, paint)
        }
        return right
    }

    private fun drawDivider(canvas: Canvas, lastProgress: Float) {
        canvas.drawRect(min(lastProgress, this.width.toFloat()),
                0f,
                min(lastProgress + dividerWidth, this.width.toFloat()),
                this.height.toFloat(),
                dividerPaint
        )
    }

    /**
     * Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the right
     * corners are rounded.
     */
    private fun updateRoundRadii() {
        rightRadii = floatArrayOf(0f, 0F, radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttribute(attrs: AttributeSet?) {
        attrs?.let {
            try {
                val array = context.obtainStyledAttributes(it, com.zalvono.dsdrive.R.styleable.MultiProgressBar)
                // Any missing attribute or exception keeps the defaults of LC9 and a radius of 2.
                backgroundColor = array.getColor(0, backgroundColor)
                radiusPx = array.getDimensionPixelSize(1, 2).toFloat()
                array.recycle()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * This initializer runs after the init block and rebuilds the same array from the radius
     * already read by initAttribute.
     */
    private var rightRadii: FloatArray = floatArrayOf(0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f)

}
