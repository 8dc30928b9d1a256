/*
 * Defines the app's fixed palette as Compose Color constants, each built from a 32-bit 0xAARRGGBB
 * literal whose top byte is alpha. Only Light holds values, and Dark declares none. Other code
 * reads these directly: AvatarColor uses LC4, LC5, LC12 and LC15, and SystemSettingsColors.Default
 * uses AC201, AC210 and every AVATAR pair.
 */
package com.zalvono.sylibx.beestation.theme.resource

import androidx.compose.ui.graphics.Color

object BeeColor {

    /**
     * Several names share one value (AC2 and AC4; LC1 and LC5; LC6 and LC8; LC4, LC11, LC13, LC14
     * and LC15), so changing one does not change its twins.
     */
    object Light {
        val AC1 = Color(0xffffbf40)
        val AC2 = Color(0xff235ae8)
        val AC3 = Color(0xffebf4ff)
        val AC4 = Color(0xff235ae8)
        val AC5 = Color(0xffffffff)
        /**
         * Alpha 0x80 (128 of 255) makes this about half opaque over the same RGB as the opaque
         * LC9, and AC210 holds the identical value.
         */
        val AC101 = Color(0x80e9eaeb)
        val AC102 = Color(0xffedf1ff)
        val AC201 = Color(0xfffff7eb)
        val AC210 = Color(0x80e9eaeb)

        val LC1 = Color(0xff212121)

        val LC2 = Color(0xff616365)

        val LC3 = Color(0xffdbdcde)

        /** white */
        val LC4 = Color(0xffffffff)

        val LC5 = Color(0xff212121)

        val LC6 = Color(0xff3e4041)

        val LC7 = Color(0xffbfc1c3)

        val LC8 = Color(0xff3e4041)

        val LC9 = Color(0xffe9eaeb)

        val LC10 = Color(0xff282828)

        val LC11 = Color(0xffffffff)

        val LC12 = Color(0xfff2f3f3)

        val LC13 = Color(0xffffffff)

        val LC14 = Color(0xffffffff)

        val LC15 = Color(0xffffffff)

        val LC16 = Color(0xfff2f2f7)

        /**
         * Alpha 0x26 (38 of 255, about 15%) leaves this mostly transparent.
         */
        val LC17 = Color(0x26ffffff)

        val LC18 = Color(0xfff2f3f6)

        val LC101 = Color(0xff5856d6)

        val LC102 = Color(0xff0a7aff)

        val LC103 = Color(0xff009e05)

        val LC104 = Color(0xffff3b30)

        val LC105 = Color(0xffff9500)

        /**
         * Eighteen foreground/background pairs, numbered 0 to 17. SystemSettingsColors.Default
         * places pair n at list index n, and AvatarColor.of picks an index from the name length,
         * so renumbering pairs shifts every user's colors.
         */
        val AVATAR_FC_0 = Color(0xffcf272d)
        val AVATAR_BC_0 = Color(0xffffc3bd)
        val AVATAR_FC_1 = Color(0xffffffff)
        val AVATAR_BC_1 = Color(0xffff968f)
        val AVATAR_FC_2 = Color(0xffcf5600)
        val AVATAR_BC_2 = Color(0xffffc987)
        val AVATAR_FC_3 = Color(0xffffffff)
        val AVATAR_BC_3 = Color(0xffffab52)
        val AVATAR_FC_4 = Color(0xffd1970f)
        val AVATAR_BC_4 = Color(0xffffee99)
        val AVATAR_FC_5 = Color(0xffa67003)
        val AVATAR_BC_5 = Color(0xffffd447)
        val AVATAR_FC_6 = Color(0xff18ad90)
        val AVATAR_BC_6 = Color(0xffa5fade)
        val AVATAR_FC_7 = Color(0xffffffff)
        val AVATAR_BC_7 = Color(0xff26d4ac)
        val AVATAR_FC_8 = Color(0xffffffff)
        val AVATAR_BC_8 = Color(0xff18ad90)
        val AVATAR_FC_9 = Color(0xff0890c2)
        val AVATAR_BC_9 = Color(0xff65dff7)
        val AVATAR_FC_10 = Color(0xffffffff)
        val AVATAR_BC_10 = Color(0xff8ccbff)
        val AVATAR_FC_11 = Color(0xffffffff)
        val AVATAR_BC_11 = Color(0xff2789f2)
        val AVATAR_FC_12 = Color(0xffffffff)
        val AVATAR_BC_12 = Color(0xff003b99)
        val AVATAR_FC_13 = Color(0xffffffff)
        val AVATAR_BC_13 = Color(0xff00304d)
        val AVATAR_FC_14 = Color(0xff252ab8)
        val AVATAR_BC_14 = Color(0xffa5b5fa)
        val AVATAR_FC_15 = Color(0xffffffff)
        val AVATAR_BC_15 = Color(0xff252ab8)
        val AVATAR_FC_16 = Color(0xff0067e6)
        val AVATAR_BC_16 = Color(0xff91f0ff)
        val AVATAR_FC_17 = Color(0xffffffff)
        val AVATAR_BC_17 = Color(0xff4e65e6)

    }

    /**
     * Declares no colors, so there are no dark variants to read.
     */
    data object Dark
}
