package com.zalvono.dsdrive.widget.candidate

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * The input of candidates (share accounts, labels): names typed one after another, separated by
 * commas, each completed from the candidate list from its first letter on.
 */
class ZanyAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {
    init {
        setTokenizer(CommaTokenizer())
        threshold = 1
    }
}
