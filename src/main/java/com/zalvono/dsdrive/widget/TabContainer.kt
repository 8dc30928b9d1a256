package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvono.dsdrive.databinding.TabContainerBinding

/**
 * The holder of a row of tabs over a list (the sort options, the audio collection's kinds): its
 * layout's holders for the tabs and the action tabs.
 */
class TabContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: TabContainerBinding = TabContainerBinding.inflate(LayoutInflater.from(context), this, true)
}
