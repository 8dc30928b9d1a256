package com.zalvono.sylib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Material edit text under the app's widget package, as layouts name it (a password field with
 * its error line).
 */
public class MaterialEditText extends com.rengwuxian.materialedittext.MaterialEditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
