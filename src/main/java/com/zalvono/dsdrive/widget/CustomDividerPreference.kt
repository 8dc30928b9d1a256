/*
 * A non-selectable preference row inflated from a divider layout. Its start padding can be set in
 * XML through the CustomDividerPreference styleable. The value is read once at construction and
 * applied to the row view on every bind, keeping the view's other paddings.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.bee.drive.cn.R

class CustomDividerPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.preferenceStyle,
        defStyleRes: Int = 0
) : Preference( context, attrs, defStyleAttr, defStyleRes) {

    /**
     * In pixels, and stays 0 when the attribute is absent.
     */
    private var paddingStart: Int = 0

    init {
        layoutResource = com.zalvono.dsdrive.R.layout.item_divider_preference
        context.obtainStyledAttributes(attrs, com.zalvono.dsdrive.R.styleable.CustomDividerPreference, 0, 0).apply {
            // index 0: first attribute of the CustomDividerPreference styleable
            paddingStart = getDimensionPixelSize(0, paddingStart)
        }.recycle()

        // Makes the row a pure divider that cannot be selected or clicked.
        isSelectable = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.itemView.apply {
            // Reapplied on every bind because recycled views may carry another row's padding.
            setPadding(this@CustomDividerPreference.paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

}
