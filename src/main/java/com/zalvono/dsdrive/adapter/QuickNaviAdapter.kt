/*
 * Adapts a string array for a spinner dropdown. Entries starting with a backslash become
 * unselectable section titles, and the rest become selectable items. getView reuses a recycled
 * view only when its tagged holder matches the row type, then binds the row through that holder.
 * Item rows show a check mark at the position passed to setItemSelected, but only while checking
 * is enabled.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemDataSourceBinding
import com.zalvono.dsdrive.databinding.ItemDataSourceTitleBinding
import com.zalvono.dsdrive.util.setVisibility

class QuickNaviAdapter(
        private val mContext: Context,
        textViewResourceId: Int,
        private val mObjects: Array<String>
) : MySpinnerAdapter(mContext, textViewResourceId, mObjects) {
    companion object {
        /**
         * A single backslash; any entry that begins with it is a title row, and the prefix is
         * stripped before display.
         */
        const val TITLE_IDENTIFIER = "\\"
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
    }

    private var mSelectedPosition = 0
    private var mCheckable = true

    fun setCheckable(checkable: Boolean) {
        mCheckable = checkable
    }

    override fun getItemViewType(position: Int): Int {
        return if (mObjects[position].startsWith(TITLE_IDENTIFIER)) {
            TYPE_TITLE
        } else TYPE_ITEM
    }

    /**
     * Title rows are not clickable; together with areAllItemsEnabled returning false, this marks
     * only item rows as selectable.
     */
    override fun isEnabled(position: Int): Boolean = getItemViewType(position) == TYPE_ITEM

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(mContext)
        val viewType = getItemViewType(position)
        // A recycled view is discarded when its tag holds the other holder type, for example a
        // title view handed back for an item position. A fresh layout is then inflated and tagged
        // with the matching holder.
        val itemView = if (convertView == null ||
                (convertView.tag !is ItemViewHolder && viewType == TYPE_ITEM) ||
                (convertView.tag !is TitleViewHolder && viewType == TYPE_TITLE)
        ) {
            if (viewType == TYPE_TITLE) {
                ItemDataSourceTitleBinding.inflate(inflater, parent, false)
                    .also {
                        it.root.tag = TitleViewHolder(it)
                    }.root
            } else {
                ItemDataSourceBinding.inflate(inflater, parent, false)
                    .also {
                        it.root.tag = ItemViewHolder(it)
                    }.root
            }
        } else {
            convertView
        }
        (itemView.tag as BaseViewHolder).bind(position)
        return itemView
    }


    /**
     * Only records the position; the check mark moves when rows are next bound through getView.
     */
    override fun setItemSelected(position: Int) {
        mSelectedPosition = position
    }

    override fun areAllItemsEnabled(): Boolean = false

    abstract class BaseViewHolder(
        binding: ViewBinding
    ) {
        /**
         * Both layouts must contain views with the ids tv_drop_down and divider, because the base
         * holder looks them up by id rather than through the binding.
         */
        protected val textView: TextView = binding.root.findViewById(R.id.tv_drop_down)
        protected val divider: View = binding.root.findViewById(R.id.divider)

        abstract fun getItemText(pos: Int): String

        open fun bind(pos: Int) {
            textView.text = getItemText(pos)
        }
    }

    inner class ItemViewHolder(
        binding: ItemDataSourceBinding
    ) : BaseViewHolder(binding) {
        private val iconView: ImageView = binding.ivIcon
        private val checkView: ImageView = binding.ivCheck

        override fun getItemText(pos: Int): String = mObjects[pos]

        override fun bind(pos: Int) {
            super.bind(pos)
            iconView.visibility = View.GONE
            checkView.setVisibility(mCheckable && mSelectedPosition == pos)
            // The divider appears only under the second-to-last entry; with five entries it shows
            // at position 3.
            divider.setVisibility(pos == mObjects.size - 2)
        }
    }

    inner class TitleViewHolder(
        binding: ItemDataSourceTitleBinding
    ) : BaseViewHolder(binding) {
        override fun getItemText(pos: Int): String {
            return mObjects[pos].removePrefix(TITLE_IDENTIFIER)
        }

        override fun bind(pos: Int) {
            super.bind(pos)
            divider.visibility = View.GONE
        }
    }
}
