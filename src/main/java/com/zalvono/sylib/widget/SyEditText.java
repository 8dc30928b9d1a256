package com.zalvono.sylib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The app's text field, inflated from layouts: a Material edit text, so callers get its length
 * checker and character-count check besides the plain EditText calls.
 */
public class SyEditText extends MaterialEditText {
    public SyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
