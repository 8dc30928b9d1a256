/*
 * Shows sheet titles as a selectable list in a RecyclerView and highlights the one row whose index
 * is held in mSelectedItem. The selection changes in two ways. A tap goes through onClick and is
 * reported to mSheetClickListener. A call to selectItem with a tid also scrolls to the match, but
 * it does not notify the listener. Each bound row stores its position in its view tag, so the
 * single shared click handler can tell which row was tapped.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.SheetListItemBinding
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.sheetview.model.SheetInfo

class SheetAdapter(private val context: Context, private val mSheetClickListener: OnSheetClickListener?) :
    RecyclerView.Adapter<SheetAdapter.ViewHolder>(), View.OnClickListener {

    private var mSheetList: ArrayList<SheetInfo> = ArrayList()
    /**
     * Index into mSheetList of the highlighted row; setSheetList does not reset it, so a new list
     * keeps the old index.
     */
    private var mSelectedItem: Int = 0
    /**
     * Assigned in onAttachedToRecyclerView; selectItem reads it, so calling selectItem before the
     * adapter is attached makes this lateinit access throw.
     */
    private lateinit var recyclerView: RecyclerView

    fun setSheetList(newSheetList: ArrayList<SheetInfo>) {
        mSheetList = newSheetList
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first sheet whose matchTid accepts tid, e.g. a match at index 3
     * highlights row 3 and scrolls there; with no match it returns 0 and leaves the selection and
     * scroll unchanged.
     */
    fun selectItem(tid: String?): Int {
        for (i in 0 until mSheetList.size) {
            val sheetInfo = mSheetList[i]
            if (sheetInfo.matchTid(tid)) {
                mSelectedItem = i
                notifyDataSetChanged()
                recyclerView.scrollToPosition(mSelectedItem)
                return i
            }
        }
        return 0
    }

    class ViewHolder(binding: SheetListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val view: TextView = binding.root
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onClick(view: View) {
        val position = getPositionByTag(view)
        // A tap on the already highlighted row is ignored, so the listener only hears about real
        // selection changes.
        if (position == mSelectedItem) {
            return
        }
        mSelectedItem = position
        notifyDataSetChanged()
        mSheetClickListener?.onSheetClick(view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SheetListItemBinding.inflate(
            ObjectProvider.provideLayoutInflater(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val textView = holder.view
        // The position is stored here so that getPositionByTag can read it back when this row is
        // clicked.
        textView.tag = position
        textView.text = mSheetList[position].title
        if (position == mSelectedItem) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.sheet_selected_tab_font))
            textView.background = ContextCompat.getDrawable(context, R.drawable.sheet_list_background_focus)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.sheet_tab_font))
            textView.background = ContextCompat.getDrawable(context, R.drawable.sheet_list_background_normal)
        }
        textView.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return mSheetList.size
    }

    interface OnSheetClickListener {
        fun onSheetClick(view: View, position: Int)
    }

    private fun getPositionByTag(view: View): Int {
        // A view whose tag is missing or not an Int maps to position 0.
        return view.tag as? Int ?: 0
    }
}
