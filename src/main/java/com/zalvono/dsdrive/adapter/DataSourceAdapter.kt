/*
 * A spinner adapter over an array of strings. Entries starting with "@" become non-selectable
 * section titles, and all other entries become selectable items. `getView` picks the view type
 * from that prefix and reuses `convertView` only when its tagged holder matches the type. It then
 * lets the holder fill the view. `forDropDown` chooses the style: the dropdown shows a check mark
 * on `mSelectedPosition`, while the other style shows an icon and divider instead.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.databinding.ItemDataSourceBinding
import com.zalvono.dsdrive.databinding.ItemDataSourceTitleBinding
import com.zalvono.dsdrive.util.setVisibility

class DataSourceAdapter(
    private val mContext: Context,
    textViewResourceId: Int,
    private val mObjects: Array<String>,
    /**
     * Determine the view used on the dropdown list and selected item.
     */
    private val forDropDown: Boolean
) : MySpinnerAdapter(mContext, textViewResourceId, mObjects) {
    /**
     * Starts at 0 and is changed only by `setItemSelected`. It is read only by item holders in
     * dropdown mode to place the check mark.
     */
    private var mSelectedPosition = 0

    /**
     * Holders live in the view's tag. Both layouts must contain `tv_drop_down` and `divider`,
     * since these are looked up by id here.
     */
    abstract class BaseViewHolder(binding: ViewBinding) {
        protected val textView: TextView = binding.root.findViewById(R.id.tv_drop_down)
        protected val divider: View = binding.root.findViewById(R.id.divider)

        /**
         * Get the title text at the [pos].
         *
         * @param pos The index of the item.
         * @return The title item text at the [pos].
         */
        abstract fun getItemText(pos: Int): String

        /**
         * Fill the view with suitable data. Derived implementations should call this function and
         * do other UI data filling.
         *
         * @param pos The index of the object used for binding.
         */
        open fun bind(pos: Int) {
            textView.text = getItemText(pos)
        }
    }

    inner class ItemViewHolder(binding: ItemDataSourceBinding) :
        BaseViewHolder(binding) {
        private val iconView: ImageView = binding.ivIcon
        private val checkView: ImageView = binding.ivCheck

        override fun getItemText(pos: Int): String {
            return mObjects[pos]
        }

        override fun bind(pos: Int) {
            super.bind(pos)

            // In the dropdown, items show only text and a check on the selected position.
            // Elsewhere they show an icon and a divider.
            if (forDropDown) {
                iconView.setVisibility(View.GONE)
                checkView.setVisibility(mSelectedPosition == pos)
                divider.setVisibility(View.GONE)
            } else {
                iconView.setVisibility(View.VISIBLE)
                val iconResId =
                    if (getItemText(pos) == context.getString(R.string.category_mydrive))
                        R.drawable.ic_bee
                    else
                        SynologyCompat.File.folderIcon()

                iconView.setImageResource(iconResId)
                divider.setVisibility(View.VISIBLE)
            }
        }

        init {
            binding.root.background = ContextCompat.getDrawable(
                mContext, if (forDropDown)
                    R.drawable.dropdownitem_background
                else
                    R.drawable.listitem_background
            )
        }
    }

    inner class TitleViewHolder(binding: ItemDataSourceTitleBinding) :
        BaseViewHolder(binding) {

        override fun getItemText(pos: Int): String {
            // The marker is stripped for display, so "@Team" is shown as "Team".
            return mObjects[pos].removePrefix(TEAM_FOLDER_IDENTIFIER)
        }

        override fun bind(pos: Int) {
            super.bind(pos)

            // The title divider's visibility follows `forDropDown`.
            divider.setVisibility(forDropDown)
        }

        init {
            binding.root.background = ContextCompat.getDrawable(
                mContext,
                if (forDropDown)
                    R.drawable.dropdownitem_background
                else
                    R.drawable.listitem_background
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, "@Projects" is a title and "Projects" is an item.
        return if (mObjects[position].startsWith(TEAM_FOLDER_IDENTIFIER)) TYPE_TITLE else TYPE_ITEM
    }

    /**
     * Returning false tells the list that some rows may be disabled, so `isEnabled` is consulted
     * per row.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        // Only items can be clicked; title rows stay inert.
        return getItemViewType(position) == TYPE_ITEM;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val inflater = LayoutInflater.from(mContext)

        val type = getItemViewType(position)
        // The two layouts differ, so a recycled view is kept only if its tag holds the holder for
        // this row's type. Otherwise a fresh view is inflated.
        if (view == null ||
            (view.tag !is ItemViewHolder && type == TYPE_ITEM) ||
            (view.tag !is TitleViewHolder && type == TYPE_TITLE)
        ) {
            view = if (type == TYPE_TITLE) {
                val binding = ItemDataSourceTitleBinding.inflate(inflater, parent, false)
                binding.root.apply {
                    tag = TitleViewHolder(binding)
                }
            } else {
                val binding = ItemDataSourceBinding.inflate(inflater, parent, false)
                binding.root.apply {
                    tag = ItemViewHolder(binding)
                }
            }
        }

        // This cast holds because every view reaching here either passed the tag check or was just
        // given a matching holder.
        val holder = view.tag as BaseViewHolder
        holder.bind(position)

        return view
    }

    /**
     * This only records the index; the check mark moves the next time the dropdown rows are bound.
     */
    override fun setItemSelected(position: Int) {
        mSelectedPosition = position
    }

    companion object {
        /**
         * This prefix marks title entries in `mObjects`.
         */
        const val TEAM_FOLDER_IDENTIFIER = "@"

        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
    }
}
