/*
 * A TextView that imitates middle ellipsizing across several lines. After normal measurement, it
 * checks whether the text runs past the last allowed line while ellipsize is MIDDLE. If so, it
 * replaces the text with KtUtils.smartTrim cut to the character count that fits.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalvono.dsdrive.util.KtUtils

class MiddleMultilineTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        breakStrategy = 2
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        breakStrategy = 2
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        breakStrategy = 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxLines > 1) {
            val currentText: CharSequence = text
            val textLength = currentText.length
            try {
                // getLineEnd gives the character offset just past the last visible line. For
                // example, with maxLines 2, lines ending at 40 and 80, and 120 characters, end is
                // 80 and the text is trimmed to 80. An out-of-range line index is caught and
                // leaves the text unchanged.
                val end = layout.getLineEnd(maxLines - 1)
                if (textLength > end && ellipsize === TextUtils.TruncateAt.MIDDLE) {
                    text = KtUtils.smartTrim(currentText.toString(), end)
                }
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }
}
