/*
 * A popup color picker. Once the menu is inflated, it shows either the sign group or the
 * annotation group and attaches this click listener to every direct child of the root. It also
 * preselects the swatch in the visible group whose color equals initColor. Clicking a swatch moves
 * the activated highlight to it and passes its color to the listener given to
 * setColorPickerListener. Without a listener, clicks only move the highlight.
 */
package com.zalvono.sylibx.pdftool.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.databinding.PdfToolColorSettingMenuBinding
import com.zalvono.sylibx.pdftool.utils.setVisibility

internal class ColorPickerWindow(
    activity: Activity,
    private val initColor: Int,
    private val isSign: Boolean
) : AbsConfigWindow(activity), View.OnClickListener {

    private lateinit var binding: PdfToolColorSettingMenuBinding

    override fun getContentView(layoutInflater: LayoutInflater): View {
        binding = PdfToolColorSettingMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    private var selectedItem: View? = null
    /**
     * Keeps at most one swatch activated by clearing the old one before marking the new one.
     * Passing null just clears the current selection.
     */
    private fun setSelectedItem(itemView: View?) {
        selectedItem?.isActivated = false
        itemView?.isActivated = true
        selectedItem = itemView
    }

    override fun onViewCreated() {
        super.onViewCreated()
        updateVisibility(isSign)
        val groupIds = getGroupIds(isSign)
        binding.root.children.forEach { itemView ->
            itemView.setOnClickListener(this)
            // Only swatches referenced by the visible group qualify, so a color present in both
            // groups is preselected only in the group shown. If several match, the last one stays
            // activated.
            if (itemView is ColorItemView && itemView.id in groupIds && itemView.color == initColor) {
                itemView.isActivated = true
                setSelectedItem(itemView)
            }
        }
    }

    override fun getOffsetX(): Int =
        getSizeInPx(R.dimen.pdf_tool__color_picker_width_offset)

    /**
     * The vertical offset comes from a separate dimension when sign mode is on.
     */
    override fun getOffsetY(): Int {
        val dimenRes = if (isSign) {
            R.dimen.pdf_tool__color_picker_one_line_height_offset
        } else {
            R.dimen.pdf_tool__color_picker_height_offset
        }
        return getSizeInPx(dimenRes)
    }

    /**
     * Returns the referenced ids of the Group child that matches the mode. If the root has no such
     * group, it returns an empty array and no swatch gets preselected.
     */
    private fun getGroupIds(isSign: Boolean): IntArray {
        val targetGroup = if (isSign) R.id.sign_group else R.id.annotation_group
        var ids = intArrayOf()
        binding.root.children.forEach { itemView ->
            if (itemView is Group && itemView.id == targetGroup) {
                ids = itemView.referencedIds
            }
        }
        return ids
    }

    private fun updateVisibility(isSign: Boolean) {
        binding.apply {
            annotationGroup.setVisibility(!isSign)
            signGroup.setVisibility(isSign)
        }
    }

    private var listener: ColorPickerListener? = null
    fun setColorPickerListener(listener: ColorPickerListener): ColorPickerWindow {
        this.listener = listener
        return this
    }

    /**
     * Non-swatch children also receive this listener, but their clicks are ignored here.
     */
    override fun onClick(view: View?) {
        if (view is ColorItemView) {
            setSelectedItem(view)
            listener?.onColorSelected(view.color)
        }
    }

    fun interface ColorPickerListener {
        fun onColorSelected(@ColorInt color: Int)
    }
}
