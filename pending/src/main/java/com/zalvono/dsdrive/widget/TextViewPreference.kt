package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.dsdrive.R

class TextViewPreference @JvmOverloads constructor(context: Context,
                                                   private val attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) :
        Preference(context, attrs, defStyleAttr) {

    private var mContent = ""

    init {
        layoutResource = R.layout.item_text
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextViewPreference, 0, 0)
        // styleable indices: 0 = text color, 1 = text, 2 = text size
        val text = typedArray.getResourceId(1, R.string.app_name)
        val textColor = typedArray.getColor(0,
                ContextCompat.getColor(context, R.color.colorFontSecondary))
        val textSize = typedArray.getDimension(2,
                context.resources.getDimension(R.dimen.font_subtitle_size))

        (holder.itemView as? TextView)?.run {
            when {
                mContent.isNotEmpty() -> setText(mContent)
                else -> setText(text)
            }
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        typedArray.recycle()
    }

    fun setText(text: String) {
        mContent = text
    }
}
