/*
 * Shows a file's default icon or a loaded thumbnail, with a check image overlaid that marks
 * selection state. init sets the default icon and places it as a centered square. loadThumbnail
 * then asks the image library for the picture, and on success the listener stretches the icon to
 * fill the parent. The selection methods change only the check image's visibility and selected
 * state, never the icon. The two child views are bound in onFinishInflate, which must run before
 * any other method.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.ViewUtilities

class SelectableThumbnailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), SelectableView {
    /**
     * Read from XML at construction. It controls only the loading image, not the failure image.
     */
    private var mShowLoadingIcon = true
    private var mIconResId = 0
    private var mIconSize = 0
    private var mHalfAlphaWhite = 0
    private lateinit var mIcon: SimpleDraweeView
    private lateinit var mSelect: ImageView
    private var mIsHeic = false
    private var enableOnlineConvert = false
    private var disableCache = false
    /**
     * Stored by setIsForFileThumb, and no other code in this class reads it.
     */
    private var mIsFileThumb = false
    private var mCoverColor: Int? = null
    private var mFrescoCallback: SelectableView.Callback? = null
    /**
     * When false, loadThumbnail clears the loading and failure images and setWithoutThumbnail
     * clears the image.
     */
    private var mHasDefaultIcon = true

    private fun initCustomizedAttrs(context: Context, attrs: AttributeSet?) {
        mIconSize = context.resources.getDimensionPixelSize(R.dimen.thumbnail_icon_size)
        mHalfAlphaWhite = ContextCompat.getColor(context, R.color.white_50_alpha)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SelectableThumbnailView)
        // Index follows the attribute order of R.styleable.SelectableThumbnailView
        mShowLoadingIcon = array.getBoolean(1, true)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mIcon = findViewById(R.id.iv_icon)
        mSelect = findViewById(R.id.iv_select)
    }

    override fun init(iconResId: Int) {
        init(iconResId, mIconSize)
    }

    fun init(iconResId: Int, size: Int) {
        // A size of 0 or below falls back to the dimension resource. For example, init(res, 0)
        // gives a centered square of thumbnail_icon_size.
        setupIconLayout(false, if (size <= 0) mIconSize else size)
        mIconResId = iconResId
    }

    override fun setIsForFileThumb(isForFileThumb: Boolean) {
        mIsFileThumb = isForFileThumb
    }

    /**
     * When isThumbnail is true, the size argument is ignored and the icon fills the parent.
     * Otherwise it is a centered square of the given size.
     */
    private fun setupIconLayout(isThumbnail: Boolean, size: Int) {
        val params: LayoutParams
        if (isThumbnail) {
            params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        } else {
            params = LayoutParams(size, size)
            params.addRule(CENTER_IN_PARENT)
        }
        mIcon.layoutParams = params
    }

    override fun setCoverColor(color: Int) {
        mCoverColor = color
    }

    override fun setAsNormalMode() {
        // The selected flag is cleared here too, so a later switch to selection mode starts
        // unselected.
        mSelect.visibility = GONE
        mSelect.isSelected = false
    }

    override fun setAsSelectionMode() {
        mSelect.isSelected = false
        mSelect.visibility = VISIBLE
    }

    override fun setAsSelected(isSelected: Boolean) {
        // Only the check image's selected state changes. The icon stays visible, and the
        // drawable's state decides how selection looks.
        mSelect.isSelected = isSelected
    }

    override fun setHasDefaultIcon(hasDefaultIcon: Boolean) {
        mHasDefaultIcon = hasDefaultIcon
    }

    override fun loadThumbnail(uri: Uri) {
        if (mHasDefaultIcon) {
            // With mShowLoadingIcon false, the loading image keeps whatever was set before, while
            // the failure image is still set.
            if (mShowLoadingIcon) {
                mIcon.hierarchy.setProgressBarImage(mIconResId)
            }
            mIcon.hierarchy.setFailureImage(mIconResId)
        } else {
            mIcon.hierarchy.setProgressBarImage(null)
            mIcon.hierarchy.setFailureImage(null)
        }
        var firstTry = true
        val tryOnFailure = !enableOnlineConvert && !mIsHeic

        // Setup object controller
        val controller: BaseControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                // A loaded image replaces the centered default-icon square with a full-size
                // layout.
                setupIconLayout(true, 0)
                mIcon.hierarchy.setProgress(1f, true)
                if (mFrescoCallback != null) {
                    mFrescoCallback!!.onFinalImageSet()
                }
            }

            override fun onFailure(id: String, throwable: Throwable) {
                super.onFailure(id, throwable)
                if (mFrescoCallback != null) {
                    // The callback hears of every failure, including a failed retry.
                    mFrescoCallback!!.onFailure()
                }
                if (firstTry && tryOnFailure) {
                    firstTry = false
                    // The retry reuses this listener. Because firstTry is now false, a second
                    // failure stops here after notifying the callback.
                    ViewUtilities.loadThumbnailUri(uri, mIcon, true, true, this)
                }
            }
        }
        ViewUtilities.loadThumbnailUri(uri, mIcon, enableOnlineConvert, disableCache, controller)
    }

    override fun setThumbnailWithCache(withCache: Boolean) {
        disableCache = !withCache
    }

    override fun setIsOnlineConvert(isConvert: Boolean) {
        enableOnlineConvert = isConvert
    }

    override fun setWithoutThumbnail() {
        if (mHasDefaultIcon) {
            mIcon.setImageResource(mIconResId)
        } else {
            // Resource 0 clears the image when no default icon is wanted.
            mIcon.setImageResource(0)
        }
        // Unlike the icon view, this view tints in every mode.
        ViewUtilities.tintAudioCoverColor(mIcon, mCoverColor)
    }

    override fun setIsHeic(isHeic: Boolean) {
        mIsHeic = isHeic
    }

    override fun setFrescoCallback(callback: SelectableView.Callback?) {
        mFrescoCallback = callback
    }

    /**
     * Runs after the property initializers above, so the values read here are not reset to their
     * declared defaults.
     */
    init {
        initCustomizedAttrs(context, attrs)
    }
}
