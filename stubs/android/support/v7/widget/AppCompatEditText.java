/*
 * Stand-in for the support library's AppCompatEditText (appcompat-v7), which MaterialEditText
 * 2.1.4 extends; that library can't live beside AndroidX's appcompat, so this is AndroidX's
 * AppCompatEditText under the old name, as a support-to-AndroidX mapping would give it.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
