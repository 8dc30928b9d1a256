/*
 * Dialog whose back press is forwarded to the fragment, so back never dismisses it directly.
 */
package com.zalvono.sylibx.pdftool.fragment

import android.app.Dialog
import android.content.Context

internal class BackPressDialog(
    context: Context,
    private val pdfFragment: ShowFragment,
    theme: Int
) : Dialog(context, theme) {
    override fun onBackPressed() {
        pdfFragment.doOnChangePdfMode({ }, {
            // While a page object is being edited, back closes its tool settings; otherwise back
            // toggles edit mode.
            if (pdfFragment.isPageObjectEditing()) pdfFragment.closeToolSettings()
            else {
                pdfFragment.toggleEditMode()
            }
        })
    }
}
