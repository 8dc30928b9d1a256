/*
 * Extension helpers that report whether night mode is active, switch light or dark status- and
 * navigation-bar icons, and hand a binding's root view to InsetsHelper. The two bar setters choose
 * a path by SDK level. On S and later they go through WindowInsetsControllerCompat. Below S they
 * flip one bit in the decor view's system UI visibility flags and leave the other bits as they
 * are.
 */
package com.zalvono.dsdrive.util

import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.zalvono.sylibx.ui.style.InsetsHelper

val AppCompatActivity.isDarkTheme: Boolean
    get() = ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

val AppCompatActivity.windowInsetsController: WindowInsetsControllerCompat
    get() = WindowInsetsControllerCompat(window, window.decorView)

fun AppCompatActivity.setIsLightStatusBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        windowInsetsController.isAppearanceLightStatusBars = isLight
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.setSystemUiVisibilityFlag(
            flagsToSet = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, setTo = isLight
        )
    }
}

fun AppCompatActivity.setIsLightNavigationBar(isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        windowInsetsController.isAppearanceLightNavigationBars = isLight
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.setSystemUiVisibilityFlag(
            flagsToSet = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, setTo = isLight
        )
    }
}

/**
 * Sets or clears only the given bits, e.g. 0b0101 with flagsToSet 0b0100 and setTo false gives
 * 0b0001.
 */
private fun Int.setSystemUiVisibilityFlag(flagsToSet: Int, setTo: Boolean) = if (setTo) {
    this or flagsToSet
} else {
    this and flagsToSet.inv()
}

@Suppress("UnstableApiUsage")
fun ViewBinding.applyWindowInsets(
    direction: Int,
    mode: InsetsHelper.Mode = InsetsHelper.Mode.PADDING,
    onSystemInsetsChanged: (androidx.core.graphics.Insets) -> Unit = {}
) {
    // Only the binding's root view receives the insets; direction and mode are passed through
    // unchanged.
    InsetsHelper.applyWindowInsets(root, direction, mode, onSystemInsetsChanged = onSystemInsetsChanged)
}
