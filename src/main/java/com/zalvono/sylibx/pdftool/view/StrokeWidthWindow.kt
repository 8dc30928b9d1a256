/*
 * A popup config window that lists stroke width items for either the pen or the highlighter. The
 * choice is made by isPen. When the view is created, only that tool's group is shown, this window
 * listens to clicks on every child of the root, and the item in the visible group whose dotSize
 * equals initSize is preselected. A click moves the activated highlight and reports the item's
 * dotSize to the listener. getContentView assigns binding, so it must run before onViewCreated,
 * which reads binding.
 */
package com.zalvono.sylibx.pdftool.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.databinding.PdfToolStrokeWidthSettingMenuBinding
import com.zalvono.sylibx.pdftool.utils.setVisibility

internal class StrokeWidthWindow(
    activity: Activity,
    private val initSize: Int,
    private val isPen: Boolean
) : AbsConfigWindow(activity), View.OnClickListener {

    fun interface StrokeWidthChangeListener {
        fun onWidthChanged(width: Float)
    }

    private var listener: StrokeWidthChangeListener? = null


    /**
     * Deactivates the previously selected view before activating the new one, so at most one item
     * stays highlighted through this property.
     */
    private var selectedItem: View? = null
        set(selectedView) {
            field?.isActivated = false

            selectedView?.isActivated = true
            field = selectedView
        }

    private lateinit var binding: PdfToolStrokeWidthSettingMenuBinding

    override fun getContentView(layoutInflater: LayoutInflater): View {
        binding = PdfToolStrokeWidthSettingMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()
        updateVisibility(isPen)

        // If several visible items match initSize, the last one visited ends up selected, because
        // each assignment deactivates the one before it.
        val groupIds = getGroupIds(isPen)
        (binding.root).children.forEach {
            // Every child gets the listener, including non-item views. onClick ignores anything
            // that is not a StrokeWidthItemView.
            it.setOnClickListener(this)

            if (it is StrokeWidthItemView && groupIds.contains(it.id) && it.dotSize == initSize) {
                it.isActivated = true
                selectedItem = it
            }
        }
    }

    override fun getOffsetX(): Int {
        return getSizeInPx(R.dimen.pdf_tool__stroke_width_picker_width_offset)
    }

    override fun getOffsetY(): Int {
        return getSizeInPx(R.dimen.pdf_tool__stroke_width_picker_height_offset)
    }

    private fun getGroupIds(isPen: Boolean): IntArray {
        // If no Group carries the requested id, an empty array comes back and nothing is
        // preselected.
        return binding.root.children.filterIsInstance<Group>().lastOrNull {
            it.id == if (isPen) {
                R.id.pen_width_group
            } else {
                R.id.highlighter_width_group
            }
        }?.referencedIds ?: intArrayOf()
    }

    private fun updateVisibility(isPen: Boolean) {
        binding.penWidthGroup.setVisibility(isPen)
        binding.highlighterWidthGroup.setVisibility(!isPen)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setStrokeWidthListener(listener: StrokeWidthChangeListener): StrokeWidthWindow {
        this.listener = listener
        return this
    }

    override fun onClick(view: View?) {
        if (view is StrokeWidthItemView) {
            selectedItem = view
            // The width is the item's integer dotSize converted to Float, for example 12 becomes
            // 12.0f.
            listener?.onWidthChanged(view.dotSize.toFloat())
        }
    }

}
