/*
 * Callback given a Toolbar and a root View when onMoreClick is invoked.
 */
package com.zalvono.sylibx.pdftool.listener

import android.view.View
import androidx.appcompat.widget.Toolbar

interface OnMoreClickListener {
    fun onMoreClick(toolbar: Toolbar, root: View)
}
