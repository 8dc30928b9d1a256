/*
 * Supplies a sharing screen with the shared file, its protection-link settings and all known
 * users, plus per-user avatar colours returned as packed @ColorInt values.
 */
package com.zalvono.dsdrive.adapter.provider

import androidx.annotation.ColorInt
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.ProtectionLinkConfig
import com.zalvono.dsdrive.objbox.entities.BSUser

interface SharingConfigProvider {
    fun getSharedFileInfo(): FileInfo?
    val sharingConfig: ProtectionLinkConfig
    val allBSUsers: List<BSUser>

    @ColorInt
    fun getUserAvatarForegroundColor(user: BSUser): Int

    @ColorInt
    fun getUserAvatarBackgroundColor(user: BSUser): Int
}
