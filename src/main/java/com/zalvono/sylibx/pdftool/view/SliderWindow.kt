/*
 * A popup with a slider for choosing a width. During setup it attaches a change listener that
 * shows the value as a whole number and forwards it, then assigns the initial value and the slider
 * range. setWidthChangeListener has to be called before the slider reports any change, because the
 * listener is lateinit.
 */
package com.zalvono.sylibx.pdftool.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.databinding.PdfToolSliderMenuBinding

internal class SliderWindow(
    activity: Activity,
    private val initValue: Float,
    private val inputValueFrom: Float,
    private val inputValueTo: Float
) : AbsConfigWindow(activity) {

    private lateinit var binding: PdfToolSliderMenuBinding
    override fun getContentView(layoutInflater: LayoutInflater): View {
        binding = PdfToolSliderMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getOffsetX(): Int =
        getSizeInPx(R.dimen.pdf_tool__slider_picker_width_offset)

    override fun getOffsetY(): Int =
        getSizeInPx(R.dimen.pdf_tool__slider_picker_height_offset)

    override fun onViewCreated() {
        super.onViewCreated()
        binding.apply {
            widthSlider.addOnChangeListener { _, value, _ ->
                tvWidth.text = value.toInt().toString()
                listener.onWidthChanged(value)
            }
            // The initial value is assigned before valueFrom and valueTo are applied.
            widthSlider.value = initValue
            tvWidth.text = initValue.toInt()
                .toString()

            widthSlider.valueFrom = inputValueFrom
            widthSlider.valueTo = inputValueTo
        }
    }

    /**
     * Reading this before setWidthChangeListener throws UninitializedPropertyAccessException from
     * the slider callback.
     */
    private lateinit var listener: WidthChangeListener
    fun setWidthChangeListener(listener: WidthChangeListener): SliderWindow {
        this.listener = listener
        return this
    }

    fun interface WidthChangeListener {
        fun onWidthChanged(width: Float)
    }
}
