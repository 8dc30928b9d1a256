/*
 * Shows a dialog fragment whose content comes from a subclass's view binding, sized and animated
 * by resource values, and gives it a loading progress dialog and an error alert. Lifecycle order
 * sets things up: onAttach builds the progress dialog, onCreate applies the style and reads the
 * large-screen flag, onCreateView inflates the binding, onViewCreated pads for window insets,
 * onActivityCreated picks the window animation, and onStart resizes the window. The progress
 * dialog is rebuilt on every show and is closed together with this dialog in onDismiss. Error
 * alerts use the activity stored at attach time.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.string.R
import com.zalvono.sylibx.ui.style.InsetsHelper

abstract class BaseBindingDialogFragment<VB: ViewBinding> : DialogFragment() {
    /**
     * Set in onAttach and used as the alert builder's context in showErrorDialog; if it stays
     * null, error alerts are never shown.
     */
    private var mActivity: Activity? = null
    /**
     * Replaced by a new instance on each showProgressDialog call rather than reused; only this
     * class can assign it.
     */
    var progressDialog: CustomProgressDialog? = null
        private set
    @JvmField
    protected var mIsLargeScreen = false
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /**
     * The returned binding's root becomes the dialog's content view.
     */
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsToContentView(view)
    }

    /**
     * By default pads only the top and horizontal edges; subclasses override this to pad other
     * edges or none.
     */
    protected open fun applyInsetsToContentView(view: View) {
        InsetsHelper.applyWindowInsets(view, InsetsHelper.Direction.TOP or InsetsHelper.Direction.HORIZONTAL)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity == null) {
            return
        }
        mActivity = activity
        // Building the progress dialog at attach time means progressDialog is already set before
        // any show or dismiss call.
        createDialog()
    }

    private fun createDialog() {
        if (activity == null) {
            return
        }
        progressDialog = CustomProgressDialog(activity!!)
            .setMessage(resources.getString(R.string.loading)).setCanceledOnTouchOutside(false).setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and uses a theme that shows as a dialog on large screens.
        setStyle(STYLE_NO_TITLE, razerdp.library.R.style.Theme_AppCompat_DialogWhenLarge)
        mIsLargeScreen = resources.getBoolean(com.zalvono.sylib.ui3.R.bool.large_screen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped when there is no dialog or no window yet.
        dialog?.window?.let {
            when (animationType) {
                ANIMATION_SLIDE_FROM_RIGHT -> {
                    it.attributes.windowAnimations = com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromRight
                }
                ANIMATION_SLIDE_FROM_MIDDLE -> {
                    it.attributes.windowAnimations = com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromMiddle
                }
                else -> {
                    // Zero clears any window animation, both for ANIMATION_NONE and for any value
                    // not listed above.
                    it.setWindowAnimations(0)
                }
            }
        }
    }

    /**
     * Subclasses return one of the companion constants; onActivityCreated maps it to a window
     * animation style.
     */
    protected open val animationType: Int
        get() = ANIMATION_NONE

    /**
     * Return true to keep the dialog's own size on large screens instead of the large dialog dimensions.
     */
    protected open fun getFullScreenInTablet(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The fixed size applies only on large screens and only when the subclass does not opt
        // out; otherwise the window keeps the size set by its theme.
        if (dialog != null && mIsLargeScreen && !getFullScreenInTablet()) {
            // getDimension gives float pixels and toInt truncates, so 540.7 becomes 540.
            val width = resources.getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_width).toInt()
            val height = resources.getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_height).toInt()
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onDestroyView() {
        val dialog = dialog
        // A retained dialog must not send its dismiss message when the view is destroyed
        if (dialog != null && retainInstance) {
            try {
                dialog.setDismissMessage(null)
            } catch (e: Exception) {
            }
        }
        super.onDestroyView()
    }

    fun showProgressDialog() {
        if (!isAdded) {
            return
        }
        // Dismiss the current instance before replacing it, so an earlier progress window is not
        // left on screen.
        progressDialog?.dismiss()

        createDialog()
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                if (isAdded) {
                    it.dismiss()
                }
            }
        }
    }

    @JvmOverloads
    fun showErrorDialog(res: Int, l: DialogInterface.OnClickListener? = null) {
        // Checked here as well, because getString needs an attached context.
        if (isAdded && isVisible) {
            showErrorDialog(getString(res), l)
        }
    }

    @JvmOverloads
    fun showErrorDialog(error: String?, l: DialogInterface.OnClickListener? = null) {
        if (mActivity == null || !isAdded || !isVisible) {
            return
        }

        // Not cancelable, so the alert closes only through OK; l receives that click, and a null l
        // just closes the alert.
        ObjectProvider.provideAlertDialogBuilder(mActivity!!)
            .setMessage(error)
            .setPositiveButton(android.R.string.ok, l)
            .setCancelable(false)
            .show()
    }

    /**
     * Dismisses the progress dialog together with this dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissProgressDialog()
        super.onDismiss(dialog)
    }

    companion object {
        const val ANIMATION_NONE = 0
        const val ANIMATION_SLIDE_FROM_RIGHT = 1
        const val ANIMATION_SLIDE_FROM_MIDDLE = 2
    }
}
