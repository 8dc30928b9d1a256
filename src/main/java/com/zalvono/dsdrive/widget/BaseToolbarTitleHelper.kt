package com.zalvono.dsdrive.widget

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R

/**
 * Shows a screen's title in its toolbar: in the toolbar's own title view (tv_title) where the
 * layout has one, else as the toolbar's title.
 */
open class BaseToolbarTitleHelper(protected val mToolbar: Toolbar) {
    protected val mTitleView: TextView = mToolbar.findViewById(R.id.tv_title) ?: TextView(mToolbar.context)
    private val mHasTitleView = mToolbar.findViewById<TextView>(R.id.tv_title) != null

    open fun setTitle(title: String?) {
        if (mHasTitleView) {
            mToolbar.title = null
            mTitleView.text = title
        } else {
            mToolbar.title = title
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(mToolbar.context.getString(titleRes))
    }
}
