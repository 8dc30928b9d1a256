/*
 * Offers a fixed choice of circle, square or line and passes the pick to collectors of the
 * inherited onShapeFlow. Each show rebuilds the sheet's single button group from the buttons list
 * and then opens it through the base class.
 */
package com.zalvono.sylibx.pdftool.widget

import android.app.Activity
import android.view.View
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.annotation.Shape
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import kotlinx.coroutines.CoroutineScope

class ShapeActionSheet(
    mContext: Activity,
    scope: CoroutineScope,
) : BaseActionSheet(mContext, scope) {
    private val buttons = arrayListOf(
        ShapeButton(
            Shape.CIRCLE,
            R.string.str_circle,
            R.drawable.pdf_tool__setting_circle,
        ),
        ShapeButton(
            Shape.SQUARE,
            R.string.str_square,
            R.drawable.pdf_tool__setting_square,
        ),
        ShapeButton(
            Shape.LINE,
            R.string.str_line,
            R.drawable.pdf_tool__setting_line,
        )
    )

    private fun buildActionSheet() = mActionSheet.apply {
        // A new group list is assigned on each call, replacing the old one. Repeated show calls
        // therefore do not pile up duplicate buttons.
        textButtonGroups = ArrayList<List<SynoActionSheet.TextButton>>().apply {
            add(buttons.map { it.getTextButton() })
        }
        setShowStartView()
    }

    override fun show(view: View?) {
        // The sheet must be built before super.show, so the buttons are in place when it opens.
        buildActionSheet()
        super.show(view)
    }
}
