/*
 * Pairs a foreground and a background Color for an avatar and caches each as a packed ARGB Int. It
 * also picks a pair for a user from SystemSettingsColors.Default.
 */
package com.zalvono.sylibx.beestation.theme.value

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalvono.sylibx.beestation.theme.resource.BeeColor

data class AvatarColor(
    val foreground: Color,
    val background: Color,
) {
    /**
     * Computed once at construction. Because these are declared outside the primary constructor,
     * they are left out of equals, hashCode and copy.
     */
    val foregroundInt = foreground.toArgb()
    val backgroundInt = background.toArgb()

    companion object {
        val DEFAULT = AvatarColor(
            foreground = BeeColor.Light.LC15,
            background = BeeColor.Light.LC12,
        )

        val ME = AvatarColor(
            foreground = BeeColor.Light.LC4,
            background = BeeColor.Light.LC5,
        )

        fun of(userDisplayName: String): AvatarColor {
            val colors = SystemSettingsColors.Default.userAvatarColors
            if (colors.isEmpty()) error("SystemSettingsColors userAvatarColors is empty")
            val lenOfDisplayName = userDisplayName.length
            // The index is the name length modulo the list size. With 18 pairs, "Alice" (5) and a
            // 23-character name both give 5, and an empty name gives 0.
            val idx = lenOfDisplayName % colors.size
            return colors[idx]
        }
    }
}
