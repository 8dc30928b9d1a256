/*
 * A Preference whose row draws title and summary at 14sp, with colors from two app color
 * resources. The styling is applied to the bound views before the superclass binds them.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.bee.drive.cn.R

class HintPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The cast throws if the row layout lacks a title view. The summary lookup below behaves
        // the same way.
        val title = holder.findViewById(android.R.id.title) as TextView
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        title.setTextColor(ContextCompat.getColor(context, R.color.LC2))
        val summary = holder.findViewById(android.R.id.summary) as TextView
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        summary.setTextColor(ContextCompat.getColor(context, com.zalvono.dsdrive.R.color.colorPrimary))
        // The superclass runs after the styling. It fills in the text itself, while the size and
        // color set above stay on the views.
        super.onBindViewHolder(holder)
    }
}
