package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.zalvono.dsdrive.R

/**
 * Base of the app's dialog pages: the window animation comes from getAnimationType, and Back on
 * the dialog goes through backPress.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** 1 slides the dialog in from the right, 2 from the middle; anything else shows it without animation. */
    protected open fun getAnimationType(): Int = 0

    /** Closes the dialog through dismiss(), so a subclass that holds dismiss() back holds Back too. */
    open fun backPress() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as ComponentDialog
        dialog.window?.setWindowAnimations(
            when (getAnimationType()) {
                1 -> R.style.dialogFragmentAnimationSlideFromRight
                2 -> R.style.dialogFragmentAnimationSlideFromMiddle
                else -> 0
            }
        )
        dialog.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPress()
        })
        return dialog
    }
}
