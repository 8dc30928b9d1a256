/*
 * Base class for small popups anchored to a view. Each call to show builds a new PopupWindow
 * around the subclass's content view, then calls onViewCreated so the subclass can wire up that
 * view. It then places the popup using the subclass's offsets. Subclasses must supply
 * getContentView and may override the offset getters and the setup hook.
 */
package com.zalvono.sylibx.pdftool.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import com.zalvono.sylibx.pdftool.R

internal abstract class AbsConfigWindow(
    private val activity: Activity
) {
    private val layoutInflater = LayoutInflater.from(activity)

    private lateinit var popupWindow: PopupWindow

    abstract fun getContentView(layoutInflater: LayoutInflater): View

    open fun onViewCreated() {
        // do nothing
    }

    protected fun getSizeInPx(@DimenRes dimenRes: Int): Int {
        return activity.resources.getDimensionPixelSize(dimenRes)
    }

    open fun getOffsetX(): Int = 0

    open fun getOffsetY(): Int = 0

    /**
     * Runs on every show, so each call inflates a new content view and replaces popupWindow.
     * onViewCreated runs after getContentView so that subclasses can use the binding they stored
     * there.
     */
    private fun create() {
        val contentView = getContentView(layoutInflater)
        popupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            elevation = activity.resources.getDimension(R.dimen.pdf_tool__popup_window_elevation)
        }
        onViewCreated()
    }

    fun show(anchor: View): AbsConfigWindow {
        create()
        val offsetX = getOffsetX()
        val offsetY = getOffsetY()
        // The popup starts at the anchor's horizontal centre and is lifted by the anchor's height.
        // For example, with a 100 px wide, 40 px tall anchor and offsets of 30 and 10, xOff is 20
        // and yOff is -50.
        popupWindow.showAsDropDown(
            anchor,
            /* xOff = */ anchor.width / 2 - offsetX,
            /* yOff = */ -anchor.height - offsetY
        )
        return this
    }
}
