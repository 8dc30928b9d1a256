package com.zalvono.dsdrive.widget.timeline.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.widget.timeline.fastscroll.PopupIndicator

/**
 * A RecyclerView with a draggable fast-scroll thumb at its right edge. The thumb shows while the
 * list scrolls or is dragged and hides a moment after it stops; dragging it moves the list in
 * proportion, and an adapter that is a [SectionedAdapter] gets its section title shown in a
 * [PopupIndicator] beside the thumb. Subclasses that draw over the children themselves override
 * [drawOverlay] and call [FastScrollDelegate.dispatchDrawOver] where they want the thumb.
 */
open class FastScrollRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /** The title of the section an adapter position belongs to, for the popup beside the thumb. */
    interface SectionedAdapter {
        fun getSectionName(position: Int): String?
    }

    var fastScrollEnabled = true

    @JvmField
    protected val mFastScrollDelegate = FastScrollDelegate()

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) mFastScrollDelegate.awake()
            }
        })
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        if (fastScrollEnabled) {
            drawOverlay(c)
        }
    }

    /** Draws the fast-scroll thumb over everything else. */
    protected open fun drawOverlay(canvas: Canvas) {
        mFastScrollDelegate.dispatchDrawOver(canvas)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (fastScrollEnabled && mFastScrollDelegate.onTouch(e)) return true
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (fastScrollEnabled && mFastScrollDelegate.onTouch(e)) return true
        return super.onTouchEvent(e)
    }

    inner class FastScrollDelegate {
        private val thumbWidth = KtUtils.dp2px(THUMB_WIDTH_DP)
        private val thumbHeight = KtUtils.dp2px(THUMB_HEIGHT_DP)
        private val touchSlop = KtUtils.dp2px(TOUCH_EXTRA_DP)
        private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.AC4)
        }
        private val thumbRect = Rect()
        private val popup: PopupIndicator by lazy { PopupIndicator.Builder(this@FastScrollRecyclerView).build() }
        private var visible = false
        private var dragging = false
        private var dragOffsetY = 0f
        private val hideRunnable = Runnable {
            if (!dragging) {
                visible = false
                invalidate()
            }
        }

        /** Whether the list is long enough to need a thumb. */
        private val scrollable: Boolean
            get() = computeVerticalScrollRange() > computeVerticalScrollExtent()

        /** Shows the thumb and schedules it to hide when nothing moves it. */
        fun awake() {
            if (!scrollable) return
            visible = true
            removeCallbacks(hideRunnable)
            postDelayed(hideRunnable, HIDE_DELAY_MS)
            invalidate()
        }

        /** Draws the thumb, and the popup while the thumb is dragged. */
        fun dispatchDrawOver(canvas: Canvas) {
            if (!visible || !scrollable) return
            updateThumbRect()
            canvas.drawRoundRect(RectF(thumbRect), thumbWidth / 2f, thumbWidth / 2f, thumbPaint)
            if (dragging) {
                popup.drawIndicator(thumbRect, canvas)
            }
        }

        private fun updateThumbRect() {
            val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
            val track = height - paddingTop - paddingBottom - thumbHeight
            val fraction = if (range > 0) computeVerticalScrollOffset().toFloat() / range else 0f
            val top = paddingTop + (track * fraction.coerceIn(0f, 1f)).toInt()
            thumbRect.set(width - paddingRight - thumbWidth, top, width - paddingRight, top + thumbHeight)
        }

        /** Handles a touch on the thumb; true while the thumb owns the gesture. */
        fun onTouch(e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (!visible || !scrollable) return false
                    updateThumbRect()
                    val hit = e.x >= thumbRect.left - touchSlop && e.y >= thumbRect.top - touchSlop &&
                        e.y <= thumbRect.bottom + touchSlop
                    if (!hit) return false
                    dragging = true
                    dragOffsetY = e.y - thumbRect.top
                    parent?.requestDisallowInterceptTouchEvent(true)
                    stopScroll()
                    popup.show()
                    scrollToThumb(e.y)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging) return false
                    scrollToThumb(e.y)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) return false
                    dragging = false
                    popup.dismiss()
                    parent?.requestDisallowInterceptTouchEvent(false)
                    awake()
                    return true
                }
            }
            return dragging
        }

        /** Scrolls the list so that the thumb's top follows the finger. */
        private fun scrollToThumb(y: Float) {
            val track = height - paddingTop - paddingBottom - thumbHeight
            if (track <= 0) return
            val fraction = ((y - dragOffsetY - paddingTop) / track).coerceIn(0f, 1f)
            val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
            val target = (range * fraction).toInt()
            scrollBy(0, target - computeVerticalScrollOffset())
            val position = getChildAt(0)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            val sectioned = adapter as? SectionedAdapter
            popup.setText(if (position != NO_POSITION && sectioned != null) sectioned.getSectionName(position) else null)
            visible = true
            invalidate()
        }
    }

    private companion object {
        const val THUMB_WIDTH_DP = 6f
        const val THUMB_HEIGHT_DP = 48f
        const val TOUCH_EXTRA_DP = 16f
        const val HIDE_DELAY_MS = 1500L
    }
}
