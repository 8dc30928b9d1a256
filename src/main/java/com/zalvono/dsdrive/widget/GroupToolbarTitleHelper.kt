/*
 * Lets a toolbar show either a plain title or a title with a dropdown spinner. setTitle hides the
 * spinner. setSpinner shows the spinner, fills it through a DataSourceAdapter and routes clicks on
 * the custom title view to it. The spinner is found in init and reused across calls.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.DataSourceAdapter

class GroupToolbarTitleHelper(toolbar: Toolbar) : BaseToolbarTitleHelper(toolbar) {
    private val spinner: MySpinner
    private val mCustomTitleView: ViewGroup
    private var mContext: Context

    init {
        spinner = toolbar.findViewById<View>(R.id.spinner) as MySpinner
        mCustomTitleView = toolbar.findViewById<View>(R.id.toolbar_custom_view) as ViewGroup
        mContext = toolbar.context
        spinner.setAnchorViewId(R.id.toolbar_divider)
    }

    override fun setTitle(title: String?) {
        super.setTitle(title)
        mTitleView.visibility = View.VISIBLE
        spinner.visibility = View.GONE
    }

    fun setSpinner(spinnerItems: Array<String>, listener: MySpinner.SelectionChangeListener) {
        mTitleView.visibility = View.VISIBLE
        spinner.visibility = View.VISIBLE

        val adapter = DataSourceAdapter(mContext,
                R.layout.spinner_item,
                spinnerItems,
                true)

        spinner.setAdapter(adapter)
        spinner.setSelectionChangeListener(listener)
        // The current selection is kept only if its string is still in the new list. For example,
        // with ["@All", "Docs"] and a previous selection of "Photos", i becomes 1. If every item
        // starts with "@", i stays -1 and is passed on unchanged.
        var i = spinnerItems.indexOf(spinner.selection)
        if (i == -1) {
            // Fall back to the first item not starting with "@"
            for (j in 0 until spinnerItems.size) {
                if (!spinnerItems[j].startsWith("@")) {
                    i = j
                    break
                }
            }
        }
        spinner.setSelection(i)
        spinner.delegateClickEvent(mCustomTitleView)
    }
}
