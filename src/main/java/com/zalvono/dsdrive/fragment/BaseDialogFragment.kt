package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/**
 * A full-screen dialog that opens with the animation its subclass picks, takes the large dialog
 * size on tablets and sends the back key to [backPress].
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, razerdp.library.R.style.Theme_AppCompat_DialogWhenLarge)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ComponentDialog(requireContext(), theme)
        // Set before the dialog shows, so the opening runs the animation too.
        dialog.window?.setWindowAnimations(
            when (getAnimationType()) {
                ANIMATION_SLIDE_FROM_RIGHT -> com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromRight
                ANIMATION_SLIDE_FROM_MIDDLE -> com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromMiddle
                else -> 0
            }
        )
        dialog.onBackPressedDispatcher.addCallback(dialog, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPress()
        })
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null && resources.getBoolean(com.zalvono.sylib.ui3.R.bool.large_screen)) {
            window.setLayout(
                resources.getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_width).toInt(),
                resources.getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_height).toInt()
            )
        }
    }

    /** One of the ANIMATION_ values; none by default. */
    open fun getAnimationType(): Int = ANIMATION_NONE

    /** The back key closes the dialog. */
    open fun backPress() {
        dismiss()
    }

    companion object {
        const val ANIMATION_NONE = 0
        const val ANIMATION_SLIDE_FROM_RIGHT = 1
        const val ANIMATION_SLIDE_FROM_MIDDLE = 2
    }
}
