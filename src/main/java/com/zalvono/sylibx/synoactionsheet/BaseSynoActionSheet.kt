/*
 * Builds an action sheet as a full-screen popup: on phones a bottom sheet that can be swiped away,
 * on tablets a panel placed beside its anchor view. Subclasses add text and image buttons before
 * showing, and the add methods record which sections exist so that showPopupWindow can show or
 * hide the dividers between them. showPopupWindow stores the anchor, registers a
 * configuration-change receiver and queues a one-shot layout listener that runs the tablet
 * placement once sizes are measured. onDismiss unregisters the receiver, so every show registers
 * it again.
 */
package com.zalvono.sylibx.synoactionsheet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvono.sylibx.synoactionsheet.core.R
import com.zalvono.sylibx.synoactionsheet.util.AnimationUtil
import com.zalvono.sylibx.synoactionsheet.util.DeviceUtil

import razerdp.basepopup.BasePopupWindow

abstract class BaseSynoActionSheet(context: Context) : BasePopupWindow(
    context,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
) {

    /**
     * Alpha values for a whole button row; a disabled row is drawn at 0.4 and gets no click
     * listener.
     */
    companion object {
        private const val BUTTON_DISABLE_ALPHA = 0.4f
        private const val BUTTON_ENABLE_ALPHA = 1.0f
    }

    /**
     * Section flags set by setHasHeader and the add methods; setupSectionDividers reads them at
     * show time, so buttons must be added before the popup is shown.
     */
    private var hasHeader: Boolean = false
    private var hasImageButtons: Boolean = false
    private var hasTextButtons: Boolean = false

    /**
     * Anchor from the most recent show; the orientation receiver and onBeforeShow use it, and both
     * do nothing with it while it is null.
     */
    private var mAnchorView: View? = null
    /**
     * Non-null only between showPopupWindow and onDismiss, which is how a second show avoids a
     * second registration.
     */
    private var mOrientationChangedReceiver: BroadcastReceiver? = null
    /**
     * Gap between anchor and popup, and the popup's tablet elevation, both 8dp converted to pixels
     * in init (16px at density 2.0).
     */
    private var mOffsetToAnchor: Float = 0f
    private var mRestingElevation: Float = 0f

    init {
        init()
    }

    private fun init() {
        val metrics = context.resources.displayMetrics
        mOffsetToAnchor = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, metrics
        )
        mRestingElevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, metrics
        )
        // Phones get the swipe-to-close callback and the mobile animations once, at construction.
        if (DeviceUtil.isMobile(context)) {
            setScrollViewCallBackOnPhone()
            setAnimationForMobile()
        }
    }

    override fun showPopupWindow(anchorView: View) {
        // Runs on every show so that buttons added since the last show are taken into account.
        setupSectionDividers()
        mAnchorView = anchorView
        if (mOrientationChangedReceiver == null) {
            setupOrientationChangedReceiver()
        }
        // Positioning is recomputed on the first layout pass of every show.
        val content = contentView
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onBeforeShow()
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        applyOrientationDependentLayout(anchorView)
        // The margins are set before the popup appears, so the first layout already uses them.
        super.showPopupWindow(anchorView)
    }

    private fun setScrollViewCallBackOnPhone() {
        // The cast assumes action_container sits directly in a CoordinatorLayout; the callback is
        // attached only if its behavior is a BottomSheetBehavior.
        val scrollView = findViewById<NestedScrollView>(R.id.action_container)
        val layoutParams = scrollView.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior is BottomSheetBehavior<*>) {
            (layoutParams.behavior as BottomSheetBehavior<*>).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet away closes the popup without a second animation
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    // Re-lays out the sheet on phones when the orientation changes; otherwise closes it
    private fun setupOrientationChangedReceiver() {
        // Captured and updated by the receiver, so only a real orientation change reacts; the
        // broadcast also fires for other configuration changes, which the comparison filters out.
        var previousOrientation = context.resources.configuration.orientation
        mOrientationChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent) {
                // Reads the popup's context rather than the broadcast's ctx parameter.
                context?.let { c ->
                    if (previousOrientation != c.resources.configuration.orientation) {
                        previousOrientation = c.resources.configuration.orientation
                        val anchor = mAnchorView
                        if (DeviceUtil.isMobile(c) && anchor != null) {
                            applyOrientationDependentLayout(anchor)
                        } else {
                            dismiss()
                        }
                    }
                }
            }
        }
        // Registered when shown and unregistered in onDismiss.
        context.registerReceiver(
            mOrientationChangedReceiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        )
    }

    /**
     * On phones, gives the sheet container equal left and right margins from a dimension resource;
     * nothing changes on other devices or when the container view is absent.
     */
    private fun applyOrientationDependentLayout(anchorView: View) {
        if (!DeviceUtil.isMobile(context)) return
        val container: View? = findViewById(R.id.action_container)
        container ?: return
        val margin = anchorView.resources
            .getDimensionPixelSize(R.dimen.action_sheet_horizontal_margin)
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = margin
        params.rightMargin = margin
        // Assigning the params back makes the container take the new margins on its next layout.
        container.layoutParams = params
    }

    /**
     * Inflates the shared action_sheet layout and lets the popup draw over the status bar.
     */
    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.action_sheet)
        setOverlayStatusbar(true)
        return view
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // One-shot listener for the first layout after creation; onBeforeShow does nothing here
        // unless an anchor has already been set.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onBeforeShow()
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The root spans the whole screen, so a tap that reaches it and is not handled by a child
        // closes the sheet.
        contentView.setOnClickListener { dismiss() }
    }

    /**
     * Phones animate only the sheet container, so the full-screen root does not move; other
     * devices animate the popup_content panel.
     */
    override fun onCreateAnimateView(): View? {
        if (DeviceUtil.isMobile(context)) {
            return findViewById(R.id.action_container)
        }
        return findViewById(R.id.popup_content)
    }

    /**
     * Returns null off phones; tablets get their animations from setAnimationForTablet instead,
     * once the anchor position is known.
     */
    override fun onCreateShowAnimation(): Animation? {
        if (DeviceUtil.isMobile(context)) {
            return AnimationUtil.getMediumPopupShowForMobile()
        }
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        if (DeviceUtil.isMobile(context)) {
            return AnimationUtil.getMediumPopupExitForMobile()
        }
        return null
    }

    override fun onDismiss() {
        // Unregistering only when non-null avoids the exception Android throws for a receiver that
        // is not registered.
        mOrientationChangedReceiver?.let { context.unregisterReceiver(it) }
        mOrientationChangedReceiver = null
        super.onDismiss()
    }

    /**
     * Runs from the layout listeners, when popup_content has been measured; placement needs both a
     * stored anchor and a tablet device.
     */
    private fun onBeforeShow() {
        mAnchorView?.let { anchor ->
            if (DeviceUtil.isTablet(context)) {
                setupDisplayConfigForTablets(anchor)
            }
        }
    }

    /**
     * Public pass-through to the tablet placement that skips the anchor and tablet checks in
     * onBeforeShow.
     */
    fun testSetupDisplayConfigForTablets(anchorView: View) {
        setupDisplayConfigForTablets(anchorView)
    }

    // Places the popup right of / below the anchor when it fits, otherwise left of / above it
    private fun setupDisplayConfigForTablets(anchorView: View) {
        if (DeviceUtil.isMobile(context)) return
        val background = findViewById<View>(R.id.background)
        val anchorXY = IntArray(2)
        val backgroundXY = IntArray(2)
        anchorView.getLocationOnScreen(anchorXY)
        background.getLocationOnScreen(backgroundXY)
        // The anchor position is turned into coordinates relative to the background view, the
        // space that pop.x and pop.y use.
        val xOffsetFromBackground = anchorXY[0] - backgroundXY[0]
        val yOffsetFromBackground = anchorXY[1] - backgroundXY[1]
        val pop = findViewById<View>(R.id.popup_content)
        // Measured sizes are only valid after a measure pass, which is why this runs from a global
        // layout listener.
        val popupWidth = pop.measuredWidth
        val popupHeight = pop.measuredHeight
        val anchorBottomEdge = yOffsetFromBackground + anchorView.height
        val anchorRightEdge = xOffsetFromBackground + anchorView.width
        val statusBarHeight = DeviceUtil.getStatusBarHeight(context)
        // Example with an 8dp offset at density 2 (16px): background width 1200, anchor at x 900
        // and 100 wide, popup 280 wide. Then 1000 + 280 + 16 = 1296 is not below 1200, so x =
        // max(900 - 280 - 16, leftMargin) = 604. The comparison is strict, so an exact fit also
        // goes to the left.
        pop.x = if (anchorRightEdge + popupWidth + mOffsetToAnchor < background.width) {
            anchorRightEdge + mOffsetToAnchor
        } else {
            val leftMargin =
                (pop.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            // Clamped to the popup's own left margin so a left-side placement never starts past
            // the screen edge.
            Math.max(xOffsetFromBackground - popupWidth - mOffsetToAnchor, leftMargin.toFloat())
        }
        pop.y = if (anchorBottomEdge + popupHeight + mOffsetToAnchor < background.height) {
            anchorBottomEdge + mOffsetToAnchor
        } else {
            // The above-the-anchor position is clamped to the status bar height so the panel stays
            // below the status bar the popup overlays.
            Math.max(
                yOffsetFromBackground - popupHeight - mOffsetToAnchor,
                statusBarHeight.toFloat()
            )
        }
        pop.elevation = mRestingElevation
        // Passes the anchor's bottom-right corner, in background coordinates, to the tablet
        // animations.
        setAnimationForTablet(anchorRightEdge.toFloat(), anchorBottomEdge.toFloat())
    }

    private fun setAnimationForTablet(px: Float, py: Float) {
        if (DeviceUtil.isTablet(context)) {
            setShowAnimation(AnimationUtil.getMediumPopupShowForTablets(px, py))
            setDismissAnimation(AnimationUtil.getMediumPopupExitForTablets(px, py))
        }
    }

    private fun setAnimationForMobile() {
        if (DeviceUtil.isMobile(context)) {
            setShowAnimation(AnimationUtil.getMediumPopupShowForMobile())
            setDismissAnimation(AnimationUtil.getMediumPopupExitForMobile())
        }
    }

    protected fun setHasHeader() {
        hasHeader = true
    }

    /**
     * Indents the divider to line up with the button text; with image space the inset is general
     * padding plus image size plus image padding.
     */
    protected fun addDividerInTextButton(withStartImageSpace: Boolean = false) {
        val textButtonGroup = findViewById<View>(R.id.text_button_group_parent) as LinearLayout
        // Inflating with the parent but without attaching yields LinearLayout.LayoutParams, which
        // the cast below relies on.
        val divider = LayoutInflater.from(context)
            .inflate(R.layout.action_sheet_item_divider_over_light, textButtonGroup, false)
        val params = divider.layoutParams as LinearLayout.LayoutParams
        params.setMargins(getTextDividerPadding(context.resources, withStartImageSpace), 0, 0, 0)
        textButtonGroup.addView(divider, params)
    }

    /**
     * Rows with an icon slot on either side get the taller minimum height and vertical padding;
     * the horizontal padding from the layout is kept.
     */
    private fun applyTextButtonHeight(button: View, hasImage: Boolean) {
        val resources = context.resources
        val minimumHeightRes = if (hasImage) {
            R.dimen.action_sheet_text_button_min_height_with_icon
        } else {
            R.dimen.action_sheet_text_button_min_height
        }
        val verticalPaddingRes = if (hasImage) {
            R.dimen.action_sheet_text_button_padding_vertical_with_icon
        } else {
            R.dimen.action_sheet_text_button_padding_vertical
        }
        button.minimumHeight = resources.getDimensionPixelSize(minimumHeightRes)
        val verticalPadding = resources.getDimensionPixelSize(verticalPaddingRes)
        button.setPadding(
            button.paddingLeft,
            verticalPadding,
            button.paddingRight,
            verticalPadding
        )
    }

    private fun getTextDividerPadding(res: Resources, withImageSpace: Boolean): Int {
        return if (withImageSpace) {
            res.getDimensionPixelSize(R.dimen.action_sheet_text_button_general_padding) +
                    res.getDimensionPixelSize(R.dimen.action_sheet_text_button_image_size) +
                    res.getDimensionPixelSize(R.dimen.action_sheet_text_button_image_padding)
        } else {
            res.getDimensionPixelSize(R.dimen.action_sheet_text_button_general_padding)
        }
    }

    protected fun addImageButtonBlock(imageButton: SynoActionSheet.ImageButton) {
        val imageButtonGroup =
            findViewById<View>(R.id.image_button_group_parent) as LinearLayout
        val button = LayoutInflater.from(context).inflate(
            R.layout.action_sheet_image_button_layout,
            imageButtonGroup, false
        )
        // Disabled buttons or those without a listener get no click handler, so a tap on them
        // falls through and does not dismiss.
        if (!imageButton.isDisable && null != imageButton.onClickListener) {
            button.setOnClickListener(imageButton.onClickListener)
        }
        val iconImageView = button.findViewById<ImageView>(R.id.imageView)
        val textView = button.findViewById<TextView>(R.id.textView)
        // Tint is applied only when a drawable is present; otherwise the layout's default image
        // stays.
        if (imageButton.imageView.drawable != null) {
            iconImageView.setImageDrawable(imageButton.imageView.drawable)
            ImageViewCompat.setImageTintList(
                iconImageView,
                ContextCompat.getColorStateList(
                    iconImageView.context,
                    imageButton.style.iconTintColor
                )
            )
        }
        iconImageView.isEnabled = !imageButton.isDisable
        textView.text = imageButton.text
        TextViewCompat.setTextAppearance(textView, imageButton.style.fontSecondary)
        textView.isEnabled = !imageButton.isDisable
        setDisableAlpha(button, imageButton.isDisable)
        imageButtonGroup.addView(button)
        // Marks the image section as present, which drives the divider choice at show time.
        hasImageButtons = true
    }

    protected fun addTextButtonBlock(
        textButton: SynoActionSheet.TextButton,
        withStartImageSpace: Boolean,
        withEndImageSpace: Boolean
    ) {
        val textButtonGroup = findViewById<View>(R.id.text_button_group_parent) as LinearLayout
        val button = LayoutInflater.from(context).inflate(
            R.layout.action_sheet_text_button_layout,
            textButtonGroup, false
        )
        applyTextButtonHeight(button, withStartImageSpace || withEndImageSpace)
        if (!textButton.isDisable && null != textButton.onClickListener) {
            button.setOnClickListener(textButton.onClickListener)
        }
        val startImageView = button.findViewById<ImageView>(R.id.startImage)
        val textView = button.findViewById<TextView>(R.id.textView)
        val endImageView = button.findViewById<ImageView>(R.id.endImage)
        // When space is requested the slot stays visible even with a null drawable, keeping the
        // text aligned with rows that have icons; without space it is GONE.
        if (withStartImageSpace) {
            val leftDrawable = textButton.startImageView?.drawable
            startImageView.setImageDrawable(leftDrawable)
            if (null != leftDrawable) {
                val tintColor = textButton.style.startIconTintColor
                // Tinting needs both a drawable and a style tint; with either missing the drawable
                // keeps its own colors.
                if (null != tintColor) {
                    ImageViewCompat.setImageTintList(
                        startImageView,
                        ContextCompat.getColorStateList(context, tintColor)
                    )
                }
            }
            startImageView.isEnabled = !textButton.isDisable
        } else {
            startImageView.visibility = View.GONE
        }
        textView.text = textButton.text
        TextViewCompat.setTextAppearance(textView, textButton.style.fontPrimary)
        textView.isEnabled = !textButton.isDisable
        if (withEndImageSpace) {
            val rightDrawable = textButton.endImageView?.drawable
            endImageView.setImageDrawable(rightDrawable)
            if (null != rightDrawable) {
                val tintColor = textButton.style.endIconTintColor
                if (null != tintColor) {
                    ImageViewCompat.setImageTintList(
                        endImageView,
                        ContextCompat.getColorStateList(context, tintColor)
                    )
                }
            }
            endImageView.isEnabled = !textButton.isDisable
        } else {
            endImageView.visibility = View.GONE
        }
        setDisableAlpha(button, textButton.isDisable)
        textButtonGroup.addView(button)
        hasTextButtons = true
    }

    private fun setupSectionDividers() {
        // Example: a header with only text buttons shows the header divider and hides the
        // image-text divider; with no buttons at all, both are hidden.
        val imageTextSpacing = hasImageButtons && hasTextButtons
        val imageHeaderSpacing = hasHeader && (hasImageButtons || hasTextButtons)
        // Safe calls let layouts without these divider views pass silently.
        findViewById<View>(R.id.divider_header_image)?.visibility =
            if (imageHeaderSpacing) View.VISIBLE else View.GONE
        findViewById<View>(R.id.divider_image_text)?.visibility =
            if (imageTextSpacing) View.VISIBLE else View.GONE
    }

    private fun setDisableAlpha(view: View, isDisable: Boolean) {
        view.alpha = if (isDisable) BUTTON_DISABLE_ALPHA else BUTTON_ENABLE_ALPHA
    }
}
