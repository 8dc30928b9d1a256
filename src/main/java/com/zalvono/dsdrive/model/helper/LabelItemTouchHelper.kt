/*
 * Wraps an ItemTouchHelper so list items can be reordered by vertical drag while moving is
 * enabled. Each onMove forwards to MoveCallback.onMove and records the latest target position.
 * When the drag ends, onMoved reports that final position once. attach must run before startDrag
 * can take effect.
 */
package com.zalvono.dsdrive.model.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class LabelItemTouchHelper(callback: MoveCallback) {
    internal val itemCallback = object : ItemTouchHelper.Callback() {
        // Stays -1 until a move happens in the current drag. A drag released without moving, or
        // one whose target had no adapter position, therefore reports nothing.
        private var targetPosition = -1
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return getMoveFlags()
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            targetPosition = target.bindingAdapterPosition
            return callback.onMove(source, target)
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && targetPosition > -1) {
                callback.onMoved(targetPosition)
                // Reset so the next drag starts with no stale position.
                targetPosition = -1
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
    private val mHelper = ItemTouchHelper(itemCallback)
    private var mEnableMove = false

    fun setEnableMove(enable: Boolean) {
        mEnableMove = enable
    }

    fun getMoveFlags(): Int {
        // Read on every getMovementFlags call, so setEnableMove applies to the next drag. Swipe
        // flags are always 0.
        return ItemTouchHelper.Callback.makeMovementFlags(if (mEnableMove) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            0
        }, 0)
    }

    interface MoveCallback {
        /**
         * Called when [source] is dragged onto [target].
         * @return true if the move result is supported
         */
        fun onMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean
        fun onMoved(targetPosition: Int)
    }

    fun attach(recyclerView: RecyclerView) {
        mHelper.attachToRecyclerView(recyclerView)
    }

    fun startDrag(holder: RecyclerView.ViewHolder) {
        mHelper.startDrag(holder)
    }
}
