/* Stand-in for the indeterminate check box (com.buildware.widget.indeterm), which no registry here serves. */
package com.buildware.widget.indeterm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IndeterminateCheckBox extends AppCompatCheckBox {
    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
