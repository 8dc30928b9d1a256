/*
 * Shows an audio item as either a static drawable or a looping Lottie playback animation, both
 * inside one inflated LottieAnimationView, and tracks which one is showing in state. The static
 * drawable comes from setImageResource or the XML attribute. showPlaying and showPaused load an
 * animation only when leaving NONE, so PLAYING and PAUSED share one loaded animation. The inner
 * view is sized as a square whose side is the staticSize attribute if set, or else the width from
 * setLayoutParams or from the first layout with a positive width.
 */
package com.zalvono.dsdrive.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.media.data.PlayUiState
import com.zalvono.dsdrive.media.interfaces.PlayingUiStateController

class AudioIconView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), PlayingUiStateController {

    @DrawableRes
    private var drawableResource: Int? = null
    private lateinit var lottieView: LottieAnimationView
    /**
     * NONE means the static image is showing and no animation is loaded, and loadAnimateIfNeeded
     * relies on this to decide whether to load one.
     */
    private var state: PlayUiState = PlayUiState.NONE
    private var sizePx = 0
    /**
     * -1 means unset. Any value from 0 up, read from XML, overrides sizePx, so a staticSize of 0
     * still wins over a width of 48px.
     */
    private var staticSize = -1

    private val effectiveSizePx: Int
        get() = if (staticSize > -1) staticSize else sizePx

    /**
     * Set only from XML. It picks the large or small animation at the next load from NONE.
     */
    var useLargeAnimate = false
        private set

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayout()
    }

    init {

        val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflate layout
        val view = inflate(context, R.layout.view_audio_icon_layout, null)
        // The child is added first so that findViewById below can find icon_animate inside it.
        addView(view, layoutParams)

        (findViewById<View>(R.id.icon_animate) ?: throw IllegalArgumentException("R.id.icon_animate ID does not reference a View inside this View")).let {
            lottieView = it as LottieAnimationView
        }

        // Must come after the lottieView assignment, because initStaticImage sets an image on that
        // view and resizes it.
        initAttribute(attrs)

        // Catches the first real width when layout params are never passed through setLayoutParams
        // (see onGlobalLayout).
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        lottieView.visibility = View.VISIBLE
    }

    /**
     * Set ViewGroup.LayoutParams
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // The width is taken as the side, so MATCH_PARENT (-1) gives the inner view -1, which is
        // also MATCH_PARENT, unless staticSize is set.
        this.sizePx = params.width
        super.setLayoutParams(params)
        updateIconSize()
    }

    /**
     * Set file type image resource
     */
    fun setImageResource(@DrawableRes resId: Int) {
        drawableResource = resId
        lottieView.setImageResource(resId)
        // Resetting to NONE makes the next showPlaying or showPaused load the animation again
        // instead of resuming over the new image.
        state = PlayUiState.NONE
        updateIconSize()
    }

    /**
     * PlayingUiStateController implement
     */
    override fun getStatue(): PlayUiState {
        return state
    }

    /**
     * Show icon image
     */
    override fun showIcon() {
        lottieView.pauseAnimation()
        // With no drawable from XML or setImageResource, the current content stays and is only
        // paused.
        drawableResource?.also {
            lottieView.setImageResource(it)
        }

        lottieView.visibility = View.VISIBLE
        state = PlayUiState.NONE
    }

    /**
     * resId is shown without being stored, so a later showIcon brings back drawableResource.
     */
    fun showOther(@DrawableRes resId: Int) {
        lottieView.pauseAnimation()
        lottieView.setImageResource(resId)

        lottieView.visibility = View.VISIBLE
        state = PlayUiState.NONE
    }

    /**
     * Show playing animate
     */
    override fun showPlaying() {
        loadAnimateIfNeeded()

        lottieView.resumeAnimation()
        lottieView.visibility = View.VISIBLE
        state = PlayUiState.PLAYING
    }

    /**
     * Show paused animate
     */
    override fun showPaused() {
        loadAnimateIfNeeded()

        lottieView.pauseAnimation()
        lottieView.visibility = View.VISIBLE
        state = PlayUiState.PAUSED
    }

    private fun onGlobalLayout() {
        if (width > 0) {
            // The listener is removed after the first positive width, so later size changes reach
            // the icon only through setLayoutParams.
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            this.sizePx = width
            updateIconSize()
        }
    }

    private fun loadAnimateIfNeeded() {
        if (state == PlayUiState.NONE) {
            val resId = when {
                useLargeAnimate -> R.raw.ic_playing_l_lottie
                else -> R.raw.ic_playing_s_lottie
            }

            lottieView.setAnimation(resId)
            // The animation loops forever. After this, showPlaying and showPaused only resume or
            // pause it.
            lottieView.repeatCount = LottieDrawable.INFINITE
        }
    }

    private fun updateIconSize() {
        setSize(lottieView, effectiveSizePx)
    }

    private fun initStaticImage(@DrawableRes resId: Int) {
        drawableResource = resId
        lottieView.setImageResource(resId)
        updateIconSize()
    }

    private fun initAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            try {
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.AudioIconView).run {
                    try {
                        useLargeAnimate = getBoolean(1, false)
                        // Read before initStaticImage so that its size update already uses the
                        // static size.
                        staticSize = getDimensionPixelSize(2, -1)
                        initStaticImage(getResourceId(0, R.drawable.ic_audio_l))
                    } finally {
                        recycle()
                    }
                }
            } catch (e: Exception) {
                // A failure while reading attributes is logged and swallowed. Fields read before
                // the failure keep their new values, and no static image is set.
                Log.w("AudioIconView", "Failed to read AudioIconView attributes", e)
            }
        }
    }

    private fun setSize(view: View?, sizePx: Int) {
        view?.let { v ->
            val params = v.layoutParams

            // If the view has no layout params, nothing is resized.
            params?.width = sizePx
            params?.height = sizePx

            v.layoutParams = params
        }
    }

}
