/*
 * Shows a file's default icon or a loaded thumbnail inside a frame and switches between a normal
 * look and a selection look, in which a separate check image can replace the icon. Callers set the
 * flags and the default icon through the setters and init, then call loadThumbnail or
 * setWithoutThumbnail. The image listener reads those fields only when a result arrives.
 * onFinishInflate must run before any method that touches the two child views. The mode methods
 * and the loaded-image handler resize the icon to one of three square sizes read at construction.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.ViewUtilities

class SelectableIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SelectableView {
    /**
     * When true, the resource from init serves as the loading, failure and no-thumbnail image.
     * When false, the failure image is cleared and the other two are left as they were.
     */
    private var mHasDefaultIcon = true
    private lateinit var mIcon: SimpleDraweeView
    private lateinit var mSelect: ImageView
    /**
     * Holds 0 until init is called.
     */
    private var mIconResId = 0
    private var mNormalIconSize = 0
    private var mSelectModeIconSize = 0
    private var mThumbnailSize = 0
    /**
     * setWithoutThumbnail skips the cover tint while this is true.
     */
    private var mSelectionMode = false
    private var mCustomBackgroundResourceId = 0
    private var mHalfAlphaWhite = 0
    private var mIsHeic = false
    private var enableOnlineConvert = false
    private var disableCache = false
    /**
     * Stays null until setCoverColor is called and is passed on to the tint helper unchanged.
     */
    private var mCoverColor: Int? = null
    private var mFrescoCallback: SelectableView.Callback? = null

    private fun initCustomizedAttrs(context: Context, attrs: AttributeSet?) {
        mHalfAlphaWhite = ContextCompat.getColor(context, R.color.white_50_alpha)
        mNormalIconSize = context.resources.getDimensionPixelSize(R.dimen.file_icon_size)
        mSelectModeIconSize = context.resources.getDimensionPixelSize(R.dimen.button_icon_size)
        mThumbnailSize = context.resources.getDimensionPixelSize(R.dimen.account_icon_size)
        // Dimension resources supply the defaults, and any size set in XML overrides them. The
        // background id stays 0 when unset, so setBackgroundResource(0) later removes the
        // background.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SelectableIconView)
        // Indices follow the attribute order of R.styleable.SelectableIconView
        mNormalIconSize = array.getDimensionPixelSize(1, mNormalIconSize)
        mSelectModeIconSize = array.getDimensionPixelSize(2, mSelectModeIconSize)
        mThumbnailSize = array.getDimensionPixelSize(3, mThumbnailSize)
        mCustomBackgroundResourceId = array.getResourceId(0, mCustomBackgroundResourceId)
        array.recycle()
    }

    /**
     * Both children must exist in the inflated layout. Until this runs, the lateinit fields throw
     * on access.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mIcon = findViewById(R.id.iv_icon)
        mSelect = findViewById(R.id.iv_select)
    }

    override fun loadThumbnail(uri: Uri) {
        if (mHasDefaultIcon) {
            mIcon.hierarchy.setProgressBarImage(mIconResId)
            mIcon.hierarchy.setFailureImage(mIconResId)
        } else {
            mIcon.hierarchy.setFailureImage(null)
        }
        // firstTry is captured by the listener, so one retry at most is made per loadThumbnail
        // call.
        var firstTry = true
        // A retry is allowed only when neither flag was already set.
        val tryOnFailure = !enableOnlineConvert && !mIsHeic

        // Setup object controller
        val controller: BaseControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                // Once an image arrives, the icon is resized to the thumbnail size, replacing
                // whichever mode size it had.
                mIcon.layoutParams = LayoutParams(mThumbnailSize, mThumbnailSize, Gravity.CENTER)
                mIcon.hierarchy.setProgress(1f, true)
                mFrescoCallback?.onFinalImageSet()
            }

            override fun onFailure(id: String, throwable: Throwable) {
                super.onFailure(id, throwable)
                if (firstTry && tryOnFailure) {
                    firstTry = false
                    // The retry reuses this same listener, so a second failure finds firstTry
                    // false and stops. It passes true for both flags that the first call takes
                    // from enableOnlineConvert and disableCache.
                    ViewUtilities.loadThumbnailUri(uri, mIcon, true, true, this)
                }
            }
        }
        ViewUtilities.loadThumbnailUri(uri, mIcon, enableOnlineConvert, disableCache, controller)
    }

    override fun setWithoutThumbnail() {
        if (mHasDefaultIcon) {
            mIcon.setImageResource(mIconResId)
        }
        if (!mSelectionMode) {
            ViewUtilities.tintAudioCoverColor(mIcon, mCoverColor)
        }
    }

    override fun setHasDefaultIcon(hasDefaultIcon: Boolean) {
        mHasDefaultIcon = hasDefaultIcon
    }

    override fun setThumbnailWithCache(withCache: Boolean) {
        disableCache = !withCache
    }

    override fun setIsOnlineConvert(isConvert: Boolean) {
        enableOnlineConvert = isConvert
    }

    override fun setFrescoCallback(callback: SelectableView.Callback?) {
        mFrescoCallback = callback
    }

    override fun setAsNormalMode() {
        mSelectionMode = false
        // Restores the full normal look: normal size, full opacity, hidden check image, visible
        // icon and the custom background.
        mIcon.layoutParams = LayoutParams(mNormalIconSize, mNormalIconSize, Gravity.CENTER)
        mIcon.imageAlpha = ICON_NORMAL_ALPHA_VALUE
        mSelect.visibility = GONE
        mIcon.visibility = VISIBLE
        setBackgroundResource(mCustomBackgroundResourceId)
    }

    fun setCustomBackgroundResourceId(resourceId: Int) {
        mCustomBackgroundResourceId = resourceId
    }

    /**
     * The icon is reset to the default resource, so any loaded thumbnail is replaced. Visibility
     * is left to setAsSelected.
     */
    override fun setAsSelectionMode() {
        mSelectionMode = true
        if (mHasDefaultIcon) {
            mIcon.setImageResource(mIconResId)
        }
        mIcon.layoutParams = LayoutParams(mSelectModeIconSize, mSelectModeIconSize, Gravity.CENTER)
        background = null
    }

    fun toggleOfflinePreparingMode(isPreparing: Boolean) {
        // An alpha of 128 out of 255 draws the icon at about half opacity while preparing.
        mIcon.imageAlpha = if (isPreparing) ICON_SELECT_MODE_ALPHA_VALUE else ICON_NORMAL_ALPHA_VALUE
    }

    override fun setAsSelected(isSelected: Boolean) {
        // Selecting swaps the icon for the check image and drops the background. Deselecting swaps
        // them back and restores the custom background.
        mIcon.visibility = if (isSelected) GONE else VISIBLE
        mSelect.visibility = if (isSelected) VISIBLE else GONE
        if (!isSelected) {
            setBackgroundResource(mCustomBackgroundResourceId)
        } else {
            background = null
        }
    }

    override fun setCoverColor(color: Int) {
        mCoverColor = color
    }

    override fun setIsHeic(isHeic: Boolean) {
        mIsHeic = isHeic
    }

    override fun init(iconResId: Int) {
        mIcon.visibility = VISIBLE
        mIconResId = iconResId
    }

    override fun setIsForFileThumb(isForFileThumb: Boolean) {
        // Default icon doesn't need mIsFileThumb
    }

    companion object {
        private const val ICON_NORMAL_ALPHA_VALUE = 255
        private const val ICON_SELECT_MODE_ALPHA_VALUE = 128
    }

    /**
     * Placed after all property initializers because Kotlin runs initializers and init blocks in
     * text order. If it were moved above them, the sizes and background id read here would be
     * reset to 0.
     */
    init {
        initCustomizedAttrs(context, attrs)
    }
}
