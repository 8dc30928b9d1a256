/*
 * Shows a pop-up sheet of shape buttons and reports the shape the user picks through a shared
 * flow. Subclasses make ShapeButton lists, drop entries with keepByAction, turn the rest into
 * groups with addTextButtonGroup, and then call show. A click launches a coroutine in the given
 * scope that emits the button's shape on mOnShapeFlow. Outside code collects those picks from
 * onShapeFlow.
 */
package com.zalvono.sylibx.pdftool.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.zalvono.core.R.color
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.annotation.Shape
import com.zalvono.sylibx.pdftool.utils.ObjectProvider
import com.zalvono.sylibx.pdftool.utils.Utils
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class BaseActionSheet(
    private val mContext: Activity,
    private val scope: CoroutineScope,
) {
    inner class ShapeButton(
        val shape: Shape,
        var textRes: Int,
        var iconRes: Int = 0,
    ) {
        // Clicking emits this button's shape, then closes the sheet
        fun getTextButton() =
            SynoActionSheet.TextButton(
                mContext.getString(textRes),
                ActionSheetStyle.TextButton.Custom(
                    R.style.PdfTool_ActionSheet,
                    color.LC6
                ),
                ImageView(mContext).apply { setImageResource(iconRes) },
            ) { _ ->
                scope.launch {
                    // The flow has no replay or buffer, so emit waits until every current
                    // collector has taken the shape. If nobody is collecting, the shape is lost.
                    // Dismiss runs only after that.
                    mOnShapeFlow.emit(shape)
                    mActionSheet.dismiss()
                }
            }

    }

    /**
     * One sheet is made per instance and reused by every show call. Its peek height is 650 dp
     * turned into pixels for this screen.
     */
    protected val mActionSheet: SynoActionSheet = ObjectProvider.provideSynoActionSheet(mContext).apply {
        setPeekHeight(Utils.dp2px(mContext, 650))
    }

    /**
     * Returns the first button with the given shape, or null if the list has none.
     */
    protected fun ArrayList<ShapeButton>.getByAction(shape: Shape) =
        find { it.shape == shape }

    /**
     * With the default keep = false, every button with that shape is removed. For example,
     * keepByAction(Shape.LINE) drops the line button. Passing true leaves the list as it is.
     */
    protected fun ArrayList<ShapeButton>.keepByAction(
        shape: Shape,
        keep: Boolean = false,
    ) {
        if (keep) return
        removeIf { it.shape == shape }
    }

    /**
     * An empty list is skipped, so the sheet never gets an empty group.
     */
    protected fun ArrayList<List<SynoActionSheet.TextButton>>.addTextButtonGroup(textButtons: List<ShapeButton>) {
        if (textButtons.isNotEmpty()) {
            add(textButtons.map { it.getTextButton() })
        }
    }

    protected val mOnShapeFlow: MutableSharedFlow<Shape> = MutableSharedFlow()
    val onShapeFlow: SharedFlow<Shape>
        get() = mOnShapeFlow

    open fun show(view: View?) {
        // If no anchor view is given, the sheet is anchored to the activity's root content view.
        mActionSheet.showPopupWindow(view ?: mContext.findViewById(android.R.id.content))
    }
}
