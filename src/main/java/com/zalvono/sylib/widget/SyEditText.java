package com.zalvono.sylib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METLengthChecker;

/**
 * The app's text field: an edit text that counts its characters with a length checker the
 * screen can set (for example one that counts a password's bytes).
 */
public class SyEditText extends AppCompatEditText {
    private METLengthChecker lengthChecker;

    public SyEditText(Context context) {
        super(context);
    }

    public SyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLengthChecker(METLengthChecker lengthChecker) {
        this.lengthChecker = lengthChecker;
    }

    /** True once the text counts at least one character. */
    public boolean isCharactersCountValid() {
        CharSequence text = getText();
        if (text == null) {
            return false;
        }
        int count = lengthChecker != null ? lengthChecker.getLength(text) : text.length();
        return count > 0;
    }
}
