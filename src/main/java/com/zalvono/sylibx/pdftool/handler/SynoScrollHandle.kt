/*
 * A draggable fast-scroll handle for a PdfView: an image thumb plus a page-number bubble, placed
 * on the right edge when pages swipe vertically and on the bottom edge otherwise. setupLayout
 * builds both children, attaches this handle to the given PdfView and stores it in pdfView, which
 * setPosition, setPageNum and the touch code all read, so it has to run first. Touches on the
 * thumb drive the drag. Each down or move event repositions the handle through setPosition and
 * passes its middle, as a fraction of the handle's length, to setPositionOffset. Lifting or
 * cancelling hides the bubble and snaps to a page.
 */
package com.zalvono.sylibx.pdftool.handler

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.utils.setVisibility
import com.zalvono.sylibx.pdftool.utils.Utils
import com.zalvono.sylibx.style.R as StyleR

class SynoScrollHandle(private val context: Context) : DefaultScrollHandle(context) {
    companion object {
        /**
         * Handle sizes in dp, returned by getHandleShort and getHandleLong; HANDLE_LONG also
         * bounds how far setPosition lets the handle travel.
         */
        private const val HANDLE_SHORT = 44
        private const val HANDLE_LONG = 54
    }

    private var imageView = ImageView(context)

    init {
        // The handle starts hidden, so nothing shows before setupLayout attaches it.
        setVisibility(View.INVISIBLE)
        setTextStyle()
    }

    private fun setTextStyle() {
        textView.apply {
            setTextAppearance(StyleR.style.LF7)
            setTextColor(context.getColor(StyleR.color.LC1))
            val textPaddingVertical = context.resources.getDimension(R.dimen.pdf_tool__page_text_padding_vertical).toInt()
            val textPaddingHorizontal = context.resources.getDimension(R.dimen.pdf_tool__page_text_padding_horizontal).toInt()
            setPadding(textPaddingHorizontal, textPaddingVertical, textPaddingHorizontal, textPaddingVertical)
        }
    }

    /**
     * Swipe direction picks the thumb drawable and the edge the whole handle aligns to within the
     * PdfView; the same check then decides margins and how the bubble sits next to the thumb.
     */
    override fun setupLayout(pdfView: PdfView) {
        val handleDrawable: Int
        val align: Int

        if (pdfView.isSwipeVertical) {
            handleDrawable = R.drawable.pdf_tool__bt_scroller
            align = RelativeLayout.ALIGN_PARENT_RIGHT
        } else {
            handleDrawable = R.drawable.pdf_tool__bt_scroller_rotated
            align = RelativeLayout.ALIGN_PARENT_BOTTOM
        }

        val lp = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            val margin = this.resources.getDimension(R.dimen.pdf_tool__page_margin_between).toInt()
            val marginScroller = this.resources.getDimension(R.dimen.pdf_tool__page_scroller_margin).toInt()
            if (pdfView.isSwipeVertical) {
                it.addRule(RelativeLayout.ALIGN_PARENT_END)
                it.addRule(RelativeLayout.CENTER_VERTICAL)
                it.setMargins(margin, marginScroller, 0, marginScroller)
            } else {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                it.setMargins(marginScroller, margin, marginScroller, 0)
            }
        }

        imageView.apply {
            id = R.id.iv_scroller
            elevation = this.resources.getDimension(R.dimen.pdf_tool__page_elevation)
            setImageResource(handleDrawable)
            // The listener receives every event on the thumb, not only clicks; its result is
            // whatever onImageViewTouchEvent returns.
            setOnTouchListener { view, motionEvent ->
                view.performClick()
                onImageViewTouchEvent(motionEvent)
            }
        }
        addView(imageView, lp)

        // Built after the image view has its id, since the text is placed relative to it
        val handleLp = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            if (pdfView.isSwipeVertical) {
                it.addRule(RelativeLayout.CENTER_VERTICAL, ViewGroup.LayoutParams.MATCH_PARENT)
                it.addRule(RelativeLayout.LEFT_OF, imageView.id)
            } else {
                it.addRule(RelativeLayout.CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT)
                it.addRule(RelativeLayout.ABOVE, imageView.id)
            }
        }

        textView.apply {
            gravity = Gravity.CENTER
            background = ContextCompat.getDrawable(context, R.drawable.pdf_tool__fast_scroll_bubble)
            minWidth = resources.getDimension(R.dimen.pdf_tool__page_text_min_width).toInt()
            minHeight = resources.getDimension(R.dimen.pdf_tool__page_text_min_height).toInt()
            elevation = resources.getDimension(R.dimen.pdf_tool__page_elevation)
        }
        addView(textView, handleLp)

        // The handle adds itself to the PdfView, aligned to the edge chosen above, with zero
        // margins of its own.
        pdfView.addView(
            this, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
                it.setMargins(0, 0, 0, 0)
                it.addRule(align)
            }
        )

        hideText()

        this.pdfView = pdfView

        hideDelayed()
    }

    /**
     * Infinite or NaN positions are dropped, so y or x never take such a value.
     */
    override fun setPosition(pos: Float) {
        if (pos.isInfinite() || pos.isNaN()) {
            return
        }
        val pdfViewSize = if (pdfView.isSwipeVertical) {
            pdfView.height.toFloat()
        } else {
            pdfView.width.toFloat()
        }
        // pos is taken as where the handle's middle should be, so subtracting
        // relativeHandlerMiddle gives the top or left edge.
        var pos2 = pos - relativeHandlerMiddle

        val margin = resources.getDimension(R.dimen.pdf_tool__page_scroller_margin).toInt()

        // Keep the handle within the view, leaving room for the handle itself and its margin
        if (pos2 < 0) {
            pos2 = 0f
        } else if (pos2 >= pdfViewSize - Utils.dp2px(context, HANDLE_LONG) - margin) {
            pos2 = pdfViewSize - Utils.dp2px(context, HANDLE_LONG) - margin
        }

        if (pdfView.isSwipeVertical) {
            y = pos2
        } else {
            x = pos2
        }

        calculateMiddle()
        invalidate()
    }

    /**
     * Shows the page as "current/total", for example "3/10" for page 3 of 10.
     */
    override fun setPageNum(pageNum: Int) {
        val text = pageNum.toString()
        if (textView.text != text) {
            textView.text = "${text}/${pdfView.pageCount}"
        }
    }

    /**
     * Before the PdfView is ready, events go to the default View handling.
     */
    private fun onImageViewTouchEvent(event: MotionEvent): Boolean {
        if (!isPDFViewReady()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                showText()
                pdfView.stopFling()
                // getHandler is null while the view is detached, hence the safe call; removing the
                // callback keeps a pending hide from firing mid-drag.
                handler?.removeCallbacks(hidePageScrollerRunnable)
                // currentPos keeps the finger's offset from the handle's edge. For example, with y
                // = 300 and rawY = 340 it is 40. A later move to rawY = 400 then calls
                // setPosition(360 + middle), which puts the edge at 360 and keeps the grab point
                // under the finger.
                currentPos = if (pdfView.isSwipeVertical) {
                    event.rawY - y
                } else {
                    event.rawX - x
                }
                if (pdfView.isSwipeVertical) {
                    setPosition(event.rawY - currentPos + relativeHandlerMiddle)
                    pdfView.setPositionOffset(relativeHandlerMiddle / height, false)
                } else {
                    setPosition(event.rawX - currentPos + relativeHandlerMiddle)
                    pdfView.setPositionOffset(relativeHandlerMiddle / width, false)
                }
                return true
            }

            // Only the bubble is hidden here; the handle itself is left to hideDelayed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                hideText()
                hideDelayed()
                pdfView.performPageSnap()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (pdfView.isSwipeVertical) {
                    setPosition(event.rawY - currentPos + relativeHandlerMiddle)
                    pdfView.setPositionOffset(relativeHandlerMiddle / height, false)
                } else {
                    setPosition(event.rawX - currentPos + relativeHandlerMiddle)
                    pdfView.setPositionOffset(relativeHandlerMiddle / width, false)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Once the PdfView is ready, the listed actions are not consumed by the handle's own area, so
     * only the thumb's listener takes drags.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isPDFViewReady()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> {
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    private fun showText() {
        textView.setVisibility(true)
    }

    private fun hideText() {
        textView.setVisibility(false)
    }

    override fun getHandleShort(): Int {
        return HANDLE_SHORT
    }

    override fun getHandleLong(): Int {
        return HANDLE_LONG
    }
}
