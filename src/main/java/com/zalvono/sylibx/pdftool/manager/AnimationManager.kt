/*
 * Drives timed motion of a PdfView: value animations for x, y and zoom, and OverScroller flings.
 * Starting any motion stops whatever was running, so at most one is live. A fling only primes the
 * scroller; computeFling moves the view each frame and finishes with a page load, a delayed handle
 * hide and a page snap.
 */
package com.zalvono.sylibx.pdftool.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import com.zalvono.sylibx.pdftool.PdfView

/**
 * Animated moves and zooms of a [PdfView], and flings through an OverScroller that the view
 * advances from computeScroll.
 */
class AnimationManager(private val pdfView: PdfView) {
    private var animation: ValueAnimator? = null
    private val scroller = OverScroller(pdfView.context)
    private var flinging = false

    fun startXAnimation(xFrom: Float, xTo: Float) {
        // Only x animates; y is reread from the view on each frame, so other changes to it are
        // kept.
        animate(xFrom, xTo) { pdfView.moveTo(it, pdfView.currentYOffset) }
    }

    fun startYAnimation(yFrom: Float, yTo: Float) {
        animate(yFrom, yTo) { pdfView.moveTo(pdfView.currentXOffset, it) }
    }

    /** Zooms from zoomFrom to zoomTo keeping (centerX, centerY) of the view in place. */
    fun startZoomAnimation(centerX: Float, centerY: Float, zoomFrom: Float, zoomTo: Float) {
        animate(zoomFrom, zoomTo) { pdfView.zoomCenteredTo(it, PointF(centerX, centerY)) }
    }

    private fun animate(from: Float, to: Float, onUpdate: (Float) -> Unit) {
        // Cancelling the old animation here runs its cancel listener, which loads pages where that
        // animation stopped.
        stopAll()
        animation = ValueAnimator.ofFloat(from, to).apply {
            interpolator = DecelerateInterpolator()
            duration = DURATION_MS
            addUpdateListener { onUpdate(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                // ValueAnimator calls this after a cancel as well as after a normal finish, so the
                // hide is scheduled either way.
                override fun onAnimationEnd(animation: Animator) {
                    pdfView.loadPages()
                    hideHandle()
                }

                override fun onAnimationCancel(animation: Animator) {
                    pdfView.loadPages()
                }
            })
            start()
        }
    }

    fun startFlingAnimation(startX: Int, startY: Int, velocityX: Int, velocityY: Int, minX: Int, maxX: Int, minY: Int, maxY: Int) {
        stopAll()
        flinging = true
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
    }

    fun computeFling() {
        if (scroller.computeScrollOffset()) {
            pdfView.moveTo(scroller.currX.toFloat(), scroller.currY.toFloat())
            pdfView.loadPageByOffset()
        } else if (flinging) {
            flinging = false
            pdfView.loadPages()
            hideHandle()
            pdfView.performPageSnap()
        }
    }

    fun stopAll() {
        animation?.cancel()
        animation = null
        stopFling()
    }

    fun stopFling() {
        flinging = false
        // forceFinished(true) halts the scroller where it is, so the next computeFling finds it
        // finished.
        scroller.forceFinished(true)
    }

    private fun hideHandle() {
        pdfView.scrollHandle?.hideDelayed()
    }

    companion object {
        private const val DURATION_MS = 400L
    }
}
