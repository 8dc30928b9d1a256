/*
 * A page-number handle that both follows and drives the scroll of a PdfView. setupLayout must run
 * first, because it stores pdfView, which most methods read. The view feeds setScroll and
 * setPageNum. Dragging goes the other way, through setPosition and calculateMiddle, which share
 * relativeHandlerMiddle. Scrolls and touches cancel the pending hide runnable, and hideDelayed
 * posts it again.
 */
package com.zalvono.sylibx.pdftool.handler

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalvono.sylibx.pdftool.PdfView
import com.zalvono.sylibx.pdftool.utils.Utils

/**
 * A page-number handle along the right edge (vertical swipe) or the bottom edge (horizontal
 * swipe). Dragging it scrolls the document; it hides itself a second after the last scroll.
 */
open class DefaultScrollHandle(context: Context) : RelativeLayout(context), ScrollHandle {

    protected val textView = TextView(context)
    protected lateinit var pdfView: PdfView

    /** Where the handle's middle sits, in pixels along its own length. */
    protected var relativeHandlerMiddle = 0f

    /** Distance from the finger to the handle's edge while dragging. */
    protected var currentPos = 0f

    protected val hidePageScrollerRunnable = Runnable { hide() }

    init {
        visibility = INVISIBLE
        textView.setTextColor(Color.BLACK)
        textView.textSize = DEFAULT_TEXT_SIZE
    }

    override fun setupLayout(pdfView: PdfView) {
        val vertical = pdfView.isSwipeVertical
        // The short side lies along the scroll axis, which is why setPosition clamps with
        // getHandleShort. At the defaults a vertical handle is 65 dp wide and 40 dp tall.
        val lp = RelativeLayout.LayoutParams(
            Utils.dp2px(context, if (vertical) getHandleLong() else getHandleShort()),
            Utils.dp2px(context, if (vertical) getHandleShort() else getHandleLong()),
        )
        lp.addRule(if (vertical) ALIGN_PARENT_RIGHT else ALIGN_PARENT_BOTTOM)
        addView(textView, RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        pdfView.addView(this, lp)
        this.pdfView = pdfView
    }

    override fun destroyLayout() {
        pdfView.removeView(this)
    }

    override fun setScroll(position: Float) {
        // While the handle is already shown, the pending hide is cancelled so the handle stays up
        // through continued scrolling.
        if (!shown()) {
            show()
        } else {
            removeCallbacks(hidePageScrollerRunnable)
        }
        if (::pdfView.isInitialized) {
            // position is a 0 to 1 fraction of the document, so 0.5 on a 2000 px tall view targets
            // a middle at 1000 px.
            setPosition((if (pdfView.isSwipeVertical) pdfView.height else pdfView.width) * position)
        }
    }

    /** pos is where the handle's middle should be; the handle stays inside the view. */
    protected open fun setPosition(pos: Float) {
        if (pos.isInfinite() || pos.isNaN()) return
        val pdfViewSize = if (pdfView.isSwipeVertical) pdfView.height else pdfView.width
        val handleSize = Utils.dp2px(context, getHandleShort())
        // coerceAtLeast(0) keeps the range valid when the view is shorter than the handle, since
        // coerceIn throws when max is below min. Example: a 2000 px view, an 80 px handle, pos
        // 1000 and middle 40 give start 960, within the range 0 to 1920.
        val start = (pos - relativeHandlerMiddle).coerceIn(0f, (pdfViewSize - handleSize).toFloat().coerceAtLeast(0f))
        if (pdfView.isSwipeVertical) y = start else x = start
        calculateMiddle()
        invalidate()
    }

    /** Keeps relativeHandlerMiddle at the same fraction of the handle as the handle's place in the view. */
    protected fun calculateMiddle() {
        val vertical = pdfView.isSwipeVertical
        val pos = if (vertical) y else x
        val viewSize = if (vertical) height else width
        val pdfViewSize = if (vertical) pdfView.height else pdfView.width
        // A zero view size would make the division below infinite, so the old middle is kept
        // instead.
        if (pdfViewSize == 0) return
        // Example: y 960, middle 40, a 2000 px view and an 80 px handle give (1000 / 2000) × 80 =
        // 40, so the middle is unchanged.
        relativeHandlerMiddle = (pos + relativeHandlerMiddle) / pdfViewSize * viewSize
    }

    override fun hideDelayed() {
        postDelayed(hidePageScrollerRunnable, HIDE_DELAY_MS)
    }

    override fun setPageNum(pageNum: Int) {
        val text = pageNum.toString()
        if (textView.text != text) {
            textView.text = text
        }
    }

    override fun shown(): Boolean = visibility == VISIBLE

    override fun show() {
        visibility = VISIBLE
    }

    override fun hide() {
        visibility = INVISIBLE
    }

    /** Handle sizes in dp. */
    open fun getHandleShort(): Int = HANDLE_SHORT

    open fun getHandleLong(): Int = HANDLE_LONG

    /**
     * Drags are only taken when a loaded document does not fit the view, so there is something to
     * scroll.
     */
    protected fun isPDFViewReady(): Boolean =
        ::pdfView.isInitialized && pdfView.pageCount > 0 && !pdfView.documentFitsView()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isPDFViewReady()) return super.onTouchEvent(event)
        val vertical = pdfView.isSwipeVertical
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                pdfView.stopFling()
                removeCallbacks(hidePageScrollerRunnable)
                // Stores the finger's distance from the handle's start, so moves keep that grip
                // instead of jumping the handle under the finger.
                currentPos = if (vertical) event.rawY - y else event.rawX - x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                setPosition((if (vertical) event.rawY else event.rawX) - currentPos + relativeHandlerMiddle)
                // By calculateMiddle, relativeHandlerMiddle divided by the handle size equals the
                // handle's fraction along the view. That fraction becomes the document offset.
                pdfView.setPositionOffset(relativeHandlerMiddle / (if (vertical) height else width), false)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                hideDelayed()
                pdfView.performPageSnap()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val HANDLE_SHORT = 40
        private const val HANDLE_LONG = 65
        private const val DEFAULT_TEXT_SIZE = 16f
        private const val HIDE_DELAY_MS = 1000L
    }
}
