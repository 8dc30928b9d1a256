/*
 * Defines what the sticky-header list needs from its data: whether a position is a header, which
 * header covers an item, and how to get the header view. The view comes either ready-made through
 * getHeaderView when useStaticHeaderViewHolder is true, or from a layout id followed by
 * bindHeaderData.
 */
package com.zalvono.dsdrive.widget.timeline.stickyheader

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface IStickyHeaderController {

    fun isHeader(position: Int): Boolean

    fun useStaticHeaderViewHolder(): Boolean

    /**
     * Null means the item has no header, and nothing is pinned.
     */
    fun getHeaderPositionForItem(itemPosition: Int): Int?

    fun getHeaderView(headerPosition: Int, parent: RecyclerView): View?

    @LayoutRes
    fun getHeaderLayout(headerPosition: Int): Int?

    fun bindHeaderData(header: View, headerPosition: Int)

    /**
     * The default reports no headers, so the list draws no sticky header with it.
     */
    class Impl : IStickyHeaderController {
        override fun isHeader(position: Int): Boolean {
            return false
        }

        override fun useStaticHeaderViewHolder() = false

        override fun getHeaderPositionForItem(itemPosition: Int): Int? {
            return null
        }

        override fun getHeaderView(headerPosition: Int, parent: RecyclerView): View? {
            return null
        }

        override fun getHeaderLayout(headerPosition: Int): Int? {
            return null
        }

        override fun bindHeaderData(header: View, headerPosition: Int) {
            // do nothing
        }
    }
}
