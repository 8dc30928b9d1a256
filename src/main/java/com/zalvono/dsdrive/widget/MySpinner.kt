/*
 * A TextView that acts as a spinner. Tapping it, or any view passed to delegateClickEvent, opens a
 * modal ListPopupWindow filled from a MySpinnerAdapter. Picking a row closes the popup and goes
 * through setSelection, which marks the adapter item, sets the shown text and notifies the
 * listener. The trailing icon's drawable level tracks whether the popup is open, so each path that
 * opens or closes it ends in setCompoundDrawable. The popup width is measured in setAdapter, so
 * that call should come before the first tap, and setAnchorViewId picks the view the popup hangs
 * from.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.MySpinnerAdapter

class MySpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {
    private val mListDropDownWindow: ListPopupWindow = ListPopupWindow(context)
    private var mNavMenuIconReverse: Boolean = false
    private var mSelectionChangeListener : SelectionChangeListener? = null
    /**
     * Optional text source for each position; when it returns null, setSelection falls back to the
     * adapter item.
     */
    private var mGetCustomText: ((Int) -> String?)? = null
    private var mAdapter: MySpinnerAdapter? = null
    /**
     * -1 means no anchor id is set, so showDropDown anchors the popup to this view.
     */
    private var mAnchorViewId: Int = -1
    private var mNavMenuIcon: Drawable? = null
    private var mPadding: Int = 0

    interface SelectionChangeListener{
        fun onSelectionChanged(position : Int)
    }

    private val isPopupShowing: Boolean
        get() = mListDropDownWindow.isShowing

    val selection: String
        get() = this.text.toString()

    init {
        mNavMenuIcon = AppCompatResources.getDrawable(context, R.drawable.navmenu_icon)
        mPadding = context.resources.getDimensionPixelSize(R.dimen.my_spinner_expand_padding)
        mListDropDownWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.action_menu_shadow))
        mListDropDownWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW
        mListDropDownWindow.setOnItemClickListener(DropDownItemClickListener())
        // Resets the icon level once the popup closes, whether by a tap outside or by an item
        // click.
        mListDropDownWindow.setOnDismissListener { setCompoundDrawable() }
        mListDropDownWindow.isModal = true

        setOnClickListener { showDropDown() }
        setCompoundDrawable()
    }

    fun setAnchorViewId(anchorViewId: Int) {
        mAnchorViewId = anchorViewId
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the popup so it is not left over the old layout; the next tap anchors it again.
        dismissDropDown()
    }

    fun setSelectionChangeListener(listener: SelectionChangeListener?, getCustomText:((Int) -> String?)? = null){
        mSelectionChangeListener = listener
        mGetCustomText = getCustomText
    }

    fun setAdapter(adapter: MySpinnerAdapter?) {
        mAdapter = adapter
        mListDropDownWindow.setAdapter(mAdapter)
        // Content width is the widest row, so rows are not clipped; a null adapter gives a width
        // of 0.
        mListDropDownWindow.setContentWidth(measureContentWidth(mAdapter))
    }

    fun setSelection(position: Int) {
        mAdapter?.setItemSelected(position)
        // Custom text wins when it is non-null; with neither a lambda nor an adapter the text is
        // cleared.
        val text = mGetCustomText?.invoke(position) ?: mAdapter?.getItem(position)
        setText(text)
        // Fires on every call, including programmatic ones, not only on taps.
        mSelectionChangeListener?.onSelectionChanged(position)
    }

    fun setForSelectionMode() {
        mNavMenuIcon = AppCompatResources.getDrawable(context, R.drawable.navmenu_icon_selection)
        setCompoundDrawable()
    }

    fun setForSortMode() {
        mNavMenuIcon = AppCompatResources.getDrawable(context, R.drawable.navmenu_icon_sort)
        setCompoundDrawable()
    }

    fun setDropDownIconReverse(reverse: Boolean) {
        mNavMenuIconReverse = reverse
        // Only the level changes here; the drawable stays in place.
        mNavMenuIcon?.level = navMenuIconLevel
    }

    fun delegateClickEvent(view: View) {
        view.setOnClickListener { showDropDown() }
    }

    private fun showDropDown() {
        var anchorView: View = this
        if (mAnchorViewId == -1) {
            Log.w("MySpinner", "anchorView id not set, you might need call MySpinner.setAnchorViewId() first.")
        } else {
            // Falls back to this view when the id is not found in the view hierarchy.
            anchorView = rootView.findViewById(mAnchorViewId) ?: anchorView
        }

        mListDropDownWindow.anchorView = anchorView
        mListDropDownWindow.show()
        // The listView exists only after show(), so its background is set here.
        // setCompoundDrawable also runs after show(), so isPopupShowing is already true.
        val listView = mListDropDownWindow.listView
        listView?.setBackgroundColor(ContextCompat.getColor(context, R.color.dropdownitem_background_color))
        setCompoundDrawable()
    }

    private fun dismissDropDown() {
        mListDropDownWindow.dismiss()
    }

    /**
     * Ignores the arguments so the menu icon always stays on the right side.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        setCompoundDrawable()
    }

    private fun setCompoundDrawable() {
        mNavMenuIcon?.level = navMenuIconLevel
        compoundDrawablePadding = mPadding
        // Calls super because the override above would route back here and recurse.
        super.setCompoundDrawablesWithIntrinsicBounds(null, null, mNavMenuIcon, null)
    }

    /**
     * When the popup is closed and not reversed the level is 1, and when it is open the level is
     * 0; setDropDownIconReverse(true) swaps the two.
     */
    private val navMenuIconLevel: Int
        get() = if (isPopupShowing) {
            if (mNavMenuIconReverse) 1 else 0
        } else {
            if (mNavMenuIconReverse) 0 else 1
        }

    private fun measureContentWidth(adapter: MySpinnerAdapter?): Int {
        if (adapter == null) {
            return 0
        }

        // Throwaway parent so getView can inflate rows with layout params.
        val parent = FrameLayout(context)

        var maxWidth = 0
        var itemView: View? = null
        // UNSPECIFIED lets each row report its natural width; rows of 120, 200 and 80 px give 200.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val count = adapter.count
        // Keeps one view per view type and passes it back as convertView, so the adapter can
        // rebind it instead of inflating every row.
        val views = mutableMapOf<Int, View>()
        for (i in 0 until count) {
            val viewType = adapter.getItemViewType(i)
            itemView = adapter.getView(i, views[viewType], parent)
            itemView.measure(widthMeasureSpec, heightMeasureSpec)
            views[viewType] = itemView
            val itemWidth = itemView!!.measuredWidth
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth
            }
        }

        return maxWidth
    }

    private inner class DropDownItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
            dismissDropDown()
            setSelection(position)
        }
    }
}
