/*
 * Stacks full-size child views in a frame and uses a pinch gesture to move between them, with only
 * the child at mCurrentViewIndex normally visible. Spreading the fingers enlarges and fades the
 * current child to reveal the child one index lower. Pinching in shrinks the child one index
 * higher from 1.5x down onto the current one. When the fingers lift, crossing the 1.25 midpoint
 * commits the switch with an animation; otherwise the views animate back. Touches are intercepted
 * while scaling is allowed, forwarded by hand to the current child, and fed to a
 * ScaleGestureDetector whose begin, scale and end callbacks drive mScaleDirection and mScale,
 * while RecyclerViews in neighbouring children are scrolled so the incoming list lines up with the
 * outgoing one.
 */
package com.zalvono.dsdrive.widget.switcher

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.OnScaleGestureListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.math.MathUtils.clamp
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.function.Consumer

class ScaleSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnScaleGestureListener {
    /**
     * Notified around a pinch: onStartScale from onScaleBegin and onEndScale at the close of
     * onScaleEnd, both only when scaling is allowed.
     */
    interface ScaleEventListener {
        fun onStartScale()

        fun onEndScale()
    }

    /**
     * Maps the ViewHolder of the item a gesture or switch started from to a position in another
     * list; a negative result makes doSync fall back to the source position.
     */
    interface ItemPosSyncHandler {
        fun doFindItemPosition(recyclerView: RecyclerView, viewHolder: ViewHolder?): Int
    }

    private val mScaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, this)
    /**
     * Set from raw touch actions in onTouchEvent and only used to decide whether applyScale runs
     * for that event.
     */
    private var mode: Mode = Mode.NONE
    /**
     * Guards onMeasure so the initial alpha setup runs only on the first measure pass.
     */
    private var mInitialized = false
    /**
     * Is -1 until a child is chosen. Children added later get higher indexes; the previous view is
     * at index+1 and the next view at index-1, so index 0 has no next view and the last child has
     * no previous view.
     */
    private var mCurrentViewIndex = -1
    /**
     * Product of every scale factor seen in the gesture, e.g. factors 1.1 then 1.1 give 1.21;
     * reset to 1.0 when the gesture ends or a switch completes.
     */
    private var mScale = 1.0f
    /**
     * Fixed on the first onScale event of a gesture whose factor differs from 1, and kept until a
     * switch or restore resets it to NONE.
     */
    private var mScaleDirection = Direction.NONE

    var scaleEnable = true
    var scaleSupported = true // If scaleSupported is false, scale option will totally be ignored

    private val canScale: Boolean
        get() = scaleSupported && scaleEnable

    /**
     * Scale of the view growing or shrinking on screen, kept within 1.0..1.5. For NEXT it is
     * mScale itself; otherwise a pinch-in is shifted by 0.5, so mScale 0.8 gives 1.3 and mScale
     * 0.5 gives 1.0.
     */
    private val displayScale: Float
        get() = if (mScaleDirection.isNext) clamp(mScale, DEFAULT_ZOOM, MAX_ZOOM)
        else clamp(mScale + SCALE_STEP, DEFAULT_ZOOM, MAX_ZOOM)

    /**
     * Falls linearly from 1 at displayScale 1.0 to 0 at 1.5, e.g. displayScale 1.3 gives 0.4;
     * stays 1 when spreading with no next view or when no direction is set.
     */
    private val showingAlpha: Float
        get() = if ((mScaleDirection.isNext && hasNextView()) || mScaleDirection.isPrev) (MAX_ZOOM - displayScale) / SCALE_STEP
        else ALPHA_SHOW

    /**
     * Complement of showingAlpha, e.g. 0.4 gives 0.6, so the two layers cross-fade; when
     * showingAlpha is 1 this also returns 1.
     */
    private val hidingAlpha: Float
        get() = if (showingAlpha < ALPHA_SHOW) clamp(ALPHA_SHOW - showingAlpha, ALPHA_HIDE, ALPHA_SHOW)
        else ALPHA_SHOW

    /**
     * Receives mCurrentViewIndex when an animation hiding the then-current view ends; switchViewAt
     * does not call it.
     */
    var onViewSwitched: Consumer<Int>? = null
    var scaleListener: ScaleEventListener? = null
    var syncHandler: ItemPosSyncHandler? = null

    private enum class Mode {
        NONE,  // 沒拖沒縮
        DRAG,  // 可直接拖拉預覽圖
        ZOOM // 可放大縮小預覽圖
    }

    private enum class Direction {
        NONE, PREV, NEXT;

        val isNext: Boolean
            get() = this == NEXT
        val isPrev: Boolean
            get() = this == PREV

        fun notInit(): Boolean {
            return this == NONE
        }
    }

    /**
     * On the first measure only: with no current child chosen the last child becomes current, and
     * every child below it is made transparent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mInitialized) {
            return
        }
        if (mCurrentViewIndex == -1) {
            mCurrentViewIndex = childCount - 1
        }
        for (i in 0..<mCurrentViewIndex) {
            getChildAt(i).alpha = 0f
        }
        mInitialized = true
    }

    /**
     * While scaling is allowed every touch is taken from the children, and onTouchEvent forwards
     * it to the current child itself so the gesture detector sees the whole stream.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canScale
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (!canScale) {
            // Avoid ScaleGesture to consume the motion event if scaleEnable is false
            // See ScaleGestureDetector#onTouchEvent
            return getCurrentView().dispatchTouchEvent(motionEvent)
        }

        // ACTION_MASK strips the pointer index so second-finger down and up events match; a second
        // finger means ZOOM, and lifting back to one finger means DRAG.
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> mode = Mode.DRAG
            MotionEvent.ACTION_POINTER_DOWN -> mode = Mode.ZOOM
            MotionEvent.ACTION_POINTER_UP -> mode = Mode.DRAG
            MotionEvent.ACTION_UP -> mode = Mode.NONE
        }
        // The current child gets the event before the detector, so its own scrolling and clicks
        // keep working during a pinch.
        getCurrentView().dispatchTouchEvent(motionEvent)
        mScaleDetector.onTouchEvent(motionEvent)

        // Live visual updates run while zooming, or while dragging once mScale is at least 0.5;
        // the parent is told not to take over the stream so the gesture is not cancelled.
        if ((mode == Mode.DRAG && mScale >= SCALE_STEP) || mode == Mode.ZOOM) {
            parent.requestDisallowInterceptTouchEvent(true)
            applyScale()
        }
        return true
    }

    /**
     * The new view starts GONE and transparent and fills the frame; it becomes current through
     * switchViewAt when asCurrent is set or no child was current yet, which also hides every other
     * child.
     */
    fun addChild(view: View, asCurrent: Boolean = true) {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        view.visibility = GONE
        view.alpha = ALPHA_HIDE
        this.addView(view, layoutParams)
        if (mCurrentViewIndex == -1 || asCurrent) {
            switchViewAt(childCount - 1)
        }
    }

    fun addChild(view: View) {
        addChild(view, true)
    }

    inline fun <reified T : View> getCurrent(): T {
        return getCurrentView() as T
    }

    fun getCurrentView(): View {
        return getChildAt(mCurrentViewIndex)
    }

    /**
     * A next view exists only above index 0, a previous one only below the last index.
     */
    private fun hasNextView(): Boolean = mCurrentViewIndex > 0

    private fun hasPrevView(): Boolean = mCurrentViewIndex < childCount - 1

    private fun getNextView(): View? {
        return if (hasNextView())
            getChildAt(mCurrentViewIndex - 1)
        else null
    }

    private fun getPrevView(): View? {
        return if (hasPrevView())
            getChildAt(mCurrentViewIndex + 1)
        else null
    }

    /**
     * Commits a switch after its animation: going next, the old current view is set GONE; going
     * previous, only the index moves, since the old view was already faded out. Direction and
     * scale are reset either way; with no neighbour in that direction only the reset happens.
     */
    private fun switchView() {
        if (mScaleDirection.isNext && hasNextView()) {
            getCurrentView().visibility = GONE
            mCurrentViewIndex--
        } else if (mScaleDirection.isPrev && hasPrevView()) {
            mCurrentViewIndex++
        }
        mScaleDirection = Direction.NONE
        mScale = DEFAULT_ZOOM
    }

    /**
     * Switches at once without animation; an index outside 0 until childCount throws
     * IllegalArgumentException.
     */
    fun switchViewAt(index: Int) {
        require(!(index < 0 || index >= childCount)) {
            ("Try to switch to child #" + index + ", but only have "
                    + childCount + " children")
        }
        var offset = 0
        var currentItemViewHolder: RecyclerView.ViewHolder? = null
        // Records the first visible item and its ViewHolder in the outgoing list
        // (LinearLayoutManager also matches GridLayoutManager) so the target list can be scrolled
        // to the same item; skipped when there is no current child.
        getChildAt(mCurrentViewIndex)?.let {
            findRecyclerView(it)?.let { recyclerView ->
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.let { linearLayoutManager ->
                    offset = linearLayoutManager.findFirstVisibleItemPosition()
                    currentItemViewHolder = recyclerView.findViewHolderForLayoutPosition(offset)
                }
            }
        }

        // Every child is reset to scale 1 so leftovers from an interrupted pinch vanish; only the
        // target is shown and opaque.
        for (i in 0..<childCount) {
            getChildAt(i)?.scaleX = DEFAULT_ZOOM
            getChildAt(i)?.scaleY = DEFAULT_ZOOM

            if (i == index) {
                // The target list is scrolled to the matching item with its top at offset 0.
                getChildAt(i)?.let { view ->
                    findRecyclerView(view)?.let { recyclerView ->
                        doSync(recyclerView, currentItemViewHolder, offset, 0)
                    }
                }
                getChildAt(i)?.visibility = VISIBLE
                getChildAt(i)?.alpha = ALPHA_SHOW
            } else {
                getChildAt(i)?.visibility = GONE
                getChildAt(i)?.alpha = ALPHA_HIDE
            }
        }
        mCurrentViewIndex = index
        mScaleDirection = Direction.NONE
        mScale = DEFAULT_ZOOM
    }

    /**
     * The current view grows to 1.5x and fades; the index drops only when that animation ends, so
     * getNextView below still resolves to index-1, which fades in without scaling.
     */
    fun switchViewNext() {
        if (hasNextView()) {
            scaleHide(getCurrentView()) {
                mCurrentViewIndex--
            }
            getNextView()?.let {
                it.visibility = VISIBLE
                scaleShow(it, false)
            }
        }
    }

    /**
     * The previous view fades in while scaling back to 1 from whatever scale it has, and the index
     * rises when that ends; the current view only fades out.
     */
    fun switchViewPrev() {
        if (hasPrevView()) {
            getPrevView()?.let {
                it.visibility = VISIBLE
                scaleShow(it) { mCurrentViewIndex++ }
            }
            scaleHide(getCurrentView(), false)
        }
    }

    /**
     * Before the pinch shows anything, both neighbours are scrolled to the item under the focal
     * point with that item's top offset. The return inside let leaves the whole method when no
     * layout manager or item is found; returning true keeps the detector running.
     */
    override fun onScaleBegin(scaleDetector: ScaleGestureDetector): Boolean {
        if (!canScale) {
            return true
        }

        scaleListener?.onStartScale()
        findRecyclerView(getCurrentView())?.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager
            val itemView = recyclerView.findChildViewUnder(scaleDetector.focusX, scaleDetector.focusY)

            if (layoutManager == null || itemView == null) {
                return true
            }

            syncScroll(
                recyclerView.findContainingViewHolder(itemView),
                layoutManager.getPosition(itemView),
                itemView.top
            )
        }
        return true
    }

    /**
     * Syncs both neighbours, because the direction is not known until onScale.
     */
    private fun syncScroll(viewHolder: ViewHolder?, curItemPos: Int, curOffset: Int) {
        getPrevView()?.let { doSync(it, viewHolder, curItemPos, curOffset) }
        getNextView()?.let { doSync(it, viewHolder, curItemPos, curOffset) }
    }

    /**
     * Prefers the position from syncHandler; with no handler or a negative result the source
     * position is used. GridLayoutManager is matched before its superclass LinearLayoutManager;
     * other layout managers scroll without the pixel offset.
     */
    private fun doSync(target: View, viewHolder: ViewHolder?, curItemPos: Int, curOffset: Int) {
        val recyclerView = findRecyclerView(target) ?: return
        val matchedPosition = syncHandler?.doFindItemPosition(recyclerView, viewHolder) ?: -1
        var position = matchedPosition

        if (position < 0) {
            position = curItemPos
        }

        when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.scrollToPositionWithOffset(position, curOffset)
            }

            is LinearLayoutManager -> {
                layoutManager.scrollToPositionWithOffset(position, curOffset)
            }

            else -> {
                recyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * The first factor above 1 sets NEXT and shows the next view underneath. The first factor
     * below 1 sets PREV and shows the previous view enlarged to 1.5x so it can shrink into place.
     * A factor of exactly 1 leaves NONE, and the choice waits for a later event.
     */
    override fun onScale(scaleDetector: ScaleGestureDetector): Boolean {
        if (!canScale) {
            return true
        }
        val factor = scaleDetector.scaleFactor
        if (mScaleDirection.notInit()) {
            mScaleDirection =
                if (factor > DEFAULT_ZOOM) Direction.NEXT else if (factor < DEFAULT_ZOOM) Direction.PREV else Direction.NONE
            if (mScaleDirection.isPrev) {
                getPrevView()?.run {
                    scaleX = MAX_ZOOM
                    scaleY = MAX_ZOOM
                    visibility = VISIBLE
                }
            }
            if (mScaleDirection.isNext) {
                getNextView()?.run { visibility = VISIBLE }
            }
        }
        mScale *= factor
        return true
    }

    /**
     * Going next, the current view grows and fades while the next view fades in. Going back with
     * no previous view, the current view only shrinks, to no less than 0.8 (mScale 0.6 gives 0.8).
     * Otherwise the previous view shrinks from 1.5 and fades in over the current one.
     */
    private fun applyScale() {
        if (mScaleDirection.isNext) {
            scalingShow(getCurrentView())
            getNextView()?.run { scalingHide(this) }
        } else if (!hasPrevView()) {
            getCurrentView().run {
                val factor = clamp(mScale, DISPLAY_MIN_ZOOM, DEFAULT_ZOOM)
                scaleX = factor
                scaleY = factor
            }
        } else {
            getPrevView()?.run { scalingShow(this) }
            scalingHide(getCurrentView())
        }
    }

    private fun scalingShow(view: View) {
        view.run {
            this.scaleX = displayScale
            this.scaleY = displayScale
            this.alpha = showingAlpha
        }
    }

    private fun scalingHide(view: View) {
        view.alpha = hidingAlpha
    }

    /**
     * Animates alpha to 1 over 300 ms, and scale to 1 when scaling is set; endAction runs once the
     * animation ends.
     */
    private fun scaleShow(view: View, scaling: Boolean = true, endAction: (() -> Unit)? = null) {
        val animator = view.animate()
            .alpha(ALPHA_SHOW)
            .setDuration(ANIMATE_DURATION)
        if (scaling) {
            animator.scaleX(DEFAULT_ZOOM).scaleY(DEFAULT_ZOOM)
        }
        animator.withEndAction {
            endAction?.invoke()
        }
        animator.start()
    }

    /**
     * Animates alpha to 0 and, when scaling is set, scale to 1.5. Whether the view was current is
     * captured at the start, and onViewSwitched then fires after endAction, so it reads any index
     * change that endAction made.
     */
    private fun scaleHide(view: View, scaling: Boolean = true, endAction: (() -> Unit)? = null) {
        val hidingCurrent = view === getCurrentView()
        val animator = view.animate()
            .alpha(ALPHA_HIDE)
            .setDuration(ANIMATE_DURATION)
        if (scaling) {
            animator.scaleX(MAX_ZOOM).scaleY(MAX_ZOOM)
        }
        animator.withEndAction {
            endAction?.invoke()
            if (hidingCurrent) onViewSwitched?.accept(mCurrentViewIndex)
        }
        animator.start()
    }

    /**
     * Decides at finger lift whether to commit. Spreading commits when displayScale is above 1.25
     * and a next view exists, e.g. mScale 1.3. Pinching in commits when displayScale is below 1.25
     * and a previous view exists, e.g. mScale 0.7 gives 1.2. Anything else animates back.
     */
    override fun onScaleEnd(scaleDetector: ScaleGestureDetector) {
        if (!canScale) {
            return
        }

        if (mScaleDirection.isNext) {
            if (displayScale > CHANGE_THRESHOLD && hasNextView()) {
                getCurrentView().run {
                    // 切至下一張
                    scaleHide(this) { switchView() }
                }
                getNextView()?.run {
                    scaleShow(this, false)
                }
            } else {
                // 還原
                restoreWithAnimation()
            }
        } else {
            if (displayScale < CHANGE_THRESHOLD && hasPrevView()) {
                // 切至上一張
                getPrevView()?.run {
                    scaleShow(this) { switchView() }
                }
                getCurrentView().run {
                    scaleHide(this, false)
                }
            } else {
                if (!hasPrevView()) {
                    restoreWithAnimation()
                } else {
                    // The previous view re-enlarges and fades out, then is set GONE; the index is
                    // left unchanged.
                    getPrevView()?.run {
                        // Restore
                        scaleHide(this) {
                            getPrevView()?.run { visibility = GONE }
                            mScaleDirection = Direction.NONE
                        } // 往下縮太多的還原, 上一筆不歸寫 current view index
                    }
                    getCurrentView().run {
                        scaleShow(this, false)
                    }
                }
            }
        }
        // mScale resets at once, while mScaleDirection stays set until an animation's end action
        // or restoreWithAnimation clears it.
        mScale = DEFAULT_ZOOM
        scaleListener?.onEndScale()
    }

    /**
     * Brings the current view back to scale 1 and full alpha, and fades out the next view if there
     * is one.
     */
    private fun restoreWithAnimation() {
        getCurrentView().run {
            scaleShow(this)
        }
        getNextView()?.run {
            scaleHide(this, false)
        }
        mScaleDirection = Direction.NONE
    }

    /**
     * Returns the view itself or its first direct RecyclerView child; deeper descendants are not
     * searched.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        return when (view) {
            is RecyclerView -> view
            is ViewGroup -> view.children.find { it is RecyclerView }
            else -> null
        } as? RecyclerView
    }

    companion object {
        private const val MIN_ZOOM = 0.5f
        private const val DEFAULT_ZOOM = 1.0f
        private const val MAX_ZOOM = 1.5f
        /**
         * Midpoint of 1.0..1.5, used in onScaleEnd to choose between commit and restore.
         */
        private const val CHANGE_THRESHOLD = 1.25f
        private const val DISPLAY_MIN_ZOOM = 0.8f
        /**
         * Equals 0.5, the span between resting and largest scale; dividing by it maps scale into
         * the 0..1 alpha range, and adding it shifts a pinch-in scale into 1.0..1.5.
         */
        private const val SCALE_STEP = MAX_ZOOM - DEFAULT_ZOOM
        private const val ALPHA_SHOW = 1.0f
        private const val ALPHA_HIDE = 0f
        private const val ANIMATE_DURATION: Long = 300
    }
}
