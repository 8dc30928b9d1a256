/*
 * Backs a spinner whose closed view always shows how many items are selected instead of the chosen
 * entry. The count comes from setSelectCount, and the dropdown rows keep ArrayAdapter's default
 * handling.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.SelectModeSpinnerDropdownItemBinding
import com.zalvono.dsdrive.util.ObjectProvider

class SpinnerSelectAdapter(
    private val mContext: Context,
    resource: Int,
    objects: Array<String>
)  : ArrayAdapter<String>(mContext, resource, objects) {

    /**
     * Setting this does not notify the adapter, so the caller must trigger a redraw for the new
     * text to show.
     */
    private var mCount: Int = 0

    fun setSelectCount(count: Int) {
        mCount = count
    }

    /**
     * The position is ignored, so every position renders the same count text; a recycled
     * convertView is reused instead of inflating again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var result = convertView
        if(result == null) {
            val binding = SelectModeSpinnerDropdownItemBinding.inflate(
                ObjectProvider.provideLayoutInflater(mContext), parent, false)
            result = binding.root
        }
        val textView = result as TextView
        textView.text = getTextWithCount()
        return result
    }

    private fun getTextWithCount(): String {
        // Zero and one have their own strings; any other value, e.g. 5, is formatted into
        // few_items_selected.
        return when(mCount) {
            0 -> mContext.getString(R.string.zero_item_selected)
            1 -> mContext.getString(R.string.one_item_selected)
            else -> mContext.getString(R.string.few_items_selected, mCount)
        }
    }
}
