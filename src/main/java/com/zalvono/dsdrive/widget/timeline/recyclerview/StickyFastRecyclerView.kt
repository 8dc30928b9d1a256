/*
 * Draws a pinned section header over a RecyclerView after its children are drawn, then paints the
 * fast-scroll thumb above it. On each dispatchDraw the first visible adapter position is mapped to
 * a header position by stickyHeaderController, and a header view is fetched, sized, and drawn at
 * the top or pushed upward when the next header reaches its bottom edge. The recorded header width
 * and height are shared by the background fill and the contact test, so sizing has to happen
 * before getChildInContact runs.
 */
package com.zalvono.dsdrive.widget.timeline.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.adapter.FileAdapter
import com.zalvono.dsdrive.widget.timeline.extension.fixLayoutSize
import com.zalvono.dsdrive.widget.timeline.stickyheader.IStickyHeaderController

open class StickyFastRecyclerView : FastScrollRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // Fix padding for the all drawings of header
    private var mStickyHeaderPaddingFix = 0f
    /**
     * Set only when setAdapter receives a FileAdapter; any other adapter leaves the earlier value
     * in place.
     */
    private var mRawFileAdapter: FileAdapter? = null

    val fileAdapter: FileAdapter?
        get() {
            return mRawFileAdapter
        }

    // Header Controller
    var stickyHeaderController: IStickyHeaderController = IStickyHeaderController.Impl()
    private var mStickyHeaderEnabled = true
    /**
     * Transparent by default, so no background shows behind the header until a color is set.
     */
    private val mStickyHeaderBgPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    /**
     * Size of the most recently drawn header; zero until the first header is drawn.
     */
    private var mStickyHeaderWidth: Int = 0
    private var mStickyHeaderHeight: Int = 0

    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Shifts only the header view horizontally; the background rectangle stays at x = 0.
     */
    fun setStickyHeaderFixPadding(px: Int) {
        mStickyHeaderPaddingFix = px.toFloat()
    }

    fun setStickyHeaderBgColorRes(@ColorRes colorRes: Int) {
        val mappedColor = ContextCompat.getColor(context, colorRes)
        setStickyHeaderBgColor(mappedColor)
    }

    fun setStickyHeaderBgColor(@ColorInt color: Int) {
        mStickyHeaderBgPaint.color = color
    }

    /**
     * Redraws only when the flag actually changes.
     */
    fun showStickyHeader(show: Boolean) {
        val dirty = mStickyHeaderEnabled != show
        mStickyHeaderEnabled = show
        if (dirty) {
            invalidate()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is FileAdapter) {
            mRawFileAdapter = adapter
        }

    }

    open fun showFastScroll(show: Boolean) {
        val dirty = fastScrollEnabled != show
        fastScrollEnabled = show
        if (dirty) {
            invalidate()
        }
    }

    /**
     * Order matters: children first, then the header over them, then the fast-scroll thumb so it
     * stays above the header.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        onDrawStickyHeader(canvas)
        if (fastScrollEnabled) {
            mFastScrollDelegate.dispatchDrawOver(canvas)
        }
    }

    override fun drawOverlay(canvas: Canvas) {
        // The FastScroll Drawables are drawn by FastScrollDelegate at dispatchDraw() method,
        // so nothing is drawn here.
    }

    private fun onDrawStickyHeader(c: Canvas) {
        if (!mStickyHeaderEnabled) {
            return
        }

        // NO_POSITION when no child has an adapter position, in which case nothing is drawn.
        val firstItem = findFirstVisiblePosition(this)
        if (firstItem == RecyclerView.NO_POSITION) return

        // A null header position means the first item has no header, so nothing is drawn.
        stickyHeaderController.getHeaderPositionForItem(firstItem)?.let { headerPosition ->
            getHeaderViewForItem(headerPosition, this)?.run {
                val fixedSize = fixLayoutSize(this, this@StickyFastRecyclerView)

                mStickyHeaderWidth = fixedSize.width
                mStickyHeaderHeight = fixedSize.height

                // The header is drawn from the top, so its bottom edge is the line a following
                // header must cross to start pushing it.
                val childInContact = getChildInContact(this@StickyFastRecyclerView, this.bottom, headerPosition)
                // Only a header child triggers pushing; a plain item touching that line leaves the
                // header drawn in place.
                val isHeaderInContact = childInContact != null && stickyHeaderController.isHeader(getChildAdapterPosition(childInContact))

                if (isHeaderInContact) {
                    moveHeader(c, this, childInContact!!)
                } else {
                    drawHeader(c, this)
                }
            }
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View? {
        if (stickyHeaderController.useStaticHeaderViewHolder()) {
            return stickyHeaderController.getHeaderView(headerPosition, parent)
        }
        // With no layout id nothing is drawn; otherwise a new view is inflated without attaching
        // it to the list, then bound.
        return stickyHeaderController.getHeaderLayout(headerPosition)?.let { headerLayout ->
            inflater.inflate(headerLayout, parent, false).apply {
                stickyHeaderController.bindHeaderData(this, headerPosition)
            }
        }
    }

    private fun drawHeader(c: Canvas, header: View) {
        drawBackground(c, 0F)
        c.withTranslation(mStickyHeaderPaddingFix, 0f) {
            header.draw(this)
        }
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        // For example, a next header with top 30 and a current header 48 tall give -18, so the
        // current header is drawn 18 px above the top and slides out as the next one rises.
        val marginTop = nextHeader.top - currentHeader.height.toFloat()
        drawBackground(c, marginTop)
        c.withTranslation(x = mStickyHeaderPaddingFix, y = marginTop) {
            currentHeader.draw(this)
        }
    }

    private fun drawBackground(c: Canvas, y: Float) {
        c.withTranslation(y = y) {
            c.drawRect(0F, 0F, mStickyHeaderWidth.toFloat(), mStickyHeaderHeight.toFloat(), mStickyHeaderBgPaint)
        }
    }

    /**
     * Scans children in layout order and returns the first whose vertical span covers
     * contactPoint, or null.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View? = null
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            var heightTolerance = 0
            val child = parent.getChildAt(i)

            //measure height tolerance with child if child is another header
            val isChildHeader = currentHeaderPos != parent.getChildAdapterPosition(child) && stickyHeaderController.isHeader(parent.getChildAdapterPosition(child))
            if (isChildHeader) {
                // This stretches a smaller header to the sticky header's height for the test. For
                // example, sticky 48, contact 48, child header 40 tall at top 5 and bottom 45
                // gives 53 > 48, so it counts. A taller child makes the value negative.
                heightTolerance = mStickyHeaderHeight - child.height
            }

            //add heightTolerance if child top be in display area
            val childBottomPosition = if (child.top > 0) child.bottom + heightTolerance else child.bottom
            if (childBottomPosition > contactPoint && child.top <= contactPoint) {
                // This child overlaps the contactPoint
                childInContact = child
                break
            }
        }
        return childInContact
    }

    private fun findFirstVisiblePosition(recyclerView: RecyclerView): Int {
        // Fast path for LinearLayoutManager; other managers, or a -1 result, fall back to the
        // smallest adapter position among attached children.
        val firstItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        if (firstItem != -1) {
            return firstItem
        }

        var minPosition = Int.MAX_VALUE

        for (i in 0 until recyclerView.childCount) {
            val childAdapterPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i))
            if (childAdapterPos != RecyclerView.NO_POSITION && childAdapterPos < minPosition) {
                minPosition = childAdapterPos
            }
        }

        // MAX_VALUE unchanged means no attached child had a valid adapter position.
        return if (minPosition == Int.MAX_VALUE) RecyclerView.NO_POSITION else minPosition
    }

}
