/*
 * A plain preference whose row is drawn from the drive-title item layout; everything else is
 * inherited from Preference.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.zalvono.dsdrive.R

class CustomTitlePreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : Preference(context, attrs, defStyle) {

    init {
        layoutResource = R.layout.item_drive_title_preference
    }
}
