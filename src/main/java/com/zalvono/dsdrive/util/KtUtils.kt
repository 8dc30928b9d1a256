package com.zalvono.dsdrive.util

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.common.util.UriUtil
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.CompatibleResult
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.provider.DriveProviderContract
import com.zalvono.sylib.ui3.util.FileInfoHelper
import java.io.File

object KtUtils {
    private const val ELLIPSIS = "\u2026"
    private val ILLEGAL_NAME_CHARS = charArrayOf('/', '\\', ':', '*', '?', '"', '<', '>', '|')

    /** Highest file-API version known before the server tells; PreferenceUtilities keeps it. */
    @JvmField
    var fileMaxVersion: Int = 1

    /** Applies the operations as one batch on the app's database provider. */
    @JvmStatic
    fun applyBatch(resolver: ContentResolver, operations: List<ContentProviderOperation>) {
        if (operations.isEmpty()) return
        resolver.applyBatch(DriveProviderContract.AUTHORITY, ArrayList(operations))
    }

    /**
     * Checks the server's protocol off the calling thread and tells [onChecked] whether the app
     * or the server needs an upgrade first. A check that fails (no answer) blocks nothing.
     */
    @JvmStatic
    fun checkCompatibilityAsync(repository: LoginLogoutRepositoryNet, onChecked: (needUpgrade: Boolean) -> Unit) {
        repository.checkPackageCompatibility()
            .subscribe({ onChecked(it != CompatibleResult.COMPATIBLE) }, { onChecked(false) })
    }

    @JvmStatic
    fun deleteFolderRecursively(folder: File?): Boolean = folder?.deleteRecursively() ?: false

    /** A URI Fresco loads the drawable resource from. */
    @JvmStatic
    fun getUriForResourceId(resId: Int): Uri = UriUtil.getUriForResourceId(resId)

    /** "1.2" gives [1, 2]; a part that is no number counts as 0. */
    @JvmStatic
    fun getVersion(version: String): List<Int> = version.split('.').map { it.trim().toIntOrNull() ?: 0 }

    @JvmStatic
    fun isFileExtDat(fileName: String?): Boolean = fileName?.endsWith(".dat", ignoreCase = true) ?: false

    /** A name is valid when it is not blank, not "." or "..", and holds none of / \ : * ? " < > |. */
    @JvmStatic
    fun isValidFilename(name: String?): Boolean {
        if (name.isNullOrBlank() || name == "." || name == "..") return false
        return name.none { it in ILLEGAL_NAME_CHARS || it.code < 0x20 }
    }

    /** The build whose application id ends in ".cn" (WeChat backup, self-hosted updates). */
    @JvmStatic
    fun isChinaBuild(): Boolean = DriveProviderContract.AUTHORITY.contains(".cn.")

    @JvmStatic
    fun setRefreshStyle(layout: SwipeRefreshLayout) {
        layout.setColorSchemeResources(R.color.colorPrimary)
    }

    @JvmStatic
    fun isVideo(fileName: String): Boolean =
        FileInfoHelper.getInstance().getMimeTypeByFileName(fileName)?.startsWith("video/") ?: false

    /** The name the user gave the device, or its model when it has none. */
    @JvmStatic
    fun getDeviceName(resolver: ContentResolver): String =
        Settings.Global.getString(resolver, Settings.Global.DEVICE_NAME)?.takeIf { it.isNotBlank() } ?: Build.MODEL

    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    /**
     * Shortens the text to [length] characters by cutting out its middle, for example
     * ("abcdefghij", 7) gives "abc…hij".
     */
    @JvmStatic
    fun smartTrim(text: String, length: Int): String {
        if (text.length <= length) return text
        if (length <= ELLIPSIS.length) return text.take(length)
        val keep = length - ELLIPSIS.length
        val head = (keep + 1) / 2
        return text.take(head) + ELLIPSIS + text.takeLast(keep - head)
    }
}
