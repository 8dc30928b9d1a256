package com.zalvono.dsdrive.util

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * An [OnBackPressedCallback] which first offers the back press to a delegable handler and falls back
 * to the default onBackPressed handling when the handler does not consume it. This callback begins
 * enabled, so that it will receive [handleOnBackPressed] callbacks before the default back handler.
 */
class DelegatingOnBackPressedCallback(
    private val dispatcher: OnBackPressedDispatcher,
    private val handler: () -> Boolean
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Returning true means the handler consumed the press, so default handling is skipped.
        if (handler()) {
            return
        }
        dispatchDefault()
    }

    fun dispatchDefault() {
        // Temporarily disabled so the dispatcher skips this callback and runs the default handling
        isEnabled = false
        try {
            dispatcher.onBackPressed()
        } finally {
            // Restored in finally so an exception from the default handling cannot leave this
            // callback disabled and skipped on every later back press.
            isEnabled = true
        }
    }
}
