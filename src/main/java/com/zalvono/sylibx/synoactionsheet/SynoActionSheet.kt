package com.zalvono.sylibx.synoactionsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvono.dsdrive.widget.ActionSheetInterface
import com.zalvono.sylibx.synoactionsheet.core.R

/**
 * An action sheet of an optional header, a row of image buttons and groups of text buttons,
 * separated by dividers. The content is set first and laid out each time the sheet is shown, so a
 * sheet can be filled again and shown again.
 */
class SynoActionSheet(context: Context) : BaseSynoActionSheet(context) {

    /**
     * A start view (icon), a title and subtitle, and an end icon that runs
     * endButtonClickListener when tapped.
     */
    class Header(
        val startView: View?,
        val titleView: TextView?,
        val subtitleView: TextView?,
        val endIcon: View? = null,
        val endButtonClickListener: View.OnClickListener? = null,
    ) {
        constructor(titleView: TextView?, subtitleView: TextView? = null) : this(null, titleView, subtitleView)
    }

    class TextButton(
        val text: String,
        style: ActionSheetStyle.TextButton? = null,
        startView: ImageView? = null,
        endView: ImageView? = null,
        buttonClickListener: View.OnClickListener? = null,
    ) : ActionSheetInterface.TextButton {
        val style: ActionSheetStyle.TextButton = style ?: ActionSheetStyle.TextButton.black
        val startImageView: ImageView? = startView
        val endImageView: ImageView? = endView
        val onClickListener: View.OnClickListener? = buttonClickListener
        private var disabled = false

        /** A disabled button is dimmed and ignores taps. */
        val isDisable: Boolean
            get() = disabled

        constructor(text: String, style: ActionSheetStyle.TextButton?, startView: ImageView?, onClick: View.OnClickListener?) :
            this(text, style, startView, null, onClick)

        constructor(text: String, view: ImageView?, action: () -> Unit) :
            this(text, null, view, null, View.OnClickListener { action() })

        fun setDisable(disable: Boolean) {
            disabled = disable
        }
    }

    class ImageButton(
        val imageView: ImageView,
        val text: String,
        style: ActionSheetStyle.ImageButton?,
        val onClickListener: View.OnClickListener?,
    ) {
        val style: ActionSheetStyle.ImageButton = style ?: ActionSheetStyle.ImageButton.default
        private var disabled = false

        val isDisable: Boolean
            get() = disabled

        fun setDisable(disable: Boolean) {
            disabled = disable
        }
    }

    var header: Header? = null
        @JvmName("assignHeader") set

    /** Rows of the app's sheets come as [ActionSheetInterface.TextButton]; the sheet lays out its own [TextButton]s. */
    var textButtonGroups: List<List<ActionSheetInterface.TextButton>> = emptyList()
        @JvmName("assignTextButtonGroups") set

    private var imageButtons: List<ImageButton> = emptyList()
    private var showStartView = false

    fun setHeader(header: Header?) {
        this.header = header
    }

    fun setTextButtonGroups(groups: List<List<TextButton>>) {
        textButtonGroups = groups
    }

    fun setImageButtonGroups(buttons: List<ImageButton>) {
        imageButtons = buttons
    }

    /** Text buttons keep room for a start icon, so their labels line up whether or not they have one. */
    fun setShowStartView() {
        showStartView = true
    }

    /** How far the sheet opens on a phone before it is dragged up. */
    fun setPeekHeight(height: Int) {
        val container = findViewById<View>(R.id.action_container) ?: return
        ((container.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.peekHeight = height
    }

    override fun showPopupWindow(anchorView: View) {
        layoutHeader()
        findViewById<ViewGroup>(R.id.image_button_group_parent).removeAllViews()
        imageButtons.forEach { addImageButtonBlock(it) }
        findViewById<ViewGroup>(R.id.text_button_group_parent).removeAllViews()
        textButtonGroups.map { it.filterIsInstance<TextButton>() }.filter { it.isNotEmpty() }.forEachIndexed { index, group ->
            if (index > 0) addDividerInTextButton(showStartView)
            group.forEach { addTextButtonBlock(it, showStartView, it.endImageView != null) }
        }
        super.showPopupWindow(anchorView)
    }

    private fun layoutHeader() {
        val container = findViewById<LinearLayout>(R.id.header_container)
        container.removeAllViews()
        val header = header
        container.visibility = if (header == null) View.GONE else View.VISIBLE
        header ?: return
        setHasHeader()
        header.startView?.let { container.addView(it.detached()) }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        header.titleView?.let { texts.addView(it.detached()) }
        header.subtitleView?.let { texts.addView(it.detached()) }
        container.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.endIcon?.let { icon ->
            icon.setOnClickListener(header.endButtonClickListener)
            container.addView(icon.detached())
        }
    }

    /** A view from an earlier showing is taken out of its old parent first. */
    private fun View.detached(): View = apply { (parent as? ViewGroup)?.removeView(this) }
}
