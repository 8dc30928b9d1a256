/*
 * Groups a set of named colors into one value and supplies a built-in Default drawn from
 * BeeColor.Light. AvatarColor.of reads Default.userAvatarColors on every call, so that list's size
 * and order decide each user's avatar pair. As a data class, instances compare by all four fields,
 * and copy can derive a variant that overrides only some of them.
 */
package com.zalvono.sylibx.beestation.theme.value

import androidx.compose.ui.graphics.Color
import com.zalvono.sylibx.beestation.theme.resource.BeeColor

/**
 * Color values from SystemSettings
 */
data class SystemSettingsColors(
    val warningContainer: Color,
    val userAvatarColors: List<AvatarColor>,
    val searchBarBackground: Color,
    val labelBackground: Color
) {

    /**
     * Default is created once, when the companion is first initialized, and every reader shares
     * that same instance instead of getting a new one per call.
     */
    companion object {
        /**
         * Entry i is built from AVATAR_FC_i and AVATAR_BC_i, which gives 18 entries, so a name of
         * length 20 maps to index 2. Inserting, removing or reordering entries changes the colors
         * of existing names, and an empty list would make AvatarColor.of throw
         * IllegalStateException. The search bar and the label share AC210, a half-transparent
         * value, while warningContainer uses the opaque AC201.
         */
        val Default = SystemSettingsColors(
            warningContainer = BeeColor.Light.AC201,
            userAvatarColors = listOf(
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_0,
                    background = BeeColor.Light.AVATAR_BC_0
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_1,
                    background = BeeColor.Light.AVATAR_BC_1
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_2,
                    background = BeeColor.Light.AVATAR_BC_2
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_3,
                    background = BeeColor.Light.AVATAR_BC_3
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_4,
                    background = BeeColor.Light.AVATAR_BC_4
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_5,
                    background = BeeColor.Light.AVATAR_BC_5
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_6,
                    background = BeeColor.Light.AVATAR_BC_6
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_7,
                    background = BeeColor.Light.AVATAR_BC_7
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_8,
                    background = BeeColor.Light.AVATAR_BC_8
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_9,
                    background = BeeColor.Light.AVATAR_BC_9
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_10,
                    background = BeeColor.Light.AVATAR_BC_10
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_11,
                    background = BeeColor.Light.AVATAR_BC_11
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_12,
                    background = BeeColor.Light.AVATAR_BC_12
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_13,
                    background = BeeColor.Light.AVATAR_BC_13
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_14,
                    background = BeeColor.Light.AVATAR_BC_14
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_15,
                    background = BeeColor.Light.AVATAR_BC_15
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_16,
                    background = BeeColor.Light.AVATAR_BC_16
                ),
                AvatarColor(
                    foreground = BeeColor.Light.AVATAR_FC_17,
                    background = BeeColor.Light.AVATAR_BC_17
                ),
            ),
            searchBarBackground = BeeColor.Light.AC210,
            labelBackground = BeeColor.Light.AC210,
        )
    }
}
