package com.zalvono.dsdrive.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The items of a [com.zalvono.dsdrive.widget.MySpinner]'s drop-down: texts, one of which is the
 * selected one; subclasses mark the selected row.
 */
open class MySpinnerAdapter(
    context: Context,
    textViewResourceId: Int,
    objects: Array<String>
) : ArrayAdapter<String>(context, textViewResourceId, objects) {

    /** The spinner tells which item is now selected. */
    open fun setItemSelected(position: Int) {}
}
