/*
 * Runs StickyFastRecyclerView under a plain Application in a 1000 by 1000 pixel activity, with 200
 * rows of 100 pixels each, so the content is 20000 pixels tall. touch sends single MotionEvents
 * straight to onTouchEvent. relayout measures and lays out again after each scroll so the layout
 * manager reports current visible positions. One test drags the thumb near the right edge from top
 * to bottom and expects the last row in view. The other drags from the middle, then with fast
 * scroll off, and expects the list to stay near the top.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.widget.timeline.recyclerview.StickyFastRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The photo timeline's list: its fast-scroll thumb, dragged, moves the list in
 * proportion; a touch away from the thumb stays the list's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineFastScrollTest {
    /**
     * Width and height of the list in pixels; also used as the y where drags end.
     */
    private val size = 1000

    private fun list(): StickyFastRecyclerView {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        return StickyFastRecyclerView(context).apply {
            // The list becomes the activity's content view at full size before its layout manager
            // and adapter are set.
            context.setContentView(this, ViewGroup.LayoutParams(size, size))
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // 200 rows of 100 pixels give 20000 pixels of content, twenty screens at this
                // size.
                override fun getItemCount() = 200
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = "item $position"
                }
            }
            // Measured and laid out by hand so rows exist before the first scroll.
            measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
            layout(0, 0, size, size)
        }
    }

    private fun touch(view: View, action: Int, x: Float, y: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        // Down time and event time are the same moment, and meta state is 0.
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        // The event is recycled after use; the result tells whether the view consumed it.
        return view.onTouchEvent(event).also { event.recycle() }
    }

    private fun StickyFastRecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
        layout(0, 0, size, size)
    }

    @Test
    fun draggingTheThumbToTheBottomBringsTheEndIntoView() {
        val list = list()
        list.scrollBy(0, 10) // scrolling shows the thumb
        list.relayout()

        // A down 3 pixels from the right edge near the top must be consumed, which shows it hit
        // the thumb.
        assertTrue(touch(list, MotionEvent.ACTION_DOWN, size - 3f, 10f))
        touch(list, MotionEvent.ACTION_MOVE, size - 3f, size.toFloat())
        touch(list, MotionEvent.ACTION_UP, size - 3f, size.toFloat())
        list.relayout()

        // Dragging the thumb down to y = 1000 scrolls to the end, so row 199, the last, is in
        // view.
        assertEquals(199, (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
    }

    @Test
    fun aDragAwayFromTheThumbOrWithFastScrollOffDoesNotJump() {
        val list = list()
        val layout = list.layoutManager as LinearLayoutManager
        list.scrollBy(0, 10)
        list.relayout()

        // Dragging down from the middle scrolls the list toward its top rather than jumping, so
        // the first visible row stays within 0..4.
        touch(list, MotionEvent.ACTION_DOWN, size / 2f, 10f)
        touch(list, MotionEvent.ACTION_MOVE, size / 2f, size.toFloat())
        touch(list, MotionEvent.ACTION_UP, size / 2f, size.toFloat())
        list.relayout()
        assertTrue(layout.findFirstVisibleItemPosition() in 0..4)

        // With fast scroll off, the same edge drag that reached the end in the other test no
        // longer moves the list far.
        list.showFastScroll(false)
        assertFalse(list.fastScrollEnabled)
        touch(list, MotionEvent.ACTION_DOWN, size - 3f, 10f)
        touch(list, MotionEvent.ACTION_MOVE, size - 3f, size.toFloat())
        touch(list, MotionEvent.ACTION_UP, size - 3f, size.toFloat())
        list.relayout()
        assertTrue(layout.findFirstVisibleItemPosition() in 0..4)
    }
}
