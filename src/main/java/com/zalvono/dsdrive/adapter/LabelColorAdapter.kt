/*
 * Shows the injected list of label colours as swatches and tracks one chosen colour by equality,
 * not by position. chooseLabelColor sets the choice from outside without reporting it. A tap sets
 * it and also emits the colour on observableOnSelectLabelColor. Both redraw every swatch, which
 * clears the old mark. The list comes from injection or setPredefinedLabelColorList and must be
 * set before the RecyclerView reads the count, since reading an unset lateinit throws.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.Constants
import com.zalvono.dsdrive.databinding.ItemLabelColorBinding
import com.zalvono.dsdrive.model.data.LabelColor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * The colour grid of the label editor: one swatch a colour of the predefined list, the chosen one
 * marked (activated). A tap chooses the colour and reports it.
 */
class LabelColorAdapter @Inject constructor() : RecyclerView.Adapter<LabelColorAdapter.ViewHolder>() {

    @Inject
    @field:Named(Constants.LABEL_COLOR_LIST_NAME__SIX_COLUMN)
    lateinit var mPredefinedLabelColorList: List<LabelColor>

    /**
     * Null until a colour is chosen; while null, no swatch is activated.
     */
    private var mChosenLabelColor: LabelColor? = null
    private val mSubjectOnSelectLabelColor = PublishSubject.create<LabelColor>()

    val observableOnSelectLabelColor: Observable<LabelColor>
        get() = mSubjectOnSelectLabelColor

    fun setPredefinedLabelColorList(labelColorList: List<LabelColor>) {
        // There is no notify here, so the grid shows the new list only after the next redraw.
        mPredefinedLabelColorList = labelColorList
    }

    /** Marks the swatch of this colour (none when the list lacks it). */
    fun chooseLabelColor(labelColor: LabelColor) {
        mChosenLabelColor = labelColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mPredefinedLabelColorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLabelColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labelColor = mPredefinedLabelColorList[position]
        holder.binding.lcvLabelColor.setLabelColor(labelColor)
        // The comparison uses LabelColor's equals, so a colour equal to a list entry marks that
        // swatch even when it is a different object.
        holder.binding.lcvLabelColor.isActivated = labelColor == mChosenLabelColor
        holder.binding.root.setOnClickListener {
            mChosenLabelColor = labelColor
            // A full redraw is needed because the previously chosen position is not stored, so its
            // swatch cannot be refreshed alone.
            notifyDataSetChanged()
            // Emitted after the choice is stored. Repeated taps on the same swatch emit the same
            // colour again.
            mSubjectOnSelectLabelColor.onNext(labelColor)
        }
    }

    class ViewHolder(val binding: ItemLabelColorBinding) : RecyclerView.ViewHolder(binding.root)
}
